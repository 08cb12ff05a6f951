/*
 * Gives Java access to a CLR class: the no-argument constructor creates its CLR instance, and
 * Invoke forwards a PowerShell session, filters and an item to it and returns a string.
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
public class VirtualPortGroup extends system.Object {
    private static Type staticType;

    protected VirtualPortGroup(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VirtualPortGroup() {
        super((INJEnv)null, 0);
        __ctorVirtualPortGroup0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVirtualPortGroup0(IClrProxy thiz);

    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters, EntityObjectStringType item);

    public static Type typeof() {
        return staticType;
    }

    /**
     * Records the CLR type for typeof; the jni4net bridge calls this private method when it
     * registers the class, and until then typeof returns null.
     */
    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
