package ixrenix.wrappers;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.ClrTest;
import org.junit.jupiter.api.Test;

class DictionaryTest extends ClrTest {
    @Test
    void stringDictionaryRoundTrip() {
        StringDictionary dictionary = new StringDictionary(4);
        dictionary.Add("b", "2");
        dictionary.Add("a", "1");
        assertEquals("1", dictionary.Get("a"));
        assertArrayEquals(new String[] {"b", "a"}, dictionary.GetKeys());
        assertTrue(dictionary.ContainsKey("b"));
        assertTrue(dictionary.ContainsValue("2"));
        assertFalse(dictionary.ContainsValue("b"));
        dictionary.Clear();
        assertFalse(dictionary.ContainsKey("a"));
    }

    @Test
    void missingAndRepeatedKeysFailAsTheDotNetDictionary() {
        StringDictionary dictionary = new StringDictionary();
        dictionary.Add("a", "1");
        system.Exception missing = assertThrows(system.Exception.class, () -> dictionary.Get("b"));
        assertEquals("The given key 'b' was not present in the dictionary.", missing.getMessage());
        assertThrows(system.ArgumentException.class, () -> dictionary.Add("a", "2"));
        assertEquals("1", dictionary.Get("a"));
    }

    @Test
    void commandDictionaryKeepsCommandsInOrderWithTheirParameters() {
        PowerShellCommandDictionary commands = new PowerShellCommandDictionary();
        StringDictionary parameters = new StringDictionary();
        parameters.Add("Name", "esx01");
        commands.Add("Get-VMHost", parameters);
        commands.Add("Get-AdvancedSetting", new StringDictionary());
        commands.SetSelectObjectProperties(new String[] {"Name", "Value"});

        assertArrayEquals(new String[] {"Get-VMHost", "Get-AdvancedSetting"}, commands.GetKeys());
        assertEquals("esx01", commands.Get("Get-VMHost").Get("Name"));
        assertArrayEquals(new String[] {"Name", "Value"}, commands.GetSelectObjectProperties());
        commands.Clear();
        assertFalse(commands.ContainsKey("Get-VMHost"));
    }
}
