/*
 * Java proxy for a CLR class that connects to a Windows host and returns strings, dictionaries and
 * token item arrays from it. The CLR constructor receives a configuration dictionary. Connecting
 * and every query are native calls on that one CLR object, so all connection state lives there.
 * Unlike the probe classes, its query methods take no PowerShell argument.
 */
package ixrenix.windows.ps;

import ixrenix.EntityObjectStringType;
import ixrenix.windows.probe.AccessTokenBehaviors;
import ixrenix.windows.probe.AccessTokenItem;
import ixrenix.wrappers.StringDictionary;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class PowerShellRemotingPoc extends system.Object {
    
    private static Type staticType;
    
    protected PowerShellRemotingPoc(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("(LCISCAT/Wrappers/StringDictionary;)V")
    public PowerShellRemotingPoc(StringDictionary pwshConfig) { super((INJEnv)null, 0); __ctorPowerShellRemotingPoc0(this, pwshConfig); }
    
    @ClrMethod("(Lciscat/wrappers/StringDictionary;)V")
    private static native void __ctorPowerShellRemotingPoc0(IClrProxy thisProxy, StringDictionary pwshConfig);
    
    @ClrMethod("()V")
    public native void connect();
    
    /**
     * The password travels as a char array, not as a String. The next overload adds an int
     * timeout.
     */
    @ClrMethod("(LSystem/String;[CLSystem/String;)V")
    public native void connect(String hostName, char[] pass, String user);
    
    @ClrMethod("(LSystem/String;[CLSystem/String;I)V")
    public native void connect(String hostName, char[] pass, String user, int timeOut);
    
    @ClrMethod("()LSystem/String;")
    public native String GetWindowsVersion();
    
    /**
     * Returns the version as a key-value dictionary, whereas GetWindowsVersion returns it as a
     * single string.
     */
    @ClrMethod("()LCISCAT/Wrappers/StringDictionary;")
    public native StringDictionary GetWindowsVersion2();
    
    /**
     * Passes a script path and an entry name, both as plain strings, to the CLR object.
     */
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void AddScriptLibrary(String path, String scriptEntry);
    
    @ClrMethod("()LSystem/String;")
    public native String GetPasswordPolicy();
    
    @ClrMethod("()LSystem/String;")
    public native String GetLockoutPolicy();
    
    @ClrMethod("()LCISCAT/Wrappers/StringDictionary;")
    public native StringDictionary GetEnvironment();
    
    /**
     * Returns an array with one dictionary per site binding.
     */
    @ClrMethod("()[LCISCAT/Wrappers/StringDictionary;")
    public native StringDictionary[] GetIISSiteBindings();
    
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/Windows/Probe/AccessTokenBehaviors;)[LCISCAT/Windows/Probe/AccessTokenItem;")
    public native ixrenix.windows.probe.AccessTokenItem[] GetAccessTokens(EntityObjectStringType objects, AccessTokenBehaviors behaviors);
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        PowerShellRemotingPoc.staticType = staticType;
    }
}
