/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance, an adapter type and a host
 * name and returns a string, with the class's CLR Type kept in staticType.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMHostBusAdapter extends system.Object {
    private static Type staticType;

    protected VMHostBusAdapter(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostBusAdapter() {
        super((INJEnv)null, 0);
        __ctorVMHostBusAdapter0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMHostBusAdapter0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * By parameter name the adapter type comes first and the host second, the reverse of
     * GetVMHostBusAdapter in PowerCLIUtilities, which takes host then adapter.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType hostBusAdapterType, ixrenix.EntityObjectStringType hostName);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
