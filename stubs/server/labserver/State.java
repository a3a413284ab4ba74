// In-memory state of the lab backend stand-in, loaded from the seed file.
package labserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Everything the server knows; the seed's fields are read by Gson under the same names. */
public class State {

    public static class User {
        public String username;
        public String password;
        public String nickName;
        /** Card UID as the reader gives its bytes, in hex. */
        public String cardUid;
        /** inspector+rectifier, inspector, rectifier or user. */
        public String role;
        /** Enrolled face picture: a file name in the seed's pictures folder. */
        public String face;
        public boolean isManager;
        public String phone;
        /** ids of the colleges the user oversees (the college filters); absent: all */
        public List<Integer> colleges;

        /** The card number the card screen sends: UID bytes reversed, read as one number, "0" before it. */
        public String cardNo() {
            StringBuilder hex = new StringBuilder();
            for (int i = cardUid.length() - 2; i >= 0; i -= 2) {
                hex.append(cardUid, i, i + 2);
            }
            return "0" + Long.parseLong(hex.toString(), 16);
        }
    }

    public static class LogoConf {
        public String schoolName;
        /** Picture file names in the seed's pictures folder. */
        public String logo;
        public String loginBanner;
    }

    /** A stored file: served back at base/file/view/{name}. */
    public static class StoredFile {
        public final String name;
        public final byte[] bytes;

        StoredFile(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** The campus every area shares: colleges (departments), their buildings and labs (subjects). */
    public static class College {
        public int id;
        public String name;
    }

    public static class Building {
        public int id;
        public int collegeId;
        public String name;
    }

    public static class Lab {
        public int id;
        public int collegeId;
        public int buildingId;
        public String name;
        public String room;
        /** the lab's safety admin (a username) */
        public String admin;
        /** the lab's safety staff (a username) */
        public String safetyStaff;
        /** hazard class and level of the lab's safety card, with the level's colour (#RRGGBB) */
        public String hazardType;
        public String hazardLevel;
        public String levelColor;
        /** the safety card's sections */
        public List<SafetyInfo> safetyInfo;
    }

    /** A section of a lab's safety card: type 1 lists texts, type 2 shows pictures (stored file names). */
    public static class SafetyInfo {
        public String name;
        public String colour;
        public int type;
        public List<String> entries;
    }

    public List<User> users;
    public LogoConf logoConf;
    public List<College> colleges;
    public List<Building> buildings;
    public List<Lab> labs;

    /** token -> username */
    public final transient Map<String, String> tokens = new HashMap<>();
    /** stored name -> file; seed pictures first, then uploads */
    public final transient Map<String, StoredFile> files = new LinkedHashMap<>();
    /** seed picture name -> bytes (enrolled faces) */
    final transient Map<String, byte[]> pictures = new HashMap<>();

    static State load(Path seedFile) throws IOException {
        State s;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, State.class);
        }
        Path dir = seedFile.resolveSibling("pictures");
        try (var list = Files.list(dir)) {
            for (Path p : (Iterable<Path>) list::iterator) {
                byte[] bytes = Files.readAllBytes(p);
                String name = p.getFileName().toString();
                s.pictures.put(name, bytes);
                s.files.put(name, new StoredFile(name, bytes));
            }
        }
        return s;
    }

    public User user(String username) {
        for (User u : users) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    public College college(int id) {
        return colleges.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public Building building(int id) {
        return buildings.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    public Lab lab(int id) {
        return labs.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    public User userOfToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    public String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.username);
        return token;
    }

    /** The user whose enrolled face picture has exactly these bytes, or null. */
    public User userOfFace(byte[] picture) {
        for (User u : users) {
            if (u.face != null && Arrays.equals(pictures.get(u.face), picture)) {
                return u;
            }
        }
        return null;
    }

    /** Stores an upload under a new unique name and returns that name. */
    public String store(String fileName, byte[] bytes) {
        String name = (files.size() + 1) + "_" + fileName;
        files.put(name, new StoredFile(name, bytes));
        return name;
    }
}
