// Stand-in for the CLR EntityItemCredentialFormatType of the registered assembly: an ASP.NET credentials passwordFormat (FormsAuthPasswordFormat) value to its member name.
package clr.ixrenix.windows.iis;

public class EntityItemCredentialFormatType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "Clear=0 SHA1=1 MD5=2 SHA256=3 SHA384=4 SHA512=5");
    }
}
