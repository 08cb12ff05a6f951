// Stand-in for the CLR PasswordPolicy of the registered assembly: the host's password policy as an
// OVAL passwordpolicy_item, on a given PowerShell or one of its own.
package clr.ixrenix.windows;

import clr.host.PowerShell;
import clr.ixrenix.windows.probe.SecurityTemplate;

public class PasswordPolicy {
    private final PowerShell powershell;

    public PasswordPolicy(PowerShell powershell) {
        this.powershell = powershell;
    }

    public PasswordPolicy() {
        this(PowerShell.Create());
    }

    public String GetPasswordPolicy() throws Exception {
        return SecurityTemplate.Password(powershell, SecurityTemplate.TEMP);
    }
}
