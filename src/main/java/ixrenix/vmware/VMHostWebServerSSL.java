/*
 * Wraps a CLR class for Java: constructing it creates the CLR object, and Invoke passes a
 * PowerShell session and filters, with no item, and returns a string.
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
public class VMHostWebServerSSL extends system.Object {
    private static Type staticType;

    protected VMHostWebServerSSL(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostWebServerSSL() {
        super((INJEnv)null, 0);
        __ctorVMHostWebServerSSL0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostWebServerSSL0(IClrProxy thiz);

    /**
     * The PowerShell argument crosses as system.Object, and the System.String result comes back as
     * a Java String.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
