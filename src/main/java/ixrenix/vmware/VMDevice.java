/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance, a VM wrapper and a
 * device-type proxy and returns a string result, with the class's CLR Type kept in staticType.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMDevice extends system.Object {
    private static Type staticType;

    protected VMDevice(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMDevice() {
        super((INJEnv)null, 0);
        __ctorVMDevice0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMDevice0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * The third argument is the same EntityObjectVMDeviceType proxy that GetVMDevice in
     * PowerCLIUtilities takes, so one device-type object can serve both calls.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/VMware/EntityObjectVMDeviceType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType vm, ixrenix.vmware.EntityObjectVMDeviceType deviceType);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
