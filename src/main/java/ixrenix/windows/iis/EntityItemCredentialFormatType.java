/*
 * Java-side jni4net proxy for a CLR type, offering a native static string-to-string translate and
 * the CLR Type object kept in a static field.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemCredentialFormatType extends system.Object {
    /**
     * Binds this proxy to an existing CLR object identified by env and handle.
     */
    protected EntityItemCredentialFormatType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemCredentialFormatType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemCredentialFormatType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemCredentialFormatType.staticType = staticType;
    }
}
