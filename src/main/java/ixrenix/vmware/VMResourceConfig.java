/*
 * Proxies a CLR class that Java drives in two steps: construct it so the CLR instance exists, then
 * call Invoke with a PowerShell session and filters to get a string back.
 */
package ixrenix.vmware;

import ixrenix.EntityObjectStringType;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMResourceConfig extends system.Object {
    private static Type staticType;

    protected VMResourceConfig(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * Binding happens in __ctorVMResourceConfig0, not in super, which only receives a null
     * environment and a zero handle.
     */
    @ClrConstructor("()V")
    public VMResourceConfig() {
        super((INJEnv)null, 0);
        __ctorVMResourceConfig0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMResourceConfig0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
