/*
 * Java proxy for a CLR map from string keys to StringDictionary values, which also carries a
 * separate string array for selected object properties. Keys and entries live in the CLR object.
 * Every call, including Add, Get and Clear, crosses to it natively, and GetKeys hands back the
 * keys as a Java String array.
 */
package ixrenix.wrappers;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class PowerShellCommandDictionary extends system.Object {
    
    private static Type staticType;
    
    protected PowerShellCommandDictionary(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("()V")
    public PowerShellCommandDictionary() { super((INJEnv)null, 0); __ctorPowerShellCommandDictionary0(this); }
    
    /**
     * Passes capacity unchanged to the CLR constructor. Otherwise it matches the no-argument form.
     */
    @ClrConstructor("(I)V")
    public PowerShellCommandDictionary(int capacity) { super((INJEnv)null, 0); __ctorPowerShellCommandDictionary1(this, capacity); }
    
    @ClrMethod("()V")
    private static native void __ctorPowerShellCommandDictionary0(IClrProxy thisProxy);
    
    @ClrMethod("(I)V")
    private static native void __ctorPowerShellCommandDictionary1(IClrProxy thisProxy, int capacity);
    
    @ClrMethod("(LSystem/String;LCISCAT/Wrappers/StringDictionary;)V")
    public native void Add(String key, StringDictionary value);
    
    /**
     * Returns the CLR value wrapped as a StringDictionary proxy. ContainsKey can check for the key
     * beforehand.
     */
    @ClrMethod("(LSystem/String;)LCISCAT/Wrappers/StringDictionary;")
    public native StringDictionary Get(String key);
    
    @ClrMethod("()V")
    public native void Clear();
    
    @ClrMethod("(LSystem/String;)Z")
    public native boolean ContainsKey(String key);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetKeys();
    
    /**
     * Takes a whole String array in one call. GetSelectObjectProperties, by contrast, takes no
     * arguments and returns a String array.
     */
    @ClrMethod("([LSystem/String;)V")
    public native void SetSelectObjectProperties(String[] selectObjectProperties);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetSelectObjectProperties();
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        PowerShellCommandDictionary.staticType = staticType;
    }
}
