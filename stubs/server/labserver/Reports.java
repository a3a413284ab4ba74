// The lab backend stand-in's endpoints for quick-photo hazard reports (zd-security/checkClap/*); state from seed-reports.json.
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static labserver.LabServer.TIME;
import static labserver.LabServer.intParam;
import static labserver.LabServer.ok;
import static labserver.LabServer.page;
import static labserver.LabServer.str;

/** Reports move from 0 待整改 to 1 已整改 or 2 暂无法整改 when a rectifier submits. */
public final class Reports {

    /** A photo of a report or of its rectification: file name and its URL relative to the base URL. */
    public static class Photo {
        public String fileName;
        public String fileUrl;
    }

    public static class Report {
        public String id;
        public int subId;
        public String hazardDescribe;
        public List<Photo> photos = new ArrayList<>();
        /** reporter (a username) and time */
        public String createBy;
        public String createTime;
        public int rectifyStatus;
        public String rectifyBy;
        public String rectifyTime;
        public String rectifyDescribe;
        public List<Photo> rectifyPhotos = new ArrayList<>();
    }

    /** What seed-reports.json holds, and the reports made since. */
    public static class Data {
        public List<Report> reports = new ArrayList<>();
        public int nextId;
    }

    private Reports() {
    }

    static void register(LabServer s) {
        State st = s.state;
        Data d = s.reports;
        s.post("zd-security/checkClap/getCheckClapAppAdd", c -> add(st, d, c));
        s.get("zd-security/checkClap/getCheckClapAppList", c -> list(st, d, c, false));
        s.get("zd-security/checkClap/getCheckClapMylist", c -> list(st, d, c, true));
        s.get("zd-security/checkClap/getAppFindById", c -> ok(bean(st, report(d, c.query.get("id")), c.user)));
        s.post("zd-security/checkClap/getCheckClapClapApprove", c -> approve(st, d, c));
    }

    /** A new report on a lab, by the caller, waiting for rectification. */
    static Object add(State st, Data d, LabServer.Call c) {
        JsonObject b = c.json();
        State.Lab lab = st.lab(b.has("subId") ? b.get("subId").getAsInt() : -1);
        if (lab == null) {
            throw new LabServer.Fail(500, "请选择实验室");
        }
        String describe = str(b, "hazardDescribe");
        if (describe == null || describe.isBlank()) {
            throw new LabServer.Fail(500, "请输入描述信息");
        }
        List<Photo> photos = photos(st, b.getAsJsonArray("uploadDtoList"));
        Report r = new Report();
        r.id = String.valueOf(++d.nextId);
        r.subId = lab.id;
        r.hazardDescribe = describe;
        r.photos = photos;
        r.createBy = c.user.username;
        r.createTime = LocalDateTime.now().format(TIME);
        d.reports.add(r);
        return ok(r.id);
    }

    /** All reports, or the caller's own, with the status asked for; newest first, paged when asked. */
    static Object list(State st, Data d, LabServer.Call c, boolean mine) {
        int status = intParam(c, "rectifyStatus");
        List<Report> found = d.reports.stream()
                .filter(r -> r.rectifyStatus == status && (!mine || r.createBy.equals(c.user.username)))
                .sorted((x, y) -> y.createTime.compareTo(x.createTime))
                .collect(Collectors.toList());
        List<Object> records = new ArrayList<>();
        for (Report r : page(found, intParam(c, "pageNum"), intParam(c, "pageSize"), Integer.MAX_VALUE)) {
            records.add(bean(st, r, c.user));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        page.put("total", found.size());
        return ok(page);
    }

    /** The rectification of a waiting report, by a user allowed to rectify it. */
    static Object approve(State st, Data d, LabServer.Call c) {
        JsonObject b = c.json();
        Report r = report(d, str(b, "id"));
        if (r.rectifyStatus != 0) {
            throw new LabServer.Fail(500, "该随手拍已处理");
        }
        if (!mayRectify(st, r, c.user)) {
            throw new LabServer.Fail(500, "无整改权限");
        }
        int result = b.has("rectifyStatus") ? b.get("rectifyStatus").getAsInt() : 0;
        if (result != 1 && result != 2) {
            throw new LabServer.Fail(500, "请选择整改结果");
        }
        String describe = str(b, "rectifyDescribe");
        if (describe == null || describe.isBlank()) {
            throw new LabServer.Fail(500, "请输入描述信息");
        }
        r.rectifyPhotos = photos(st, b.getAsJsonArray("zgDtoList"));
        r.rectifyStatus = result;
        r.rectifyDescribe = describe;
        r.rectifyBy = c.user.username;
        r.rectifyTime = LocalDateTime.now().format(TIME);
        return ok(null);
    }

    /** The lab's admin or any rectifier. */
    static boolean mayRectify(State st, Report r, State.User u) {
        return u.username.equals(st.lab(r.subId).admin) || u.role.contains("rectifier");
    }

    static Report report(Data d, String id) {
        return d.reports.stream().filter(r -> r.id.equals(id)).findFirst()
                .orElseThrow(() -> new LabServer.Fail(500, "随手拍不存在：" + id));
    }

    /** The uploaded files named in the body; at least one, each stored on this server. */
    static List<Photo> photos(State st, JsonArray list) {
        List<Photo> photos = new ArrayList<>();
        if (list != null) {
            for (JsonElement e : list) {
                Photo p = new Photo();
                p.fileName = str(e.getAsJsonObject(), "fileName");
                p.fileUrl = str(e.getAsJsonObject(), "fileUrl");
                if (p.fileUrl == null || !p.fileUrl.startsWith(Endpoints.FILES)
                        || !st.files.containsKey(p.fileUrl.substring(Endpoints.FILES.length()))) {
                    throw new LabServer.Fail(500, "照片未上传：" + p.fileUrl);
                }
                photos.add(p);
            }
        }
        if (photos.isEmpty()) {
            throw new LabServer.Fail(500, "请上传照片");
        }
        return photos;
    }

    /** A report as the app reads it (HandManBean). */
    static Map<String, Object> bean(State st, Report r, State.User caller) {
        State.Lab lab = st.lab(r.subId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("rectifyStatus", r.rectifyStatus);
        m.put("rectifyGentle", r.rectifyStatus == 0 && mayRectify(st, r, caller));
        m.put("subName", lab.name);
        m.put("roomNum", lab.room);
        m.put("deptName", st.college(lab.collegeId).name);
        m.put("hazardDescribe", r.hazardDescribe);
        m.put("yhDtoList", r.photos);
        m.put("timeFlag", timeFlag(r.createTime));
        m.put("createName", st.user(r.createBy).nickName);
        m.put("createTime", r.createTime);
        if (r.rectifyBy != null) {
            m.put("rectifyDescribe", r.rectifyDescribe);
            m.put("zgDtoList", r.rectifyPhotos);
            m.put("rectifyPeople", st.user(r.rectifyBy).nickName);
            m.put("rectifyTime", r.rectifyTime);
        }
        return m;
    }

    /** How long ago a report was made. */
    static String timeFlag(String time) {
        Duration ago = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now());
        if (ago.toMinutes() < 1) {
            return "刚刚";
        } else if (ago.toHours() < 1) {
            return ago.toMinutes() + "分钟前";
        } else if (ago.toDays() < 1) {
            return ago.toHours() + "小时前";
        }
        return ago.toDays() + "天前";
    }
}
