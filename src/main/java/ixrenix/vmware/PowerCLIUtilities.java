/*
 * Java proxy for a CLR helper with connect, disconnect, script-running and query calls: Connect
 * takes a server, user and password and reports success, IsConnected and Disconnect act on that
 * connection, and the Invoke and AddScriptLibrary methods run or register script text. Each Get
 * method takes one or two EntityObjectStringType wrappers naming a host, VM or item and returns
 * the CLR result as a string. Every member except typeof and InitJNI is native, so the work and
 * any state kept between calls live in the CLR object behind this proxy.
 */
package ixrenix.vmware;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class PowerCLIUtilities extends system.Object {
    private static Type staticType;

    /**
     * Wraps a CLR object that already exists, identified by the handle, rather than creating one;
     * the bridge uses this form when a CLR call returns an instance of this type.
     */
    protected PowerCLIUtilities(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public PowerCLIUtilities() {
        // Null environment and handle 0 mark the proxy as not yet bound until the native
        // constructor below creates the CLR object and binds it to this.
        super((INJEnv)null, 0);
        __ctorPowerCLIUtilities0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorPowerCLIUtilities0(net.sf.jni4net.inj.IClrProxy thiz);

    /**
     * The three strings reach the CLR method unchanged, in the order server, user, password, and
     * the boolean is whatever the CLR side returns, with no checks on the Java side.
     */
    @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;)Z")
    public native boolean Connect(java.lang.String Server, java.lang.String User, java.lang.String Password);

    @ClrMethod("()V")
    public native void Disconnect();

    @ClrMethod("()Z")
    public native boolean IsConnected();

    /**
     * Takes the script as one string and returns the CLR method's string result; the two methods
     * below differ by name or by taking the script as an array of lines.
     */
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native java.lang.String InvokePowerCLIExpression(java.lang.String script);

    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native java.lang.String InvokePowerCLIScriptBlock(java.lang.String script);

    /**
     * The array descriptor lets the bridge marshal a Java String[] to a CLR string array, so a
     * script can be passed line by line instead of as one joined string.
     */
    @ClrMethod("([LSystem/String;)LSystem/String;")
    public native java.lang.String InvokePowerCLIScriptBlock(java.lang.String[] scriptLines);

    /**
     * Takes a name and script text and returns nothing, so the caller gets no result to check.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void AddScriptLibrary(java.lang.String name, java.lang.String script);

    /**
     * The descriptor names the wrapper type in a CLR namespace that differs from the Java package
     * ixrenix; the bridge matches the CLR method by the annotation string, not by the Java
     * package.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostAdvancedSetting(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType setting);

    /**
     * Single-argument queries such as this one take only the host, while the two-argument ones
     * also name the item to look up on that host.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostAcceptanceLevel(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostVibAcceptanceLevel(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostVib(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType vib);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostAccount(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType account);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostAuthentication(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostBusAdapter(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType adapter);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostIscsiHostBusAdapter(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostCoredump(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostFirewallException(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType exception);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostLockdown(ixrenix.EntityObjectStringType host);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostModule(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType module);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostNTPServer(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType ntpServer);

    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostService(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType service);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostSnmp(ixrenix.EntityObjectStringType host);

    /**
     * The second wrapper carries a port group name, in the same string wrapper type as the host.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostVSwitchPolicy(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType portGroup);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMHostWebServerSSL(ixrenix.EntityObjectStringType host);

    /**
     * VM-level queries take the VM first, then the setting id or device type.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMAdvancedSetting(ixrenix.EntityObjectStringType vm, ixrenix.EntityObjectStringType id);

    /**
     * The descriptor names the device type by its CLR namespace, IXRENIX/VMware, although the Java
     * package is the lowercase ixrenix.vmware.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/VMware/EntityObjectVMDeviceType;)LSystem/String;")
    public native java.lang.String GetVMDevice(ixrenix.EntityObjectStringType vm, ixrenix.vmware.EntityObjectVMDeviceType deviceType);

    /**
     * Same argument types as GetVMDevice; the device-type argument is a proxy whose bound CLR
     * object is what the call receives.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/VMware/EntityObjectVMDeviceType;)LSystem/String;")
    public native java.lang.String GetVMHardDiskDevice(ixrenix.EntityObjectStringType vm, ixrenix.vmware.EntityObjectVMDeviceType deviceType);

    @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVMResourceConfig(ixrenix.EntityObjectStringType vm);

    /**
     * Takes a host and a vSwitch name, in that order, and returns the CLR string result.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/EntityObjectStringType;)LSystem/String;")
    public native java.lang.String GetVirtualPortGroup(ixrenix.EntityObjectStringType host, ixrenix.EntityObjectStringType vSwitch);

    /**
     * Returns the CLR Type stored by InitJNI, which is null until the bridge registers this class.
     */
    public static Type typeof() {
        return staticType;
    }

    /**
     * Private and called nowhere in Java code here; the jni4net bridge calls it when registering
     * the type, and it is the one place that sets staticType.
     */
    private static void InitJNI(INJEnv env, Type t) {
        staticType = t;
    }
}
