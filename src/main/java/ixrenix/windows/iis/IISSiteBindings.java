/*
 * Java proxy, through jni4net, for a CLR class with a parameterless constructor and an Invoke
 * method that returns an array of strings.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISSiteBindings extends system.Object {
    /**
     * Wraps a CLR object that already exists instead of creating one.
     */
    protected IISSiteBindings(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISSiteBindings() {
        super((INJEnv)null, 0);
        // Creates the backing CLR instance for this proxy.
        __ctorIISSiteBindings0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISSiteBindings0(IClrProxy thiz);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] Invoke();
    
    private static Type staticType;
    
    public static Type typeof() {
        return IISSiteBindings.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        IISSiteBindings.staticType = staticType;
    }
}
