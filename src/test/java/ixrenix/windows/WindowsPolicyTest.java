/*
 * Checks the Windows policy probes and the remote session class against host data. The data holds
 * local security policy sections, local groups and users, and a remote computer win02 with its own
 * policy, OS version, environment and IIS config path. Each local probe gets a new PowerShell from
 * the ps helper, while the remote class must connect before any query. Results are OVAL-style XML
 * strings, string dictionaries, or one access-token line per principal.
 */
package ixrenix.windows;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.ClrTest;
import ixrenix.PowerShellUtilities;
import ixrenix.windows.probe.*;
import ixrenix.windows.ps.PowerShellRemotingPoc;
import ixrenix.wrappers.StringDictionary;
import java.nio.file.*;
import java.util.*;
import net.sf.jni4net.Bridge;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import system.collections.IDictionary;

class WindowsPolicyTest extends ClrTest {
    @BeforeEach
    void data() throws Exception {
        // A minimal applicationHost.config with one site and one binding, reached only through the
        // remote Get-WebConfigFile record.
        Path iis = Files.writeString(Files.createTempFile("applicationHost", ".config"), "<configuration><system.applicationHost><sites>"
            + "<site name='Web'><bindings><binding protocol='http' bindingInformation='*:80:'/></bindings></site></sites></system.applicationHost></configuration>");
        // Ages are in days and lockout times in minutes, as the expected seconds below show.
        // Privilege Rights lists SIDs marked with '*' or plain account names, separated by commas.
        hostData("SecurityPolicy|Section=System Access|MinimumPasswordAge=1|MaximumPasswordAge=60|MinimumPasswordLength=14|PasswordComplexity=1"
                + "|PasswordHistorySize=24|LockoutBadCount=5|ResetLockoutCount=15|LockoutDuration=30",
            "SecurityPolicy|Section=Privilege Rights|SeBackupPrivilege=*S-1-5-32-544,*S-1-5-32-551|SeDenyNetworkLogonRight=Guest"
                + "|SeNetworkLogonRight=*S-1-5-32-544,*S-1-5-11",
            "Get-LocalGroup|Name=Administrators|SID=S-1-5-32-544", "Get-LocalGroup|Name=Backup Operators|SID=S-1-5-32-551",
            "Get-LocalUser|Name=Guest|SID=S-1-5-21-7-501", "Computer|Name=win02|User=admin|Password=pw",
            "SecurityPolicy|Section=System Access|MinimumPasswordLength=8|LockoutBadCount=10|Computer=win02",
            "SecurityPolicy|Section=Privilege Rights|SeDebugPrivilege=*S-1-5-32-544|Computer=win02",
            "Get-LocalGroup|Name=Administrators|SID=S-1-5-32-544|Computer=win02",
            "Get-CimInstance|ClassName=Win32_OperatingSystem|Version=10.0.20348|Computer=win02",
            "Get-ChildItem|Path=Env:|Name=COMPUTERNAME|Value=WIN02|Computer=win02", "Module|Name=WebAdministration",
            "Get-WebConfigFile|PSPath=MACHINE/WEBROOT/APPHOST|FullName=" + iis + "|Computer=win02");
    }

    static system.Object ps() {
        // Each call builds a new utilities object and returns its PowerShell, so probes share no
        // session state.
        return new PowerShellUtilities().GetPowerShell();
    }

    static List<String> tokens(String value, String operation, AccessTokenObject probe, PowerShellRemotingPoc remote) {
        // Without a remote object, the local probe runs on a new PowerShell. Either way, each
        // token prints as one 'principal: rights' line.
        return Arrays.stream(remote == null ? probe.GetAccessTokens(entity(value, operation), new AccessTokenBehaviors(), ps())
            : remote.GetAccessTokens(entity(value, operation), new AccessTokenBehaviors())).map(Object::toString).toList();
    }

    @Test
    void passwordPolicyInOvalUnits() {
        String xml = new PasswordPolicy(ps()).GetPasswordPolicy();
        // Days become seconds: 60 × 86400 = 5184000, and 1 day = 86400. Length and history pass
        // through unchanged, complexity becomes a boolean element, and reversible encryption,
        // which is absent from the data, is marked not collected.
        assertTrue(xml.matches(".*>5184000</max_passwd_age>.*>86400</min_passwd_age>.*>14</min_passwd_len>.*>24</password_hist_len>"
            + "<password_complexity datatype=.boolean.>1</password_complexity><reversible_encryption status=.not collected./>.*"), xml);
        // The combined policy class must give byte-identical XML.
        assertEquals(xml, new PasswordAndLockoutPolicy().GetPasswordPolicy(ps()));
        system.Array map = (system.Array) new ScriptLibrary().GetPasswordPolicyMap();
        // The map is a nested array whose [0][0][0] element is a dictionary from policy key names
        // to OVAL element names.
        IDictionary names = Bridge.cast(((system.Array) ((system.Array) map.getItem(0)).getItem(0)).getItem(0), IDictionary.class);
        assertEquals("min_passwd_len", names.getItem(new system.String("MinimumPasswordLength")).toString());
    }

    @Test
    void lockoutPolicyInTempOrWorkingDirectory(@TempDir Path directory) {
        String xml = new LockoutPolicy().GetLockoutPolicy();
        // A 30-minute lockout becomes 1800 seconds and the 15-minute reset becomes 900, while the
        // threshold stays at 5.
        assertTrue(xml.matches(".*>1800</lockout_duration>.*>900</lockout_observation_window>.*>5</lockout_threshold>.*"), xml);
        // Given a directory, the probe writes secpol.inf there and reports the same values.
        assertEquals(xml, new LockoutPolicy().GetLockoutPolicy(directory.toString()));
        assertTrue(Files.exists(directory.resolve("secpol.inf")));
        assertEquals(xml, new PasswordAndLockoutPolicy().GetLockoutPolicy(ps()));
    }

    @Test
    void userRightsOfMatchingPrincipals() {
        AccessTokenObject probe = new AccessTokenObject();
        // SIDs resolve to names through the Get-LocalGroup records. Both rights held by
        // Administrators land on one line.
        assertEquals(List.of("Administrators: SeBackupPrivilege, SeNetworkLogonRight"), tokens("Administrators", null, probe, null));
        // The pattern runs on resolved names. Guest resolves through Get-LocalUser, and S-1-5-11
        // has no record, so it stays as the SID and can still match.
        assertEquals(List.of("Backup Operators: SeBackupPrivilege", "Guest: SeDenyNetworkLogonRight", "S-1-5-11: SeNetworkLogonRight"),
            tokens("^(Ba|Gu|S-)", "pattern match", probe, null));
    }

    @Test
    void remoteHostsData() {
        // ComputerName, UserName and Password give the target and credentials that connect() uses.
        StringDictionary config = new StringDictionary();
        config.Add("ComputerName", "win02");
        config.Add("UserName", "admin");
        config.Add("Password", "pw");
        PowerShellRemotingPoc remote = new PowerShellRemotingPoc(config);
        remote.connect();
        assertEquals("10.0.20348", remote.GetWindowsVersion());
        // The version is split into parts, and 20348 lands under Build.
        assertEquals("20348", remote.GetWindowsVersion2().Get("Build"));
        assertEquals("WIN02", remote.GetEnvironment().Get("COMPUTERNAME"));
        // These values come from the records tagged Computer=win02, not the local ones: length 8
        // and threshold 10.
        assertTrue(remote.GetPasswordPolicy().contains(">8</min_passwd_len>"));
        assertTrue(remote.GetLockoutPolicy().contains(">10</lockout_threshold>"));
        assertEquals(List.of("Administrators: SeDebugPrivilege"), tokens("Administrators", null, null, remote));
        // Bindings are read from the file that the remote Get-WebConfigFile record points to.
        assertEquals("*:80:", remote.GetIISSiteBindings()[0].Get("bindingInformation"));
    }

    @Test
    void remotingFailsBeforeConnectAndWithWrongCredentials() {
        // Any query before connect throws InvalidOperationException. A connect with a wrong
        // password fails and leaves the object unconnected, so the same exception follows.
        PowerShellRemotingPoc remote = new PowerShellRemotingPoc(new StringDictionary());
        assertThrows(system.InvalidOperationException.class, remote::GetPasswordPolicy);
        assertTrue(assertThrows(system.Exception.class, () -> remote.connect("win02", "no".toCharArray(), "admin", 5000))
            .getMessage().endsWith("Access is denied."));
        assertThrows(system.InvalidOperationException.class, remote::GetWindowsVersion);
    }
}
