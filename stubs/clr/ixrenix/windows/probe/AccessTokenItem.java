// Stand-in for the CLR AccessTokenItem of the registered assembly: a security principal and the
// privileges and rights that the policy grants it.
package clr.ixrenix.windows.probe;

import java.util.ArrayList;
import java.util.List;

public class AccessTokenItem {
    String principal;
    final List<String> rights = new ArrayList<>();

    public AccessTokenItem() {
    }

    AccessTokenItem(String principal) {
        this.principal = principal;
    }

    @Override
    public String toString() {
        return principal + ": " + String.join(", ", rights);
    }
}
