// Stand-in helper of the CLR IIS probes of the registered assembly: reads IIS's configuration files
// (applicationHost.config, a site's web.config) through PowerShell, builds their items' XML and
// translates configuration enumerations by their .NET member tables.
package clr.ixrenix.windows.iis;

import clr.host.*;
import clr.ixrenix.IxrenixLibraryUtilities;
import java.io.StringReader;
import java.util.*;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import javax.xml.xpath.*;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class IISConfiguration {
    static final String APPHOST = "MACHINE/WEBROOT/APPHOST", SITES = "/configuration/system.applicationHost/sites/site";
    private static final Map<String, UnaryOperator<String>> ENUMERATED = Map.of("handlers/accessPolicy", EntityItemAccessTypeType::translate,
        "binding/sslFlags", EntityItemBindingSSLFlagsType::translate, "sessionState/cookieless", EntityItemCookielessType::translate,
        "forms/cookieless", EntityItemCookielessType::translate, "credentials/passwordFormat", EntityItemCredentialFormatType::translate,
        "customErrors/mode", EntityItemCustomErrorsType::translate, "machineKey/validation", EntityItemMachineKeyValidationType::translate,
        "forms/protection", EntityItemProtectionType::translate, "trust/level", EntityItemTrustLevelType::translate);

    public static List<Map<String, String>> Bindings(PowerShell powerShell) {
        List<Map<String, String>> bindings = new ArrayList<>();
        for (Element binding : Select(powerShell, APPHOST, SITES + "/bindings/binding")) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("site", ((Element) binding.getParentNode().getParentNode()).getAttribute("name"));
            map.put("protocol", binding.getAttribute("protocol"));
            map.put("bindingInformation", binding.getAttribute("bindingInformation"));
            map.put("sslFlags", EntityItemBindingSSLFlagsType.translate(binding.hasAttribute("sslFlags") ? binding.getAttribute("sslFlags") : "0"));
            bindings.add(map);
        }
        return bindings;
    }

    /** The elements that xpath selects in the configuration file that Get-WebConfigFile names for the path; none without one. */
    static List<Element> Select(PowerShell powerShell, String psPath, String xpath) {
        List<Element> found = new ArrayList<>();
        for (Object file : powerShell.AddCommand("Import-Module").AddParameter("Name", "WebAdministration").AddStatement()
                .AddCommand("Get-WebConfigFile").AddParameter("PSPath", psPath).Invoke()) {
            String path = ((PSObject) file).get("FullName");
            String text = powerShell.AddCommand("Get-Content").AddParameter("Path", path).Invoke().stream().map(String::valueOf).collect(Collectors.joining("\n"));
            found.addAll(Nodes(new InputSource(new StringReader(text.replaceFirst("^\uFEFF", ""))), xpath));
        }
        return found;
    }

    /** The elements that xpath selects from a node or a document's source; a document that does not parse fails as IIS does. */
    private static List<Element> Nodes(Object context, String xpath) {
        List<Element> elements = new ArrayList<>();
        try {
            XPath path = XPathFactory.newInstance().newXPath();
            NodeList nodes = (NodeList) (context instanceof InputSource source ? path.evaluate(xpath, source, XPathConstants.NODESET)
                : path.evaluate(xpath, context, XPathConstants.NODESET));
            for (int i = 0; i < nodes.getLength(); i++) elements.add((Element) nodes.item(i));
        } catch (XPathExpressionException e) {
            throw new IllegalStateException("Configuration file is not well-formed XML: " + e.getMessage());
        }
        return elements;
    }

    /** One item per element that xpath selects: the attributes of the elements that parts selects from it. */
    static String[] Items(String name, String xpath, String parts) {
        return Select(PowerShell.Create(), APPHOST, xpath).stream().map(element -> Item(name, Attributes(new LinkedHashMap<>(), Nodes(element, parts))))
            .toArray(String[]::new);
    }

    /** One item per configured element of the section group (collection entries aside): its location, section path and attributes. */
    static List<String> Sections(PowerShell powerShell, String psPath, String group, Map<String, String> fields) {
        List<String> items = new ArrayList<>();
        for (Element section : Select(powerShell, psPath, "//" + group + "//*[@* and not(self::add or self::remove or self::clear)]")) {
            String path = section.getTagName();
            Node parent = section.getParentNode();
            for (; !parent.getNodeName().matches("configuration|location"); parent = parent.getParentNode()) path = parent.getNodeName() + "/" + path;
            Map<String, String> item = new LinkedHashMap<>(fields);
            if (parent.getNodeName().equals("location")) item.put("location", ((Element) parent).getAttribute("path"));
            item.put("section", path);
            items.add(Item(group, Attributes(item, List.of(section))));
        }
        return items;
    }

    /** The fields, then every attribute of the elements in document order, a repeated name once per distinct value. */
    private static List<Map.Entry<String, String>> Attributes(Map<String, String> fields, List<Element> elements) {
        List<Map.Entry<String, String>> attributes = new ArrayList<>(fields.entrySet());
        for (Element element : elements)
            for (int i = 0; i < element.getAttributes().getLength(); i++) {
                Node attribute = element.getAttributes().item(i);
                Map.Entry<String, String> field = Map.entry(attribute.getNodeName(),
                    ENUMERATED.getOrDefault(element.getTagName() + "/" + attribute.getNodeName(), v -> v).apply(attribute.getNodeValue()));
                if (!attributes.contains(field)) attributes.add(field);
            }
        return attributes;
    }

    /** An item's XML: one element per field. */
    static String Item(String name, Collection<Map.Entry<String, String>> fields) {
        try {
            XmlDocument doc = new XmlDocument();
            XmlElement item = IxrenixLibraryUtilities.GenerateElement(doc, name, null, null);
            fields.forEach(field -> item.dom.appendChild(IxrenixLibraryUtilities.GenerateElement(doc, field.getKey(), field.getValue(), null).dom));
            return item.getOuterXml();
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The member name(s) of a raw value, numeric or named in any case; flags combine; a value outside the table comes back unchanged. */
    static String Translate(String value, boolean flags, String table) {
        Map<String, Long> members = new LinkedHashMap<>();
        for (String member : table.split(" ")) members.put(member.split("=")[0], Long.valueOf(member.split("=")[1]));
        long total = 0;
        for (String token : flags ? value.split(",") : new String[] {value}) {
            String name = token.trim();
            Long number = name.matches("\\d{1,18}") ? Long.valueOf(name)
                : members.entrySet().stream().filter(m -> m.getKey().equalsIgnoreCase(name)).map(Map.Entry::getValue).findFirst().orElse(null);
            if (number == null) return value;
            total |= number;
        }
        List<String> names = new ArrayList<>();
        long rest = total;
        for (Map.Entry<String, Long> member : members.entrySet()) {
            long bits = member.getValue();
            if (!flags || total == 0 ? bits == total && names.isEmpty() : bits != 0 && (rest & bits) == bits) {
                names.add(member.getKey());
                rest &= ~bits;
            }
        }
        return rest == 0 && !names.isEmpty() ? String.join(", ", names) : value;
    }
}
