/*
 * Checks the XML builders and readers of IxrenixLibraryUtilities against a real
 * System.Xml.XmlDocument, created by reflection through the bridge. Two helpers fetch the
 * XmlDocument type and read a node's OuterXml; PowerShellUtilitiesTest uses the reader too. Tests
 * cover value, datatype, nil, not-collected and error elements, elements built from PowerShell
 * objects, and reading repeated children back as strings.
 */
package ixrenix;

import static org.junit.jupiter.api.Assertions.*;

import net.sf.jni4net.Bridge;
import org.junit.jupiter.api.Test;
import system.collections.IList;

class XmlHelpersTest extends ClrTest {
    /**
     * The namespace passed to the builders, which shows up as the element's default xmlns.
     */
    static final String NS = "http://oval.mitre.org/XMLSchema/oval-system-characteristics-5#windows";
    /**
     * The attribute text that nil elements carry, with the xsi prefix declared on the element
     * itself.
     */
    static final String XSI = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"true\"";

    static system.Type xmlDocument() {
        return system.Type.GetType("System.Xml.XmlDocument");
    }

    static String xml(system.Object node) {
        // The proxies expose nodes only as system.Object, so OuterXml is read by member name
        // through reflection.
        return xmlDocument().InvokeMember("OuterXml", null, null, node, null).ToString();
    }

    @Test
    void elementFamily() {
        // The parameterless constructor, invoked by reflection, yields an empty document that owns
        // the created elements.
        system.Object doc = xmlDocument().GetConstructor(new system.Type[0]).Invoke(new system.Object[0]);
        // Text is escaped, so '&' becomes '&amp;'.
        assertEquals("<name xmlns=\"" + NS + "\">a &amp; b</name>", xml(IxrenixLibraryUtilities.GenerateElement(doc, "name", "a & b", NS)));
        assertEquals("<size datatype=\"int\">10</size>", xml(IxrenixLibraryUtilities.GenerateElement(doc, "size", "10", "int", true)));
        // With the flag true, an empty value yields an xsi:nil element that keeps its datatype.
        // With the flag false, a null value gives a plain empty element.
        assertEquals("<size datatype=\"int\" " + XSI + "/>", xml(IxrenixLibraryUtilities.GenerateElement(doc, "size", "", "int", true)));
        assertEquals("<size datatype=\"int\"/>", xml(IxrenixLibraryUtilities.GenerateElement(doc, "size", null, "int", false)));
        assertEquals("<path " + XSI + "/>", xml(IxrenixLibraryUtilities.GenerateNilElement(doc, "path")));
        // The status text is written as given. Error elements put the message in the text and set
        // status to error.
        assertEquals("<path status=\"not collected\"/>", xml(IxrenixLibraryUtilities.GenerateNotCollected(doc, "path", "not collected")));
        assertEquals("<path status=\"error\">Access is denied.</path>", xml(IxrenixLibraryUtilities.GenerateErrorElement(doc, "path", "Access is denied.")));
    }

    @Test
    void elementsFromPowerShellItems() throws Exception {
        // 'Label=' gives an empty field, which ValueExists treats as absent, just like a property
        // the object doesn't have.
        hostData("Get-Disk|Name=disk0|Size=100|Label=");
        system.Array rows = (system.Array) new PowerShellUtilities().InvokePowerShellForObjects("Get-Disk");
        // Takes the first object from the [0][0] collection of the nested result.
        system.Object item = Bridge.cast(((system.Array) rows.getItem(0)).getItem(0), IList.class).getItem(0);
        system.Object doc = xmlDocument().GetConstructor(new system.Type[0]).Invoke(new system.Object[0]);

        assertTrue(IxrenixLibraryUtilities.ValueExists(item, "Size"));
        assertFalse(IxrenixLibraryUtilities.ValueExists(item, "Label"));
        assertFalse(IxrenixLibraryUtilities.ValueExists(item, "Missing"));
        assertEquals("<Size datatype=\"int\" xmlns=\"" + NS + "\">100</Size>", xml(IxrenixLibraryUtilities.GenerateElement(doc, item, "Size", "int", NS)));
        // When the property has no value, the element is marked status not collected, unless the
        // extra true argument asks for xsi:nil instead. The datatype attribute appears only when
        // one is given.
        assertEquals("<Label status=\"not collected\" xmlns=\"" + NS + "\"/>", xml(IxrenixLibraryUtilities.GenerateElement(doc, item, "Label", null, NS)));
        assertEquals("<Label " + XSI + " xmlns=\"" + NS + "\"/>", xml(IxrenixLibraryUtilities.GenerateElement(doc, item, "Label", null, NS, true)));
    }

    @Test
    void objectToItemsReadsMatchingChildrenInOrder() {
        system.Object doc = xmlDocument().GetConstructor(new system.Type[0]).Invoke(new system.Object[0]);
        system.Object object = IxrenixLibraryUtilities.GenerateElement(doc, "object", null, NS);
        // Children are appended out of order and mixed with another name, so ObjectToItems must
        // keep document order and filter by element name. No match gives an empty array, not null.
        for (String[] child : new String[][] {{"item", "b"}, {"other", "x"}, {"item", "a"}})
            system.Type.GetType("System.Xml.XmlElement").InvokeMember("AppendChild", null, null, object,
                new system.Object[] {IxrenixLibraryUtilities.GenerateElement(doc, child[0], child[1], NS)});
        assertArrayEquals(new String[] {"b", "a"}, IxrenixLibraryUtilities.ObjectToItems(object, "item"));
        assertArrayEquals(new String[0], IxrenixLibraryUtilities.ObjectToItems(object, "missing"));
    }
}
