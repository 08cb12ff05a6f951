// Stand-in for the CLR VMHostAdvancedSetting probe: the hosts' advanced settings.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostAdvancedSetting {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id, EntityObjectStringType settings) {
        return Probe.VMHost(powerShell, id).Add("Get-AdvancedSetting").Where("Name", settings)
            .Items("VMHostAdvancedSetting", "Entity", "Name", "Value");
    }
}
