/*
 * Proxies a CLR class that reports a password policy as a string through GetPasswordPolicy. It can
 * be built with or without a PowerShell session, and each public constructor calls its own native
 * constructor.
 */
package ixrenix.windows;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class PasswordPolicy extends system.Object {
    private static Type staticType;

    protected PasswordPolicy(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    /**
     * The powershell argument is forwarded as system.Object to __ctorPasswordPolicy0, which
     * creates the CLR object with that session.
     */
    @ClrConstructor("(LSystem/Management/Automation/PowerShell;)V")
    public PasswordPolicy(system.Object powershell) {
        super((INJEnv)null, 0);
        __ctorPasswordPolicy0(this, powershell);
    }

    /**
     * Uses __ctorPasswordPolicy1, the CLR no-argument constructor, so no session is handed over.
     */
    @ClrConstructor("()V")
    public PasswordPolicy() {
        super((INJEnv)null, 0);
        __ctorPasswordPolicy1(this);
    }

    /**
     * As jni4net writes a constructor's native, its descriptor gives the Java parameter type
     * (jni4net.j's system.Object); the CLR type stands in @ClrConstructor above.
     */
    @ClrMethod("(Lsystem/Object;)V")
    private static native void __ctorPasswordPolicy0(IClrProxy thiz, system.Object powershell);

    @ClrMethod("()V")
    private static native void __ctorPasswordPolicy1(IClrProxy thiz);

    @ClrMethod("()LSystem/String;")
    public native String GetPasswordPolicy();

    public static Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, Type __type) {
        staticType = __type;
    }
}
