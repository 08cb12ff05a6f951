// Stand-in for the CLR VMDevice probe: the VMs' devices of one type, from the type's command, or for
// serial and parallel ports from the VMs' views.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMDevice {
    public String Invoke(PowerShell powerShell, EntityObjectStringType vm, EntityObjectVMDeviceType deviceType) {
        boolean port = deviceType.IsSerialOrParallel();
        Probe probe = Probe.VM(powerShell, vm);
        if (port) {
            EntityObjectStringType type = new EntityObjectStringType();
            type.SetValue(deviceType.GetDeviceType());
            type.SetOperation("case insensitive equals");
            probe.Add("Get-View").Where("DeviceType", type);
        } else probe.Add(deviceType.GetCommand());
        return probe.Items("VMDevice", "Parent", "Name", "Connected", "StartConnected");
    }
}
