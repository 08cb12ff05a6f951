/*
 * Proxies a CLR type into Java with jni4net: translate sends a string across to a CLR static
 * method, and typeof returns the Type that InitJNI stored.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemCustomErrorsType extends system.Object {
    protected EntityItemCustomErrorsType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemCustomErrorsType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    /**
     * Shared by all callers and null until InitJNI runs.
     */
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemCustomErrorsType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemCustomErrorsType.staticType = staticType;
    }
}
