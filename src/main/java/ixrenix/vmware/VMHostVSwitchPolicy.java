/*
 * Lets Java call a CLR object that queries through PowerShell: the no-argument constructor builds
 * and binds the CLR instance, after which Invoke passes the session, filters and an item across
 * and returns a string.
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
public class VMHostVSwitchPolicy extends system.Object {
    private static Type staticType;

    protected VMHostVSwitchPolicy(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostVSwitchPolicy() {
        super((INJEnv)null, 0);
        __ctorVMHostVSwitchPolicy0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostVSwitchPolicy0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters, EntityObjectStringType item);

    /**
     * Returns the CLR type recorded by InitJNI; the field starts null, so this yields null until
     * the jni4net bridge has registered the class.
     */
    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
