// The lab backend stand-in's endpoints for safety inspections and hazards (zd-security/checkManage, checkHazard, checkOption, hazardInfo, checkPlan); state from seed-inspections.json.
package labserver;

final class Inspections {

    private Inspections() {
    }

    static void register(LabServer s) {
    }
}
