package com.huawei.hms.scankit.e;

import android.text.TextUtils;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.a.b.v;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class r extends l {
    private static final Pattern b = Pattern.compile("WIFI:[^:]", 2);

    @Override
    public HmsScan a(v rawResult) {
        String text = b(rawResult);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matcher matcher = b.matcher(text);
        if (!matcher.find() || matcher.start() != 0) {
            return null;
        }
        String content = text.substring(5);
        if (!content.endsWith(";")) {
            content = content + ";";
        }
        String ssid = b("S:", content, ';', false);
        if (ssid == null || ssid.isEmpty()) {
            return null;
        }
        String password = b("P:", content, ';', false);
        String type = b("T:", content, ';', false);
        // The display text is the SSID followed by the password, if any.
        StringBuilder sb = new StringBuilder();
        sb.append(ssid);
        sb.append((password == null || password.isEmpty()) ? "" : " ".concat(password));
        String displayText = sb.toString();
        return new HmsScan(rawResult.d(), a(rawResult.g()), displayText, HmsScan.WIFI_CONNECT_INFO_FORM, rawResult.e(), a(rawResult.f()), null, new com.huawei.hms.scankit.q_2(new HmsScan.WiFiConnectionInfo(ssid, password, a(type))));
    }

    private static int a(String type) {
        return type == null ? HmsScan.WiFiConnectionInfo.NO_PASSWORD_MODE_TYPE : type.equalsIgnoreCase("WEP") ? HmsScan.WiFiConnectionInfo.WEP_MODE_TYPE : type.equalsIgnoreCase("WPA") ? HmsScan.WiFiConnectionInfo.WPA_MODE_TYPE : HmsScan.WiFiConnectionInfo.NO_PASSWORD_MODE_TYPE;
    }
}
