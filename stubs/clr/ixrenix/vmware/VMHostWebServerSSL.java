// Stand-in for the CLR VMHostWebServerSSL probe: the hosts' web server certificate.
package clr.ixrenix.vmware;

import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;

public class VMHostWebServerSSL {
    public String Invoke(PowerShell powerShell, EntityObjectStringType filters) {
        return Probe.VMHost(powerShell, filters).Add("Get-VIMachineCertificate")
            .Items("VMHostWebServerSSL", "Entity", "Subject", "Issuer", "NotValidAfter");
    }
}
