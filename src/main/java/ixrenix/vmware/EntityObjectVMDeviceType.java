/*
 * Wraps a CLR device-type object so Java can create one, set and read its command string, and read
 * its device type and a serial-or-parallel flag, each call crossing into the CLR through jni4net.
 * Instances are then handed to the device queries of PowerCLIUtilities, VMDevice and
 * VMHardDiskDevice.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityObjectVMDeviceType extends system.Object {
    private static Type staticType;

    protected EntityObjectVMDeviceType(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public EntityObjectVMDeviceType() {
        // A null environment and handle 0 leave the proxy unbound; the native call on the next
        // line creates the CLR instance and attaches it to this object.
        super((INJEnv)null, 0);
        __ctorEntityObjectVMDeviceType0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorEntityObjectVMDeviceType0(net.sf.jni4net.inj.IClrProxy thiz);

    @ClrMethod("(LSystem/String;)V")
    public native void SetCommand(java.lang.String command);

    @ClrMethod("()LSystem/String;")
    public native java.lang.String GetCommand();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String GetDeviceType();

    @ClrMethod("()Z")
    public native boolean IsSerialOrParallel();

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
