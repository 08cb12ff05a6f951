// Stand-in for the CLR VMAdvancedSetting probe: the VMs' advanced settings.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMAdvancedSetting {
    public String Invoke(PowerShell powerShell, EntityObjectStringType vm, EntityObjectStringType id) {
        return Probe.VM(powerShell, vm).Add("Get-AdvancedSetting").Where("Name", id)
            .Items("VMAdvancedSetting", "Entity", "Name", "Value");
    }
}
