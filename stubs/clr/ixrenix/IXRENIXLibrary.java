// Stand-in for the CLR IXRENIXLibrary class of the registered assembly: one static value, and
// expressions run on the PowerShell stand-in.
package clr.ixrenix;

import clr.host.PowerShell;
import clr.ixrenix.wrappers.StringDictionary;

public class IXRENIXLibrary {
    private static String someValue;

    public static void SetSomeValue(String value) {
        someValue = value;
    }

    public static String GetSomeValue() {
        return someValue;
    }

    public static String InvokeExpression(String expression) {
        return PowerShell.Create().AddScript(expression).InvokeText();
    }

    public static StringDictionary GetDictionary() {
        StringDictionary dictionary = new StringDictionary();
        if (someValue != null) dictionary.Add("SomeValue", someValue);
        return dictionary;
    }
}
