// The endpoints of the lab backend stand-in, with the paths of ChemicalApiService.
package labserver;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static labserver.LabServer.ok;
import static labserver.LabServer.str;

/** One method per endpoint; register() binds each to its method and path. */
final class Endpoints {

    /** Where stored files (seed pictures and uploads) are served, relative to the base URL. */
    static final String FILES = "base/file/view/";

    private Endpoints() {
    }

    static void register(LabServer s) {
        State st = s.state;
        s.openGet("base/conf/queryLogoConfInfo", c -> queryLogoConfInfo(st));
        s.openPost("auth/padPwdLogin", c -> padPwdLogin(st, c));
        s.openPost("auth/swipeCardLogin", c -> swipeCardLogin(st, c));
        s.openPost("auth/faceNewCompare", c -> faceCompare(st, c));
        s.get("zd-security/checkSet/getCheckSetGentles", c -> checkSetGentles(c));
        s.get("zd-security/subject/getSubQuerys", c -> subQuerys(st, c));
        s.get("zd-security/subject/getConditionCollegeInfo", c -> conditionCollegeInfo(st, c));
        s.get("zd-security/subject/getDepartmentsList", c -> departmentsList(st));
        s.get("zd-security/subject/getBuildBySubList", c -> buildBySubList(st, c));
        s.get("zd-security/subject/getBuildingDate", c -> buildingDate(st, c));
        // open: the voice-note upload (CheckAllNextActivity) posts without the token
        s.openPost("base/file/upload", c -> fileUpload(st, c));
        s.openGet(FILES + "*", c -> file(st, c));
    }

    // ---- settings ----

    static Object queryLogoConfInfo(State st) {
        Map<String, Object> conf = new LinkedHashMap<>();
        conf.put("schoolName", st.logoConf.schoolName);
        conf.put("logo", FILES + st.logoConf.logo);
        conf.put("loginBanner", FILES + st.logoConf.loginBanner);
        return ok(conf);
    }

    // ---- session ----

    static Object padPwdLogin(State st, LabServer.Call c) {
        State.User u = st.user(str(c.json(), "username"));
        if (u == null || !u.password.equals(str(c.json(), "password"))) {
            throw new LabServer.Fail(500, "用户名或密码错误");
        }
        return ok(login(st, u));
    }

    static Object swipeCardLogin(State st, LabServer.Call c) {
        String cardNo = str(c.json(), "userName");
        for (State.User u : st.users) {
            if (u.cardUid != null && u.cardNo().equals(cardNo)) {
                return ok(login(st, u));
            }
        }
        throw new LabServer.Fail(500, "卡号未绑定用户：" + cardNo);
    }

    /** Sign-in by face: the picture must have the same bytes as a user's enrolled picture. */
    static Object faceCompare(State st, LabServer.Call c) {
        State.User u = st.userOfFace(c.parts().get("file").data);
        if (u == null) {
            throw new LabServer.Fail(500, "人脸对比不符，请重新识别");
        }
        return ok(login(st, u));
    }

    static Map<String, Object> login(State st, State.User u) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("access_token", st.newToken(u));
        vo.put("username", u.username);
        vo.put("nickName", u.nickName);
        vo.put("isManager", u.isManager);
        return vo;
    }

    /** The caller's roles as the home screen reads them (MainActivity.getCheckSetGentles). */
    static Object checkSetGentles(LabServer.Call c) {
        String role = c.user.role;
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("applyGentle", role.contains("inspector"));
        g.put("rectifyGentle", role.contains("rectifier"));
        g.put("myApplyGentle", role.equals("user"));
        return ok(g);
    }

    // ---- campus lists (zd-security/subject) ----

    /** A lab's safety card (SecurityScanActivity): hazard class, people, safety sections. */
    static Object subQuerys(State st, LabServer.Call c) {
        State.Lab lab = labOf(st, c.query.get("subId"));
        if (lab == null) {
            throw new LabServer.Fail(500, "实验室不存在：" + c.query.get("subId"));
        }
        State.User admin = st.user(lab.admin);
        State.User staff = lab.safetyStaff == null ? null : st.user(lab.safetyStaff);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(lab.id));
        m.put("typeName", lab.hazardType);
        m.put("levelName", lab.hazardLevel);
        m.put("fiedColor", lab.levelColor);
        m.put("deptName", st.college(lab.collegeId).name);
        m.put("room", lab.room);
        m.put("adminName", admin == null ? null : admin.nickName);
        m.put("adminPhone", admin == null ? null : admin.phone);
        m.put("safeUserNameAdminPhone", staff == null ? null : staff.nickName + "-" + staff.phone);
        List<Object> sections = new ArrayList<>();
        if (lab.safetyInfo != null) {
            for (State.SafetyInfo info : lab.safetyInfo) {
                List<Object> entries = new ArrayList<>();
                for (String e : info.entries) {
                    entries.add(Map.of("infoContent", info.type == 2 ? FILES + e : e));
                }
                Map<String, Object> sec = new LinkedHashMap<>();
                sec.put("classifyName", info.name);
                sec.put("showColour", info.colour);
                sec.put("classifyType", info.type);
                sec.put("isSpecial", 0);
                sec.put("publicList", entries);
                sections.add(sec);
            }
        }
        m.put("classifyList", sections);
        return ok(m);
    }

    /** The colleges the caller oversees (every college when the user names none). */
    static Object conditionCollegeInfo(State st, LabServer.Call c) {
        List<Object> rows = new ArrayList<>();
        for (State.College col : st.colleges) {
            if (c.user.colleges == null || c.user.colleges.contains(col.id)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", String.valueOf(col.id));
                r.put("name", col.name);
                r.put("deptId", col.id);
                r.put("deptName", col.name);
                rows.add(r);
            }
        }
        return ok(rows);
    }

    static Object departmentsList(State st) {
        List<Object> rows = new ArrayList<>();
        for (State.College col : st.colleges) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(col.id));
            r.put("deptId", col.id);
            r.put("deptName", col.name);
            rows.add(r);
        }
        return ok(rows);
    }

    /** Labs whose name or room holds the search text, or whose id it is. */
    static Object buildBySubList(State st, LabServer.Call c) {
        String q = c.query.getOrDefault("searchValue", "").trim();
        List<Object> rows = new ArrayList<>();
        for (State.Lab lab : st.labs) {
            if (lab.name.contains(q) || lab.room.contains(q) || String.valueOf(lab.id).equals(q)) {
                rows.add(labRow(st, lab));
            }
        }
        return ok(rows);
    }

    /** A lab as the lab pickers read it (InventoryList). */
    static Map<String, Object> labRow(State st, State.Lab lab) {
        State.Building b = st.building(lab.buildingId);
        State.College col = st.college(lab.collegeId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(lab.id));
        r.put("name", lab.name);
        r.put("subId", lab.id);
        r.put("subName", lab.name);
        r.put("subRoom", lab.room);
        r.put("buildId", b.id);
        r.put("buildName", b.name);
        r.put("deptId", col.id);
        r.put("deptName", col.name);
        return r;
    }

    /** type 2: the buildings, in rows. */
    static Object buildingDate(State st, LabServer.Call c) {
        if (!"2".equals(c.query.get("type"))) {
            throw new LabServer.Fail(500, "不支持的类型：" + c.query.get("type"));
        }
        List<Object> rows = new ArrayList<>();
        for (State.Building b : st.buildings) {
            State.College col = st.college(b.collegeId);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(b.id));
            r.put("name", b.name);
            r.put("buildId", b.id);
            r.put("buildName", b.name);
            r.put("deptId", col.id);
            r.put("deptName", col.name);
            rows.add(r);
        }
        return LabServer.rows(rows, rows.size());
    }

    static State.Lab labOf(State st, String id) {
        try {
            return st.lab(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- files ----

    static Object fileUpload(State st, LabServer.Call c) {
        LabServer.Part part = c.parts().get("file");
        String name = st.store(part.fileName, part.data);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("name", part.fileName);
        resp.put("url", FILES + name);
        return ok(resp);
    }

    static Object file(State st, LabServer.Call c) {
        State.StoredFile f = st.files.get(c.path.substring(FILES.length()));
        if (f == null) {
            throw new LabServer.Fail(404, "no file " + c.path);
        }
        String type = URLConnection.guessContentTypeFromName(f.name);
        return new LabServer.Raw(f.bytes, type != null ? type : "application/octet-stream");
    }
}
