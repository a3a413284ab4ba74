// Stand-in for Huawei Scan Kit's internal com.huawei.hms.scankit.e.p: reads "NAME[;params]:value" lines.
package com.huawei.hms.scankit.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p {
    /** One single-value list per line whose name is prefix, in order; null when none. */
    public static List<List<String>> a(CharSequence prefix, String content, boolean trim, boolean ignoreCase) {
        String name = prefix.toString();
        List<List<String>> matches = null;
        for (String line : content.split("\r?\n")) {
            if (line.length() <= name.length() || !line.regionMatches(ignoreCase, 0, name, 0, name.length())) {
                continue;
            }
            char next = line.charAt(name.length());
            int colon = line.indexOf(':', name.length());
            if ((next != ':' && next != ';') || colon < 0) {
                continue;
            }
            String value = line.substring(colon + 1);
            if (matches == null) {
                matches = new ArrayList<>();
            }
            matches.add(Collections.singletonList(trim ? value.trim() : value));
        }
        return matches;
    }
}
