// Stand-in for the CLR PowerShellRemotingPoc of the registered assembly: a remote PowerShell session
// (settings ComputerName, UserName, Password) and the Windows probes run on the remote host.
package clr.ixrenix.windows.ps;

import clr.host.PSObject;
import clr.host.PowerShell;
import clr.ixrenix.EntityObjectStringType;
import clr.ixrenix.PowerShellUtilities;
import clr.ixrenix.windows.iis.IISConfiguration;
import clr.ixrenix.windows.probe.AccessTokenBehaviors;
import clr.ixrenix.windows.probe.AccessTokenItem;
import clr.ixrenix.windows.probe.AccessTokenObject;
import clr.ixrenix.windows.probe.PasswordAndLockoutPolicy;
import clr.ixrenix.wrappers.StringDictionary;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PowerShellRemotingPoc {
    private final StringDictionary pwshConfig;
    private PowerShell session;

    public PowerShellRemotingPoc(StringDictionary pwshConfig) {
        this.pwshConfig = pwshConfig;
    }

    public void connect() {
        session = PowerShell.Remote(pwshConfig.Get("ComputerName"), pwshConfig.Get("UserName"), pwshConfig.Get("Password"));
    }

    public void connect(String hostName, char[] pass, String user) {
        session = PowerShell.Remote(hostName, user, new String(pass));
    }

    /** timeOut in milliseconds, as WSManConnectionInfo.OpenTimeout. */
    public void connect(String hostName, char[] pass, String user, int timeOut) throws Exception {
        try {
            session = CompletableFuture.supplyAsync(() -> PowerShell.Remote(hostName, user, new String(pass))).get(timeOut, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        } catch (TimeoutException e) {
            throw new TimeoutException("Connecting to remote server " + hostName + " failed: the operation did not complete within " + timeOut + " ms.");
        }
    }

    private PowerShell session() {
        if (session == null) throw new IllegalStateException("Cannot perform operation because Runspace is not in the Opened state. Current state of Runspace is BeforeOpen.");
        return session;
    }

    public String GetWindowsVersion() {
        return ((PSObject) session().AddCommand("Get-CimInstance").AddParameter("ClassName", "Win32_OperatingSystem").Invoke().get(0)).get("Version");
    }

    /** The version's parts, named as System.Version's. */
    public StringDictionary GetWindowsVersion2() {
        StringDictionary parts = new StringDictionary();
        String[] names = {"Major", "Minor", "Build", "Revision"}, values = GetWindowsVersion().split("\\.");
        for (int i = 0; i < values.length; i++) parts.Add(names[i], values[i]);
        return parts;
    }

    public void AddScriptLibrary(String path, String scriptEntry) {
        new PowerShellUtilities(session()).ImportScript(path, scriptEntry);
    }

    public String GetPasswordPolicy() throws Exception {
        return new PasswordAndLockoutPolicy().GetPasswordPolicy(session());
    }

    public String GetLockoutPolicy() throws Exception {
        return new PasswordAndLockoutPolicy().GetLockoutPolicy(session());
    }

    public StringDictionary GetEnvironment() {
        StringDictionary environment = new StringDictionary();
        for (Object variable : session().AddCommand("Get-ChildItem").AddParameter("Path", "Env:").Invoke())
            environment.Add(((PSObject) variable).get("Name"), ((PSObject) variable).get("Value"));
        return environment;
    }

    public StringDictionary[] GetIISSiteBindings() {
        return IISConfiguration.Bindings(session()).stream().map(binding -> {
            StringDictionary dictionary = new StringDictionary();
            dictionary.putAll(binding);
            return dictionary;
        }).toArray(StringDictionary[]::new);
    }

    public AccessTokenItem[] GetAccessTokens(EntityObjectStringType objects, AccessTokenBehaviors behaviors) {
        return new AccessTokenObject().GetAccessTokens(objects, behaviors, session());
    }
}
