package appserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * The treatment records part of the server stand-in: adding a record, the paged list of records
 * in an operatingTime range (newest first) and the days of a range that have records.
 */
public final class Records {
    private static final String[] FIELDS = {"remark", "operatingTime", "strength", "deviceId", "duration", "planId", "planTime", "deviceCode", "deviceVersion"};
    // the user a record belongs to; not one of the record's own fields
    private static final String OWNER = "owner";
    private final List<Map<String, Object>> records = new ArrayList<>();
    private int nextId = 1;

    static Records install(AppServer server) {
        Records records = new Records();
        server.route("POST mbr/history/app/add", true, records::add);
        server.route("POST mbr/history/app/list", true, records::list);
        server.route("POST mbr/history/app/calendarlist", true, records::calendar);
        return records;
    }

    /** The user's records, oldest first, as the app sent them. */
    public synchronized List<Map<String, Object>> of(AppServer.User user) {
        return records.stream().filter(x -> x.get(OWNER).equals(user.userUuid)).collect(Collectors.toList());
    }

    private synchronized Map<String, Object> add(AppServer.Request r) {
        if (r.field("operatingTime") == null) {
            return AppServer.fail(500, "记录时间不能为空");
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId++);
        record.put(OWNER, r.user.userUuid);
        for (String field : FIELDS) {
            record.put(field, "strength".equals(field) ? r.json.get(field).getAsInt() : r.field(field));
        }
        records.add(record);
        return AppServer.ok(Map.of());
    }

    // The user's records whose operatingTime lies in the body's params range, newest first.
    private List<Map<String, Object>> inRange(AppServer.Request r) {
        JsonObject params = r.json.getAsJsonObject("params");
        String begin = params.get("beginOperatingTime").getAsString();
        String end = params.get("endOperatingTime").getAsString();
        return records.stream()
                .filter(x -> x.get(OWNER).equals(r.user.userUuid))
                .filter(x -> ((String) x.get("operatingTime")).compareTo(begin) >= 0 && ((String) x.get("operatingTime")).compareTo(end) <= 0)
                .sorted(Comparator.comparing((Map<String, Object> x) -> (String) x.get("operatingTime")).reversed())
                .collect(Collectors.toList());
    }

    private synchronized Map<String, Object> list(AppServer.Request r) {
        List<Map<String, Object>> found = inRange(r);
        int size = Integer.parseInt(r.query.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(r.query.getOrDefault("pageNum", "1"));
        int from = Math.min(found.size(), (page - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : found.subList(from, Math.min(found.size(), from + size))) {
            Map<String, Object> row = new LinkedHashMap<>(record);
            row.remove(OWNER);
            rows.add(row);
        }
        return AppServer.ok(Map.of("total", found.size(), "rows", rows));
    }

    private synchronized Map<String, Object> calendar(AppServer.Request r) {
        TreeSet<String> days = new TreeSet<>();
        inRange(r).forEach(x -> days.add(((String) x.get("operatingTime")).substring(0, 10)));
        List<Map<String, String>> rows = days.stream().map(d -> Map.of("datelist", d, "status", "Y")).collect(Collectors.toList());
        return AppServer.ok(Map.of("total", rows.size(), "rows", rows));
    }
}
