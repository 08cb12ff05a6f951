// Stand-in for the CLR EntityItemCustomErrorsType of the registered assembly: an ASP.NET customErrors mode (CustomErrorsMode) value to its member name.
package clr.ixrenix.windows.iis;

public class EntityItemCustomErrorsType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "RemoteOnly=0 On=1 Off=2");
    }
}
