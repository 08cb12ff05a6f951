/*
 * Bridges a CLR class into Java with jni4net; new IISSiteSystemWeb() makes the CLR object, and
 * Invoke returns the string array produced by that object's method.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISSiteSystemWeb extends system.Object {
    protected IISSiteSystemWeb(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISSiteSystemWeb() {
        // Builds an empty proxy first; the native constructor call below then attaches the CLR
        // instance.
        super((INJEnv)null, 0);
        __ctorIISSiteSystemWeb0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISSiteSystemWeb0(IClrProxy thiz);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] Invoke();
    
    private static Type staticType;
    
    /**
     * Null until InitJNI stores a Type.
     */
    public static Type typeof() {
        return IISSiteSystemWeb.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        IISSiteSystemWeb.staticType = staticType;
    }
}
