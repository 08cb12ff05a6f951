/*
 * Exposes a CLR type to Java through jni4net: a static native call that maps one string to
 * another, and a holder for the CLR Type object handed to InitJNI.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemAccessTypeType extends system.Object {
    protected EntityItemAccessTypeType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemAccessTypeType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    /**
     * Returns null until InitJNI has stored a value.
     */
    public static Type typeof() {
        return EntityItemAccessTypeType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemAccessTypeType.staticType = staticType;
    }
}
