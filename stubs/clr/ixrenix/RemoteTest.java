// Stand-in for the CLR RemoteTest of the registered assembly: a script run in a remote PowerShell
// session on the host stand-in.
package clr.ixrenix;

import clr.host.PowerShell;

public class RemoteTest {
    public String InvokeRemotePowerShell(String username, String password, String remoteServer, String script) {
        return PowerShell.Remote(remoteServer, username, password).AddScript(script).InvokeText();
    }
}
