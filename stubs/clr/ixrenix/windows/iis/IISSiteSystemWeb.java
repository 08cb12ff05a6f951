// Stand-in for the CLR IISSiteSystemWeb probe of the registered assembly: one item per configured
// system.web section of each site's web.config.
package clr.ixrenix.windows.iis;

import clr.host.PowerShell;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

public class IISSiteSystemWeb {
    public String[] Invoke() {
        PowerShell powerShell = PowerShell.Create();
        List<String> items = new ArrayList<>();
        for (Element site : IISConfiguration.Select(powerShell, IISConfiguration.APPHOST, IISConfiguration.SITES)) {
            String name = site.getAttribute("name");
            items.addAll(IISConfiguration.Sections(powerShell, "IIS:\\Sites\\" + name, "system.web", Map.of("site", name)));
        }
        return items.toArray(new String[0]);
    }
}
