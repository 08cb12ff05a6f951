/*
 * Proxies a CLR class that returns a lockout policy as a string, either with no argument or with a
 * working directory. It takes no PowerShell session, so the public constructor alone readies it.
 */
package ixrenix.windows;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class LockoutPolicy extends system.Object {
    private static Type staticType;

    protected LockoutPolicy(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public LockoutPolicy() {
        super((INJEnv)null, 0);
        __ctorLockoutPolicy0(this);
    }

    @ClrMethod("()V")
    private static native void __ctorLockoutPolicy0(IClrProxy thiz);

    /**
     * Native call on the bound CLR instance, so the object is built with the public constructor
     * first for that instance to exist.
     */
    @ClrMethod("()LSystem/String;")
    public native String GetLockoutPolicy();

    /**
     * Same result as the no-argument overload, with workingDirectory passed through as a
     * System.String.
     */
    @ClrMethod("(LSystem/String;)LSystem/String;")
    public native String GetLockoutPolicy(String workingDirectory);

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
