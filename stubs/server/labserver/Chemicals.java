// The lab backend stand-in's endpoints for chemical stock-takes and labels (hxp/*); state from seed-chemicals.json.
package labserver;

final class Chemicals {

    private Chemicals() {
    }

    static void register(LabServer s) {
    }
}
