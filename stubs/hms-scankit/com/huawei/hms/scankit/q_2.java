// Stand-in for Huawei Scan Kit's internal com.huawei.hms.scankit.q_2: the parsed detail of a scan (an event
// or a Wi-Fi login), needed only by the decompiled parsers in com.huawei.hms.scankit.e.
package com.huawei.hms.scankit;

import com.huawei.hms.ml.scan.HmsScan;

public class q_2 {
    public final HmsScan.EventInfo eventInfo;
    public final HmsScan.WiFiConnectionInfo wiFiConnectionInfo;

    public q_2(HmsScan.EventInfo eventInfo) {
        this.eventInfo = eventInfo;
        this.wiFiConnectionInfo = null;
    }

    public q_2(HmsScan.WiFiConnectionInfo wiFiConnectionInfo) {
        this.eventInfo = null;
        this.wiFiConnectionInfo = wiFiConnectionInfo;
    }
}
