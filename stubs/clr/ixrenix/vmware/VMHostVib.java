// Stand-in for the CLR VMHostVib probe: the hosts' VIBs (esxcli software vib).
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostVib {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters, EntityObjectStringType item) {
        return Probe.VMHost(powerShell, filters).Add("Get-EsxCli", "Namespace", "software.vib").Where("Name", item)
            .Items("VMHostVib", "VMHost", "Name", "Version", "AcceptanceLevel");
    }
}
