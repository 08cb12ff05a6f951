/*
 * Proxy for a CLR PowerShell helper instance. The helper is built around a given PowerShell object
 * or a new one. Its instance methods then run commands, script blocks, scripts and pipelines, load
 * modules and snap-ins, and return strings, booleans or CLR collections. Every call goes to the
 * CLR object bound to this proxy, and GetPowerShell returns that object's PowerShell as a
 * system.Object.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class PowerShellUtilities extends system.Object
{
  private static system.Type staticType;

  protected PowerShellUtilities(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  /**
   * Accepts any system.Object in Java, but the descriptor expects a CLR PowerShell object. The
   * native constructor builds the CLR helper around it.
   */
  @ClrConstructor("(LSystem/Management/Automation/PowerShell;)V")
  public PowerShellUtilities(system.Object powerShell)
  { super((INJEnv)null, 0); __ctorPowerShellUtilities0(this, powerShell); }

  @ClrConstructor("()V")
  public PowerShellUtilities()
  { super((INJEnv)null, 0); __ctorPowerShellUtilities1(this); }

  /**
   * As jni4net writes a constructor's native, its descriptor gives the Java parameter type
   * (jni4net.j's system.Object); the CLR type stands in @ClrConstructor above.
   */
  @ClrMethod("(Lsystem/Object;)V")
  private static native void __ctorPowerShellUtilities0(IClrProxy thisProxy, system.Object powerShell);

  @ClrMethod("()V")
  private static native void __ctorPowerShellUtilities1(IClrProxy thisProxy);

  @ClrMethod("()LSystem/Management/Automation/PowerShell;")
  public native system.Object GetPowerShell();

  /**
   * InvokePowerShellForObjects and InvokePowerShellForXml both return a system.Object whose CLR
   * type is an array of arrays of a generic Collection, not a Java array.
   */
  @ClrMethod("(LSystem/String;)[[LSystem/Collections/ObjectModel/Collection`1;")
  public native system.Object InvokePowerShellForObjects(java.lang.String command);

  @ClrMethod("(LSystem/String;)[[LSystem/Collections/ObjectModel/Collection`1;")
  public native system.Object InvokePowerShellForXml(java.lang.String command);

  @ClrMethod("(LSystem/String;)LSystem/String;")
  public native java.lang.String InvokePowerShell(java.lang.String command);

  /**
   * Single-block overload. The next overload takes a String array of blocks and still returns one
   * string.
   */
  @ClrMethod("(LSystem/String;)LSystem/String;")
  public native java.lang.String InvokePowerShellScriptBlock(java.lang.String powerShellScriptBlock);

  @ClrMethod("([LSystem/String;)LSystem/String;")
  public native java.lang.String InvokePowerShellScriptBlock(java.lang.String[] powerShellScriptBlocks);

  @ClrMethod("(LSystem/String;LSystem/String;)V")
  public native void ImportScript(java.lang.String scriptPath, java.lang.String scriptName);

  /**
   * The script path, script name and entry function go as separate strings, and the arguments go
   * as a StringDictionary proxy.
   */
  @ClrMethod("(LSystem/String;LSystem/String;LSystem/String;LCISCAT/Wrappers/StringDictionary;)LSystem/String;")
  public native java.lang.String ExecuteScriptAndFunction(java.lang.String scriptPath, java.lang.String scriptName, java.lang.String entryFunctionName, ixrenix.wrappers.StringDictionary argumentList);

  @ClrMethod("()LSystem/String;")
  public native java.lang.String GetLoadedModulesAndSnapins();

  /**
   * LoadModule and LoadSnapin each pass a CLR boolean result for the named module or snap-in back
   * as a Java boolean.
   */
  @ClrMethod("(LSystem/String;)Z")
  public native boolean LoadModule(java.lang.String moduleName);

  @ClrMethod("(LSystem/String;)Z")
  public native boolean LoadSnapin(java.lang.String snapinName);

  @ClrMethod("(LCISCAT/Wrappers/PowerShellCommandDictionary;)LSystem/String;")
  public native java.lang.String InvokePipeline(ixrenix.wrappers.PowerShellCommandDictionary obj);

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
