// Stand-in for the CLR AccessTokenBehaviors of the registered assembly: OVAL's accesstoken_behaviors,
// at their defaults (the type has no setters).
package clr.ixrenix.windows.probe;

public class AccessTokenBehaviors {
    final boolean includeGroup = true, resolveGroup = false;
}
