// Stand-in for the CLR EntityItemCookielessType of the registered assembly: an ASP.NET cookieless (HttpCookieMode) value to its member name.
package clr.ixrenix.windows.iis;

public class EntityItemCookielessType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "UseUri=0 UseCookies=1 AutoDetect=2 UseDeviceProfile=3");
    }
}
