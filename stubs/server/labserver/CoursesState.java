// The courses area of the lab backend stand-in: courses with their bookings, sign-ins and notices (seed-courses.json).
package labserver;

import java.util.ArrayList;
import java.util.List;

/** Read by Gson from seed-courses.json; one per server. */
public class CoursesState {

    public static class SignIn {
        public String user;
        /** yyyy-MM-dd HH:mm:ss */
        public String time;
    }

    public static class Course {
        public String id;
        public String courseName;
        /** the teacher's username */
        public String lecturer;
        public String coStartDate;
        public String coStartTime;
        public String coEndTime;
        /** a shared lab's id, or null when the course is held at position */
        public Integer subId;
        public String position;
        public String content;
        /** usernames that booked the course */
        public List<String> booked = new ArrayList<>();
        public List<SignIn> signIns = new ArrayList<>();
        /** 0 not held yet, 1 held (ended) */
        public int isStart;
        /** the summary written at the end */
        public String courseSm;
        /** class photos: URLs of stored files, relative to the base URL */
        public List<String> photos = new ArrayList<>();

        public boolean signedIn(String user) {
            return signIns.stream().anyMatch(s -> s.user.equals(user));
        }
    }

    /** A notice sent for a course: who sent it and to whom. */
    public static class Notice {
        public final String courseId;
        public final String sender;
        public final List<String> to;

        Notice(String courseId, String sender, List<String> to) {
            this.courseId = courseId;
            this.sender = sender;
            this.to = to;
        }
    }

    public List<Course> courses = new ArrayList<>();
    public final transient List<Notice> notices = new ArrayList<>();

    public Course course(String id) {
        return courses.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }
}
