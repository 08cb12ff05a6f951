/*
 * Java proxy for the CLR item type that GetAccessTokens hands back in arrays. It offers only
 * construction and the Type lookup.
 */
package ixrenix.windows.probe;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class AccessTokenItem extends system.Object {
    
    private static Type staticType;
    
    /**
     * Wraps an existing CLR object, given its environment and native handle, instead of creating a
     * new one.
     */
    protected AccessTokenItem(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("()V")
    public AccessTokenItem() { super((INJEnv)null, 0); __ctorAccessTokenItem0(this); }
    
    @ClrMethod("()V")
    private static native void __ctorAccessTokenItem0(IClrProxy thisProxy);
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        AccessTokenItem.staticType = staticType;
    }
}
