// Stand-in for the .NET Dictionary<string,TValue> that the registered assembly's wrappers hold:
// insertion order, and its missing-key and duplicate-key errors.
package clr.ixrenix.wrappers;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Objects;

public class Dictionary<V> extends LinkedHashMap<String, V> {
    public Dictionary() {
    }

    public Dictionary(int capacity) {
        super(capacity);
    }

    public void Add(String key, V value) {
        if (containsKey(Objects.requireNonNull(key, "Value cannot be null. (Parameter 'key')")))
            throw new IllegalArgumentException("An item with the same key has already been added. Key: " + key);
        put(key, value);
    }

    public V Get(String key) {
        // A null key gets this missing-key error here, whereas .NET Dictionary throws
        // ArgumentNullException for it.
        if (!containsKey(key)) throw new NoSuchElementException("The given key '" + key + "' was not present in the dictionary.");
        return get(key);
    }

    public void Clear() {
        clear();
    }

    public boolean ContainsKey(String key) {
        return containsKey(key);
    }

    public String[] GetKeys() {
        return keySet().toArray(new String[0]);
    }
}
