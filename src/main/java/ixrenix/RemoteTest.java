/*
 * Proxy for a CLR object with one instance call. That call takes a username, a password, a remote
 * server and a script as strings and returns a string. The public constructor creates the CLR
 * object first, so InvokeRemotePowerShell runs against that new instance.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class RemoteTest extends system.Object
{
  private static system.Type staticType;

  protected RemoteTest(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  @ClrConstructor("()V")
  public RemoteTest()
  { super((INJEnv)null, 0); __ctorRemoteTest0(this); }

  @ClrMethod("()V")
  private static native void __ctorRemoteTest0(IClrProxy thisProxy);

  @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;)LSystem/String;")
  public native java.lang.String InvokeRemotePowerShell(java.lang.String username, java.lang.String password, java.lang.String remoteServer, java.lang.String script);

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
