// State of the inspection area of the lab backend stand-in: check options, lab check items, plans and hazards (seed-inspections.json).
package labserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Read by Gson from seed-inspections.json; changed by the Inspections endpoints. */
public class InspectionsState {

    /** A hazard group (special inspection) with the check items a lab is inspected on. */
    public static class HazardInfo {
        public int hazardId;
        public String hazardName;
        public String code;
        public String joinHazardId;
        public int hazardTypeMode;
        public String hazardTypeModeName;
        /** the labs it applies to */
        public List<Integer> subIds = new ArrayList<>();
        /** check items: code, hazardCheckName, hazardCheckPoint */
        public JsonArray items = new JsonArray();
    }

    /** An inspection (plan) of one lab. */
    public static class Plan {
        public String id;
        public String checkPlanId;
        public String title;
        /** 1 campus patrol, 2 lab self-check */
        public int checkType;
        /** 1 comprehensive, 2 special */
        public int checkCategory;
        /** 1 whole school, 2 lab */
        public int checkRange = 2;
        public int subId;
        /** 0 to check, 1 checking, 2 checked */
        public int manageStatus;
        public String cycleStartTime;
        public String cycleEndTime;
        public String checkDemand;
        /** usernames who may carry it out */
        public List<String> inspectors = new ArrayList<>();
        public String checkResult;
        public String rectifyDeadline;
        public Integer rectifyNotice;
        /** nick name of who checked it, and when */
        public String checkUser;
        public String checkTime;
        /** special: the hazard groups (joinHazardIds, comma separated) */
        public String joinHazardIds;
        /** the findings as last saved (CheckHazardDto objects) */
        public JsonArray items;
        /** special: the groups as last saved (CheckHazardInfoDto objects) */
        public JsonArray groups;
    }

    /** One round: a rectification and, once reviewed, its review. */
    public static class Round {
        public Integer rectifyResult;
        public String rectifyMeasure;
        public String createName;
        public String createTime;
        public JsonArray uploadDtoList = new JsonArray();
        public Integer examineResult;
        public String examineOpinion;
        public String reviewedName;
        public String reviewedTime;
    }

    /** A hazard opened for a non-compliant finding of a checked plan. */
    public static class Hazard {
        public String id;
        public String planId;
        /** 1 done, 2 to rectify, 3 to review, 4 cannot be rectified */
        public int rectifyStatus;
        /** the finding as the inspector recorded it (CheckHazardDto) */
        public JsonObject item;
        public List<Round> rounds = new ArrayList<>();
    }

    /** A file attached to the plans of one checkPlanId. */
    public static class PlanFile {
        public String checkPlanId;
        public String fileName;
        /** a file of the seed's pictures folder */
        public String file;
    }

    /** the 4-level check-option tree (CheckOptionBean) */
    public JsonArray options;
    public List<HazardInfo> hazardInfos;
    public List<Plan> plans;
    public List<Hazard> hazards;
    public List<PlanFile> planFiles;
    public int nextId = 5000;

    public Plan plan(String id) {
        return plans.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    /** A hazard by its id, or by the id of one of its rounds ("hazardId-n"). */
    public Hazard hazard(String id) {
        String hid = id == null ? "" : id.split("-")[0];
        return hazards.stream().filter(h -> h.id.equals(hid)).findFirst().orElse(null);
    }

    public String newId() {
        return String.valueOf(nextId++);
    }
}
