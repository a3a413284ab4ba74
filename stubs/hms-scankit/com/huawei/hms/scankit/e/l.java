// Stand-in for Huawei Scan Kit's internal com.huawei.hms.scankit.e.l: the base of the result parsers
// (q_2.java, r.java in src/main/java) with the helpers they call.
package com.huawei.hms.scankit.e;

import android.graphics.Point;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.a.b.v;

public abstract class l {
    /** Parses the raw result, or returns null when it is not of this parser's kind. */
    public abstract HmsScan a(v rawResult);

    /** The text of the raw result. */
    protected static String b(v rawResult) {
        return rawResult.d();
    }

    /** The scan type of a barcode format (the stand-in uses the format number as it is). */
    protected static int a(int format) {
        return format;
    }

    /** The corner points of the result. */
    protected static Point[] a(Point[] points) {
        return points;
    }

    /** The value of the first field of content (fields end with end) that starts with prefix, or null. */
    protected static String b(String prefix, String content, char end, boolean trim) {
        int i = 0;
        while (i < content.length()) {
            int j = content.indexOf(end, i);
            if (j < 0) {
                j = content.length();
            }
            String field = content.substring(i, j);
            if (field.startsWith(prefix)) {
                String value = field.substring(prefix.length());
                return trim ? value.trim() : value;
            }
            i = j + 1;
        }
        return null;
    }
}
