// Stand-in for the CLR IISSiteBindings probe of the registered assembly: one item per site binding of
// applicationHost.config.
package clr.ixrenix.windows.iis;

import clr.host.PowerShell;

public class IISSiteBindings {
    public String[] Invoke() {
        return IISConfiguration.Bindings(PowerShell.Create()).stream().map(binding -> IISConfiguration.Item("binding", binding.entrySet())).toArray(String[]::new);
    }
}
