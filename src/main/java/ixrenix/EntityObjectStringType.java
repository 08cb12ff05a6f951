/*
 * Java proxy for a CLR object that holds two strings, a value and an operation, which are read and
 * written through native calls on the CLR instance bound to this proxy. The public constructor
 * creates that CLR object. InitJNI records the CLR type, and typeof returns it.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class EntityObjectStringType extends system.Object
{
  /**
   * Null until InitJNI runs, so typeof returns null before the bridge registers this type.
   */
  private static system.Type staticType;

  protected EntityObjectStringType(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  @ClrConstructor("()V")
  public EntityObjectStringType()
  { super((INJEnv)null, 0); __ctorEntityObjectStringType0(this); }

  @ClrMethod("()V")
  private static native void __ctorEntityObjectStringType0(IClrProxy thisProxy);

  @ClrMethod("(LSystem/String;)V")
  public native void SetValue(java.lang.String str);

  @ClrMethod("()LSystem/String;")
  public native java.lang.String GetValue();

  @ClrMethod("()Z")
  public native boolean IsNull();

  @ClrMethod("(LSystem/String;)V")
  public native void SetOperation(java.lang.String str);

  @ClrMethod("()LSystem/String;")
  public native java.lang.String GetOperation();

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
