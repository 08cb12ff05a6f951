// Stand-in for the CLR VMHostIscsiHostBusAdapter probe: the hosts' iSCSI adapters.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostIscsiHostBusAdapter {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id) {
        return Probe.VMHost(powerShell, id).Add("Get-VMHostHba", "Type", "IScsi")
            .Items("VMHostIscsiHostBusAdapter", "VMHost", "Device", "IScsiName", "ChapType");
    }
}
