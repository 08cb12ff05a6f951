/*
 * Proxies a CLR class that returns two lookup structures, one for password policy and one for
 * lockout policy, after its constructor has created the CLR instance.
 */
package ixrenix.windows;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ScriptLibrary extends system.Object {
    private static Type staticType;

    protected ScriptLibrary(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public ScriptLibrary() {
        super((INJEnv)null, 0);
        __ctorScriptLibrary0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorScriptLibrary0(IClrProxy thiz);

    /**
     * The CLR return type is a three-level array of generic Dictionary, which Java receives only
     * as system.Object.
     */
    @ClrMethod("()[[[LSystem/Collections/Generic/Dictionary`2;")
    public native system.Object GetPasswordPolicyMap();

    @ClrMethod("()[[[LSystem/Collections/Generic/Dictionary`2;")
    public native system.Object GetLockoutPolicyMap();

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
