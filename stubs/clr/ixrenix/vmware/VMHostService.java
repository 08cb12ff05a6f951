// Stand-in for the CLR VMHostService probe: the hosts' services by key.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostService {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-VMHostService").Where("Key", item)
            .Items("VMHostService", "VMHost", "Key", "Label", "Policy", "Running");
    }
}
