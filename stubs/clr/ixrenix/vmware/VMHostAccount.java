// Stand-in for the CLR VMHostAccount probe: the hosts' local accounts.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostAccount {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id, EntityObjectStringType settings) {
        return Probe.VMHost(powerShell, id).Add("Get-VMHostAccount").Where("Id", settings)
            .Items("VMHostAccount", "VMHost", "Id", "Description");
    }
}
