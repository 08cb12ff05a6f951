/*
 * Java proxy for static CLR calls: a string stored and read back through SetSomeValue and
 * GetSomeValue, an expression string evaluated into a result string, and a dictionary returned as
 * a StringDictionary proxy.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class IXRENIXLibrary extends system.Object
{
  private static system.Type staticType;

  protected IXRENIXLibrary(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  /**
   * Passes a null environment and a zero handle to super, then lets the native constructor create
   * the CLR object and attach it to this proxy. The protected constructor instead wraps an object
   * that already exists.
   */
  @ClrConstructor("()V")
  public IXRENIXLibrary()
  { super((INJEnv)null, 0); __ctorIXRENIXLibrary0(this); }

  @ClrMethod("()V")
  private static native void __ctorIXRENIXLibrary0(IClrProxy thisProxy);

  @ClrMethod("(LSystem/String;)V")
  public static native void SetSomeValue(java.lang.String someValue);

  @ClrMethod("()LSystem/String;")
  public static native java.lang.String GetSomeValue();

  @ClrMethod("(LSystem/String;)LSystem/String;")
  public static native java.lang.String InvokeExpression(java.lang.String expression);

  @ClrMethod("()LCISCAT/Wrappers/StringDictionary;")
  public static native ixrenix.wrappers.StringDictionary GetDictionary();

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
