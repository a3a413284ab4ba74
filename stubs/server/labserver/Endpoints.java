// The endpoints of the lab backend stand-in, with the paths of ChemicalApiService.
package labserver;

import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import static labserver.LabServer.ok;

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
        State.User u = st.user(c.jsonString("username"));
        if (u == null || !u.password.equals(c.jsonString("password"))) {
            throw new LabServer.Fail(500, "用户名或密码错误");
        }
        return ok(login(st, u));
    }

    static Object swipeCardLogin(State st, LabServer.Call c) {
        String cardNo = c.jsonString("userName");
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
