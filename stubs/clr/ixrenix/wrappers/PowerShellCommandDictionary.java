// Stand-in for the CLR PowerShellCommandDictionary wrapper of the registered assembly: PowerShell
// command names, in insertion order, to their parameter sets, plus the Select-Object properties.
package clr.ixrenix.wrappers;

public class PowerShellCommandDictionary extends Dictionary<StringDictionary> {
    private String[] selectObjectProperties;

    public PowerShellCommandDictionary() {
    }

    public PowerShellCommandDictionary(int capacity) {
        super(capacity);
    }

    public void SetSelectObjectProperties(String[] selectObjectProperties) {
        this.selectObjectProperties = selectObjectProperties;
    }

    public String[] GetSelectObjectProperties() {
        return selectObjectProperties;
    }
}
