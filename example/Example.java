import ixrenix.wrappers.StringDictionary;
import java.io.File;
import net.sf.jni4net.Bridge;

/** A jni4net caller's part: start the bridge, register the assembly, use the proxies. */
public class Example {
    public static void main(String[] args) throws Exception {
        Bridge.init();
        Bridge.LoadAndRegisterAssemblyFrom(new File("ixrenix.j4n.dll"));

        StringDictionary dictionary = new StringDictionary();
        dictionary.Add("host", "esx01");
        System.out.println("dictionary: host = " + dictionary.Get("host"));
    }
}
