// Stand-in for the CLR IxrenixLibraryUtilities of the registered assembly: entity matching,
// PowerShell filter expressions and the XML helpers (OVAL system-characteristics conventions) that
// the probes share.
package clr.ixrenix;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.host.XmlDocument;
import clr.host.XmlElement;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IxrenixLibraryUtilities {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public static boolean ValueExists(PSObject item, String name) {
        String value = item.get(name);
        return value != null && !value.isEmpty();
    }

    public static XmlElement GenerateElement(XmlDocument xmlDoc, String elementName, String elementValue, String xmlns) {
        XmlElement element = new XmlElement(xmlDoc.dom.createElementNS(xmlns, elementName));
        element.dom.setTextContent(elementValue);
        return element;
    }

    public static XmlElement GenerateElement(XmlDocument xmlDoc, String elementName, String elementValue, String dataType, boolean addXsiTag) {
        return typed(xmlDoc, elementName, elementValue, dataType, null, addXsiTag);
    }

    public static XmlElement GenerateNotCollected(XmlDocument xmlDoc, String elementName, String status) {
        XmlElement element = new XmlElement(xmlDoc.dom.createElementNS(null, elementName));
        element.dom.setAttribute("status", status);
        return element;
    }

    public static XmlElement GenerateErrorElement(XmlDocument xmlDoc, String elementName, String errorMessage) {
        XmlElement element = GenerateNotCollected(xmlDoc, elementName, "error");
        element.dom.setTextContent(errorMessage);
        return element;
    }

    public static XmlElement GenerateNilElement(XmlDocument xmlDoc, String elementName) {
        XmlElement element = new XmlElement(xmlDoc.dom.createElementNS(null, elementName));
        element.dom.setAttributeNS(XSI, "xsi:nil", "true");
        return element;
    }

    public static XmlElement GenerateElement(XmlDocument xmlDoc, PSObject item, String elementName, String dataType, String xmlNs) {
        return GenerateElement(xmlDoc, item, elementName, dataType, xmlNs, false);
    }

    /** The value is the item's property of that name; missing, it is nil with addXsiTag, else not collected. */
    public static XmlElement GenerateElement(XmlDocument xmlDoc, PSObject item, String elementName, String dataType, String xmlNs, boolean addXsiTag) {
        if (!ValueExists(item, elementName) && !addXsiTag) {
            XmlElement element = new XmlElement(xmlDoc.dom.createElementNS(xmlNs, elementName));
            element.dom.setAttribute("status", "not collected");
            return element;
        }
        return typed(xmlDoc, elementName, item.get(elementName), dataType, xmlNs, addXsiTag);
    }

    private static XmlElement typed(XmlDocument xmlDoc, String elementName, String value, String dataType, String xmlNs, boolean addXsiTag) {
        XmlElement element = GenerateElement(xmlDoc, elementName, null, xmlNs);
        if (dataType != null && !dataType.isEmpty()) element.dom.setAttribute("datatype", dataType);
        if (addXsiTag && (value == null || value.isEmpty())) element.dom.setAttributeNS(XSI, "xsi:nil", "true");
        else element.dom.setTextContent(value);
        return element;
    }

    public static void AddVMHostCommand(PowerShell powershell, EntityObjectStringType entityObjectStringType) {
        select(powershell, "Get-VMHost", entityObjectStringType);
    }

    public static String BuildVMHostForeachExpression(EntityObjectStringType entityObjectStringType) {
        return foreach("$VMHost", "Get-VMHost", entityObjectStringType);
    }

    public static void AddVMCommand(PowerShell psConsole, EntityObjectStringType entityObjectStringType) {
        select(psConsole, "Get-VM", entityObjectStringType);
    }

    public static String BuildVMForeachExpression(EntityObjectStringType entityObjectStringType) {
        return foreach("$VM", "Get-VM", entityObjectStringType);
    }

    /** The cmdlet, then -Name for equals or a Where-Object filter for any other operation. */
    private static void select(PowerShell powershell, String cmdlet, EntityObjectStringType entity) {
        boolean all = entity == null || entity.IsNull(), equals = all || operation(entity).equals("equals");
        String filter = equals ? null : "{ " + BuildWhereClause("Name", entity) + " }";
        powershell.AddCommand(cmdlet);
        if (!equals) powershell.AddCommand("Where-Object").AddParameter("FilterScript", filter);
        else if (!all) powershell.AddParameter("Name", entity.GetValue());
    }

    private static String foreach(String variable, String cmdlet, EntityObjectStringType entity) {
        String selection = entity == null || entity.IsNull() ? cmdlet
            : operation(entity).equals("equals") ? cmdlet + " -Name '" + entity.GetValue().replace("'", "''") + "'"
            : cmdlet + " | Where-Object { " + BuildWhereClause("Name", entity) + " }";
        return "foreach (" + variable + " in (" + selection + "))";
    }

    public static StringBuilder BuildWhereClause(String columnName, EntityObjectStringType value) {
        String[] operators = {"equals", "-ceq", "not equal", "-cne", "case insensitive equals", "-ieq", "case insensitive not equal", "-ine",
            "greater than", "-gt", "less than", "-lt", "greater than or equal", "-ge", "less than or equal", "-le", "bitwise and", "-band",
            "bitwise or", "-bor", "pattern match", "-cmatch"};
        String operation = operation(value);
        for (int i = 0; i < operators.length; i += 2)
            if (operators[i].equals(operation)) {
                String quoted = " '" + value.GetValue().replace("'", "''") + "'";
                StringBuilder clause = new StringBuilder("$_.").append(columnName).append(' ').append(operators[i + 1]).append(quoted);
                return operation.startsWith("bitwise") ? clause.insert(0, '(').append(") -eq").append(quoted) : clause;
            }
        throw new IllegalArgumentException("The operation '" + operation + "' has no PowerShell comparison operator.");
    }

    public static boolean isMatch(EntityObjectStringType input, String entityValueData) {
        String value = input.GetValue();
        switch (operation(input)) {
            case "equals": return value.equals(entityValueData);
            case "not equal": return !value.equals(entityValueData);
            case "case insensitive equals": return value.equalsIgnoreCase(entityValueData);
            case "case insensitive not equal": return !value.equalsIgnoreCase(entityValueData);
            case "greater than": return order(entityValueData, value) > 0;
            case "less than": return order(entityValueData, value) < 0;
            case "greater than or equal": return order(entityValueData, value) >= 0;
            case "less than or equal": return order(entityValueData, value) <= 0;
            case "bitwise and": return (Long.parseLong(entityValueData) & Long.parseLong(value)) == Long.parseLong(value);
            case "bitwise or": return (Long.parseLong(entityValueData) | Long.parseLong(value)) == Long.parseLong(value);
            case "pattern match": return Pattern.compile(value).matcher(entityValueData).find();
            default: throw new IllegalArgumentException("The operation '" + input.GetOperation() + "' does not apply to a string value.");
        }
    }

    private static int order(String data, String value) {
        return new BigDecimal(data.trim()).compareTo(new BigDecimal(value.trim()));
    }

    /** The entity's operation, equals when none is set; an invalid name is an ArgumentException. */
    static String operation(EntityObjectStringType entity) {
        String operation = entity.GetOperation() == null || entity.GetOperation().isEmpty() ? "equals" : entity.GetOperation();
        if (!OperationEnumeration.IsValid(operation)) throw new IllegalArgumentException("'" + operation + "' is not a valid operation.");
        return operation;
    }

    public static String[] ObjectToItems(XmlElement objectElement, String key) {
        List<String> items = new ArrayList<>();
        for (Node child = objectElement.dom.getFirstChild(); child != null; child = child.getNextSibling())
            if (child instanceof Element && (key.equals(child.getLocalName()) || key.equals(child.getNodeName()))) items.add(child.getTextContent());
        return items.toArray(new String[0]);
    }

    /** The MajorVersion value under HKLM\SOFTWARE\Microsoft\InetStp; 0 when IIS is absent. */
    public static int GetIISMajorVersion() {
        try {
            List<Object> keys = PowerShell.Create().AddCommand("Get-ItemProperty").AddParameter("Path", "HKLM:\\SOFTWARE\\Microsoft\\InetStp").Invoke();
            return keys.isEmpty() ? 0 : Integer.parseInt(((PSObject) keys.get(0)).get("MajorVersion"));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
