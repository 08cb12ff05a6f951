/*
 * Makes a CLR class usable from Java via jni4net: the constructor creates the CLR object behind
 * this proxy, and Invoke returns the string array from that object's parameterless method.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISWebServerConfig extends system.Object {
    protected IISWebServerConfig(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISWebServerConfig() {
        super((INJEnv)null, 0);
        // Runs the CLR constructor and binds its instance to this proxy.
        __ctorIISWebServerConfig0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISWebServerConfig0(IClrProxy thiz);
    
    @ClrMethod("()[LSystem/String;")
    public native String[] Invoke();
    
    private static Type staticType;
    
    public static Type typeof() {
        // Null until InitJNI has run.
        return IISWebServerConfig.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        IISWebServerConfig.staticType = staticType;
    }
}
