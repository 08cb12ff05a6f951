// Stand-in for the CLR IISApplicationHostConfig probe of the registered assembly: one item per site of
// applicationHost.config (the site's attributes, its root application's pool and physical path).
package clr.ixrenix.windows.iis;

public class IISApplicationHostConfig {
    public String[] Invoke() {
        return IISConfiguration.Items("site", IISConfiguration.SITES, ". | application[@path='/'] | application[@path='/']/virtualDirectory[@path='/']");
    }
}
