/*
 * Checks the library's static value and its dictionary view. The view starts empty, which assumes
 * nothing set the value earlier in the JVM. Once the value is set, it shows up as the single key
 * SomeValue with the same text.
 */
package ixrenix;

import static org.junit.jupiter.api.Assertions.*;

import ixrenix.wrappers.StringDictionary;
import org.junit.jupiter.api.Test;

class IXRENIXLibraryTest extends ClrTest {
    @Test
    void staticValueAndItsDictionary() {
        assertEquals(0, IXRENIXLibrary.GetDictionary().GetKeys().length);
        IXRENIXLibrary.SetSomeValue("42");
        assertEquals("42", IXRENIXLibrary.GetSomeValue());
        StringDictionary dictionary = IXRENIXLibrary.GetDictionary();
        assertArrayEquals(new String[] {"SomeValue"}, dictionary.GetKeys());
        assertEquals("42", dictionary.Get("SomeValue"));
    }
}
