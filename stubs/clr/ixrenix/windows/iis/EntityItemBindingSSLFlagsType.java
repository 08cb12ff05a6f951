// Stand-in for the CLR EntityItemBindingSSLFlagsType of the registered assembly: an IIS binding's sslFlags (SslFlags) value to its member names, combined.
package clr.ixrenix.windows.iis;

public class EntityItemBindingSSLFlagsType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, true, "None=0 Sni=1 CentralCertStore=2 DisableHTTP2=4 DisableOCSPStp=8 DisableQUIC=16 DisableTLS13=32 DisableLegacyTLS=64");
    }
}
