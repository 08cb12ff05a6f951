/*
 * jni4net bridge class: a static translate call maps a string through a CLR method, and the CLR
 * Type for this class is cached statically for typeof.
 */
package ixrenix.windows.iis;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EntityItemMachineKeyValidationType extends system.Object {
    protected EntityItemMachineKeyValidationType(INJEnv env, long handle) {
        super(env, handle);
    }
    
    protected EntityItemMachineKeyValidationType() {
        super((INJEnv)null, 0);
    }
    
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native static String translate(String value);
    
    private static Type staticType;
    
    public static Type typeof() {
        return EntityItemMachineKeyValidationType.staticType;
    }
    
    /**
     * The env argument is ignored; only the Type is kept, and it overwrites any earlier value.
     */
    private static void InitJNI(INJEnv env, Type staticType) {
        EntityItemMachineKeyValidationType.staticType = staticType;
    }
}
