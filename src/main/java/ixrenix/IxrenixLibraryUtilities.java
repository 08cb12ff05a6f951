/*
 * Static Java entry points to CLR helpers that build XML elements, check values on PowerShell
 * objects, compose PowerShell commands, expressions and where clauses from EntityObjectStringType
 * values, and match entity values. Many parameters and returns are typed as system.Object in Java,
 * while each @ClrMethod descriptor names the CLR type the call works with, such as XmlDocument,
 * PSObject, PowerShell or XmlElement. No public constructor exists, so instances come only through
 * the protected constructors.
 */
package ixrenix;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class IxrenixLibraryUtilities extends system.Object
{
  private static system.Type staticType;

  protected IxrenixLibraryUtilities(net.sf.jni4net.inj.INJEnv __env, long __handle)
    { super(__env, __handle); }

  /**
   * Passes a null environment and a zero handle and creates no CLR object, unlike the public
   * constructors of the other proxies here.
   */
  protected IxrenixLibraryUtilities()
    { super((INJEnv)null, 0); }

  @ClrMethod("(LSystem/Management/Automation/PSObject;LSystem/String;)Z")
  public static native boolean ValueExists(system.Object item, java.lang.String name);

  /**
   * Four-string overload whose Java result is a system.Object with the CLR type XmlElement. The
   * next overload replaces the namespace with a data type and adds the addXsiTag flag.
   */
  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/String;LSystem/String;LSystem/String;)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateElement(system.Object xmlDoc, java.lang.String elementName, java.lang.String elementValue, java.lang.String xmlns);

  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/String;LSystem/String;LSystem/String;Z)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateElement(system.Object xmlDoc, java.lang.String elementName, java.lang.String elementValue, java.lang.String dataType, boolean addXsiTag);

  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/String;LSystem/String;)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateNotCollected(system.Object xmlDoc, java.lang.String elementName, java.lang.String status);

  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/String;LSystem/String;)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateErrorElement(system.Object xmlDoc, java.lang.String elementName, java.lang.String errorMessage);

  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/String;)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateNilElement(system.Object xmlDoc, java.lang.String elementName);

  /**
   * Reads the value from a PSObject item instead of taking a string. The overload below is the
   * same call with the addXsiTag flag added.
   */
  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/Management/Automation/PSObject;LSystem/String;LSystem/String;LSystem/String;)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateElement(system.Object xmlDoc, system.Object item, java.lang.String elementName, java.lang.String dataType, java.lang.String xmlNs);

  @ClrMethod("(LSystem/Xml/XmlDocument;LSystem/Management/Automation/PSObject;LSystem/String;LSystem/String;LSystem/String;Z)LSystem/Xml/XmlElement;")
  public static native system.Object GenerateElement(system.Object xmlDoc, system.Object item, java.lang.String elementName, java.lang.String dataType, java.lang.String xmlNs, boolean addXsiTag);

  /**
   * Both Add...Command methods take a CLR PowerShell object plus an EntityObjectStringType and
   * return nothing. The Build...ForeachExpression pair takes the same kind of input and returns a
   * string.
   */
  @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)V")
  public static native void AddVMHostCommand(system.Object powershell, ixrenix.EntityObjectStringType entityObjectStringType);

  @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
  public static native java.lang.String BuildVMHostForeachExpression(ixrenix.EntityObjectStringType entityObjectStringType);

  @ClrMethod("(LSystem/Management/Automation/PowerShell;LCISCAT/EntityObjectStringType;)V")
  public static native void AddVMCommand(system.Object psConsole, ixrenix.EntityObjectStringType entityObjectStringType);

  @ClrMethod("(LCISCAT/EntityObjectStringType;)LSystem/String;")
  public static native java.lang.String BuildVMForeachExpression(ixrenix.EntityObjectStringType entityObjectStringType);

  /**
   * Java sees a system.Object, but the descriptor shows that the CLR side returns a StringBuilder.
   */
  @ClrMethod("(LSystem/String;LCISCAT/EntityObjectStringType;)LSystem/Text/StringBuilder;")
  public static native system.Object BuildWhereClause(java.lang.String columnName, ixrenix.EntityObjectStringType value);

  @ClrMethod("(LCISCAT/EntityObjectStringType;LSystem/String;)Z")
  public static native boolean isMatch(ixrenix.EntityObjectStringType input, java.lang.String entityValueData);

  /**
   * Takes an XmlElement passed as system.Object and returns the CLR string array as a Java String
   * array.
   */
  @ClrMethod("(LSystem/Xml/XmlElement;LSystem/String;)[LSystem/String;")
  public static native java.lang.String[] ObjectToItems(system.Object objectElement, java.lang.String key);

  @ClrMethod("()I")
  public static native int GetIISMajorVersion();

  public static system.Type typeof()
  { return staticType; }

  private static void InitJNI(INJEnv __env, system.Type __class)
  { staticType = __class; }
}
