// Stand-in for the CLR EntityItemTrustLevelType of the registered assembly: an ASP.NET trust level, named or
// numeric as the AspNetHostingPermissionLevel it grants (Full = Unrestricted, 600), to its name.
package clr.ixrenix.windows.iis;

public class EntityItemTrustLevelType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "Minimal=200 Low=300 Medium=400 High=500 Full=600");
    }
}
