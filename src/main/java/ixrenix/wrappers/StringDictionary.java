/*
 * Java proxy for a CLR string-to-string dictionary. Add, Get, Clear, ContainsKey, ContainsValue
 * and GetKeys each forward natively to the CLR object, so the Java instance stores no entries. It
 * serves as the configuration passed to the remoting class and as the value type inside the
 * command dictionary.
 */
package ixrenix.wrappers;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class StringDictionary extends system.Object {
    
    private static Type staticType;
    
    protected StringDictionary(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("()V")
    public StringDictionary() { super((INJEnv)null, 0); __ctorStringDictionary0(this); }
    
    /**
     * Works like the no-argument form but also passes capacity through to the CLR constructor.
     */
    @ClrConstructor("(I)V")
    public StringDictionary(int capacity) { super((INJEnv)null, 0); __ctorStringDictionary1(this, capacity); }
    
    @ClrMethod("()V")
    private static native void __ctorStringDictionary0(IClrProxy thisProxy);
    
    @ClrMethod("(I)V")
    private static native void __ctorStringDictionary1(IClrProxy thisProxy, int capacity);
    
    @ClrMethod("(LSystem/String;LSystem/String;)V")
    public native void Add(String key, String value);
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native String Get(String key);
    
    @ClrMethod("()V")
    public native void Clear();
    
    @ClrMethod("(LSystem/String;)Z")
    public native boolean ContainsKey(String key);
    
    /**
     * Searches by value rather than by key, with the comparison done on the CLR side.
     */
    @ClrMethod("(LSystem/String;)Z")
    public native boolean ContainsValue(String value);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetKeys();
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        StringDictionary.staticType = staticType;
    }
}
