/*
 * Proxy for a CLR object whose Invoke call takes a PowerShell instance, a host name and a rule set
 * name and returns a string, with the class's CLR Type stored for typeof.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class VMHostFirewallException extends system.Object {
    private static Type staticType;

    protected VMHostFirewallException(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public VMHostFirewallException() {
        super((INJEnv)null, 0);
        __ctorVMHostFirewallException0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorVMHostFirewallException0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * Host name comes before rule set name, the same order as GetVMHostFirewallException in
     * PowerCLIUtilities.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String Invoke(system.Object powerShell, ixrenix.EntityObjectStringType hostName, ixrenix.EntityObjectStringType ruleSetName);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
