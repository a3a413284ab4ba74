// The lab backend stand-in's endpoints for safety-training courses (course/*); state from seed-courses.json.
package labserver;

final class Courses {

    private Courses() {
    }

    static void register(LabServer s) {
    }
}
