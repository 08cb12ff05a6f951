// Stand-in for the CLR PasswordAndLockoutPolicy probe of the registered assembly: the password and
// lockout policy of the host that the given PowerShell reaches, as OVAL items.
package clr.ixrenix.windows.probe;

import clr.host.PowerShell;

public class PasswordAndLockoutPolicy {
    public String GetPasswordPolicy(PowerShell powerShell) throws Exception {
        return SecurityTemplate.Password(powerShell, SecurityTemplate.TEMP);
    }

    public String GetLockoutPolicy(PowerShell powerShell) throws Exception {
        return SecurityTemplate.Lockout(powerShell, SecurityTemplate.TEMP);
    }
}
