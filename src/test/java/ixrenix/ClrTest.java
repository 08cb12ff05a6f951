/*
 * Base for the CLR-backed tests. A once-per-class hook brings up the bridge and registers the
 * assembly before any test builds a proxy. Two helpers build filter entities and host-data files
 * that subclasses pass to the proxies.
 */
package ixrenix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.sf.jni4net.Bridge;
import org.junit.jupiter.api.BeforeAll;

/** Starts the bridge and registers the assembly, as a jni4net caller does, once per test class. */
public abstract class ClrTest {
    @BeforeAll
    static void register() throws IOException {
        Bridge.init();
        Bridge.LoadAndRegisterAssemblyFrom(new File("ixrenix.j4n.dll"));
    }

    /**
     * A null operation is left unset, so tests can check how matching behaves when no operation is
     * given.
     */
    protected static EntityObjectStringType entity(String value, String operation) {
        EntityObjectStringType entity = new EntityObjectStringType();
        entity.SetValue(value);
        if (operation != null) entity.SetOperation(operation);
        return entity;
    }

    /** Points the host stand-in at host data of the test's own: records of tab-separated fields. */
    protected static Path hostData(String... records) throws IOException {
        Path data = Files.createTempFile("host-data", ".tsv");
        // Records are joined with newlines and every '|' becomes a tab, so 'Get-Disk|Name=disk0'
        // is written as Get-Disk, a tab, then Name=disk0. A field value therefore can't contain
        // '|'.
        Files.writeString(data, String.join("\n", records).replace('|', '\t'));
        // The system property is JVM-wide and each call overwrites it, so the latest call decides
        // what later proxy calls read.
        System.setProperty("clr.host.data", data.toString());
        return data;
    }
}
