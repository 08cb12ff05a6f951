// Stand-in for the CLR IISUtilities of the registered assembly: runs the IIS configuration probes.
package clr.ixrenix.windows.iis;

public class IISUtilities {
    public String[] GetApplicationHostConfig() {
        return new IISApplicationHostConfig().Invoke();
    }

    public String[] GetIISWebServerConfig() {
        return new IISWebServerConfig().Invoke();
    }

    public String[] GetIISApplicationPool() {
        return new IISApplicationPool().Invoke();
    }

    public String[] GetIISSiteBindings() {
        return new IISSiteBindings().Invoke();
    }

    public String[] GetIISSiteSystemWeb() {
        return new IISSiteSystemWeb().Invoke();
    }
}
