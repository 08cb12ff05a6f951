/*
 * Proxies a CLR class whose single query method, Invoke, takes a PowerShell session and filters,
 * without an item, and returns the CLR string result to Java.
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
public class VMHostVibAcceptanceLevel extends system.Object {
    private static Type staticType;

    protected VMHostVibAcceptanceLevel(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostVibAcceptanceLevel() {
        super((INJEnv)null, 0);
        __ctorVMHostVibAcceptanceLevel0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostVibAcceptanceLevel0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters);

    public static Type typeof() {
        return staticType;
    }

    /**
     * Stores the CLR type that typeof returns; the jni4net bridge calls this private method by
     * reflection when it registers the type, so typeof gives null before that.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
