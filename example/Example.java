/*
 * Shows the start-up order a Java caller needs: start the jni4net bridge, register the proxy
 * assembly, and only then build or call any proxy. It then uses a string dictionary, a one-line
 * expression, a vCenter connection with a lockdown query, the local password policy and the IIS
 * site bindings, and prints each result.
 */
import ixrenix.IXRENIXLibrary;
import ixrenix.vmware.PowerCLIUtilities;
import ixrenix.windows.PasswordPolicy;
import ixrenix.windows.iis.IISUtilities;
import ixrenix.wrappers.StringDictionary;
import java.io.File;
import net.sf.jni4net.Bridge;

/** A jni4net caller's part: start the bridge, register the assembly, use the proxies. */
public class Example {
    public static void main(String[] args) throws Exception {
        Bridge.init();
        // The path is relative, so the DLL must sit in the working directory. Proxies built before
        // registration fail to bind.
        Bridge.LoadAndRegisterAssemblyFrom(new File("ixrenix.j4n.dll"));

        StringDictionary dictionary = new StringDictionary();
        dictionary.Add("host", "esx01");
        System.out.println("dictionary: host = " + dictionary.Get("host"));

        System.out.println(IXRENIXLibrary.InvokeExpression("Get-Service -Name WinRM | Select-Object -Property Name,Status"));

        PowerCLIUtilities vCenter = new PowerCLIUtilities();
        vCenter.Connect("vc01", "auditor", "Example-Only-2");
        System.out.println(vCenter.GetVMHostLockdown(null));

        System.out.println(new PasswordPolicy().GetPasswordPolicy());

        for (String binding : new IISUtilities().GetIISSiteBindings()) System.out.println(binding);
    }
}
