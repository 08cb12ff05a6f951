/*
 * Proxies a CLR class so Java can hand it a PowerShell session, filters and an item through Invoke
 * and read back a string; an instance made with the public constructor is backed by a new CLR
 * object.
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
public class VMHostVib extends system.Object {
    private static Type staticType;

    protected VMHostVib(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostVib() {
        super((INJEnv)null, 0);
        __ctorVMHostVib0(this);
    }

    /**
     * Creates the CLR object and attaches it to thiz, the proxy that super left with a null
     * environment and handle 0.
     */
    @ClrMethod("()V")
    private static native void __ctorVMHostVib0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters, EntityObjectStringType item);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
