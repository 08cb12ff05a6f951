/*
 * Runs PowerShellUtilities against host data that is rewritten before every test: disks, their
 * partitions, one module, one snap-in and one remote computer with its credentials. Tests cover
 * text pipelines, script blocks on a shared PowerShell object, object and XML results, script
 * files with named parameters, module and snap-in loading, pipelines built from a command
 * dictionary, and remote sessions. Text results are 'Property : value' lines joined by newlines.
 */
package ixrenix;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.wrappers.PowerShellCommandDictionary;
import ixrenix.wrappers.StringDictionary;
import java.nio.file.Files;
import java.nio.file.Path;
import net.sf.jni4net.Bridge;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import system.collections.IList;

class PowerShellUtilitiesTest extends ClrTest {
    PowerShellUtilities utilities;

    @BeforeEach
    void data() throws Exception {
        // Partitions link to their disks through Parent. The remote disk carries Computer=win02,
        // so local calls never see it: local Get-Disk returns two objects.
        hostData("Module|Name=WebAdministration", "Snapin|Name=VMware.VimAutomation.Core",
            "Get-Disk|Name=disk0|Size=100", "Get-Disk|Name=disk1|Size=250",
            "Get-Partition|Parent=disk0|Name=p1|Type=Basic", "Get-Partition|Parent=disk1|Name=p2|Type=System", "Get-Partition|Parent=disk1|Name=p3|Type=Basic",
            "Computer|Name=win02|User=admin|Password=s3cret", "Get-Disk|Computer=win02|Name=remote0|Size=80");
        utilities = new PowerShellUtilities();
    }

    @Test
    void pipelinesJoinStagesByNameAndFilter() {
        // Parameter values match regardless of case, so -Name DISK1 finds disk1.
        assertEquals("Name : disk1\nSize : 250", utilities.InvokePowerShell("Get-Disk -Name DISK1"));
        // Only disk1 (250 > 120) passes the where clause. Piping to Get-Partition then follows
        // Parent to p2 and p3.
        assertEquals("Name : p2\nName : p3", utilities.InvokePowerShell("Get-Disk | Where-Object { $_.Size -gt '120' } | Get-Partition | Select-Object Name"));
        // A positional disk name and a lower-case -Type basic still match Type=Basic. The static
        // InvokeExpression reads the same host data.
        assertEquals("Name : p3", IXRENIXLibrary.InvokeExpression("Get-Disk disk1 | Get-Partition -Type basic | Select-Object -Property Name"));
    }

    @Test
    void scriptBlocksRunOnTheSamePowerShell() {
        // The constructor that takes a PowerShell object shares it, so the function defined here
        // is still visible through the original utilities object in the next call.
        PowerShellUtilities shared = new PowerShellUtilities(utilities.GetPowerShell());
        assertEquals("Name : p1", shared.InvokePowerShellScriptBlock("function Get-First { param($Disk) Get-Disk $Disk | Get-Partition | Select-Object Name }"
            + "\nGet-First -Disk disk0"));
        // Array elements run in order as lines of one script block. The foreach prints bare names,
        // unlike the 'Name : ' lines from Select-Object.
        assertEquals("p1\nbasic", utilities.InvokePowerShellScriptBlock(new String[] {"foreach ($p in (Get-First disk0)) { $p.Name }", "Write-Output 'basic'"}));
    }

    @Test
    void objectsAndXmlComeBackAsCollectionsInJaggedArrays() {
        // The result is a nested CLR array with the object collection at [0][0]. It has to be cast
        // through the bridge to IList before it can be indexed.
        IList objects = Bridge.cast(((system.Array) ((system.Array) utilities.InvokePowerShellForObjects("Get-Disk")).getItem(0)).getItem(0), IList.class);
        assertEquals(2, objects.getCount());
        assertTrue(IxrenixLibraryUtilities.ValueExists(objects.getItem(1), "Size"));
        // The XML result has the same [0][0] layout. Each item is a document in
        // Objects/Object/Property form.
        IList documents = Bridge.cast(((system.Array) ((system.Array) utilities.InvokePowerShellForXml("Get-Disk disk0")).getItem(0)).getItem(0), IList.class);
        assertEquals("<Objects><Object><Property Name=\"Name\">disk0</Property><Property Name=\"Size\">100</Property></Object></Objects>",
            XmlHelpersTest.xml(documents.getItem(0)));
    }

    @Test
    void scriptFunctionsTakeNamedParameters() throws Exception {
        Path folder = Files.createTempDirectory("scripts");
        // The script has a comment line and a trailing comment containing an apostrophe, so
        // importing must cope with both. The -eq filter lets 'system' match Type=System.
        Files.writeString(folder.resolve("disks.ps1"), "# the host's disks\nfunction Get-DiskPartition {\n    param([string]$DiskName, $Kind) # it's\n"
            + "    Get-Disk -Name $DiskName | Get-Partition | Where-Object { $_.Type -eq $Kind } | Select-Object -Property Name\n}\n");
        // The arguments are added in the reverse of the param order, so ExecuteScriptAndFunction
        // must bind them by name, not by position.
        StringDictionary arguments = new StringDictionary();
        arguments.Add("Kind", "system");
        arguments.Add("DiskName", "disk1");
        assertEquals("Name : p2", utilities.ExecuteScriptAndFunction(folder.toString(), "disks.ps1", "Get-DiskPartition", arguments));
        PowerShellUtilities other = new PowerShellUtilities();
        // ImportScript alone is enough to make the function callable later. The positional disk0
        // and Basic bind to DiskName and Kind.
        other.ImportScript(folder.toString(), "disks.ps1");
        assertEquals("Name : p1", other.InvokePowerShell("Get-DiskPartition disk0 Basic"));
    }

    @Test
    void modulesAndSnapinsLoadOnlyWhenTheHostHasThem() {
        assertTrue(utilities.LoadModule("WebAdministration"));
        // Loading returns false when the host data doesn't list the name, and a module name is not
        // accepted as a snap-in.
        assertFalse(utilities.LoadModule("ActiveDirectory"));
        assertTrue(utilities.LoadSnapin("VMware.VimAutomation.Core"));
        assertFalse(utilities.LoadSnapin("WebAdministration"));
        // Only successful loads are listed, one per line, in load order.
        assertEquals("WebAdministration\nVMware.VimAutomation.Core", utilities.GetLoadedModulesAndSnapins());
        // Even with the snap-in loaded, Get-VMHost fails here with PowerShell's unknown-command
        // message.
        system.Exception unknown = assertThrows(system.Exception.class, () -> utilities.InvokePowerShell("Get-VMHost"));
        assertTrue(unknown.getMessage().startsWith("The term 'Get-VMHost' is not recognized"));
    }

    @Test
    void pipelineFromACommandDictionary() {
        // Each entry becomes a pipeline stage in insertion order, with its pairs as that stage's
        // parameters. An empty dictionary adds a bare stage. The select properties end the
        // pipeline in the order given, Type before Name.
        PowerShellCommandDictionary commands = new PowerShellCommandDictionary();
        StringDictionary disk = new StringDictionary();
        disk.Add("Name", "disk1");
        commands.Add("Get-Disk", disk);
        commands.Add("Get-Partition", new StringDictionary());
        commands.SetSelectObjectProperties(new String[] {"Type", "Name"});
        assertEquals("Type : System\nName : p2\nType : Basic\nName : p3", utilities.InvokePipeline(commands));
    }

    @Test
    void remoteSessionsNeedAListedHostAndItsCredentials() {
        // A remote run needs a Computer record with a matching user and password. The result holds
        // only records tagged with that computer, and the Computer field itself is included.
        assertEquals("Computer : win02\nName : remote0\nSize : 80", new RemoteTest().InvokeRemotePowerShell("admin", "s3cret", "win02", "Get-Disk"));
        // A wrong password ends in 'Access is denied.', while an unlisted host fails at connection
        // time.
        assertTrue(assertThrows(system.Exception.class, () -> new RemoteTest().InvokeRemotePowerShell("admin", "wrong", "win02", "Get-Disk"))
            .getMessage().endsWith("Access is denied."));
        assertTrue(assertThrows(system.Exception.class, () -> new RemoteTest().InvokeRemotePowerShell("admin", "s3cret", "win99", "Get-Disk"))
            .getMessage().startsWith("Connecting to remote server win99 failed"));
    }
}
