// Stand-in for the CLR AccessTokenObject probe of the registered assembly: the user rights of the
// host that the PowerShell reaches, from the [Privilege Rights] section of its exported security
// template, one item per matching security principal.
package clr.ixrenix.windows.probe;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;
import clr.ixrenix.IxrenixLibraryUtilities;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AccessTokenObject {
    /** With the behaviors' defaults (resolve_group false) a group is reported as itself, not as its members. */
    public AccessTokenItem[] GetAccessTokens(EntityObjectStringType objects, AccessTokenBehaviors behaviors, PowerShell powerShell) {
        Map<String, String> names = new HashMap<>();
        for (String cmdlet : new String[] {"Get-LocalGroup", "Get-LocalUser"})
            for (Object account : powerShell.AddCommand(cmdlet).Invoke()) names.put("*" + ((PSObject) account).get("SID"), ((PSObject) account).get("Name"));
        Map<String, AccessTokenItem> items = new LinkedHashMap<>();
        SecurityTemplate.Export(powerShell, SecurityTemplate.TEMP).getOrDefault("Privilege Rights", Map.of()).forEach((right, principals) -> {
            for (String principal : principals.split(",")) {
                String name = names.getOrDefault(principal.trim(), principal.trim().replaceFirst("^\\*", ""));
                if (IxrenixLibraryUtilities.isMatch(objects, name)) items.computeIfAbsent(name, AccessTokenItem::new).rights.add(right);
            }
        });
        return items.values().toArray(new AccessTokenItem[0]);
    }
}
