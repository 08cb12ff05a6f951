// Stand-in for the CLR VirtualPortGroup probe: the hosts' port groups by vSwitch.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VirtualPortGroup {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-VirtualPortGroup").Where("VirtualSwitchName", item)
            .Items("VirtualPortGroup", "VMHost", "Name", "VirtualSwitchName", "VLanId");
    }
}
