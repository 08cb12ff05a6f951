// Stand-in for the CLR EntityObjectStringType of the registered assembly: an entity value with its
// OVAL operation.
package clr.ixrenix;

public class EntityObjectStringType {
    private String value;
    private String operation;

    public void SetValue(String value) {
        this.value = value;
    }

    public String GetValue() {
        return value;
    }

    public boolean IsNull() {
        return value == null;
    }

    public void SetOperation(String operation) {
        this.operation = operation;
    }

    public String GetOperation() {
        return operation;
    }
}
