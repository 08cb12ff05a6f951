// Stand-in for the CLR EntityItemProtectionType of the registered assembly: an ASP.NET forms protection (FormsProtectionEnum) value to its member name.
package clr.ixrenix.windows.iis;

public class EntityItemProtectionType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "All=0 None=1 Encryption=2 Validation=3");
    }
}
