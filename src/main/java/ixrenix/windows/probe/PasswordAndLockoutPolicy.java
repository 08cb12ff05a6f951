/*
 * Java proxy for a CLR class that returns password and lockout policy text, each read through a
 * PowerShell instance that the caller supplies. Apart from the bound CLR object and the shared
 * Type handle, the Java side holds no state.
 */
package ixrenix.windows.probe;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class PasswordAndLockoutPolicy extends system.Object {
    
    private static Type staticType;
    
    protected PasswordAndLockoutPolicy(INJEnv nativeEnv, long target) { super(nativeEnv, target); }
    
    @ClrConstructor("()V")
    public PasswordAndLockoutPolicy() { super((INJEnv)null, 0); __ctorPasswordAndLockoutPolicy0(this); }
    
    @ClrMethod("()V")
    private static native void __ctorPasswordAndLockoutPolicy0(IClrProxy thisProxy);
    
    /**
     * Both getters return the CLR string as a Java String. Going by the descriptor, the powerShell
     * argument must hold a CLR PowerShell object.
     */
    @ClrMethod("(LSystem/Management/Automation/PowerShell;)LSystem/String;")
    public native String GetPasswordPolicy(system.Object powerShell);
    
    @ClrMethod("(LSystem/Management/Automation/PowerShell;)LSystem/String;")
    public native String GetLockoutPolicy(system.Object powerShell);
    
    
    public static Type typeof() { return staticType; }
    
    private static void InitJNI(INJEnv nativeEnv, Type staticType) {
        PasswordAndLockoutPolicy.staticType = staticType;
    }
}
