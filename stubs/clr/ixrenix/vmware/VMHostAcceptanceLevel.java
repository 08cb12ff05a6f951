// Stand-in for the CLR VMHostAcceptanceLevel probe: the hosts' acceptance level (esxcli software).
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostAcceptanceLevel {
    public String Invoke(PowerShell powerShell, EntityObjectStringType id) {
        return Probe.VMHost(powerShell, id).Add("Get-EsxCli", "Namespace", "software.acceptance")
            .Items("VMHostAcceptanceLevel", "VMHost", "AcceptanceLevel");
    }
}
