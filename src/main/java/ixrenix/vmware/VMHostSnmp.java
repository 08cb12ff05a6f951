/*
 * Proxies a CLR class whose Invoke takes only a PowerShell session and filters, with no item
 * argument, and returns the CLR result as a string; an instance is constructed first so the CLR
 * object exists.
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
public class VMHostSnmp extends system.Object {
    private static Type staticType;

    /**
     * Wraps a CLR object that already exists, given by its handle, instead of creating a new one.
     */
    protected VMHostSnmp(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostSnmp() {
        super((INJEnv)null, 0);
        __ctorVMHostSnmp0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostSnmp0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
