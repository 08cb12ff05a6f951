// Stand-in for the CLR EntityItemMachineKeyValidationType of the registered assembly: an ASP.NET machineKey validation (MachineKeyValidation) value to its member name.
package clr.ixrenix.windows.iis;

public class EntityItemMachineKeyValidationType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, false, "MD5=0 SHA1=1 TripleDES=2 AES=3 HMACSHA256=4 HMACSHA384=5 HMACSHA512=6 Custom=7");
    }
}
