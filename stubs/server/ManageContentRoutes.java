package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: the Manage tab's read-only content from
 * stubs/server/data.json (surveys, common questions, service staff, health plans, and the
 * diary catalogues DiaryRoutes serves), plus the stored survey answers.
 */
class ManageContentRoutes {

    private static final String[] ANSWERS = {"SQ_AnswerOne", "SQ_AnswerTwo", "SQ_AnswerThree", "SQ_AnswerFour",
            "SQ_AnswerFive", "SQ_AnswerSix", "SQ_AnswerSeven", "SQ_AnswerEeight"};

    static void register(BackendServer s) {
        JsonObject data = load();

        s.route("appsurveyQuestion/questionList", req -> {
            JsonArray surveys = data.getAsJsonArray("surveys").deepCopy();
            // The app shows an option only when its text is not empty; unused options are "".
            for (JsonElement survey : surveys) {
                for (JsonElement q : survey.getAsJsonObject().getAsJsonArray("detailList")) {
                    for (String k : ANSWERS) {
                        if (!q.getAsJsonObject().has(k)) {
                            q.getAsJsonObject().addProperty(k, "");
                        }
                    }
                }
            }
            return reply("list", surveys);
        });
        // One stored answer per question (USQ_Type = the survey title, USQ_Answer = the letters).
        s.route("appProblem/add", req -> {
            for (JsonElement e : RecordRoutes.array(req.need("problemList"))) {
                s.addRecord("surveyAnswer", "USQ_Id", RecordRoutes.strings(e.getAsJsonObject()));
            }
            return BackendServer.Reply.ok(new HashMap<>());
        });

        s.route("appProblem/BaseTypesList", req -> reply("BaseTypesList", data.getAsJsonArray("problemTypes")));
        s.route("appProblem/listBases", req -> {
            JsonArray found = filter(data.getAsJsonArray("problems"), "base_Type", req.need("base_Type"), false);
            return found.size() == 0 ? BackendServer.Reply.noData() : reply("userList", found);
        });
        s.route("appProblem/seachListBases", req -> {
            JsonArray found = filter(data.getAsJsonArray("problems"), "base_Topic", req.need("base_Topic"), true);
            return found.size() == 0 ? BackendServer.Reply.noData() : reply("userList", found);
        });

        s.route("appArtificialServices/listServices", req -> reply("userList", data.getAsJsonArray("staff")));

        // The plan follows the grade (test_Desc) of the user's latest health test; none before a test.
        s.route("appprogram/list.do", req -> {
            List<Map<String, Object>> tests = s.records("testReport", req.need("user_Id"));
            if (tests.isEmpty()) {
                return BackendServer.Reply.noData();
            }
            JsonArray plans = filter(data.getAsJsonArray("plans"), "test_Desc", String.valueOf(tests.get(0).get("test_Desc")), false);
            if (plans.size() == 0) {
                return BackendServer.Reply.noData();
            }
            JsonObject plan = plans.get(0).getAsJsonObject().deepCopy();
            plan.addProperty("user_Id", Integer.valueOf(req.get("user_Id")));
            return BackendServer.Reply.ok(plan);
        });
    }

    /** stubs/server/data.json, read from the working directory (the repository root). */
    static JsonObject load() {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static BackendServer.Reply reply(String key, JsonArray list) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, list);
        return BackendServer.Reply.ok(out);
    }

    /** The entries whose key equals (or, with contains, holds) the value. */
    static JsonArray filter(JsonArray all, String key, String value, boolean contains) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(key);
            String t = v == null ? "" : v.getAsString();
            if (contains ? t.contains(value) : t.equals(value)) {
                out.add(e);
            }
        }
        return out;
    }
}
