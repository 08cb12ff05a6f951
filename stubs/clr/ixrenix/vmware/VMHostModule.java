// Stand-in for the CLR VMHostModule probe: the hosts' VMkernel modules.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostModule {
    public String Invoke(PowerShell powerShell, EntityObjectStringType module, EntityObjectStringType id) {
        return Probe.VMHost(powerShell, id).Add("Get-VMHostModule").Where("Name", module)
            .Items("VMHostModule", "VMHost", "Name", "Options");
    }
}
