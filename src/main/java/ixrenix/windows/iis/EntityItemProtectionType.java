/*
 * Gives Java a jni4net proxy for a CLR type with one native static method that turns a string into
 * a string, plus the CLR Type object saved by InitJNI.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemProtectionType extends system.Object {
    protected EntityItemProtectionType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    /**
     * Creates a proxy with no CLR object behind it (null env, handle 0).
     */
    protected EntityItemProtectionType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemProtectionType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemProtectionType.staticType = staticType;
    }
}
