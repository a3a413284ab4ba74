// Stand-in for Huawei Scan Kit's internal com.huawei.hms.scankit.e.f: fills an event time from a
// DTSTART/DTEND value (yyyyMMdd or yyyyMMddTHHmmss, Z for UTC).
package com.huawei.hms.scankit.e;

import com.huawei.hms.ml.scan.HmsScan;

public final class f {
    public static void a(String value, HmsScan.EventTime time) {
        if (!value.matches("\\d{8}(T\\d{6}Z?)?")) {
            return;
        }
        time.originalValue = value;
        time.year = Integer.parseInt(value.substring(0, 4));
        time.month = Integer.parseInt(value.substring(4, 6));
        time.day = Integer.parseInt(value.substring(6, 8));
        if (value.length() >= 15) {
            time.hours = Integer.parseInt(value.substring(9, 11));
            time.minutes = Integer.parseInt(value.substring(11, 13));
            time.seconds = Integer.parseInt(value.substring(13, 15));
        }
        time.isUTCTime = value.endsWith("Z");
    }
}
