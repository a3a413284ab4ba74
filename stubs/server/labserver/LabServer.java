// Stands in for the lab backend that the app calls through ChemicalApiService (Retrofit).
package labserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend on the loopback address under the context path labAppTest/. Answers use the app's
 * envelope: code ("200" success, "401" no valid token, "500" refusal), msg, data or rows/total.
 * Requests are served one at a time on the server's thread, so State needs no locking.
 */
public class LabServer {

    static final String CONTEXT = "/labAppTest/";

    /** One endpoint: computes the answer (an envelope map or a Raw body) from state and request. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal answered in the envelope. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is (served files). */
    public static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The state of every area; endpoints change it, tests read it. */
    public final State state;
    public final ChemicalsState chemicals;
    public final InspectionsState inspections;
    public final Reports.Data reports;
    public final CoursesState courses;
    /** the folder of the seed files: seed.json (users, campus) and one seed-AREA.json per area */
    public final Path seedDir;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private String baseUrl;

    public LabServer(Path seedFile) throws IOException {
        state = State.load(seedFile);
        seedDir = seedFile.toAbsolutePath().getParent();
        chemicals = loadSeed("seed-chemicals.json", ChemicalsState.class);
        inspections = loadSeed("seed-inspections.json", InspectionsState.class);
        reports = loadSeed("seed-reports.json", Reports.Data.class);
        courses = loadSeed("seed-courses.json", CoursesState.class);
        Endpoints.register(this);
        Chemicals.register(this);
        Inspections.register(this);
        Reports.register(this);
        Courses.register(this);
    }

    /** Reads an area's seed file (beside seed.json) into its state class. */
    private <T> T loadSeed(String name, Class<T> type) {
        try (Reader r = Files.newBufferedReader(seedDir.resolve(name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed beside the server sources: system property labserver.seed, else stubs/server/seed.json. */
    public static Path defaultSeed() {
        return Paths.get(System.getProperty("labserver.seed", "stubs/server/seed.json"));
    }

    // ---- routes ----

    /** An endpoint that needs the token of a login. */
    public void get(String path, Handler h) { routes.put("GET " + path, new Route(true, h)); }

    public void post(String path, Handler h) { routes.put("POST " + path, new Route(true, h)); }

    /** An endpoint open without a token (logo, logins, served files). */
    public void openGet(String path, Handler h) { routes.put("GET " + path, new Route(false, h)); }

    public void openPost(String path, Handler h) { routes.put("POST " + path, new Route(false, h)); }

    // ---- envelopes ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = envelope(200, "操作成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> rows(List<?> rows, int total) {
        Map<String, Object> m = envelope(200, "查询成功");
        m.put("rows", rows);
        m.put("total", total);
        return m;
    }

    static Map<String, Object> envelope(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    // ---- request helpers ----

    /**
     * One page of the rows: pageNum counts from 1 (absent: 1), pageSize rows (absent: dfltSize).
     * A page number or size below 1 is refused.
     */
    static <T> List<T> page(List<T> rows, Integer pageNum, Integer pageSize, int dfltSize) {
        int num = pageNum == null ? 1 : pageNum;
        int size = pageSize == null ? dfltSize : pageSize;
        if (num < 1 || size < 1) {
            throw new Fail(500, "分页参数有误：pageNum、pageSize 应为正整数（" + num + "，" + size + "）");
        }
        int from = (int) Math.min((long) (num - 1) * size, rows.size());
        return rows.subList(from, (int) Math.min((long) from + size, rows.size()));
    }

    /** The rows, with their total, as a list page of the query's pageNum and pageSize (absent: all rows). */
    static Map<String, Object> pageRows(List<?> rows, Call c) {
        return rows(page(rows, intParam(c, "pageNum"), intParam(c, "pageSize"), Integer.MAX_VALUE), rows.size());
    }

    /** A whole-number query parameter; null when absent or empty. */
    static Integer intParam(Call c, String name) {
        String v = c.query.get(name);
        if (v == null || v.isBlank()) {
            return null;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(500, "参数错误：" + name);
        }
    }

    /** A text member of a JSON object; null when absent, null or empty. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    /** A user's nick name, or the username when no such user. */
    static String nick(State st, String username) {
        State.User u = st.user(username);
        return u != null ? u.nickName : username;
    }

    // ---- lifecycle ----

    /** Starts on the loopback address (port 0 = any free port); returns the base URL (ends with /). */
    public String start(int port) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        http.createContext(CONTEXT, this::serve);
        http.start();
        baseUrl = "http://" + lo.getHostAddress() + ":" + http.getAddress().getPort() + CONTEXT;
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Call call = new Call(ex);
            Route route = routes.get(ex.getRequestMethod() + " " + call.path);
            if (route == null && call.path.startsWith(Endpoints.FILES)) {
                route = routes.get(ex.getRequestMethod() + " " + Endpoints.FILES + "*");
            }
            if (route == null) {
                System.err.println("labserver: no endpoint " + ex.getRequestMethod() + " " + call.path);
                status = 404;
                answer = envelope(404, "no endpoint " + ex.getRequestMethod() + " " + call.path);
            } else if (route.auth && call.user == null) {
                answer = envelope(401, "登录状态已过期，请重新登录");
            } else {
                answer = route.handler.handle(call);
            }
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope(500, String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (answer instanceof Raw) {
            bytes = ((Raw) answer).bytes;
            type = ((Raw) answer).type;
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: path under the context, query, body, and the user its token names. */
    public class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final byte[] body;
        public final String contentType;
        public final State.User user;

        Call(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath().substring(CONTEXT.length());
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                    }
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            user = state.userOfToken(ex.getRequestHeaders().getFirst("authorization"));
        }

        /** The JSON body as an object. */
        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The multipart form parts by field name. */
        public Map<String, Part> parts() {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) {
                    boundary = p.substring("boundary=".length()).replace("\"", "");
                }
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataStart = headEnd + 4;
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(headerParam(head, "name"), new Part(headerParam(head, "filename"), data));
                at = next;
            }
            return parts;
        }
    }

    /** One multipart part. */
    public static class Part {
        public final String fileName;
        public final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static String headerParam(String head, String name) {
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                for (String p : line.split(";")) {
                    p = p.trim();
                    if (p.startsWith(name + "=")) {
                        return p.substring(name.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Runs the server alone: args[0] = port (default 0); prints the base URL. */
    public static void main(String[] args) throws IOException {
        LabServer server = new LabServer(defaultSeed());
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
