/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance and two string wrappers and
 * returns a string; staticType holds the CLR Type once the bridge registers it.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMHostAccount extends system.Object {
    private static Type staticType;

    protected VMHostAccount(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostAccount() {
        super((INJEnv)null, 0);
        __ctorVMHostAccount0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMHostAccount0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * The descriptor fixes the order id then settings, so swapping the two wrappers would send
     * each value to the other CLR parameter.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType id, ixrenix.EntityObjectStringType settings);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
