// Stand-in for the CLR ScriptLibrary of the registered assembly: the maps from the keys of a security
// template's [System Access] section to the entity names of the OVAL passwordpolicy_item and
// lockoutpolicy_item.
package clr.ixrenix.windows;

import clr.ixrenix.wrappers.StringDictionary;

public class ScriptLibrary {
    public StringDictionary[][][] GetPasswordPolicyMap() {
        return map("MaximumPasswordAge", "max_passwd_age", "MinimumPasswordAge", "min_passwd_age", "MinimumPasswordLength", "min_passwd_len",
            "PasswordHistorySize", "password_hist_len", "PasswordComplexity", "password_complexity", "ClearTextPassword", "reversible_encryption");
    }

    public StringDictionary[][][] GetLockoutPolicyMap() {
        return map("LockoutDuration", "lockout_duration", "ResetLockoutCount", "lockout_observation_window", "LockoutBadCount", "lockout_threshold");
    }

    private static StringDictionary[][][] map(String... pairs) {
        StringDictionary map = new StringDictionary();
        for (int i = 0; i < pairs.length; i += 2) map.Add(pairs[i], pairs[i + 1]);
        return new StringDictionary[][][] {{{map}}};
    }
}
