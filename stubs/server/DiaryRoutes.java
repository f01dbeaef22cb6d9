package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: the diet diary. One record per user and day
 * ("time", yyyy-MM-dd) holds the day's four lists as the app sends them: meals, medicines,
 * exercise and sleep. allSave replaces the lists it is sent, add appends a meal, the histories
 * are read from the stored days. The food, drug and exercise catalogues come from data.json.
 */
class DiaryRoutes {

    private static final String[] LISTS = {"dietlist", "medicineList", "sportList", "sleepDatasList"};
    private static final String[] MEALS = {"早餐", "早加餐", "午餐", "下午茶", "晚餐", "夜宵"};

    static void register(BackendServer s) {
        JsonObject data = ManageContentRoutes.load();
        int[] nextId = {1};

        s.route("appDietDatas/foodTypesList", req -> ManageContentRoutes.reply("foodsTypeList", data.getAsJsonArray("foodTypes")));
        s.route("appDietDatas/foodsList", req -> ManageContentRoutes.reply("foodsList",
                ManageContentRoutes.filter(data.getAsJsonArray("foods"), "food_Type", req.need("food_Type"), false)));
        s.route("appDrugDatas/drugDatasList", req -> ManageContentRoutes.reply("drugsTypeList", data.getAsJsonArray("drugTypes")));
        s.route("appDrugDatas/drugsList", req -> ManageContentRoutes.reply("drugsList",
                ManageContentRoutes.filter(data.getAsJsonArray("drugs"), "drug_type", req.need("drug_Type"), false)));
        s.route("appSportDatas/reportList", req -> ManageContentRoutes.reply("reportList", data.getAsJsonArray("sports")));

        s.route("appDietDatas/allList", req -> {
            String uid = req.need("user_Id");
            String time = req.need("time");
            Map<String, Object> day = day(s, uid, time, false);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user_Id", uid);
            out.put("time", time);
            for (String k : LISTS) {
                out.put(k, day == null ? new JsonArray() : day.get(k));
            }
            return BackendServer.Reply.ok(out);
        });
        // Each list that is sent replaces that list of the day; lists not sent stay as they are.
        s.route("appDietDatas/allSave", req -> {
            Map<String, Object> day = day(s, req.need("user_Id"), req.need("time"), true);
            String[] keys = {"foodDataList", "medicineList", "sportList", "sleepList"};
            for (int i = 0; i < keys.length; i++) {
                if (req.get(keys[i]) != null) {
                    JsonArray list = RecordRoutes.array(req.get(keys[i]));
                    for (JsonElement e : list) {
                        stamp(e.getAsJsonObject(), i, req.get("user_Id"), req.get("time"), nextId);
                    }
                    day.put(LISTS[i], list);
                }
            }
            return BackendServer.Reply.ok(new HashMap<>());
        });
        // A meal recorded from Home: the foods (each with user_Id, dt_Meal and dt_MealTime) become
        // a new meal of their day.
        s.route("appDietDatas/add", req -> {
            Map<String, JsonObject> meals = new LinkedHashMap<>();
            for (JsonElement e : RecordRoutes.array(req.need("foodDataList"))) {
                JsonObject food = e.getAsJsonObject();
                String uid = food.get("user_Id").getAsString();
                String time = food.get("dt_MealTime").getAsString();
                String key = uid + "|" + time + "|" + food.get("dt_Meal").getAsString();
                JsonObject meal = meals.get(key);
                if (meal == null) {
                    meal = new JsonObject();
                    meal.addProperty("user_Id", uid);
                    meal.addProperty("dt_MealTime", time);
                    meal.addProperty("dt_Meal", food.get("dt_Meal").getAsInt());
                    meal.add("dietFoodList", new JsonArray());
                    stamp(meal, 0, uid, time, nextId);
                    ((JsonArray) day(s, uid, RecordRoutes.day(time), true).get("dietlist")).add(meal);
                    meals.put(key, meal);
                }
                meal.getAsJsonArray("dietFoodList").add(food);
            }
            return BackendServer.Reply.ok(new HashMap<>());
        });

        // Histories, newest day first.
        s.route("appDietDatas/dietlist", req -> {
            List<JsonObject> meals = new ArrayList<>();
            for (Map<String, Object> day : days(s, req.need("user_Id"))) {
                List<JsonObject> ofDay = new ArrayList<>();
                for (JsonElement e : (JsonArray) day.get("dietlist")) {
                    ofDay.add(e.getAsJsonObject());
                }
                ofDay.sort((a, b) -> b.get("dt_MealTime").getAsString().compareTo(a.get("dt_MealTime").getAsString()));
                meals.addAll(ofDay);
            }
            return RecordRoutes.page(meals, RecordRoutes.pageIndex(req, "currentPage", 0), "dietlist");
        });
        s.route("appDrugDatas/medicineList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> day : days(s, req.need("user_Id"))) {
                JsonArray drugs = new JsonArray();
                for (JsonElement e : (JsonArray) day.get("medicineList")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.addProperty("me_Id", (Integer) day.get("day_Id"));
                    number(d, "md_Number", false);
                    drugs.add(d);
                }
                if (drugs.size() > 0) {
                    out.add(entry("me_Id", day, "me_TakeTime", "medicineDrugList", drugs));
                }
            }
            return RecordRoutes.page(out, RecordRoutes.pageIndex(req, "currentPage", 0), "medicineList");
        });
        s.route("appSportDatas/sportList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> day : days(s, req.need("user_Id"))) {
                JsonArray sports = new JsonArray();
                for (JsonElement e : (JsonArray) day.get("sportList")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.addProperty("sp_Id", (Integer) day.get("day_Id"));
                    number(d, "se_Ability", true);
                    number(d, "se_Duration", true);
                    number(d, "exercise_Id", true);
                    sports.add(d);
                }
                if (sports.size() > 0) {
                    out.add(entry("sp_Id", day, "sp_TextTime", "sportExerciseList", sports));
                }
            }
            return RecordRoutes.page(out, RecordRoutes.pageIndex(req, "current_Page", 1), "sportList");
        });
        s.route("appSleepDatas/sleepDatasList", req -> {
            List<JsonElement> out = new ArrayList<>();
            for (Map<String, Object> day : days(s, req.need("user_Id"))) {
                for (JsonElement e : (JsonArray) day.get("sleepDatasList")) {
                    out.add(e);
                }
            }
            return RecordRoutes.page(out, RecordRoutes.pageIndex(req, "current_Page", 1), "sleepDatasList");
        });
    }

    /** The stored day of a user, created (with four empty lists) when asked to. */
    private static Map<String, Object> day(BackendServer s, String uid, String time, boolean create) {
        for (Map<String, Object> d : s.records("diaryDay", uid)) {
            if (time.equals(d.get("time"))) {
                return d;
            }
        }
        if (!create) {
            return null;
        }
        Map<String, String> f = new HashMap<>();
        f.put("user_Id", uid);
        f.put("time", time);
        Map<String, Object> d = s.addRecord("diaryDay", "day_Id", f);
        for (String k : LISTS) {
            d.put(k, new JsonArray());
        }
        return d;
    }

    /** The user's days, newest date first. */
    private static List<Map<String, Object>> days(BackendServer s, String uid) {
        List<Map<String, Object>> days = RecordRoutes.oldestFirst(s.records("diaryDay", uid), "time");
        java.util.Collections.reverse(days);
        return days;
    }

    /** Fills in what a stored entry of list i needs: owner, and for meals and sleep an id. */
    private static void stamp(JsonObject o, int list, String uid, String time, int[] nextId) {
        if (!o.has("user_Id")) {
            o.addProperty("user_Id", uid);
        }
        if (list == 0) {
            if (!o.has("dt_Id") || o.get("dt_Id").getAsString().equals("-1")) {
                o.addProperty("dt_Id", nextId[0]++);
            }
            if (!o.has("dt_MealTime")) {
                o.addProperty("dt_MealTime", time);
            }
            int meal = o.has("dt_Meal") ? o.get("dt_Meal").getAsInt() : 0;
            if (!o.has("meal") && meal >= 1 && meal <= MEALS.length) {
                o.addProperty("meal", MEALS[meal - 1]);
            }
            if (!o.has("dietFoodList")) {
                o.add("dietFoodList", new JsonArray());
            }
        } else if (list == 3 && !o.has("sleepDate_Id")) {
            o.addProperty("sleepDate_Id", nextId[0]++);
        }
    }

    private static Map<String, Object> entry(String idKey, Map<String, Object> day, String timeKey, String listKey, JsonArray list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(idKey, day.get("day_Id"));
        m.put("user_Id", day.get("user_Id"));
        m.put(timeKey, day.get("time"));
        m.put(listKey, list);
        return m;
    }

    /** Makes a member a number as the history beans read it (whole when asInt); drops it when it holds none. */
    private static void number(JsonObject o, String key, boolean asInt) {
        Double d = o.has(key) && o.get(key).isJsonPrimitive() ? RecordRoutes.number(o.get(key).getAsString()) : null;
        o.remove(key);
        if (d != null) {
            o.add(key, new JsonPrimitive(asInt ? (Number) Math.round(d) : d));
        }
    }
}
