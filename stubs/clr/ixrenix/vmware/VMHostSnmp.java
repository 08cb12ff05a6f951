// Stand-in for the CLR VMHostSnmp probe: the hosts' SNMP agents.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostSnmp {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters) {
        return Probe.VMHost(powerShell, filters).Add("Get-VMHostSnmp")
            .Items("VMHostSnmp", "VMHost", "Enabled", "Port", "ReadOnlyCommunities");
    }
}
