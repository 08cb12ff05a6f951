/*
 * Checks the start-up order in a fresh JVM. Proxies can't be built before or just after
 * Bridge.init, and the proxy type resolves only once the assembly is registered.
 */
package ixrenix;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.wrappers.StringDictionary;
import java.io.File;
import net.sf.jni4net.Bridge;
import org.junit.jupiter.api.Test;

/** No ClrTest base: this class runs in a JVM of its own, where nothing has started the bridge yet. */
class RegistrationTest {
    @Test
    void proxiesBindOnlyOnceTheAssemblyIsRegistered() throws Exception {
        // The native methods aren't bound yet, so construction fails with a JVM
        // UnsatisfiedLinkError rather than a CLR exception.
        assertThrows(UnsatisfiedLinkError.class, StringDictionary::new);
        Bridge.init();
        assertTrue(Bridge.isRegistered());
        assertThrows(UnsatisfiedLinkError.class, StringDictionary::new);
        assertNull(StringDictionary.typeof());

        Bridge.LoadAndRegisterAssemblyFrom(new File("ixrenix.j4n.dll"));
        assertNotNull(StringDictionary.typeof());
        assertEquals(0, new StringDictionary().GetKeys().length);
    }
}
