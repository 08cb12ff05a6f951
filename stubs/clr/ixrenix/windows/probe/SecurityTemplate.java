// Stand-in helper of the registered assembly's Windows probes (no proxy of its own): exports the
// security policy with secedit through a PowerShell, reads the template back through it, parses its
// sections and builds the OVAL password and lockout policy items.
package clr.ixrenix.windows.probe;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.host.XmlDocument;
import clr.host.XmlElement;
import clr.ixrenix.IxrenixLibraryUtilities;
import clr.ixrenix.windows.ScriptLibrary;
import clr.ixrenix.wrappers.StringDictionary;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SecurityTemplate {
    public static final String TEMP = System.getProperty("java.io.tmpdir");
    private static final String NS = "http://oval.mitre.org/XMLSchema/oval-system-characteristics-5#windows";
    /** INF keys counted in days or minutes; OVAL counts seconds. */
    private static final Map<String, Long> UNITS = Map.of("MaximumPasswordAge", 86400L, "MinimumPasswordAge", 86400L,
        "LockoutDuration", 60L, "ResetLockoutCount", 60L);

    public static Map<String, Map<String, String>> Export(PowerShell powerShell, String directory) {
        String file = new File(directory, "secpol.inf").getPath();
        powerShell.AddScript("secedit /export /cfg '" + file.replace("'", "''") + "'").Invoke();
        Map<String, Map<String, String>> sections = new LinkedHashMap<>();
        Map<String, String> section = new LinkedHashMap<>();
        for (Object output : powerShell.AddCommand("Get-Content").AddParameter("Path", file).Invoke()) {
            String line = output.toString().trim();
            int equals = line.indexOf('=');
            if (line.startsWith("[")) sections.put(line.substring(1, line.length() - 1), section = new LinkedHashMap<>());
            else if (equals > 0) section.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
        }
        return sections;
    }

    public static String Password(PowerShell powerShell, String directory) throws Exception {
        return Item(powerShell, directory, new ScriptLibrary().GetPasswordPolicyMap(), "passwordpolicy_item");
    }

    public static String Lockout(PowerShell powerShell, String directory) throws Exception {
        return Item(powerShell, directory, new ScriptLibrary().GetLockoutPolicyMap(), "lockoutpolicy_item");
    }

    /** The mapped [System Access] values as an item; a key the template lacks is not collected. */
    private static String Item(PowerShell powerShell, String directory, StringDictionary[][][] map, String itemName) throws Exception {
        Map<String, String> access = Export(powerShell, directory).getOrDefault("System Access", Map.of());
        PSObject values = new PSObject();
        map[0][0][0].forEach((key, entity) -> {
            String value = access.get(key);
            if (value != null) values.properties.put(entity, UNITS.containsKey(key) && !value.startsWith("-") ? String.valueOf(Long.parseLong(value) * UNITS.get(key)) : value);
        });
        XmlDocument document = new XmlDocument();
        XmlElement item = IxrenixLibraryUtilities.GenerateElement(document, itemName, null, NS);
        document.dom.appendChild(item.dom);
        for (String entity : map[0][0][0].values()) {
            String dataType = entity.equals("password_complexity") || entity.equals("reversible_encryption") ? "boolean" : "int";
            item.dom.appendChild(IxrenixLibraryUtilities.GenerateElement(document, values, entity, dataType, NS).dom);
        }
        return document.getOuterXml();
    }
}
