package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: the Manage-tab paths (daily records, exam reports,
 * diet diary, health tests, surveys, questions, plan, staff, week/month reports). This file holds
 * the daily records (glucose week table, weight, blood pressure, uric acid, ketone, HbA1c, bowel)
 * and the helpers the other Manage-tab route files share.
 */
class RecordRoutes {

    static final int PAGE_SIZE = 10;

    static final String[] GLU_READINGS = {"GLU_Fasting", "GLU_BreakfastHalfhour", "GLU_BreakfastOne",
            "GLU_BreakfastTwo", "GLU_BreakfastThree", "GLU_LunchTwo", "GLU_DinnerTwo", "GLU_Bedtime"};

    static void register(BackendServer s) {
        daily(s, "appWeight/add", "appWeight/weightList", "appWeight/del", "weight", "weight_Id", "weightList", 0,
                new String[0], new String[]{"weight_Values"});
        daily(s, "appDpData/save.do", "appDpData/list.do", "appDpData/del", "bp", "bpData_Id", "list", 0,
                new String[0], new String[]{"bpData_Shrink", "bpData_Promote"});
        daily(s, "appBloodUricAcid/add", "appBloodUricAcid/buaList", "appBloodUricAcid/del", "ua", "UA_Id", "buaList", 0,
                new String[0], new String[]{"UA_Values"});
        daily(s, "appbloodKetone/save.do", "appbloodKetone/list.do", "appbloodKetone/del", "bk", "BK_Id", "list", 0,
                new String[0], new String[0]);
        // The HbA1c list screen counts its pages from 1.
        daily(s, "apphBALC/save.do", "apphBALC/list.do", "apphBALC/del", "hbalc", "HBALC_Id", "list", 1,
                new String[0], new String[0]);
        // The bowel weight is typed as free text but read back as a whole number.
        daily(s, "appShit/add", "appShit/shitList", "appShit/delete", "shit", "defecation_Id", "shitList", 0,
                new String[]{"defecation_Weight"}, new String[0]);

        s.route("appWeight/graphsListAll", req -> {
            List<Map<String, Object>> mine = oldestFirst(s.records("weight", req.need("user_Id")), "weight_TestTime");
            if (mine.isEmpty()) {
                return BackendServer.Reply.noData();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("weightList", numbers(mine, new String[0], new String[]{"weight_Values"}));
            return BackendServer.Reply.ok(data);
        });

        // Glucose: one record per user and day (GLU_TestTime yyyy-MM-dd) with the eight readings.
        s.route("appgLU/save.do", req -> {
            List<Map<String, Object>> saved = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(req.need("list")).getAsJsonArray()) {
                Map<String, String> day = strings(e.getAsJsonObject());
                String id = day.remove("GLU_Id");
                // The day's record: by its id, else by its date.
                Map<String, Object> r = null;
                for (Map<String, Object> old : s.records("glu", day.get("user_Id"))) {
                    if (String.valueOf(old.get("GLU_Id")).equals(id)) {
                        r = old;
                        break;
                    }
                    if (day(old.get("GLU_TestTime")).equals(day(day.get("GLU_TestTime")))) {
                        r = old;
                    }
                }
                if (r == null) {
                    for (String k : GLU_READINGS) {
                        day.putIfAbsent(k, "");
                    }
                    r = s.addRecord("glu", "GLU_Id", day);
                } else {
                    r.putAll(day);
                }
                saved.add(r);
            }
            return BackendServer.Reply.ok(saved);
        });
        s.route("appgLU/findByTestTime.do", req -> {
            String from = req.need("GLU_TestTime");
            String to = req.need("GLU_TestTime1");
            List<Map<String, Object>> week = new ArrayList<>();
            for (Map<String, Object> r : s.records("glu", req.need("user_Id"))) {
                String d = day(r.get("GLU_TestTime"));
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                    week.add(r);
                }
            }
            return week.isEmpty() ? BackendServer.Reply.noData() : BackendServer.Reply.ok(week);
        });
        s.route("appgLU/list.do", req -> {
            return page(newestFirst(s.records("glu", req.need("user_Id")), "GLU_TestTime"), pageIndex(req, "currentPage", 0), "list");
        });
        s.route("appgLU/del", s.deleteHandler("glu", "GLU_Id"));
        s.route("appgLU/graphsListAll", req -> {
            List<Map<String, Object>> mine = oldestFirst(s.records("glu", req.need("user_Id")), "GLU_TestTime");
            if (mine.isEmpty()) {
                return BackendServer.Reply.noData();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", mine);
            return BackendServer.Reply.ok(data);
        });

        ExamRoutes.register(s);
        DiaryRoutes.register(s);
        ReportRoutes.register(s);
        ManageContentRoutes.register(s);
    }

    /** Add, paged list (newest first) and delete of one kind of daily record. */
    private static void daily(BackendServer s, String add, String list, String del, String kind, String idKey,
                              String listKey, int base, String[] ints, String[] doubles) {
        s.route(add, s.addHandler(kind, idKey));
        String time = idKey.replace("_Id", "_TestTime");
        s.route(list, req -> page(numbers(newestFirst(s.records(kind, req.need("user_Id")), time), ints, doubles),
                pageIndex(req, "currentPage", base), listKey));
        s.route(del, s.deleteHandler(kind, idKey));
    }

    /** The 0-based page a request asks for, or -1 (everything) when the screen sends no page key. */
    static int pageIndex(BackendServer.Req req, String key, int base) {
        return req.get(key) == null ? -1 : req.page(key, base);
    }

    /** One page of items under listKey with the paging counters; "02" past the end. */
    static BackendServer.Reply page(List<?> items, int pageIndex, String listKey) {
        int size = pageIndex < 0 ? Math.max(1, items.size()) : PAGE_SIZE;
        int from = Math.max(0, pageIndex) * size;
        if (from >= items.size()) {
            return BackendServer.Reply.noData();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(listKey, new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        data.put("currentPage", Math.max(0, pageIndex));
        data.put("totalPage", (items.size() + size - 1) / size);
        data.put("totalResult", items.size());
        return BackendServer.Reply.ok(data);
    }

    /**
     * Copies of the records with the named fields turned into numbers, as the app's beans declare
     * them (ints rounded); a field that holds no number is left out, so the bean keeps 0.
     */
    static List<Map<String, Object>> numbers(List<Map<String, Object>> records, String[] ints, String[] doubles) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            for (String k : ints) {
                Double d = number(c.remove(k));
                if (d != null) {
                    c.put(k, (int) Math.round(d));
                }
            }
            for (String k : doubles) {
                Double d = number(c.remove(k));
                if (d != null) {
                    c.put(k, d);
                }
            }
            out.add(c);
        }
        return out;
    }

    static Double number(Object v) {
        try {
            return v == null ? null : Double.valueOf(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The records sorted by their time field, oldest first. */
    static List<Map<String, Object>> oldestFirst(List<Map<String, Object>> records, String timeKey) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        java.util.Collections.reverse(out);
        out.sort(Comparator.comparing(r -> String.valueOf(r.get(timeKey))));
        return out;
    }

    /** The records sorted by their time field (the first of timeKeys a record holds), newest first. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records, String... timeKeys) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        out.sort(Comparator.comparing((Map<String, Object> r) -> {
            for (String k : timeKeys) {
                if (r.get(k) != null) {
                    return String.valueOf(r.get(k));
                }
            }
            return "";
        }).reversed());
        return out;
    }

    /** The date part (yyyy-MM-dd) of a time value. */
    static String day(Object time) {
        String t = time == null ? "" : String.valueOf(time);
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    /** The primitive members of a JSON object as text. */
    static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return m;
    }

    /** A JSON array parameter, or an empty array when absent. */
    static JsonArray array(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : new JsonParser().parse(json).getAsJsonArray();
    }
}
