/*
 * Proxy whose only call, IsValid, asks the CLR side whether an operation string is valid and
 * returns a Java boolean. There is no public constructor, so instances come only through the
 * protected constructors.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class OperationEnumeration extends system.Object
{
  private static system.Type staticType;

  protected OperationEnumeration(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  protected OperationEnumeration()
    { super((INJEnv)null, 0); }

  @ClrMethod("(LSystem/String;)Z")
  public static native boolean IsValid(java.lang.String oper);

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
