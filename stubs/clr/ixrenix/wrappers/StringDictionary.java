// Stand-in for the CLR StringDictionary wrapper of the registered assembly: a string-to-string
// dictionary.
package clr.ixrenix.wrappers;

public class StringDictionary extends Dictionary<String> {
    public StringDictionary() {
    }

    public StringDictionary(int capacity) {
        super(capacity);
    }

    public boolean ContainsValue(String value) {
        return containsValue(value);
    }
}
