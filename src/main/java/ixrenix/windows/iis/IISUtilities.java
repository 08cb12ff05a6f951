/*
 * jni4net proxy that builds a CLR object and exposes five native methods, each taking no arguments
 * and returning a string array from that shared CLR instance.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class IISUtilities extends system.Object {
    protected IISUtilities(INJEnv env, long handle) {
        super(env, handle);
    }
    
    @ClrConstructor("()V")
    public IISUtilities() {
        super((INJEnv)null, 0);
        // Attaches a newly created CLR instance to this proxy, which super left unbound.
        __ctorIISUtilities0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorIISUtilities0(IClrProxy thiz);
    
    /**
     * All five getters share the same CLR signature: no arguments in, a System.String array out.
     */
    @ClrMethod("()[LSystem/String;")
    public native String[] GetApplicationHostConfig();
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetIISWebServerConfig();
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetIISApplicationPool();
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetIISSiteBindings();
    
    @ClrMethod("()[LSystem/String;")
    public native String[] GetIISSiteSystemWeb();
    
    private static Type staticType;
    
    public static Type typeof() {
        return IISUtilities.staticType;
    }
    
    /**
     * Keeps the CLR Type for typeof; the env argument is not used.
     */
    private static void InitJNI(INJEnv env, Type staticType) {
        IISUtilities.staticType = staticType;
    }
}
