/*
 * jni4net proxy whose static translate call passes one string into the CLR and returns the string
 * it yields; InitJNI records the CLR Type that typeof later reports.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemCookielessType extends system.Object {
    protected EntityItemCookielessType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemCookielessType() {
        super((INJEnv)null, 0);
    }
    
    /**
     * The descriptor gives the CLR signature: one System.String in, one System.String out.
     */
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemCookielessType.staticType;
    }
    
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemCookielessType.staticType = staticType;
    }
}
