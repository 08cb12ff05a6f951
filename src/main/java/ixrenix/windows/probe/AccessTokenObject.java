/*
 * Java proxy for a CLR class with one instance method that takes a filter object, a behaviours
 * object and a PowerShell instance and returns an array of token item proxies. The no-argument
 * constructor creates the CLR object that GetAccessTokens is then called on.
 */
package ixrenix.windows.probe;

import ixrenix.EntityObjectStringType;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class AccessTokenObject extends system.Object {
    
    private static Type staticType;
    
    protected AccessTokenObject(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("()V")
    public AccessTokenObject() { super((INJEnv)null, 0); __ctorAccessTokenObject0(this); }
    
    @ClrMethod("()V")
    private static native void __ctorAccessTokenObject0(IClrProxy thisProxy);
    
    /**
     * In Java the PowerShell argument is typed only as system.Object, but the descriptor requires
     * a CLR PowerShell instance.
     */
    @ClrMethod("(LCISCAT/EntityObjectStringType;LCISCAT/Windows/Probe/AccessTokenBehaviors;LSystem/Management/Automation/PowerShell;)[LCISCAT/Windows/Probe/AccessTokenItem;")
    public native ixrenix.windows.probe.AccessTokenItem[] GetAccessTokens(EntityObjectStringType objects, AccessTokenBehaviors behaviors, system.Object powerShell);
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        AccessTokenObject.staticType = staticType;
    }
}
