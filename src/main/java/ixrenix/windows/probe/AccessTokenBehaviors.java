/*
 * Java proxy for a CLR class that has only a no-argument constructor. Building one creates the CLR
 * object through a native call, and typeof returns null until InitJNI stores the Type.
 */
package ixrenix.windows.probe;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class AccessTokenBehaviors extends system.Object {
    
    private static Type staticType;
    
    protected AccessTokenBehaviors(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    /**
     * Starts the base unbound, with a null environment and a zero handle, then lets the native
     * call attach a new CLR object to this proxy.
     */
    @ClrConstructor("()V")
    public AccessTokenBehaviors() { super((INJEnv)null, 0); __ctorAccessTokenBehaviors0(this); }
    
    @ClrMethod("()V")
    private static native void __ctorAccessTokenBehaviors0(IClrProxy thisProxy);
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        AccessTokenBehaviors.staticType = staticType;
    }
}
