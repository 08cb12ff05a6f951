/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance and one string wrapper and
 * returns a string, with typeof and InitJNI keeping the class's CLR Type.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMHostIscsiHostBusAdapter extends system.Object {
    private static Type staticType;

    protected VMHostIscsiHostBusAdapter(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostIscsiHostBusAdapter() {
        super((INJEnv)null, 0);
        __ctorVMHostIscsiHostBusAdapter0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMHostIscsiHostBusAdapter0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * One wrapper only, matching the single-host form of GetVMHostIscsiHostBusAdapter in
     * PowerCLIUtilities.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType id);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
