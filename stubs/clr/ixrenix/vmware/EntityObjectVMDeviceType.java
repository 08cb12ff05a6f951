// Stand-in for the CLR EntityObjectVMDeviceType: a VM device type named by the PowerCLI command that
// lists it (Get-HardDisk: HardDisk). Serial and parallel ports have no cmdlet; probes use the VM view.
package clr.ixrenix.vmware;

public class EntityObjectVMDeviceType {
    private String command;

    public void SetCommand(String command) {
        this.command = command;
    }

    public String GetCommand() {
        return command;
    }

    public String GetDeviceType() {
        return command.substring(command.indexOf('-') + 1);
    }

    public boolean IsSerialOrParallel() {
        return GetDeviceType().matches("(?i)(Serial|Parallel)Port");
    }
}
