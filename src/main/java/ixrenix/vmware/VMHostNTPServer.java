/*
 * Gives Java a handle on a CLR object that answers one query. A caller constructs it, which
 * creates and binds the CLR instance, then passes a PowerShell session, a filter set and an item
 * to Invoke and gets the CLR method's string result.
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
public class VMHostNTPServer extends system.Object {
    private static Type staticType;

    protected VMHostNTPServer(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostNTPServer() {
        super((INJEnv)null, 0);
        __ctorVMHostNTPServer0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorVMHostNTPServer0(IClrProxy thiz);

    /**
     * The descriptor types powershell as a CLR PowerShell object, while Java sees it only as
     * system.Object.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native String Invoke(system.Object powershell, EntityObjectStringType filters, EntityObjectStringType item);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
