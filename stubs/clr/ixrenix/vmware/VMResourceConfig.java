// Stand-in for the CLR VMResourceConfig probe: the VMs' resources.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMResourceConfig {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters) {
        return Probe.VM(powerShell, filters).Add("Get-VMResourceConfiguration")
            .Items("VMResourceConfig", "VM", "CpuSharesLevel", "MemSharesLevel", "CpuLimitMhz", "MemLimitMB");
    }
}
