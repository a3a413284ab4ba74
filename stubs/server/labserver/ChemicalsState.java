// The chemical area's state of the lab backend stand-in: what seed-chemicals.json holds, and what was done since.
package labserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/** Cabinets, labelled chemicals (one bottle each, with its stock record), records, hardware labels, stock-takes. */
public class ChemicalsState {

    /** A chemical cabinet standing in a lab. */
    public static class Cabinet {
        public int id;
        public int subId;
        public String cabinetName;
        public String specifi;
    }

    /** A labelled chemical: the bottle (chemicalId), its stock record (stockId) and where the ledger puts it. */
    public static class Chemical {
        public int chemicalId;
        public int stockId;
        public String chemicalNum;
        /** the code printed on its label */
        public String tagCode;
        /** the RFID tag bound to it ("0" + the tag's number), or null */
        public String rfidCode;
        public String chemicalName;
        public String anotherName;
        public String casNum;
        public String classifyName;
        public String classifyAttribute;
        /** 1: high hazard */
        public Integer hazardLevel;
        /** a value of the physical-state dictionary (shapes) */
        public int chemicalShape;
        public String chemicalAmount;
        public String chemicalAmountUnit;
        public String chemicalUnit;
        /** the amount left, a whole number */
        public int outUsages;
        public String expirationTime;
        /** the college that owns it (may differ from the college of the lab it stands in) */
        public int deptId;
        public int cabinetId;
        /** false once used up or taken out */
        public boolean inStock = true;
        public String remark;
    }

    /** One use of a chemical (使用记录). */
    public static class UseRecord {
        public int stockId;
        public String user;
        public String time;
        /** 1: returned */
        public int useStatus;
        public int usageAmount;
        public int lossAmount;
        public int returnStockNum;
    }

    /** One application for a chemical (申领记录). */
    public static class ApplyRecord {
        public int stockId;
        public String user;
        public String time;
        public int applyNum;
    }

    /** A hardware label of a lab's equipment. */
    public static class HardwareLabel {
        public int id;
        public int subId;
        public String objectName;
        public String specifi;
        public String typeName;
        public int typeNum;
    }

    /** An entry of the physical-state dictionary. */
    public static class Shape {
        public String dictValue;
        public String dictLabel;
    }

    /** One checked chemical of a stock-take, as the app committed it. */
    public static class TakeDetail {
        public int stockId;
        public int chemicalId;
        public String chemicalNum;
        /** 1 normal, 0 abnormal: computed by the server from the flags (1 matched, 0 not) */
        public int chemicalType;
        public int deptFlag;
        public int buildFlag;
        public int subFlag;
        public int cabinetFlag;
        public int stockNum;
        public String remark;
        public String takeResult;
    }

    /** A committed stock-take: by lab (takeType 1) or by cabinet (2). */
    public static class StockTake {
        public int id;
        public int takeType;
        public String takeTitle;
        /** the checker (a username) */
        public String createBy;
        /** seed only: how many days before the server's start it was made */
        public int daysAgo;
        public transient LocalDateTime createTime;
        public int takeDpetId;
        public int takeBuildId;
        public int subId;
        public Integer cabinetId;
        public List<TakeDetail> details = new ArrayList<>();
    }

    public List<Shape> shapes = new ArrayList<>();
    public List<Cabinet> cabinets = new ArrayList<>();
    public List<Chemical> chemicals = new ArrayList<>();
    public List<UseRecord> useRecords = new ArrayList<>();
    public List<ApplyRecord> applyRecords = new ArrayList<>();
    public List<HardwareLabel> hardwareLabels = new ArrayList<>();
    public List<StockTake> stockTakes = new ArrayList<>();
    public int nextTakeId;

    public Cabinet cabinet(int id) {
        return cabinets.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public Chemical byStockId(int stockId) {
        return chemicals.stream().filter(c -> c.stockId == stockId).findFirst().orElse(null);
    }

    public Chemical byChemicalId(int chemicalId) {
        return chemicals.stream().filter(c -> c.chemicalId == chemicalId).findFirst().orElse(null);
    }

    public StockTake stockTake(int id) {
        return stockTakes.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }
}
