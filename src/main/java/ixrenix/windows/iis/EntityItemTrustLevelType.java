/*
 * Java proxy, via jni4net, for a CLR type: translate forwards one string to a CLR static method
 * and returns its result, and typeof returns the stored Type.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemTrustLevelType extends system.Object {
    protected EntityItemTrustLevelType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemTrustLevelType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    /**
     * Null if InitJNI has not yet been called.
     */
    public static Type typeof() {
        return EntityItemTrustLevelType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemTrustLevelType.staticType = staticType;
    }
}
