/*
 * Proxy for CLR logging setup. ConfigureLogging takes a path and a log file name, and TestLogging
 * takes no arguments. Both are static, so neither needs the instance that the public constructor
 * creates.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Logger extends system.Object
{
  /**
   * Set by InitJNI and returned by typeof; null before that.
   */
  private static system.Type staticType;

  protected Logger(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  @ClrConstructor("()V")
  public Logger()
  { super((INJEnv)null, 0); __ctorLogger0(this); }

  @ClrMethod("()V")
  private static native void __ctorLogger0(IClrProxy thisProxy);

  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public static native void ConfigureLogging(java.lang.String path, java.lang.String logFileName);

  @ClrMethod("()V")
  public static native void TestLogging();

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
