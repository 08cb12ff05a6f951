// Stand-in for the CLR VMHostNTPServer probe: the hosts' NTP servers.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostNTPServer {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-VMHostNtpServer").Where("Name", item)
            .Items("VMHostNTPServer", "VMHost", "Name");
    }
}
