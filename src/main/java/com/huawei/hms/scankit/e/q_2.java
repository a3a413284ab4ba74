/*
 * Turns a decoded scan whose text starts with BEGIN:VEVENT into an event result. Named fields are
 * pulled from the text through p.a. Each DTSTART and DTEND value is folded into an EventTime by
 * f.a. The pieces are packed into an HmsScan of the event-info form, and any other text yields
 * null.
 */
package com.huawei.hms.scankit.e;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.a.b.v;

import java.util.List;

public final class q_2 extends l {
    @Override
    public HmsScan a(v rawResult) {
        String text = b(rawResult);
        // The prefix test is case-sensitive and anchored at index 0, so lowercase headers or
        // leading whitespace give null.
        if (!text.startsWith("BEGIN:VEVENT")) {
            return null;
        }
        String content = text + "\n";
        String summary = a("SUMMARY", content, true);
        String location = a("LOCATION", content, true);
        String organizer = a("ORGANIZER", content, true);
        String description = a("DESCRIPTION", content, true);
        String status = a("STATUS", content, true);
        String[] startValues = b("DTSTART", content, true);
        String[] endValues = b("DTEND", content, true);
        // Every numeric part starts at -1, so a part that no DTSTART or DTEND value sets keeps -1,
        // and an absent field leaves the whole time at this default.
        HmsScan.EventTime startTime = new HmsScan.EventTime(-1, -1, -1, -1, -1, -1, false, "");
        HmsScan.EventTime endTime = new HmsScan.EventTime(-1, -1, -1, -1, -1, -1, false, "");
        a(startValues, startTime);
        a(endValues, endTime);
        HmsScan.EventInfo eventInfo = new HmsScan.EventInfo(summary, startTime, endTime, location, description, organizer, status);
        // The summary doubles as the display text, so an event with no SUMMARY line shows ""
        // rather than null.
        return new HmsScan(rawResult.d(), a(rawResult.g()), summary, HmsScan.EVENT_INFO_FORM, rawResult.e(), a(rawResult.f()), null, new com.huawei.hms.scankit.q_2(eventInfo));
    }

    // Applies every date-time value in turn to the given event time.
    private static void a(String[] values, HmsScan.EventTime eventTime) {
        if (values != null && values.length != 0) {
            for (String value : values) {
                f.a(value, eventTime);
            }
        }
    }

    // Returns the first value of the last matching field, or "" if none matches.
    private static String a(CharSequence prefix, String content, boolean trim) {
        List<List<String>> matches = p.a(prefix, content, trim, false);
        return (matches == null || matches.isEmpty()) ? "" : matches.get(matches.size() - 1).get(0);
    }

    // Returns the first value of every matching field.
    private static String[] b(CharSequence prefix, String content, boolean trim) {
        List<List<String>> matches = p.a(prefix, content, trim, false);
        if (matches == null || matches.isEmpty()) {
            // An empty array means the caller applies nothing and the EventTime keeps its -1
            // defaults.
            return new String[0];
        }
        int size = matches.size();
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = matches.get(i).get(0);
        }
        return values;
    }
}
