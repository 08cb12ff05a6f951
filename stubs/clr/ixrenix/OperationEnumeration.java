// Stand-in for the CLR OperationEnumeration of the registered assembly: the operation names of the
// OVAL 5 OperationEnumeration.
package clr.ixrenix;

import java.util.Arrays;

public class OperationEnumeration {
    public static boolean IsValid(String oper) {
        return Arrays.asList("equals", "not equal", "case insensitive equals", "case insensitive not equal", "greater than", "less than",
            "greater than or equal", "less than or equal", "bitwise and", "bitwise or", "pattern match", "subset of", "superset of").contains(oper);
    }
}
