// Stand-in for the CLR VMHostBusAdapter probe: the hosts' adapters of a type.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostBusAdapter {
    public String Invoke(PowerShell powerShell, EntityObjectStringType hostBusAdapterType, EntityObjectStringType hostName) {
        return Probe.VMHost(powerShell, hostName).Add("Get-VMHostHba").Where("Type", hostBusAdapterType)
            .Items("VMHostBusAdapter", "VMHost", "Device", "Type", "Model", "Status");
    }
}
