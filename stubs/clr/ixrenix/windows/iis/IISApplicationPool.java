// Stand-in for the CLR IISApplicationPool probe of the registered assembly: one item per application pool
// of applicationHost.config (its attributes and those of its settings, e.g. processModel).
package clr.ixrenix.windows.iis;

public class IISApplicationPool {
    public String[] Invoke() {
        return IISConfiguration.Items("applicationPool", "/configuration/system.applicationHost/applicationPools/add", ". | .//*");
    }
}
