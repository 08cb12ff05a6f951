// Stand-in for the CLR VMHostLockdown probe: the hosts' lockdown mode, from their views.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostLockdown {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id) {
        return Probe.VMHost(powerShell, id).Add("Get-View").Items("VMHostLockdown", "Name", "LockdownMode");
    }
}
