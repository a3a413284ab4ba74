// The lab backend stand-in's endpoints for safety-training courses (course/*); state from seed-courses.json.
package labserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static labserver.LabServer.intParam;
import static labserver.LabServer.nick;
import static labserver.LabServer.ok;
import static labserver.LabServer.pageRows;
import static labserver.LabServer.str;

final class Courses {

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private Courses() {
    }

    static void register(LabServer s) {
        CoursesState cs = s.courses;
        State st = s.state;
        s.get("course/getListYmd", c -> listYmd(st, cs, c));
        s.get("course/getCourseList", c -> details(st, cs, c));
        s.get("course/getSinginCount", c -> signInCount(cs, c));
        s.get("course/getSendSendMsg", c -> sendMsg(cs, c));
        s.get("course/getSingList", c -> signInList(st, cs, c));
        s.post("course/getEditPad", c -> endCourse(st, cs, c));
    }

    /** Courses of one state (isStart) grouped by day, one row per day; pages count days. */
    static Object listYmd(State st, CoursesState cs, LabServer.Call c) {
        int isStart = intParam(c, "isStart");
        Comparator<String> order = isStart == 0 ? Comparator.naturalOrder() : Comparator.reverseOrder();
        TreeMap<String, List<CoursesState.Course>> days = new TreeMap<>(order);
        for (CoursesState.Course co : cs.courses) {
            if (co.isStart == isStart) {
                days.computeIfAbsent(co.coStartDate, d -> new ArrayList<>()).add(co);
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        days.forEach((date, list) -> {
            list.sort(Comparator.comparing(co -> co.coStartTime));
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("coStartDate", date);
            day.put("week", " " + WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1]);
            day.put("courseVoList", list.stream().map(co -> {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("id", co.id);
                vo.put("courseName", co.courseName);
                vo.put("lecturerName", nick(st, co.lecturer));
                vo.put("coStartTime", co.coStartTime);
                return vo;
            }).collect(Collectors.toList()));
            all.add(day);
        });
        return pageRows(all, c);
    }

    static Object details(State st, CoursesState cs, LabServer.Call c) {
        CoursesState.Course co = course(cs, c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("courseName", co.courseName);
        d.put("lecturerName", nick(st, co.lecturer));
        d.put("coStartDate", co.coStartDate);
        d.put("coStartTime", co.coStartTime);
        d.put("coEndTime", co.coEndTime);
        State.Lab lab = co.subId == null ? null : st.lab(co.subId);
        d.put("subId", lab == null ? null : String.valueOf(lab.id));
        d.put("subName", lab == null ? null : lab.name);
        d.put("subRoom", lab == null ? null : lab.room);
        d.put("position", co.position);
        d.put("content", co.content);
        d.put("peopleCount", co.booked.size());
        d.put("actualCount", co.booked.stream().filter(co::signedIn).count());
        d.put("outPlanCount", co.signIns.stream().filter(s -> !co.booked.contains(s.user)).count());
        d.put("courseImg", co.photos.isEmpty() ? null : String.join(",", co.photos));
        d.put("courseSm", co.courseSm);
        return ok(d);
    }

    /** type 0: booked but not signed in (those a notice goes to); type 1: signed in. */
    static Object signInCount(CoursesState cs, LabServer.Call c) {
        CoursesState.Course co = course(cs, c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("number", intParam(c, "type") == 0 ? notSignedIn(co).size() : co.signIns.size());
        return ok(d);
    }

    /** Notifies those who booked and have not signed in yet. */
    static Object sendMsg(CoursesState cs, LabServer.Call c) {
        CoursesState.Course co = course(cs, c);
        if (co.isStart != 0) {
            throw new LabServer.Fail(500, "课程已结课，无法通知");
        }
        List<String> to = notSignedIn(co);
        cs.notices.add(new CoursesState.Notice(co.id, c.user.username, to));
        return ok(to.size());
    }

    /** type 1: the sign-ins by time; type 0: booked but not signed in. Paged by pageNum/pageSize. */
    static Object signInList(State st, CoursesState cs, LabServer.Call c) {
        CoursesState.Course co = course(cs, c);
        List<Map<String, Object>> all = new ArrayList<>();
        if (intParam(c, "type") == 1) {
            co.signIns.stream().sorted(Comparator.comparing(s -> s.time)).forEach(s -> all.add(person(st, s.user, s.time)));
        } else {
            notSignedIn(co).forEach(u -> all.add(person(st, u, null)));
        }
        return pageRows(all, c);
    }

    /** Ends a course: isStart 1, the summary and the photos (comma-separated URLs of stored files). */
    static Object endCourse(State st, CoursesState cs, LabServer.Call c) {
        JsonObject body = c.json();
        CoursesState.Course co = cs.course(str(body, "id"));
        if (co == null) {
            throw new LabServer.Fail(500, "课程不存在");
        }
        if (co.isStart != 0) {
            throw new LabServer.Fail(500, "课程已结课");
        }
        if (!body.has("isStart") || body.get("isStart").getAsInt() != 1) {
            throw new LabServer.Fail(500, "isStart 应为 1");
        }
        String img = str(body, "courseImg");
        List<String> photos = img == null ? new ArrayList<>() : Arrays.asList(img.split(","));
        for (String url : photos) {
            if (!url.startsWith(Endpoints.FILES) || !st.files.containsKey(url.substring(Endpoints.FILES.length()))) {
                throw new LabServer.Fail(500, "图片不存在：" + url);
            }
        }
        co.isStart = 1;
        co.courseSm = str(body, "courseSm");
        co.photos = new ArrayList<>(photos);
        return ok(null);
    }

    // ---- helpers ----

    private static CoursesState.Course course(CoursesState cs, LabServer.Call c) {
        CoursesState.Course co = cs.course(String.valueOf(c.query.get("courseId")));
        if (co == null) {
            throw new LabServer.Fail(500, "课程不存在：" + c.query.get("courseId"));
        }
        return co;
    }

    private static List<String> notSignedIn(CoursesState.Course co) {
        return co.booked.stream().filter(u -> !co.signedIn(u)).collect(Collectors.toList());
    }

    private static Map<String, Object> person(State st, String username, String time) {
        State.User u = st.user(username);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userImg", u.face == null ? null : Endpoints.FILES + u.face);
        p.put("nickName", u.nickName);
        p.put("accountNumber", u.username);
        p.put("singTime", time);
        return p;
    }
}
