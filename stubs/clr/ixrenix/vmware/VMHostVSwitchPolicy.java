// Stand-in for the CLR VMHostVSwitchPolicy probe: the security policies of the hosts' port groups.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostVSwitchPolicy {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-VirtualPortGroup").Add("Get-SecurityPolicy").Where("VirtualPortGroup", item)
            .Items("VMHostVSwitchPolicy", "VirtualPortGroup", "AllowPromiscuous", "ForgedTransmits", "MacChanges");
    }
}
