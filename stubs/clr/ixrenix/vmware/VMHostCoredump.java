// Stand-in for the CLR VMHostCoredump probe: the hosts' core dump partitions.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostCoredump {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id) {
        return Probe.VMHost(powerShell, id).Add("Get-VMHostDiagnosticPartition")
            .Items("VMHostCoredump", "VMHost", "CanonicalName", "Active", "Type");
    }
}
