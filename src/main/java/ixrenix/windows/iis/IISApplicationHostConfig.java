/*
 * Lets Java create and call a CLR object through jni4net: the public constructor starts as an
 * empty proxy, a native constructor attaches a new CLR instance, and Invoke returns that
 * instance's string array.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISApplicationHostConfig extends system.Object {
    protected IISApplicationHostConfig(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISApplicationHostConfig() {
        super((INJEnv)null, 0);
        // Creates the CLR object for this proxy; until this call runs, the proxy holds only handle
        // 0.
        __ctorIISApplicationHostConfig0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISApplicationHostConfig0(IClrProxy thiz);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] Invoke();
    
    private static Type staticType;
    
    public static Type typeof() {
        return IISApplicationHostConfig.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        IISApplicationHostConfig.staticType = staticType;
    }
}
