// Stand-in for the CLR VMHostVibAcceptanceLevel probe: each VIB's acceptance level (esxcli software vib).
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostVibAcceptanceLevel {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters) {
        return Probe.VMHost(powerShell, filters).Add("Get-EsxCli", "Namespace", "software.vib")
            .Items("VMHostVibAcceptanceLevel", "VMHost", "Name", "AcceptanceLevel");
    }
}
