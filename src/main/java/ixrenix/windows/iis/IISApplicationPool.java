/*
 * jni4net proxy over a CLR class: constructing it from Java creates the matching CLR object, and
 * Invoke calls that object's no-argument method, which returns a string array.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISApplicationPool extends system.Object {
    protected IISApplicationPool(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISApplicationPool() {
        super((INJEnv)null, 0);
        // Native CLR constructor call that binds the new CLR instance to this proxy, which super
        // left with handle 0.
        __ctorIISApplicationPool0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISApplicationPool0(IClrProxy thiz);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] Invoke();
    
    private static Type staticType;
    
    public static Type typeof() {
        return IISApplicationPool.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        IISApplicationPool.staticType = staticType;
    }
}
