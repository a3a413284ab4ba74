// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScan: one scan result. Only the text fields
// travel in a Parcel; the raw bytes, corner points and parsed details stay with the object.
package com.huawei.hms.ml.scan;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.scankit.q_2;

public class HmsScan implements Parcelable {
    public static final int ALL_SCAN_TYPE = 0;

    public static final int PURE_TEXT_FORM = 0;
    public static final int EVENT_INFO_FORM = 1;
    public static final int WIFI_CONNECT_INFO_FORM = 2;

    /**
     * This stub has no getters, unlike Scan Kit's HmsScan, whose results are read through methods
     * such as getOriginalValue and getShowResult; here callers read these public fields directly.
     */
    public String originalValue;
    public int scanType;
    public String showResult;
    public int scanTypeForm;
    public byte[] originalBytes;
    public Point[] cornerPoints;
    public Object extra;
    public q_2 details;

    /** A plain text scan, as the stand-in scan screen returns it. */
    public HmsScan(String text) {
        this(text, ALL_SCAN_TYPE, text, PURE_TEXT_FORM, null, null, null, null);
    }

    public HmsScan(String originalValue, int scanType, String showResult, int scanTypeForm, byte[] originalBytes,
                   Point[] cornerPoints, Object extra, q_2 details) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.showResult = showResult;
        this.scanTypeForm = scanTypeForm;
        this.originalBytes = originalBytes;
        this.cornerPoints = cornerPoints;
        this.extra = extra;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanType);
        dest.writeString(showResult);
        dest.writeInt(scanTypeForm);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            String originalValue = in.readString();
            int scanType = in.readInt();
            String showResult = in.readString();
            int scanTypeForm = in.readInt();
            // A scan that passes through a Parcel, as ScanKitActivity's result Intent does, comes
            // back here with null bytes, corner points, extra and details. With Scan Kit, a result
            // taken from the Intent still answers getWiFiConnectionInfo and getEventInfo with its
            // parsed detail.
            return new HmsScan(originalValue, scanType, showResult, scanTypeForm, null, null, null, null);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    /** A date-time of a calendar event; -1 marks a part not given. */
    public static class EventTime {
        public int year;
        public int month;
        public int day;
        public int hours;
        public int minutes;
        public int seconds;
        public boolean isUTCTime;
        public String originalValue;

        public EventTime(int year, int month, int day, int hours, int minutes, int seconds, boolean isUTCTime,
                         String originalValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUTCTime = isUTCTime;
            this.originalValue = originalValue;
        }
    }

    public static class EventInfo {
        public final String abstractInfo;
        public final EventTime beginTime;
        public final EventTime closeTime;
        public final String placeInfo;
        public final String theme;
        public final String sponsor;
        public final String condition;

        public EventInfo(String abstractInfo, EventTime beginTime, EventTime closeTime, String placeInfo, String theme,
                         String sponsor, String condition) {
            this.abstractInfo = abstractInfo;
            this.beginTime = beginTime;
            this.closeTime = closeTime;
            this.placeInfo = placeInfo;
            this.theme = theme;
            this.sponsor = sponsor;
            this.condition = condition;
        }
    }

    public static class WiFiConnectionInfo {
        public static final int NO_PASSWORD_MODE_TYPE = 0;
        public static final int WEP_MODE_TYPE = 1;
        public static final int WPA_MODE_TYPE = 2;

        public final String ssidNumber;
        public final String password;
        public final int cipherMode;

        public WiFiConnectionInfo(String ssidNumber, String password, int cipherMode) {
            this.ssidNumber = ssidNumber;
            this.password = password;
            this.cipherMode = cipherMode;
        }
    }
}
