// Stand-in for the CLR VMHardDiskDevice probe: the VMs' hard disks, listed by the device type's command.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHardDiskDevice {
    public String Invoke(PowerShell powerShell, EntityObjectStringType vm, EntityObjectVMDeviceType deviceType) {
        String command = deviceType.GetCommand();
        return Probe.VM(powerShell, vm).Add(command)
            .Items("VMHardDiskDevice", "Parent", "Name", "Persistence", "DiskType", "StorageFormat", "CapacityGB");
    }
}
