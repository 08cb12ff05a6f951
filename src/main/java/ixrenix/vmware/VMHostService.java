/*
 * Proxies a CLR class for Java: the public constructor creates the CLR instance, and Invoke hands
 * a PowerShell session with filters and one item to it, returning its string result.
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
public class VMHostService extends system.Object {
    private static Type staticType;

    protected VMHostService(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * Passing a null environment and handle 0 leaves the proxy unbound until the native
     * constructor below attaches the new CLR instance to this object.
     */
    @ClrConstructor("()V")
    public VMHostService() {
        super((INJEnv)null, 0);
        __ctorVMHostService0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostService0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters, EntityObjectStringType item);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
