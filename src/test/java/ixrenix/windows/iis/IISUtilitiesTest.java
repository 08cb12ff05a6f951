/*
 * Checks IISUtilities and the IIS value translators against two config files written before each
 * test. One is an applicationHost.config with one pool, one site, two bindings and webServer
 * sections; the other is a site web.config with system.web settings. Host data points
 * Get-WebConfigFile at these files for the apphost path and the Shop site. Each reader returns one
 * XML string per application, pool, binding or section found.
 */
package ixrenix.windows.iis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixrenix.ClrTest;
import ixrenix.IxrenixLibraryUtilities;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IISUtilitiesTest extends ClrTest {
    @BeforeEach
    void configure() throws Exception {
        // The files and host data are rebuilt before every test, because the version test replaces
        // the host data.
        Path host = Files.createTempFile("applicationHost", ".config"), web = Files.createTempFile("web", ".config");
        Files.writeString(host, "<configuration><system.applicationHost><applicationPools><add name='Pool1' managedPipelineMode='Classic'>"
            + "<processModel identityType='LocalSystem'/>"
            + "<recycling><periodicRestart><schedule><add value='03:00:00'/><add value='15:30:00'/></schedule></periodicRestart></recycling></add></applicationPools>"
            + "<sites><site name='Shop' id='2'><application path='/' applicationPool='Pool1'>"
            + "<virtualDirectory path='/' physicalPath='D:\\shop'/></application><bindings><binding protocol='https' bindingInformation='*:443:shop' sslFlags='3'/>"
            + "<binding protocol='http' bindingInformation='*:80:'/></bindings></site></sites></system.applicationHost><system.webServer>"
            + "<handlers accessPolicy='read,write'><add name='x' path='*'/></handlers></system.webServer>"
            + "<location path='Shop'><system.webServer><directoryBrowse enabled='true'/></system.webServer></location></configuration>");
        Files.writeString(web, "<configuration><system.web><customErrors mode='off'/><authentication mode='Forms'><forms protection='2' cookieless='autodetect'>"
            + "<credentials passwordFormat='clear'/></forms></authentication><machineKey validation='sha1'/><trust level='high'/></system.web></configuration>");
        // The apphost path and IIS:\Sites\ plus the site name each map to one of the two files.
        hostData("Module|Name=WebAdministration", "Get-WebConfigFile|PSPath=MACHINE/WEBROOT/APPHOST|FullName=" + host,
            "Get-WebConfigFile|PSPath=IIS:\\Sites\\Shop|FullName=" + web);
    }

    @Test
    void translation() {
        // Numeric flags decode to names joined by ', ': 513 = 512 + 1 gives Read and Script. Names
        // in any case are normalised, 1024 adds NoRemoteWrite, and 0 gives None.
        assertEquals("Read, Script", EntityItemAccessTypeType.translate("513"));
        assertEquals("Read, Script, NoRemoteWrite", EntityItemAccessTypeType.translate("script, READ, 1024"));
        assertEquals("None", EntityItemAccessTypeType.translate("0"));
        // 3 = 1 + 2 gives Sni and CentralCertStore.
        assertEquals("Sni, CentralCertStore", EntityItemBindingSSLFlagsType.translate("3"));
        // Some translators map a number to one name, such as 3 to UseDeviceProfile. Others fix the
        // case of a name, such as sha256 to SHA256.
        assertEquals("UseDeviceProfile", EntityItemCookielessType.translate("3"));
        assertEquals("SHA256", EntityItemCredentialFormatType.translate("sha256"));
        assertEquals("RemoteOnly", EntityItemCustomErrorsType.translate("remoteonly"));
        assertEquals("HMACSHA512", EntityItemMachineKeyValidationType.translate("6"));
        assertEquals("Validation", EntityItemProtectionType.translate("VALIDATION"));
        assertEquals("Full", EntityItemTrustLevelType.translate("600"));
        // Input that can't be translated comes back unchanged. That covers an unknown name, an
        // out-of-range number, a list containing a bad name, and 2048.
        assertEquals("Sometimes", EntityItemCustomErrorsType.translate("Sometimes"));
        assertEquals("9", EntityItemProtectionType.translate("9"));
        assertEquals("Read, Bogus", EntityItemAccessTypeType.translate("Read, Bogus"));
        assertEquals("2048", EntityItemAccessTypeType.translate("2048"));
    }

    @Test
    void sites() {
        // One string per application, holding the site id and name, then the pool, path and
        // physical path from its root virtual directory.
        assertArrayEquals(new String[] {"<site><id>2</id><name>Shop</name><applicationPool>Pool1</applicationPool><path>/</path>"
            + "<physicalPath>D:\\shop</physicalPath></site>"}, new IISUtilities().GetApplicationHostConfig());
    }

    @Test
    void webServerSections() {
        // Sections under a location element gain a location value with its path, while top-level
        // ones have none. accessPolicy is translated, so 'read,write' becomes 'Read, Write'.
        assertArrayEquals(new String[] {"<system.webServer><section>system.webServer/handlers</section><accessPolicy>Read, Write</accessPolicy></system.webServer>",
            "<system.webServer><location>Shop</location><section>system.webServer/directoryBrowse</section><enabled>true</enabled></system.webServer>"},
            new IISUtilities().GetIISWebServerConfig());
    }

    @Test
    void applicationPools() {
        // Pool attributes come first, then the processModel identity, then each schedule value in
        // document order.
        assertArrayEquals(new String[] {"<applicationPool><managedPipelineMode>Classic</managedPipelineMode><name>Pool1</name>"
            + "<identityType>LocalSystem</identityType><value>03:00:00</value><value>15:30:00</value></applicationPool>"}, new IISUtilities().GetIISApplicationPool());
    }

    @Test
    void bindings() {
        // One string per binding, tagged with its site. sslFlags is translated, and the binding
        // without it shows None.
        assertArrayEquals(new String[] {"<binding><site>Shop</site><protocol>https</protocol><bindingInformation>*:443:shop</bindingInformation>"
            + "<sslFlags>Sni, CentralCertStore</sslFlags></binding>", "<binding><site>Shop</site><protocol>http</protocol><bindingInformation>*:80:"
            + "</bindingInformation><sslFlags>None</sslFlags></binding>"}, new IISUtilities().GetIISSiteBindings());
    }

    @Test
    void siteSystemWeb() {
        String items = String.join("\n", new IISUtilities().GetIISSiteSystemWeb());
        // Six entries come from the site's web.config, one of them for the forms/credentials
        // section. Values are translated: protection 2 becomes Encryption and mode off becomes
        // Off.
        assertEquals(6, items.split("\n").length);
        assertTrue(items.startsWith("<system.web><site>Shop</site><section>system.web/customErrors</section><mode>Off</mode></system.web>"), items);
        for (String value : new String[] {"<cookieless>AutoDetect</cookieless><protection>Encryption</protection>", "<passwordFormat>Clear</passwordFormat>",
            "<validation>SHA1</validation>", "forms/credentials</section>", "<level>High</level>"}) assertTrue(items.contains(value), value);
    }

    @Test
    void iisMajorVersion() throws Exception {
        // The major version is read from the MajorVersion value of the InetStp registry path. Once
        // the host data is replaced without that record, the result is 0.
        hostData("Get-ItemProperty|Path=HKLM:\\SOFTWARE\\Microsoft\\InetStp|MajorVersion=10");
        assertEquals(10, IxrenixLibraryUtilities.GetIISMajorVersion());
        hostData("Module|Name=WebAdministration");
        assertEquals(0, IxrenixLibraryUtilities.GetIISMajorVersion());
    }
}
