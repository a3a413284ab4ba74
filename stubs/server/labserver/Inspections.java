// The lab backend stand-in's endpoints for safety inspections and hazards (zd-security/checkManage, checkHazard, checkOption, hazardInfo, checkPlan); state from seed-inspections.json.
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static labserver.LabServer.TIME;
import static labserver.LabServer.intParam;
import static labserver.LabServer.ok;
import static labserver.LabServer.page;
import static labserver.LabServer.str;

final class Inspections {

    private static final String Z = "zd-security/";

    private Inspections() {
    }

    static void register(LabServer s) {
        InspectionsState in = s.inspections;
        State st = s.state;
        s.post(Z + "checkManage/getSecurityAppList", c -> securityAppList(st, in, c));
        s.get(Z + "checkManage/getCountAppList", c -> countAppList(st, in, c));
        s.get(Z + "checkManage/getAppFindCheckManage", c -> ok(planBean(st, in, plan(in, c.query.get("id")))));
        s.post(Z + "checkManage/getCheckManageApp", c -> checkManageApp(st, in, c));
        s.post(Z + "checkManage/getCheckManageAppUpdate", c -> checkManageAppUpdate(st, in, c));
        s.get(Z + "checkHazard/getAppCheckHazardList", c -> hazardList(st, in, c));
        s.get(Z + "checkHazard/getAppHazardById", c -> hazardById(st, in, c));
        s.post(Z + "checkHazard/addOrApprove", c -> addOrApprove(st, in, c));
        s.get(Z + "checkHazard/getCountHazardNum", c -> countHazardNum(in, c));
        s.get(Z + "checkOption/getCheckOptionList", c -> checkOptionList(in, c));
        s.get(Z + "hazardInfo/getHazardInfoByJoinIds", c -> hazardInfoByJoinIds(in, c));
        s.get(Z + "hazardInfo/getHazardInfoBySubIds", c -> hazardInfoBySubIds(in, c));
        s.get(Z + "checkPlan/getFindByCheckPlanId", c -> planFiles(in, c));
        s.get(Z + "checkPlan/getCheckPlanBySubId", c -> checkPlanBySubId(st, in, c));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static InspectionsState.Plan plan(InspectionsState in, String id) {
        InspectionsState.Plan p = in.plan(id);
        if (p == null) {
            throw new LabServer.Fail(500, "检查记录不存在：" + id);
        }
        return p;
    }

    static boolean isInspector(State.User u) {
        return u.role.contains("inspector");
    }

    /** The caller may rectify the hazards of a lab when a rectifier and its safety admin. */
    static boolean mayRectify(State st, State.User u, InspectionsState.Hazard h, InspectionsState in) {
        return u.role.contains("rectifier") && u.username.equals(st.lab(in.plan(h.planId).subId).admin);
    }

    static String param(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    // ---- plans ----

    /** A plan as a list row (Record). */
    static Map<String, Object> planRow(State st, InspectionsState in, InspectionsState.Plan p) {
        State.Lab lab = st.lab(p.subId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", p.id);
        r.put("title", p.title);
        r.put("checkCategory", p.checkCategory);
        r.put("checkType", p.checkType);
        r.put("checkRange", p.checkRange);
        r.put("manageStatus", p.manageStatus);
        r.put("checkResult", p.checkResult == null ? null : Integer.valueOf(p.checkResult));
        List<InspectionsState.Hazard> hs = hazardsOf(in, p);
        long done = hs.stream().filter(h -> h.rectifyStatus == 1).count();
        r.put("rectifySchedule", done + "/" + hs.size());
        boolean overdue = p.rectifyDeadline != null && p.rectifyDeadline.compareTo(today()) < 0
                && hs.stream().anyMatch(h -> h.rectifyStatus == 2 || h.rectifyStatus == 3);
        r.put("isOverdue", overdue ? 1 : 0);
        r.put("rectifyDeadline", p.rectifyDeadline);
        r.put("cycleStartTime", p.cycleStartTime);
        r.put("collegeName", st.college(lab.collegeId).name);
        r.put("buildName", st.building(lab.buildingId).name);
        r.put("subjectName", lab.name);
        r.put("roomNumber", lab.room);
        r.put("subRoom", lab.name + "-" + lab.room);
        return r;
    }

    static List<InspectionsState.Hazard> hazardsOf(InspectionsState in, InspectionsState.Plan p) {
        List<InspectionsState.Hazard> hs = new ArrayList<>();
        for (InspectionsState.Hazard h : in.hazards) {
            if (h.planId.equals(p.id)) {
                hs.add(h);
            }
        }
        return hs;
    }

    /**
     * Plans by checkType (0: the caller's own workload of both kinds), manageStatus (-1 all),
     * searchValue (title, lab or room), deptId; paged.
     */
    static Object securityAppList(State st, InspectionsState in, LabServer.Call c) {
        JsonObject q = c.json();
        int checkType = q.has("checkType") ? q.get("checkType").getAsInt() : 0;
        int status = q.has("manageStatus") ? q.get("manageStatus").getAsInt() : -1;
        String search = str(q, "searchValue");
        Integer dept = q.has("deptId") ? q.get("deptId").getAsInt() : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InspectionsState.Plan p : in.plans) {
            State.Lab lab = st.lab(p.subId);
            boolean hit = (checkType == 0 ? p.inspectors.contains(c.user.username) : p.checkType == checkType)
                    && (status == -1 || p.manageStatus == status)
                    && (dept == null || lab.collegeId == dept)
                    && (search == null || p.title.contains(search) || lab.name.contains(search) || lab.room.contains(search));
            if (hit) {
                rows.add(planRow(st, in, p));
            }
        }
        Integer pageNum = q.has("pageNum") ? q.get("pageNum").getAsInt() : null;
        Integer pageSize = q.has("pageSize") ? q.get("pageSize").getAsInt() : null;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", page(rows, pageNum, pageSize, 10));
        page.put("total", rows.size());
        return ok(page);
    }

    static String rate(long part, long whole) {
        return whole == 0 ? "0%" : Math.round(100.0 * part / whole) + "%";
    }

    /**
     * flg 2: the inspector's plans and the hazards they opened; flg 3: the hazards of the labs the
     * caller rectifies.
     */
    static Object countAppList(State st, InspectionsState in, LabServer.Call c) {
        String flg = c.query.get("flg");
        List<InspectionsState.Hazard> hs = new ArrayList<>();
        Map<String, Object> m = new LinkedHashMap<>();
        if ("3".equals(flg)) {
            for (InspectionsState.Hazard h : in.hazards) {
                if (mayRectify(st, c.user, h, in)) {
                    hs.add(h);
                }
            }
        } else {
            List<InspectionsState.Plan> mine = new ArrayList<>();
            for (InspectionsState.Plan p : in.plans) {
                if (p.inspectors.contains(c.user.username)) {
                    mine.add(p);
                    hs.addAll(hazardsOf(in, p));
                }
            }
            long checked = mine.stream().filter(p -> p.manageStatus == 2).count();
            long qualified = mine.stream().filter(p -> p.manageStatus == 2 && "1".equals(p.checkResult)).count();
            m.put("checkTotal", mine.size());
            m.put("qualifyRate", rate(qualified, checked));
        }
        long toRectify = hs.stream().filter(h -> h.rectifyStatus == 2).count();
        long closed = hs.stream().filter(h -> h.rectifyStatus == 1).count();
        long reviews = 0;
        long passed = 0;
        for (InspectionsState.Hazard h : hs) {
            for (InspectionsState.Round r : h.rounds) {
                if (r.examineResult != null) {
                    reviews++;
                    passed += r.examineResult;
                }
            }
        }
        m.put("hazardTotal", hs.size());
        m.put("rectifyTotal", "3".equals(flg) ? toRectify : closed);
        m.put("rectificationRate", rate(closed, hs.size()));
        m.put("passRate", rate(passed, reviews));
        return ok(m);
    }

    /** A saved finding as sent back: the hazard it opened (id, rectifyStatus) once checked. */
    static JsonObject itemOut(JsonObject item) {
        JsonObject o = item.deepCopy();
        if (!o.has("uploadDtoList") || o.get("uploadDtoList").isJsonNull()) {
            o.add("uploadDtoList", new JsonArray());
        }
        return o;
    }

    /** An inspection with its findings (SpecialInspectionBean). */
    static Map<String, Object> planBean(State st, InspectionsState in, InspectionsState.Plan p) {
        State.Lab lab = st.lab(p.subId);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", p.id);
        b.put("title", p.title);
        b.put("checkPlanId", p.checkPlanId);
        b.put("checkType", p.checkType);
        b.put("checkCategory", p.checkCategory);
        b.put("checkRange", p.checkRange);
        b.put("deptId", lab.collegeId);
        b.put("collegeName", st.college(lab.collegeId).name);
        b.put("buildId", String.valueOf(lab.buildingId));
        b.put("buildName", st.building(lab.buildingId).name);
        b.put("subId", String.valueOf(lab.id));
        b.put("subjectName", lab.name);
        b.put("roomNumber", lab.room);
        b.put("manageStatus", p.manageStatus);
        b.put("cycleStartTime", p.cycleStartTime);
        b.put("cycleEndTime", p.cycleEndTime);
        b.put("checkResult", p.checkResult);
        b.put("rectifyDeadline", p.rectifyDeadline);
        b.put("rectifyNotice", p.rectifyNotice);
        b.put("checkDemand", p.checkDemand);
        b.put("checkUser", p.checkUser);
        b.put("checkTime", p.checkTime);
        b.put("joinHazardIds", p.joinHazardIds);
        if (p.checkCategory == 2) {
            JsonArray groups = p.groups != null ? p.groups.deepCopy() : freshGroups(in, p);
            for (JsonElement g : groups) {
                JsonArray items = new JsonArray();
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("checkHazardDtoList")) {
                    JsonObject item = withHazard(in, p, itemOut(i.getAsJsonObject()));
                    item.addProperty("hazardCheckCount", hazardCount(in, String.valueOf(p.subId), "hazardCheckCode",
                            str(item, "hazardCheckCode")));
                    items.add(item);
                }
                g.getAsJsonObject().add("checkHazardDtoList", items);
            }
            b.put("checkHazardInfoVoList", groups);
        } else {
            JsonArray items = new JsonArray();
            if (p.items != null) {
                for (JsonElement i : p.items) {
                    items.add(withHazard(in, p, itemOut(i.getAsJsonObject())));
                }
            }
            b.put("checkHazardDtoList", items);
        }
        return b;
    }

    /** The finding's hazard (matched by its place in the plan) as id and rectifyStatus. */
    static JsonObject withHazard(InspectionsState in, InspectionsState.Plan p, JsonObject item) {
        if (item.has("hazardRef")) {
            InspectionsState.Hazard h = in.hazard(item.get("hazardRef").getAsString());
            item.addProperty("id", h.id);
            item.addProperty("rectifyStatus", String.valueOf(h.rectifyStatus));
            item.remove("hazardRef");
        }
        return item;
    }

    /** A special inspection not yet saved: its hazard groups, one unchecked finding per check item. */
    static JsonArray freshGroups(InspectionsState in, InspectionsState.Plan p) {
        JsonArray groups = new JsonArray();
        if (p.joinHazardIds == null) {
            return groups;
        }
        for (String join : p.joinHazardIds.split(",")) {
            for (InspectionsState.HazardInfo hi : in.hazardInfos) {
                if (hi.joinHazardId.equals(join)) {
                    groups.add(group(in, hi));
                }
            }
        }
        return groups;
    }

    /** A hazard group with its check items, each with the hazards of its code in every lab. */
    static JsonObject group(InspectionsState in, InspectionsState.HazardInfo hi) {
        JsonObject g = new JsonObject();
        g.addProperty("hazardId", hi.hazardId);
        g.addProperty("hazardName", hi.hazardName);
        g.addProperty("code", hi.code);
        g.addProperty("joinHazardId", hi.joinHazardId);
        g.addProperty("hazardTypeMode", hi.hazardTypeMode);
        g.addProperty("hazardTypeModeName", hi.hazardTypeModeName);
        JsonArray items = new JsonArray();
        for (JsonElement e : hi.items) {
            JsonObject src = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("code", src.get("code").getAsString());
            d.addProperty("hazardCheckCode", src.get("code").getAsString());
            d.addProperty("hazardCheckName", src.get("hazardCheckName").getAsString());
            d.addProperty("hazardCheckPoint", src.get("hazardCheckPoint").getAsString());
            d.addProperty("hazardCheckCount", hazardCount(in, null, "hazardCheckCode", src.get("code").getAsString()));
            d.addProperty("hazardId", hi.hazardId);
            d.addProperty("hazardName", hi.hazardName);
            d.addProperty("joinHazardId", hi.joinHazardId);
            d.addProperty("checkFlag", 1);
            d.addProperty("checkCategory", 2);
            d.add("uploadDtoList", new JsonArray());
            items.add(d);
        }
        g.add("checkHazardDtoList", items);
        return g;
    }

    /** A new inspection of a lab (custom title, or a plan recorded at once). */
    static Object checkManageApp(State st, InspectionsState in, LabServer.Call c) {
        JsonObject b = c.json();
        String subId = str(b, "subId") != null ? str(b, "subId") : str(b, "subIds");
        if (subId == null || st.lab(Integer.parseInt(subId)) == null) {
            throw new LabServer.Fail(500, "请选择实验室");
        }
        if (str(b, "title") == null) {
            throw new LabServer.Fail(500, "请输入检查标题");
        }
        InspectionsState.Plan p = new InspectionsState.Plan();
        p.id = in.newId();
        p.title = str(b, "title");
        p.subId = Integer.parseInt(subId);
        p.checkType = b.has("checkType") && !b.get("checkType").isJsonNull() ? b.get("checkType").getAsInt() : 1;
        p.checkCategory = b.has("checkCategory") && !b.get("checkCategory").isJsonNull() ? b.get("checkCategory").getAsInt() : 1;
        p.cycleStartTime = str(b, "cycleStartTime") != null ? str(b, "cycleStartTime") : today();
        p.cycleEndTime = str(b, "cycleEndTime");
        p.joinHazardIds = str(b, "joinHazardIds");
        p.inspectors.add(c.user.username);
        in.plans.add(p);
        record(st, in, p, b, c.user);
        return ok(p.id);
    }

    static Object checkManageAppUpdate(State st, InspectionsState in, LabServer.Call c) {
        JsonObject b = c.json();
        InspectionsState.Plan p = plan(in, str(b, "id"));
        if (p.manageStatus == 2) {
            throw new LabServer.Fail(500, "该检查已提交，不能再修改");
        }
        if (!p.inspectors.contains(c.user.username)) {
            throw new LabServer.Fail(500, "您不是该计划的检查人员");
        }
        record(st, in, p, b, c.user);
        return ok(p.id);
    }

    /**
     * Stores what was entered; manageStatus 1 keeps it 检查中, 2 submits it: a hazard opens for each
     * non-compliant finding (checkFlag 0) and the result follows from them.
     */
    static void record(State st, InspectionsState in, InspectionsState.Plan p, JsonObject b, State.User u) {
        int status = b.has("manageStatus") && !b.get("manageStatus").isJsonNull() ? b.get("manageStatus").getAsInt() : 1;
        if (status != 1 && status != 2) {
            throw new LabServer.Fail(500, "检查状态有误：" + status);
        }
        JsonArray items = b.has("checkHazardDtoList") && b.get("checkHazardDtoList").isJsonArray()
                ? b.getAsJsonArray("checkHazardDtoList") : new JsonArray();
        JsonArray groups = b.has("checkHazardInfoVoList") && b.get("checkHazardInfoVoList").isJsonArray()
                ? b.getAsJsonArray("checkHazardInfoVoList") : null;
        for (JsonElement e : items) {
            dropAddTile(e.getAsJsonObject());
        }
        if (groups != null) {
            for (JsonElement g : groups) {
                JsonArray gi = g.getAsJsonObject().getAsJsonArray("checkHazardDtoList");
                if (gi != null) {
                    for (JsonElement e : gi) {
                        dropAddTile(e.getAsJsonObject());
                    }
                }
            }
        }
        p.rectifyDeadline = str(b, "rectifyDeadline") != null ? str(b, "rectifyDeadline") : p.rectifyDeadline;
        if (b.has("rectifyNotice") && !b.get("rectifyNotice").isJsonNull()) {
            p.rectifyNotice = b.get("rectifyNotice").getAsInt();
        }
        p.items = items;
        if (groups != null) {
            p.groups = groups;
        }
        p.manageStatus = status;
        p.checkUser = u.nickName;
        p.checkTime = now();
        if (status == 1) {
            p.checkResult = null;
            return;
        }
        // Findings: special inspections keep them in their groups, the others in the flat list.
        List<JsonObject> findings = new ArrayList<>();
        if (groups != null && p.checkCategory == 2) {
            for (JsonElement g : groups) {
                JsonArray gi = g.getAsJsonObject().getAsJsonArray("checkHazardDtoList");
                if (gi != null) {
                    gi.forEach(e -> findings.add(e.getAsJsonObject()));
                }
            }
        } else {
            items.forEach(e -> findings.add(e.getAsJsonObject()));
        }
        int opened = 0;
        for (JsonObject f : findings) {
            if (f.has("checkFlag") && !f.get("checkFlag").isJsonNull() && f.get("checkFlag").getAsInt() == 0) {
                InspectionsState.Hazard h = new InspectionsState.Hazard();
                h.id = in.newId();
                h.planId = p.id;
                h.rectifyStatus = 2;
                h.item = f.deepCopy();
                h.item.addProperty("checkCategory", p.checkCategory);
                in.hazards.add(h);
                f.addProperty("hazardRef", h.id);
                opened++;
            }
        }
        p.checkResult = opened > 0 ? "0" : "1";
    }

    /** The "add photo" tile ("#", "#") is not a photo. */
    static void dropAddTile(JsonObject item) {
        if (item.has("uploadDtoList") && item.get("uploadDtoList").isJsonArray()) {
            JsonArray kept = new JsonArray();
            for (JsonElement u : item.getAsJsonArray("uploadDtoList")) {
                if (!"#".equals(str(u.getAsJsonObject(), "fileUrl"))) {
                    kept.add(u);
                }
            }
            item.add("uploadDtoList", kept);
        }
    }

    // ---- hazards ----

    /** A hazard as a list row (Record). */
    static Map<String, Object> hazardRow(State st, InspectionsState in, InspectionsState.Hazard h) {
        InspectionsState.Plan p = in.plan(h.planId);
        Map<String, Object> r = planRow(st, in, p);
        r.put("id", h.id);
        r.put("rectifyStatus", h.rectifyStatus);
        r.put("rectifyId", h.rounds.isEmpty() ? null : h.id + "-" + h.rounds.size());
        r.put("hazardType", p.checkType);
        return r;
    }

    /**
     * Hazards by rectifyStatus, hazardType (1 campus patrol, 2 self-check), staffType (1: of the
     * caller's inspections, 2: of the labs the caller rectifies), deptId, searchValue; paged.
     */
    static Object hazardList(State st, InspectionsState in, LabServer.Call c) {
        Map<String, String> q = c.query;
        String status = param(q, "rectifyStatus");
        String type = param(q, "hazardType");
        String staff = param(q, "staffType");
        String dept = param(q, "deptId");
        String search = param(q, "searchValue");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InspectionsState.Hazard h : in.hazards) {
            InspectionsState.Plan p = in.plan(h.planId);
            State.Lab lab = st.lab(p.subId);
            Predicate<InspectionsState.Hazard> staffOk = x -> staff == null
                    || ("1".equals(staff) && p.inspectors.contains(c.user.username))
                    || ("2".equals(staff) && mayRectify(st, c.user, x, in));
            boolean hit = (status == null || String.valueOf(h.rectifyStatus).equals(status))
                    && (type == null || String.valueOf(p.checkType).equals(type))
                    && staffOk.test(h)
                    && (dept == null || "-1".equals(dept) || String.valueOf(lab.collegeId).equals(dept))
                    && (search == null || lab.name.contains(search) || lab.room.contains(search) || p.title.contains(search));
            if (hit) {
                rows.add(hazardRow(st, in, h));
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", page(rows, intParam(c, "pageNum"), intParam(c, "pageSize"), 10));
        page.put("total", rows.size());
        return ok(page);
    }

    /** A hazard with its finding and every rectification and review so far (DafactTreatmentBean). */
    static Object hazardById(State st, InspectionsState in, LabServer.Call c) {
        InspectionsState.Hazard h = in.hazard(c.query.get("ids"));
        if (h == null) {
            throw new LabServer.Fail(500, "隐患不存在：" + c.query.get("ids"));
        }
        InspectionsState.Plan p = in.plan(h.planId);
        State.Lab lab = st.lab(p.subId);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", h.id);
        b.put("checkType", p.checkType);
        b.put("title", p.title);
        b.put("collegeName", st.college(lab.collegeId).name);
        b.put("buildName", st.building(lab.buildingId).name);
        b.put("subjectName", lab.name);
        b.put("roomNumber", lab.room);
        b.put("checkResult", p.checkResult == null ? null : Integer.valueOf(p.checkResult));
        b.put("rectifyDeadline", p.rectifyDeadline);
        b.put("rectifyNotice", p.rectifyNotice);
        b.put("checkUser", p.checkUser);
        b.put("checkTime", p.checkTime);
        boolean rectify = mayRectify(st, c.user, h, in);
        JsonObject apply = h.item.deepCopy();
        apply.remove("hazardRef");
        apply.addProperty("id", h.id);
        apply.addProperty("rectifyStatus", h.rectifyStatus);
        apply.addProperty("applyGentle", isInspector(c.user));
        apply.addProperty("rectifyGentle", rectify);
        apply.addProperty("hazardType", p.checkType);
        if (!apply.has("hazardName") || apply.get("hazardName").isJsonNull()) {
            apply.add("hazardName", apply.get("hazardCheckName"));
        }
        b.put("checkHazardApplyDto", apply);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < h.rounds.size(); i++) {
            InspectionsState.Round r = h.rounds.get(i);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", h.id + "-" + (i + 1));
            a.put("rectifyStatus", h.rectifyStatus);
            a.put("rectifyGentle", rectify);
            a.put("rectifyResult", r.rectifyResult);
            a.put("rectifyMeasure", r.rectifyMeasure);
            a.put("createName", r.createName);
            a.put("createTime", r.createTime);
            a.put("uploadDtoList", r.uploadDtoList);
            list.add(a);
            if (r.examineResult != null) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", h.id + "-" + (i + 1));
                v.put("rectifyStatus", h.rectifyStatus);
                v.put("rectifyGentle", rectify);
                v.put("examineResult", r.examineResult);
                v.put("examineOpinion", r.examineOpinion);
                v.put("reviewedName", r.reviewedName);
                v.put("reviewedTime", r.reviewedTime);
                list.add(v);
            }
        }
        b.put("checkRectifyApplyList", list);
        return ok(b);
    }

    /**
     * A rectification (rectifyResult 1 rectified → 待复核, 0 cannot be rectified → 暂无法整改) or a
     * review (examineResult 1 passed → 已完成, 0 rejected → 待整改, another round).
     */
    static Object addOrApprove(State st, InspectionsState in, LabServer.Call c) {
        JsonObject b = c.json();
        InspectionsState.Hazard h = in.hazard(str(b, "id"));
        if (h == null) {
            throw new LabServer.Fail(500, "隐患不存在：" + str(b, "id"));
        }
        if (b.has("examineResult")) {
            if (h.rectifyStatus != 3 || !isInspector(c.user)) {
                throw new LabServer.Fail(500, "该隐患当前不能复核");
            }
            InspectionsState.Round r = h.rounds.get(h.rounds.size() - 1);
            r.examineResult = b.get("examineResult").getAsInt();
            r.examineOpinion = str(b, "examineOpinion");
            r.reviewedName = c.user.nickName;
            r.reviewedTime = now();
            h.rectifyStatus = r.examineResult == 1 ? 1 : 2;
        } else {
            if (h.rectifyStatus != 2 || !mayRectify(st, c.user, h, in)) {
                throw new LabServer.Fail(500, "该隐患当前不能整改");
            }
            InspectionsState.Round r = new InspectionsState.Round();
            r.rectifyResult = b.get("rectifyResult").getAsInt();
            r.rectifyMeasure = str(b, "rectifyMeasure");
            r.createName = c.user.nickName;
            r.createTime = now();
            if (b.has("uploadDtoList") && b.get("uploadDtoList").isJsonArray()) {
                r.uploadDtoList = b.getAsJsonArray("uploadDtoList");
            }
            h.rounds.add(r);
            h.rectifyStatus = r.rectifyResult == 1 ? 3 : 4;
        }
        return ok(true);
    }

    /** How many hazards the lab already has for this check point. */
    static Object countHazardNum(InspectionsState in, LabServer.Call c) {
        return ok(String.valueOf(hazardCount(in, c.query.get("subId"), "hazardCheckPro", c.query.get("hazardCheckPro"))));
    }

    /** How many hazards the lab (every lab when subId is null) has whose finding holds this value under key. */
    static long hazardCount(InspectionsState in, String subId, String key, String value) {
        return in.hazards.stream().filter(h -> (subId == null || String.valueOf(in.plan(h.planId).subId).equals(subId))
                && value != null && value.equals(str(h.item, key))).count();
    }

    // ---- check options, hazard groups, plan files ----

    /** The option tree, cut to the branches whose names hold the search text. */
    static Object checkOptionList(InspectionsState in, LabServer.Call c) {
        String search = param(c.query, "searchValue");
        return ok(search == null ? in.options : prune(in.options, search));
    }

    static JsonArray prune(JsonArray nodes, String search) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "name") != null && n.get("name").getAsString().contains(search)) {
                kept.add(n);
            } else if (n.has("children")) {
                JsonArray ch = prune(n.getAsJsonArray("children"), search);
                if (ch.size() > 0) {
                    JsonObject copy = n.deepCopy();
                    copy.add("children", ch);
                    kept.add(copy);
                }
            }
        }
        return kept;
    }

    static Object hazardInfoByJoinIds(InspectionsState in, LabServer.Call c) {
        String joined = c.query.getOrDefault("joinHazardId", "");
        List<String> ids = Arrays.asList(joined.split(","));
        JsonArray groups = new JsonArray();
        for (InspectionsState.HazardInfo hi : in.hazardInfos) {
            if (ids.contains(hi.joinHazardId)) {
                groups.add(group(in, hi));
            }
        }
        return ok(groups);
    }

    /** The hazard groups of a lab (CheckHazardDto rows), by name or code. */
    static Object hazardInfoBySubIds(InspectionsState in, LabServer.Call c) {
        String sub = c.query.get("subId");
        String search = param(c.query, "searchValue");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InspectionsState.HazardInfo hi : in.hazardInfos) {
            if (hi.subIds.contains(Integer.valueOf(sub))
                    && (search == null || hi.hazardName.contains(search) || hi.code.contains(search) || hi.joinHazardId.equals(search))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", String.valueOf(hi.hazardId));
                r.put("hazardId", hi.hazardId);
                r.put("hazardName", hi.hazardName);
                r.put("chName", hi.hazardName);
                r.put("code", hi.code);
                r.put("joinHazardId", hi.joinHazardId);
                r.put("hazardTypeMode", String.valueOf(hi.hazardTypeMode));
                r.put("hazardTypeModeName", hi.hazardTypeModeName);
                rows.add(r);
            }
        }
        return ok(page(rows, intParam(c, "pageNum"), intParam(c, "pageSize"), 200));
    }

    static Object planFiles(InspectionsState in, LabServer.Call c) {
        String id = c.query.get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InspectionsState.PlanFile f : in.planFiles) {
            if (f.checkPlanId.equals(id)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("fileName", f.fileName);
                r.put("fileUrl", Endpoints.FILES + f.file);
                rows.add(r);
            }
        }
        return ok(rows);
    }

    /** The lab's plans still to be carried out; isSelfData 1 where the caller is an inspector. */
    static Object checkPlanBySubId(State st, InspectionsState in, LabServer.Call c) {
        String sub = c.query.get("subId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InspectionsState.Plan p : in.plans) {
            if (String.valueOf(p.subId).equals(sub) && p.manageStatus != 2) {
                Map<String, Object> r = planRow(st, in, p);
                r.put("isSelfData", p.inspectors.contains(c.user.username) ? 1 : 0);
                rows.add(r);
            }
        }
        return ok(rows);
    }
}
