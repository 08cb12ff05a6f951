/*
 * Proxy for a CLR object whose single Invoke call takes a PowerShell instance, a VM and a setting
 * id and returns a string; typeof and InitJNI hold the CLR Type for this class.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMAdvancedSetting extends system.Object {
    private static Type staticType;

    protected VMAdvancedSetting(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMAdvancedSetting() {
        super((INJEnv)null, 0);
        __ctorVMAdvancedSetting0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMAdvancedSetting0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * The Java parameter is typed system.Object, so any proxy compiles, but the descriptor shows
     * the CLR method expects a PowerShell instance; the VM and id wrappers follow in that order.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType vm, ixrenix.EntityObjectStringType id);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
