// Stand-in for Huawei Scan Kit's internal com.huawei.hms.scankit.a.b.v: a raw decode result (text, bytes,
// corner points, barcode format), the input of the decompiled parsers in com.huawei.hms.scankit.e.
package com.huawei.hms.scankit.a.b;

import android.graphics.Point;

public class v {
    private final String text;
    private final byte[] bytes;
    private final Point[] points;
    private final int format;

    public v(String text, byte[] bytes, Point[] points, int format) {
        this.text = text;
        this.bytes = bytes;
        this.points = points;
        this.format = format;
    }

    public String d() {
        return text;
    }

    public byte[] e() {
        return bytes;
    }

    public Point[] f() {
        return points;
    }

    public int g() {
        return format;
    }
}
