/*
 * Checks the string filter entity and the three ways IxrenixLibraryUtilities applies its
 * operation: in process through isMatch, as a PowerShell where clause, and as host and VM
 * selection commands run against host data. The disk case runs both paths on the same inputs, so
 * the Java-side match and the generated clause must agree. A last test checks that logging writes
 * every level to a configured file.
 */
package ixrenix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class EntityMatchingTest extends ClrTest {
    @Test
    void entityHoldsValueAndOperation() {
        EntityObjectStringType entity = new EntityObjectStringType();
        // A fresh entity with no value reports IsNull, and setting the value clears that.
        assertTrue(entity.IsNull());
        entity.SetValue("esx01");
        entity.SetOperation("pattern match");
        assertFalse(entity.IsNull());
        assertEquals("esx01", entity.GetValue());
        assertEquals("pattern match", entity.GetOperation());
    }

    @Test
    void operationNames() {
        // Validity depends on case: 'Equals' is rejected, while 'equals' works as an operation in
        // the next test.
        assertTrue(OperationEnumeration.IsValid("case insensitive not equal"));
        assertFalse(OperationEnumeration.IsValid("Equals"));
    }

    @Test
    void isMatchByOperationFamily() {
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("abc", null), "abc"));
        assertFalse(IxrenixLibraryUtilities.isMatch(entity("abc", "equals"), "ABC"));
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("abc", "case insensitive equals"), "ABC"));
        assertFalse(IxrenixLibraryUtilities.isMatch(entity("abc", "case insensitive not equal"), "ABC"));
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("abc", "not equal"), "ABC"));
        // Numeric operations compare numbers, not text, and the candidate is the left side. '10'
        // is greater than '9' even though it sorts before it as a string, and 10 is not less than
        // 10.
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("9", "greater than"), "10"));
        assertFalse(IxrenixLibraryUtilities.isMatch(entity("10", "less than"), "10"));
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("10", "less than or equal"), "10"));
        // The results fit the rule that every bit of the entity value must be set in the
        // candidate. 14 & 6 = 6 passes, while 12 & 6 = 4 fails even though it is nonzero.
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("6", "bitwise and"), "14"));
        assertFalse(IxrenixLibraryUtilities.isMatch(entity("6", "bitwise and"), "12"));
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("14", "bitwise or"), "6"));
        assertTrue(IxrenixLibraryUtilities.isMatch(entity("^esx\\d+$", "pattern match"), "esx01"));
        assertFalse(IxrenixLibraryUtilities.isMatch(entity("^esx", "pattern match"), "vm-esx"));
        // An unknown operation surfaces as the CLR ArgumentException through the bridge, and its
        // message names the operation.
        system.Exception invalid = assertThrows(system.ArgumentException.class,
            () -> IxrenixLibraryUtilities.isMatch(entity("abc", "sounds like"), "abc"));
        assertTrue(invalid.getMessage().contains("sounds like"));
    }

    @Test
    void whereClauseQuotesAsPowerShell() {
        // Values are single-quoted with inner quotes doubled, so it's becomes 'it''s'.
        // Case-insensitive equals maps to -ieq and greater than or equal maps to -ge. Numbers are
        // quoted too.
        assertEquals("$_.Name -ieq 'it''s'", IxrenixLibraryUtilities.BuildWhereClause("Name", entity("it's", "case insensitive equals")).ToString());
        assertEquals("$_.Port -ge '80'", IxrenixLibraryUtilities.BuildWhereClause("Port", entity("80", "greater than or equal")).ToString());
    }

    @Test
    void hostAndVmSelection() throws Exception {
        // Three hosts, two VMs, and three disks whose names are numbers so that bitwise clauses
        // can run on them.
        hostData("Get-VMHost|Name=esx01", "Get-VMHost|Name=esx02", "Get-VMHost|Name=esx10", "Get-VM|Name=web01", "Get-VM|Name=db01",
            "Get-Disk|Name=512", "Get-Disk|Name=2560", "Get-Disk|Name=4096");
        PowerShellUtilities utilities = new PowerShellUtilities();
        // The selection command is added to the pipeline of the shared PowerShell object. The next
        // invoke runs it through Select-Object and uses it up, which is why the VM check
        // afterwards sees only the VM.
        IxrenixLibraryUtilities.AddVMHostCommand(utilities.GetPowerShell(), entity("esx02", "equals"));
        // Output lines read 'Name : value', so stripping the prefix leaves the bare name.
        assertEquals("esx02", utilities.InvokePowerShell("Select-Object -Property Name").replace("Name : ", ""));
        IxrenixLibraryUtilities.AddVMCommand(utilities.GetPowerShell(), entity("^w", "pattern match"));
        assertEquals("web01", utilities.InvokePowerShell("Select-Object -Property Name").replace("Name : ", ""));

        // With pattern match, 'esx0' selects esx01 and esx02 but not esx10, so the pattern is
        // searched within the name rather than matched whole. The returned text is a foreach
        // header, and the appended script block can use $VMHost.
        String hosts = IxrenixLibraryUtilities.BuildVMHostForeachExpression(entity("esx0", "pattern match"));
        assertEquals("esx01\nesx02", utilities.InvokePowerShell(hosts + " { $VMHost.Name }"));
        // With a null operation the VM expression selects by plain equality.
        String vms = IxrenixLibraryUtilities.BuildVMForeachExpression(entity("db01", null));
        assertEquals("db01", utilities.InvokePowerShell(vms + " { $VM.Name }"));

        for (EntityObjectStringType bits : new EntityObjectStringType[] {entity("2560", "bitwise and"), entity("2560", "bitwise or")}) {
            // The expected text comes from isMatch over the same sizes. For bitwise and with 2560
            // (2048 + 512), only 2560 has all those bits, so the generated clause must also return
            // just 2560.
            String matching = Stream.of("512", "2560", "4096").filter(size -> IxrenixLibraryUtilities.isMatch(bits, size)).collect(Collectors.joining("\n"));
            assertEquals(matching, utilities.InvokePowerShell("Get-Disk | Where-Object { " + IxrenixLibraryUtilities.BuildWhereClause("Name", bits) + " }")
                .replace("Name : ", ""));
        }
    }

    @Test
    void loggingGoesToTheConfiguredFile() throws Exception {
        // The 'new' folder doesn't exist yet, so ConfigureLogging has to create it before the file
        // can be read back.
        Path folder = Files.createTempDirectory("logs").resolve("new");
        Logger.ConfigureLogging(folder.toString(), "clr.log");
        Logger.TestLogging();
        String log = Files.readString(folder.resolve("clr.log"));
        // Every level from SEVERE down to FINEST must appear in the file, so no message is
        // filtered out by level.
        for (String level : new String[] {"SEVERE", "WARNING", "INFO", "CONFIG", "FINE", "FINER", "FINEST"}) assertTrue(log.contains(level), level);
    }
}
