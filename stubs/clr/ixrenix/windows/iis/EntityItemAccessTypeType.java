// Stand-in for the CLR EntityItemAccessTypeType of the registered assembly: an IIS handlers accessPolicy (flags) value to its member names, combined.
package clr.ixrenix.windows.iis;

public class EntityItemAccessTypeType {
    public static String translate(String value) {
        return IISConfiguration.Translate(value, true, "None=0 Read=1 Write=2 Execute=4 Source=16 Script=512 NoRemoteWrite=1024 NoRemoteRead=4096 NoRemoteExecute=8192 NoRemoteScript=16384");
    }
}
