// The lab backend stand-in's endpoints for chemical stock-takes and labels (hxp/*); state from seed-chemicals.json.
package labserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import labserver.ChemicalsState.Cabinet;
import labserver.ChemicalsState.Chemical;
import labserver.ChemicalsState.HardwareLabel;
import labserver.ChemicalsState.StockTake;
import labserver.ChemicalsState.TakeDetail;

import static labserver.LabServer.TIME;
import static labserver.LabServer.intParam;
import static labserver.LabServer.nick;
import static labserver.LabServer.ok;
import static labserver.LabServer.pageRows;
import static labserver.LabServer.str;

/**
 * Where a chemical stands comes from its cabinet (cabinet, lab, building); its college is the owning one.
 * Ids of labs, cabinets and hardware labels do not overlap, so a cabinet id is also the id of its label.
 */
public final class Chemicals {

    private Chemicals() {
    }

    static void register(LabServer s) {
        State st = s.state;
        ChemicalsState d = s.chemicals;
        LocalDateTime now = LocalDateTime.now();
        for (StockTake t : d.stockTakes) {
            t.createTime = now.minusDays(t.daysAgo);
        }
        s.get("hxp/app/twosTageList", c -> ok(st.colleges.stream().map(col -> map(
                "deptId", col.id, "deptName", col.name)).collect(Collectors.toList())));
        s.get("hxp/app/getListNoPage", c -> ok(labs(st, d, c)));
        s.get("hxp/cabinet/getAppNoAuthList", c -> ok(cabinets(st, d, c)));
        s.get("hxp/cabinet/getHxpCabinetApp", c -> ok(cabinetCard(st, d, c)));
        s.get("hxp/app/getTypeChemicalShape", c -> ok(d.shapes));
        s.get("hxp/stock/getAppStockList", c -> ok(stockList(st, d, c)));
        s.post("hxp/stock/updateStock", c -> bindRfid(d, c));
        s.get("hxp/chemical/getHxpChemicalList", c -> chemicalList(st, d, c));
        s.get("hxp/useRecord/getUseRecordByCode", c -> ok(useRecords(st, d, c)));
        s.get("hxp/apply/getApplyByCode", c -> ok(applyRecords(st, d, c)));
        s.get("hxp/label/getAppLabelList", c -> labelList(s, st, d, c));
        s.get("hxp/takeStock/getAppList", c -> takeList(st, d, c));
        s.get("hxp/takeStock/getDetailAppList", c -> takeDetails(st, d, c));
        s.post("hxp/takeStock/getHxpTakeStockCommit", c -> commit(st, d, c));
    }

    // ---- campus and cabinets ----

    /** The labs of a college; cabinetId is the lab's first cabinet (0 when it has none). */
    static List<Object> labs(State st, ChemicalsState d, LabServer.Call c) {
        Integer deptId = intParam(c, "deptId");
        List<Object> rows = new ArrayList<>();
        for (State.Lab lab : st.labs) {
            if (deptId != null && lab.collegeId == deptId) {
                int cabinetId = d.cabinets.stream().filter(cab -> cab.subId == lab.id)
                        .mapToInt(cab -> cab.id).min().orElse(0);
                rows.add(map("id", lab.id, "name", lab.name, "room", lab.room, "buildId", lab.buildingId,
                        "deptId", lab.collegeId, "subId", lab.id, "cabinetId", cabinetId));
            }
        }
        return rows;
    }

    /** A lab's cabinets, narrowed by name or search text. */
    static List<Object> cabinets(State st, ChemicalsState d, LabServer.Call c) {
        State.Lab lab = st.lab(intParam(c, "subId") == null ? -1 : intParam(c, "subId"));
        List<Object> rows = new ArrayList<>();
        if (lab == null) {
            return rows;
        }
        for (Cabinet cab : d.cabinets) {
            if (cab.subId == lab.id && contains(c.query.get("cabinetName"), cab.cabinetName)
                    && contains(c.query.get("searchValue"), cab.cabinetName, cab.specifi)) {
                rows.add(map("id", String.valueOf(cab.id), "deptId", lab.collegeId,
                        "deptName", st.college(lab.collegeId).name, "cabinetName", cab.cabinetName));
            }
        }
        return rows;
    }

    /** A cabinet's card; subId answers the id it is looked up by (its own). */
    static Object cabinetCard(State st, ChemicalsState d, LabServer.Call c) {
        Integer id = intParam(c, "subId");
        Cabinet cab = id == null ? null : d.cabinet(id);
        if (cab == null) {
            throw new LabServer.Fail(500, "化学品柜不存在");
        }
        State.Lab lab = st.lab(cab.subId);
        State.User admin = st.user(lab.admin);
        long count = d.chemicals.stream().filter(ch -> ch.inStock && ch.cabinetId == cab.id).count();
        return map("subId", cab.id, "chemicalCount", count, "cabinetName", cab.cabinetName,
                "deptName", st.college(lab.collegeId).name, "buildName", st.building(lab.buildingId).name,
                "subName", lab.name + lab.room, "adminSafeName", admin != null ? admin.nickName : lab.admin);
    }

    // ---- labelled chemicals ----

    /** The chemical as the app's lists show it: its stock record (id) with names and location. */
    static Map<String, Object> row(State st, ChemicalsState d, Chemical ch) {
        Cabinet cab = d.cabinet(ch.cabinetId);
        State.Lab lab = st.lab(cab.subId);
        Map<String, Object> m = map("id", String.valueOf(ch.stockId), "chemicalId", ch.chemicalId,
                "chemicalNum", ch.chemicalNum, "tagCode", ch.tagCode, "chemicalName", ch.chemicalName,
                "anotherName", ch.anotherName, "casNum", ch.casNum, "classifyName", ch.classifyName,
                "classifyAttribute", ch.classifyAttribute, "hazardLevel", ch.hazardLevel,
                "chemicalShape", ch.chemicalShape, "chemicalAmount", ch.chemicalAmount,
                "chemicalAmountUnit", ch.chemicalAmountUnit, "chemicalUnit", ch.chemicalUnit,
                "outUsages", String.valueOf(ch.outUsages), "expirationTime", ch.expirationTime, "remark", ch.remark);
        m.putAll(map("deptId", ch.deptId, "deptName", st.college(ch.deptId).name,
                "buildId", lab.buildingId, "buildName", st.building(lab.buildingId).name,
                "subId", lab.id, "subName", lab.name, "subRoom", lab.room,
                "cabinetId", cab.id, "cabinetName", cab.cabinetName));
        return m;
    }

    static int labOf(ChemicalsState d, Chemical ch) {
        return d.cabinet(ch.cabinetId).subId;
    }

    /** Stock records by label code, lab, cabinet and search text; flag 1: those still in stock. */
    static List<Object> stockList(State st, ChemicalsState d, LabServer.Call c) {
        String tagCode = c.query.get("tagCode");
        Integer subId = intParam(c, "subId");
        Integer cabinetId = intParam(c, "cabinetId");
        String search = c.query.get("searchValue");
        boolean inStockOnly = "1".equals(c.query.get("flag"));
        List<Object> rows = new ArrayList<>();
        for (Chemical ch : d.chemicals) {
            if ((tagCode == null || tagCode.equals(ch.tagCode))
                    && (subId == null || labOf(d, ch) == subId)
                    && (cabinetId == null || ch.cabinetId == cabinetId)
                    && (!inStockOnly || ch.inStock)
                    && contains(search, ch.chemicalName, ch.anotherName, ch.casNum)) {
                rows.add(row(st, d, ch));
            }
        }
        return rows;
    }

    /** Binds an RFID tag to a chemical (id: the chemical's id). */
    static Object bindRfid(ChemicalsState d, LabServer.Call c) {
        String id = str(c.json(), "id");
        String rfid = str(c.json(), "rfidCode");
        Chemical ch = id != null && id.matches("\\d+") ? d.byChemicalId(Integer.parseInt(id)) : null;
        if (ch == null) {
            throw new LabServer.Fail(500, "化学品不存在");
        }
        if (rfid == null || rfid.isBlank()) {
            throw new LabServer.Fail(500, "RFID标签无效");
        }
        for (Chemical other : d.chemicals) {
            if (other != ch && rfid.equals(other.rfidCode)) {
                throw new LabServer.Fail(500, "该RFID标签已绑定其他化学品");
            }
        }
        ch.rfidCode = rfid;
        return ok(null);
    }

    /** The labelled chemicals of a lab still in stock, searched by name, other name, CAS, number or code. */
    static Object chemicalList(State st, ChemicalsState d, LabServer.Call c) {
        Integer subId = intParam(c, "subId");
        String search = c.query.get("searchValue");
        List<Object> rows = new ArrayList<>();
        for (Chemical ch : d.chemicals) {
            if (ch.inStock && subId != null && labOf(d, ch) == subId
                    && contains(search, ch.chemicalName, ch.anotherName, ch.casNum, ch.chemicalNum, ch.tagCode)) {
                rows.add(row(st, d, ch));
            }
        }
        return pageRows(rows, c);
    }

    static Chemical chemicalOfStock(ChemicalsState d, LabServer.Call c) {
        Integer id = intParam(c, "id");
        Chemical ch = id == null ? null : d.byStockId(id);
        if (ch == null) {
            throw new LabServer.Fail(500, "库存记录不存在");
        }
        return ch;
    }

    /** Uses of one stock record, newest first, one group per use. */
    static List<Object> useRecords(State st, ChemicalsState d, LabServer.Call c) {
        Chemical ch = chemicalOfStock(d, c);
        return d.useRecords.stream().filter(r -> r.stockId == ch.stockId)
                .sorted(Comparator.comparing((ChemicalsState.UseRecord r) -> r.time).reversed())
                .map(r -> map("timeStr", r.time, "userStr", nick(st, r.user), "data", List.of(map(
                        "chemicalName", ch.chemicalName, "casNum", ch.casNum, "nickName", nick(st, r.user),
                        "useStatus", r.useStatus, "usageAmount", String.valueOf(r.usageAmount),
                        "lossAmount", String.valueOf(r.lossAmount), "returnStockNum", String.valueOf(r.returnStockNum),
                        "chemicalUnit", ch.chemicalUnit))))
                .collect(Collectors.toList());
    }

    /** Applications for one stock record, newest first. */
    static List<Object> applyRecords(State st, ChemicalsState d, LabServer.Call c) {
        Chemical ch = chemicalOfStock(d, c);
        return d.applyRecords.stream().filter(r -> r.stockId == ch.stockId)
                .sorted(Comparator.comparing((ChemicalsState.ApplyRecord r) -> r.time).reversed())
                .map(r -> map("timeStr", r.time, "userStr", nick(st, r.user), "data", List.of(map(
                        "chemicalName", ch.chemicalName, "casNum", ch.casNum, "nickName", nick(st, r.user),
                        "applyNum", String.valueOf(r.applyNum), "chemicalAmountUnit", ch.chemicalAmountUnit))))
                .collect(Collectors.toList());
    }

    // ---- labels ----

    /**
     * The labels of a place: a lab's hardware labels and its cabinets (typeNum -1), or, for a cabinet's id,
     * that cabinet's own label. QR codes are the server's code page for the item.
     */
    static Object labelList(LabServer s, State st, ChemicalsState d, LabServer.Call c) {
        Integer subId = intParam(c, "subId");
        String search = c.query.get("searchValue");
        List<Object> rows = new ArrayList<>();
        for (HardwareLabel l : d.hardwareLabels) {
            if (subId != null && l.subId == subId && contains(search, l.objectName, l.specifi, l.typeName)) {
                String qr = s.baseUrl() + "admin/#/codeHtml?code=" + l.id + "&type=1";
                rows.add(map("id", String.valueOf(l.id), "subId", l.subId, "objectName", l.objectName,
                        "specifi", l.specifi, "typeName", l.typeName, "typeNum", l.typeNum, "qrCodeUrl", qr,
                        "content", escape(labelHtml(l.objectName, l.specifi, l.typeName, qr))));
            }
        }
        for (Cabinet cab : d.cabinets) {
            if (subId != null && (cab.subId == subId || cab.id == subId)
                    && contains(search, cab.cabinetName, cab.specifi, "化学品柜")) {
                String qr = s.baseUrl() + "admin/#/codeHtml?code=" + cab.id + "&type=8";
                rows.add(map("id", String.valueOf(cab.id), "subId", cab.subId, "objectName", cab.cabinetName,
                        "specifi", cab.specifi, "typeName", "化学品柜", "typeNum", -1, "qrCodeUrl", qr,
                        "content", escape(labelHtml(cab.cabinetName, cab.specifi, "化学品柜", qr))));
            }
        }
        return pageRows(rows, c);
    }

    static String labelHtml(String name, String spec, String type, String qr) {
        return "<html><body><div class=\"label\"><h3>" + name + "</h3><p>规格：" + spec + "</p><p>类型："
                + type + "</p><p class=\"qr\">" + qr + "</p></div></body></html>";
    }

    /** JavaScript's escape(): what the label page sends, the app unescapes. */
    static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch < 128 && (Character.isLetterOrDigit(ch) || "@*_+-./".indexOf(ch) >= 0)) {
                b.append(ch);
            } else if (ch < 256) {
                b.append(String.format("%%%02X", (int) ch));
            } else {
                b.append(String.format("%%u%04X", (int) ch));
            }
        }
        return b.toString();
    }

    // ---- stock-takes ----

    /** Stock-takes, newest first, by type (0 all), search text, a past period (timeType 1-4) or dates. */
    static Object takeList(State st, ChemicalsState d, LabServer.Call c) {
        Integer takeType = intParam(c, "takeType");
        Integer timeType = intParam(c, "timeType");
        String search = c.query.get("searchValue");
        LocalDate begin = date(c.query.get("beginTimeStr"));
        LocalDate end = date(c.query.get("endTimeStr"));
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime from = timeType == null ? null : switch (timeType) {
            case 1 -> now.minusWeeks(1);
            case 2 -> now.minusMonths(1);
            case 3 -> now.minusMonths(3);
            case 4 -> now.toLocalDate().withDayOfYear(1).atStartOfDay();
            default -> null;
        };
        List<Object> rows = new ArrayList<>();
        d.stockTakes.stream().sorted(Comparator.comparing((StockTake t) -> t.createTime).reversed()).forEach(t -> {
            State.Lab lab = st.lab(t.subId);
            Cabinet cab = t.cabinetId == null ? null : d.cabinet(t.cabinetId);
            if ((takeType == null || takeType == 0 || t.takeType == takeType)
                    && (from == null || !t.createTime.isBefore(from))
                    && (begin == null || !t.createTime.toLocalDate().isBefore(begin))
                    && (end == null || !t.createTime.toLocalDate().isAfter(end))
                    && contains(search, t.takeTitle, lab.name, cab == null ? null : cab.cabinetName, nick(st, t.createBy))) {
                rows.add(map("id", String.valueOf(t.id), "takeType", t.takeType, "takeTitle", t.takeTitle,
                        "createBy", nick(st, t.createBy), "createTimeStr", t.createTime.format(TIME),
                        "realNum", t.details.size(),
                        "errorNum", t.details.stream().filter(x -> x.chemicalType == 0).count(),
                        "takeDpetName", st.college(t.takeDpetId).name, "takeBuildName", st.building(t.takeBuildId).name,
                        "subName", lab.name + lab.room, "cabinetName", cab == null ? null : cab.cabinetName));
            }
        });
        return pageRows(rows, c);
    }

    /** The checked chemicals of one stock-take, each with its result (chemicalType 0: abnormal). */
    static Object takeDetails(State st, ChemicalsState d, LabServer.Call c) {
        Integer id = intParam(c, "takeStockId");
        StockTake t = id == null ? null : d.stockTake(id);
        String search = c.query.get("searchValue");
        List<Object> rows = new ArrayList<>();
        if (t != null) {
            for (TakeDetail x : t.details) {
                Chemical ch = d.byStockId(x.stockId);
                if (contains(search, ch.chemicalName, ch.casNum, ch.chemicalNum)) {
                    Map<String, Object> m = row(st, d, ch);
                    m.putAll(map("outUsages", String.valueOf(x.stockNum), "chemicalType", x.chemicalType,
                            "remark", x.remark, "takeResult", x.takeResult));
                    rows.add(m);
                }
            }
        }
        return pageRows(rows, c);
    }

    /**
     * Records a stock-take of the lab (subId) with its checked chemicals; an item is abnormal when one of its
     * location flags is 0. A remark given is kept on the stock record.
     */
    static Object commit(State st, ChemicalsState d, LabServer.Call c) {
        JsonObject b = c.json();
        String title = str(b, "takeTitle");
        if (title == null || title.isBlank()) {
            throw new LabServer.Fail(500, "请输入盘点标题");
        }
        StockTake t = new StockTake();
        t.takeType = num(b, "takeType");
        if (t.takeType != 1 && t.takeType != 2) {
            throw new LabServer.Fail(500, "盘点类型错误");
        }
        State.Lab lab = st.lab(num(b, "subId"));
        if (lab == null) {
            throw new LabServer.Fail(500, "实验室不存在");
        }
        t.subId = lab.id;
        t.takeDpetId = lab.collegeId;
        t.takeBuildId = lab.buildingId;
        if (t.takeType == 2) {
            String cab = str(b, "cabinetId");
            if (cab == null || !cab.matches("\\d+") || d.cabinet(Integer.parseInt(cab)) == null) {
                throw new LabServer.Fail(500, "化学品柜不存在");
            }
            t.cabinetId = Integer.parseInt(cab);
        }
        List<TakeDetail> details = new ArrayList<>();
        if (b.has("hxpTakeStockDetailList") && b.get("hxpTakeStockDetailList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("hxpTakeStockDetailList")) {
                TakeDetail x = LabServer.GSON.fromJson(e, TakeDetail.class);
                if (d.byStockId(x.stockId) == null) {
                    throw new LabServer.Fail(500, "库存记录不存在：" + x.stockId);
                }
                // abnormal (0) when any compared location did not match
                x.chemicalType = x.deptFlag == 1 && x.buildFlag == 1 && x.subFlag == 1 && x.cabinetFlag == 1 ? 1 : 0;
                if (details.stream().noneMatch(y -> y.stockId == x.stockId)) {
                    details.add(x);
                }
            }
        }
        if (details.isEmpty()) {
            throw new LabServer.Fail(500, "没有盘点的化学品");
        }
        for (TakeDetail x : details) {
            if (x.remark != null && !x.remark.isBlank()) {
                d.byStockId(x.stockId).remark = x.remark;
            }
        }
        t.id = d.nextTakeId++;
        t.takeTitle = title;
        t.createBy = c.user.username;
        t.createTime = LocalDateTime.now();
        t.details = details;
        d.stockTakes.add(t);
        return ok(null);
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** True when the search text is empty or one of the values holds it. */
    static boolean contains(String search, String... values) {
        if (search == null || search.isBlank()) {
            return true;
        }
        return Stream.of(values).anyMatch(v -> v != null && v.contains(search.trim()));
    }

    /** A date of the filter (yyyy-MM-dd); null for the dialog's placeholders. */
    static LocalDate date(String v) {
        try {
            return v == null ? null : LocalDate.parse(v.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static int num(JsonObject b, String name) {
        String v = str(b, name);
        return v != null && v.matches("\\d+") ? Integer.parseInt(v) : -1;
    }
}
