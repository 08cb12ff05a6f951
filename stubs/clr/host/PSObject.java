// Stand-in for System.Management.Automation.PSObject: an object with named properties, in order,
// looked up without regard to case as PowerShell does.
package clr.host;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class PSObject {
    public final Map<String, String> properties = new LinkedHashMap<>();

    public String get(String name) {
        for (Map.Entry<String, String> property : properties.entrySet())
            if (property.getKey().equalsIgnoreCase(name)) return property.getValue();
        return null;
    }

    /** PowerShell's list view: one "Name : Value" line per property. */
    @Override
    public String toString() {
        return properties.entrySet().stream().map(p -> p.getKey() + " : " + p.getValue()).collect(Collectors.joining("\n"));
    }
}
