// Stand-in for the CLR IISWebServerConfig probe of the registered assembly: one item per configured
// system.webServer section of applicationHost.config.
package clr.ixrenix.windows.iis;

import clr.host.PowerShell;
import java.util.Map;

public class IISWebServerConfig {
    public String[] Invoke() {
        return IISConfiguration.Sections(PowerShell.Create(), IISConfiguration.APPHOST, "system.webServer", Map.of()).toArray(new String[0]);
    }
}
