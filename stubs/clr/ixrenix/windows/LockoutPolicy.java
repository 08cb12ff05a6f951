// Stand-in for the CLR LockoutPolicy of the registered assembly: the local host's account lockout
// policy as an OVAL lockoutpolicy_item, exported into the given folder or the temp folder.
package clr.ixrenix.windows;

import clr.host.PowerShell;
import clr.ixrenix.windows.probe.SecurityTemplate;

public class LockoutPolicy {
    public String GetLockoutPolicy() throws Exception {
        return GetLockoutPolicy(SecurityTemplate.TEMP);
    }

    public String GetLockoutPolicy(String workingDirectory) throws Exception {
        return SecurityTemplate.Lockout(PowerShell.Create(), workingDirectory);
    }
}
