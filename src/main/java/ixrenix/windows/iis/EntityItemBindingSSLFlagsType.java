/*
 * Wraps a CLR type for Java via jni4net; translate forwards a string to a CLR static method and
 * returns its string result, while typeof gives back the Type stored by InitJNI.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemBindingSSLFlagsType extends system.Object {
    protected EntityItemBindingSSLFlagsType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    /**
     * A null environment and a zero handle mean no CLR object is attached to this proxy.
     */
    protected EntityItemBindingSSLFlagsType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemBindingSSLFlagsType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemBindingSSLFlagsType.staticType = staticType;
    }
}
