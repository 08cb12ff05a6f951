// Stand-in for the CLR PowerCLIUtilities: a PowerShell session to a vCenter (Connect-VIServer) that
// runs PowerCLI expressions after its script libraries, and runs the host and VM probes.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;
import java.util.LinkedHashMap;
import java.util.Map;

public class PowerCLIUtilities {
    private final PowerShell powerShell = PowerShell.Create();
    private final Map<String, String> libraries = new LinkedHashMap<>();
    private boolean connected;

    public boolean Connect(String server, String user, String password) {
        try {
            powerShell.AddCommand("Connect-VIServer").AddParameter("Server", server).AddParameter("User", user)
                .AddParameter("Password", password).Invoke();
            return connected = true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void Disconnect() {
        powerShell.AddCommand("Disconnect-VIServer").AddParameter("Confirm", false).Invoke();
        connected = false;
    }

    public boolean IsConnected() {
        return connected;
    }

    public String InvokePowerCLIExpression(String script) {
        return powerShell.AddScript(String.join("\n", libraries.values()) + "\n" + script).InvokeText();
    }

    public String InvokePowerCLIScriptBlock(String script) {
        return InvokePowerCLIExpression(script);
    }

    public String InvokePowerCLIScriptBlock(String[] scriptLines) {
        return InvokePowerCLIExpression(String.join("\n", scriptLines));
    }

    public void AddScriptLibrary(String name, String script) {
        libraries.put(name, script);
    }

    public String GetVMHostAdvancedSetting(EntityObjectStringType host, EntityObjectStringType setting) {
        return new VMHostAdvancedSetting().Invoke(powerShell, host, setting);
    }

    public String GetVMHostAcceptanceLevel(EntityObjectStringType host) {
        return new VMHostAcceptanceLevel().Invoke(powerShell, host);
    }

    public String GetVMHostVibAcceptanceLevel(EntityObjectStringType host) {
        return new VMHostVibAcceptanceLevel().Invoke(powerShell, host);
    }

    public String GetVMHostVib(EntityObjectStringType host, EntityObjectStringType vib) {
        return new VMHostVib().Invoke(powerShell, host, vib);
    }

    public String GetVMHostAccount(EntityObjectStringType host, EntityObjectStringType account) {
        return new VMHostAccount().Invoke(powerShell, host, account);
    }

    public String GetVMHostAuthentication(EntityObjectStringType host) {
        return Probe.VMHost(powerShell, host).Add("Get-VMHostAuthentication")
            .Items("VMHostAuthentication", "VMHost", "Domain", "DomainMembershipStatus", "TrustedDomains");
    }

    public String GetVMHostBusAdapter(EntityObjectStringType host, EntityObjectStringType adapter) {
        return new VMHostBusAdapter().Invoke(powerShell, adapter, host);
    }

    public String GetVMHostIscsiHostBusAdapter(EntityObjectStringType host) {
        return new VMHostIscsiHostBusAdapter().Invoke(powerShell, host);
    }

    public String GetVMHostCoredump(EntityObjectStringType host) {
        return new VMHostCoredump().Invoke(powerShell, host);
    }

    public String GetVMHostFirewallException(EntityObjectStringType host, EntityObjectStringType exception) {
        return new VMHostFirewallException().Invoke(powerShell, host, exception);
    }

    public String GetVMHostLockdown(EntityObjectStringType host) {
        return new VMHostLockdown().Invoke(powerShell, host);
    }

    public String GetVMHostModule(EntityObjectStringType host, EntityObjectStringType module) {
        return new VMHostModule().Invoke(powerShell, module, host);
    }

    public String GetVMHostNTPServer(EntityObjectStringType host, EntityObjectStringType ntpServer) {
        return new VMHostNTPServer().Invoke(powerShell, host, ntpServer);
    }

    public String GetVMHostService(EntityObjectStringType host, EntityObjectStringType service) {
        return new VMHostService().Invoke(powerShell, host, service);
    }

    public String GetVMHostSnmp(EntityObjectStringType host) {
        return new VMHostSnmp().Invoke(powerShell, host);
    }

    public String GetVMHostVSwitchPolicy(EntityObjectStringType host, EntityObjectStringType portGroup) {
        return new VMHostVSwitchPolicy().Invoke(powerShell, host, portGroup);
    }

    public String GetVMHostWebServerSSL(EntityObjectStringType host) {
        return new VMHostWebServerSSL().Invoke(powerShell, host);
    }

    public String GetVMAdvancedSetting(EntityObjectStringType vm, EntityObjectStringType id) {
        return new VMAdvancedSetting().Invoke(powerShell, vm, id);
    }

    public String GetVMDevice(EntityObjectStringType vm, EntityObjectVMDeviceType deviceType) {
        return new VMDevice().Invoke(powerShell, vm, deviceType);
    }

    public String GetVMHardDiskDevice(EntityObjectStringType vm, EntityObjectVMDeviceType deviceType) {
        return new VMHardDiskDevice().Invoke(powerShell, vm, deviceType);
    }

    public String GetVMResourceConfig(EntityObjectStringType vm) {
        return new VMResourceConfig().Invoke(powerShell, vm);
    }

    public String GetVirtualPortGroup(EntityObjectStringType host, EntityObjectStringType vSwitch) {
        return new VirtualPortGroup().Invoke(powerShell, host, vSwitch);
    }
}
