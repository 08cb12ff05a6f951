// Stand-in for the CLR VMHostVSwitchPolicy probe: the hosts' vSwitch security policies.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostVSwitchPolicy {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-VirtualSwitch").Add("Get-SecurityPolicy").Where("VirtualSwitch", item)
            .Items("VMHostVSwitchPolicy", "VirtualSwitch", "AllowPromiscuous", "ForgedTransmits", "MacChanges");
    }
}
