// Stand-in for the CLR VMHostFirewallException probe: the hosts' firewall rule sets.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostFirewallException {
    public String Invoke(PowerShell powerShell, EntityObjectStringType hostName, EntityObjectStringType ruleSetName) {
        return Probe.VMHost(powerShell, hostName).Add("Get-VMHostFirewallException").Where("Name", ruleSetName)
            .Items("VMHostFirewallException", "VMHost", "Name", "Enabled", "IncomingPorts");
    }
}
