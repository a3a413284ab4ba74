// The lab backend stand-in's endpoints for quick-photo hazard reports (zd-security/checkClap/*); state from seed-reports.json.
package labserver;

final class Reports {

    private Reports() {
    }

    static void register(LabServer s) {
    }
}
