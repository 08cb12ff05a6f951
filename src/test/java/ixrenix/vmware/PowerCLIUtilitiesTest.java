/*
 * Tests PowerCLIUtilities and the VM-side probes against host data for one vCenter with two hosts,
 * one VM, and their services, adapters, port groups, security policies and devices. Each test
 * connects first. Probes take one or two filter entities and return an XML string with one item
 * element per matching row. After a disconnect, probes fail with the not-connected message.
 */
package ixrenix.vmware;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.ClrTest;
import ixrenix.EntityObjectStringType;
import ixrenix.PowerShellUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PowerCLIUtilitiesTest extends ClrTest {
    PowerCLIUtilities cli;

    @BeforeEach
    void data() throws Exception {
        // The VIServer record gives the only accepted server and credentials, and Server=vc1 ties
        // the other records to it. Services, adapters and port groups link to hosts through
        // VMHost; policies also link through VirtualPortGroup.
        hostData("VIServer|Name=vc1|User=audit|Password=pw", "Get-VMHost|Name=esx01|Server=vc1", "Get-VMHost|Name=esx02|Server=vc1",
            "Get-VM|Name=web01|Server=vc1", "Get-View|Name=esx01|LockdownMode=lockdownNormal|Server=vc1",
            "Get-VMHostService|VMHost=esx01|Key=TSM-SSH|Running=False|Server=vc1", "Get-VMHostService|VMHost=esx01|Key=ntpd|Running=True|Server=vc1",
            "Get-VMHostService|VMHost=esx02|Key=TSM-SSH|Running=True|Server=vc1",
            "Get-VMHostHba|VMHost=esx01|Device=vmhba0|Type=Block|Server=vc1", "Get-VMHostHba|VMHost=esx02|Device=vmhba64|Type=IScsi|Server=vc1",
            "Get-VirtualPortGroup|VMHost=esx01|Name=VM Network|Server=vc1", "Get-VirtualPortGroup|VMHost=esx01|Name=Prod-Net|Server=vc1",
            "Get-VirtualPortGroup|VMHost=esx02|Name=VM Network|Server=vc1", "Get-SecurityPolicy|VMHost=esx01|VirtualPortGroup=VM Network|MacChanges=False|Server=vc1",
            "Get-SecurityPolicy|VMHost=esx01|VirtualPortGroup=Prod-Net|MacChanges=False|Server=vc1",
            "Get-SecurityPolicy|VMHost=esx02|VirtualPortGroup=VM Network|MacChanges=True|Server=vc1",
            "Get-HardDisk|Parent=web01|Name=Hard disk 1|Persistence=Persistent|Server=vc1",
            "Get-View|Parent=web01|DeviceType=SerialPort|Name=Serial port 1|Connected=False|Server=vc1");
        cli = new PowerCLIUtilities();
    }

    @Test
    void connectsOnlyWithListedCredentialsAndRunsLibraries() {
        // A wrong password or an unknown server returns false instead of throwing, and leaves the
        // object unconnected.
        assertFalse(cli.Connect("vc1", "audit", "wrong"));
        assertFalse(cli.Connect("vc9", "audit", "pw"));
        assertFalse(cli.IsConnected());
        assertTrue(cli.Connect("vc1", "audit", "pw"));
        assertTrue(cli.IsConnected());
        // The library is loaded into the same session, so its function can be called from both the
        // expression call and the script block call.
        cli.AddScriptLibrary("hosts", "function Get-Named { param($Name) Get-VMHost -Name $Name | Select-Object Name }");
        assertEquals("Name : esx02", cli.InvokePowerCLIExpression("Get-Named esx02"));
        // Script block lines run in order, and a comment line is allowed.
        assertEquals("Name : esx01", cli.InvokePowerCLIScriptBlock(new String[] {"# first host", "Get-Named -Name esx01"}));
        cli.Disconnect();
        assertFalse(cli.IsConnected());
        // After Disconnect, a probe with a null filter still reaches the server and surfaces the
        // not-connected error through the bridge.
        system.Exception e = assertThrows(system.Exception.class, () -> cli.GetVMHostLockdown(null));
        assertTrue(e.getMessage().startsWith("You are not currently connected to any servers."));
    }

    @Test
    void hostProbeWithOneFilter() {
        cli.Connect("vc1", "audit", "pw");
        // An operation outside the enumeration is rejected with ArgumentException.
        assertThrows(system.ArgumentException.class, () -> cli.GetVMHostLockdown(entity("esx01", "subset of")));
        assertEquals("<VMHostLockdown><item><Name>esx01</Name><LockdownMode>lockdownNormal</LockdownMode></item></VMHostLockdown>",
            cli.GetVMHostLockdown(entity("esx01", null)));
        assertEquals("<VMHostLockdown><item status=\"does not exist\"/></VMHostLockdown>", cli.GetVMHostLockdown(entity("esx02", null)));
    }

    @Test
    void hostProbesWithTwoFiltersInTheirArgumentOrder() {
        cli.Connect("vc1", "audit", "pw");
        // The first entity filters hosts and the second filters service keys. Hosts not equal to
        // esx01 leave esx02, whose TSM-SSH service is the only item.
        String ssh = cli.GetVMHostService(entity("esx01", "not equal"), entity("TSM-SSH", null));
        assertTrue(ssh.contains("<VMHost>esx02</VMHost><Key>TSM-SSH</Key>") && !ssh.contains("esx01"), ssh);
        // An entity with no value counts as no filter, so both esx01 services return. Splitting on
        // '<item>' gives one more piece than there are items.
        assertEquals(2, cli.GetVMHostService(entity("esx01", null), new EntityObjectStringType()).split("<item>").length - 1);
        // A null second filter also means no filter.
        assertTrue(cli.GetVMHostBusAdapter(entity("esx01", null), null).contains("<Device>vmhba0</Device>"));
        PowerShellUtilities session = new PowerShellUtilities();
        // A plain session connected by a Connect-VIServer line is enough for a probe to run on its
        // PowerShell object.
        session.InvokePowerShell("Connect-VIServer -Server vc1 -User audit -Password pw");
        // The first filter here matches the adapter Type, so IScsi keeps only vmhba64 and drops
        // vmhba0.
        String iscsi = new VMHostBusAdapter().Invoke(session.GetPowerShell(), entity("IScsi", null), null);
        assertTrue(iscsi.contains("<Device>vmhba64</Device>") && !iscsi.contains("vmhba0<"), iscsi);
        String policy = cli.GetVMHostVSwitchPolicy(entity("esx02", null), null);
        // esx02 has one port group, whose MacChanges is True, so no False value appears.
        assertTrue(policy.contains("<VirtualPortGroup>VM Network</VirtualPortGroup>") && !policy.contains(">False<"), policy);
        // The second filter narrows esx01's port groups to the one named.
        policy = cli.GetVMHostVSwitchPolicy(entity("esx01", null), entity("Prod-Net", null));
        assertTrue(policy.contains("<VirtualPortGroup>Prod-Net</VirtualPortGroup>") && !policy.contains("VM Network"), policy);
    }

    @Test
    void vmProbesByDeviceType() {
        cli.Connect("vc1", "audit", "pw");
        // Get-HardDisk yields the device type HardDisk, and only the serial-port command is
        // flagged by IsSerialOrParallel.
        EntityObjectVMDeviceType disk = new EntityObjectVMDeviceType(), serial = new EntityObjectVMDeviceType();
        disk.SetCommand("Get-HardDisk");
        serial.SetCommand("Get-SerialPort");
        assertEquals("HardDisk", disk.GetDeviceType());
        assertFalse(disk.IsSerialOrParallel());
        assertTrue(serial.IsSerialOrParallel());
        // With no command set on the device entity and a VM name absent from the data, GetVMDevice
        // throws.
        assertThrows(system.Exception.class, () -> cli.GetVMDevice(entity("db01", null), new EntityObjectVMDeviceType()));
        assertTrue(cli.GetVMHardDiskDevice(entity("web01", null), disk).contains("<Persistence>Persistent</Persistence>"));
        // A null VM filter covers every VM. The serial port comes from the Get-View record whose
        // DeviceType is SerialPort.
        String ports = cli.GetVMDevice(null, serial);
        assertTrue(ports.contains("<Name>Serial port 1</Name><Connected>False</Connected>"));
        // The command name is matched regardless of case, so the lower-case form yields identical
        // XML.
        serial.SetCommand("get-serialport");
        assertEquals(ports, cli.GetVMDevice(null, serial));
    }
}
