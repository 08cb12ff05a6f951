/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance, a VM wrapper and a
 * device-type proxy and returns a string, matching the shape of GetVMHardDiskDevice in
 * PowerCLIUtilities.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMHardDiskDevice extends system.Object {
    private static Type staticType;

    protected VMHardDiskDevice(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHardDiskDevice() {
        // Handle 0 with a null environment means no CLR object yet; the native constructor that
        // follows creates one and binds it.
        super((INJEnv)null, 0);
        __ctorVMHardDiskDevice0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMHardDiskDevice0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * The descriptor fixes the argument order: PowerShell instance, then VM, then device type.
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
