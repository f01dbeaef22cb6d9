/*
 * The read-only routes filter or substring-search the data.json arrays by request fields and
 * answer through listReply or pageReply. Favourites are kept as "collect" records on the server
 * and turned back into data.json items through COLLECT, indexed by the type code minus one. The
 * upload route answers with the first param value that names an uploaded file.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend: read-only content from data.json (banner slides,
 * encyclopedia, kitchen, messages), the user's favourites and the picture upload.
 */
class ContentRoutes {

    /** Favourite kinds by the "type"/"collect_Classify" code: data.json key and the item's id key. */
    private static final String[][] COLLECT = {
            {"baikeArticles", "Baike_Id"}, {"dishes", "DK_Id"}, {"cartes", "Carte_Id"}, {"problems", "base_Id"}};

    static void register(BackendServer s) {
        s.route("appSlideshowSettings/list", req -> listReply(s.content("slides")));
        s.route("appbaike/typeList", req -> listReply(s.content("baikeTypes")));
        s.route("appbaike/indexList", req -> listReply(filter(s.content("baikeArticles"),
                "Baike_TypeOne", req.need("Baike_TypeOne"), "Baike_Status", req.get("Baike_Status"))));
        s.route("appbaike/list", req -> BackendServer.pageReply(filter(s.content("baikeArticles"),
                "Baike_TypeTwo", req.need("Baike_TypeTwo")), req.page("currentPage", 0), 10));
        s.route("appbaike/seachList", req -> listReply(search(s.content("baikeArticles"), "Baike_Theme", req.need("key"))));
        s.route("appbaike/seachKeyWordList", req -> listReply(s.content("hotKeywords")));

        s.route("appcarte/allList", req -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", s.content("carteImgs"));
            result.put("zcList", filter(s.content("cartes"), "meal", "zc"));
            result.put("zc2List", filter(s.content("cartes"), "meal", "zc2"));
            result.put("wcList", filter(s.content("cartes"), "meal", "wc"));
            return BackendServer.Reply.ok(result);
        });
        s.route("appdk/list", req -> BackendServer.pageReply(filter(s.content("dishes"),
                "DK_Type", req.need("DK_Type")), req.page("currentPage", 1), 10));
        s.route("appdk/searchList", req -> {
            String type = req.need("DK_Type");
            List<Map<String, Object>> found = search(filter(s.content("dishes"), "DK_Type", type), "DK_Theme", req.need("DK_Theme"));
            if (found.isEmpty()) {
                return BackendServer.Reply.noData();
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("DK_Type", type);
            result.put("list", found);
            return BackendServer.Reply.ok(result);
        });

        // The message list counts its pages from 1.
        s.route("appmessage/list.do", req -> {
            String user = req.need("user_Id");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : s.content("messages")) {
                if (m.get("user_Id") == null || user.equals(String.valueOf(m.get("user_Id")))) {
                    mine.add(m);
                }
            }
            return BackendServer.pageReply(mine, req.page("currentPage", 1), 10);
        });

        // Favourites are records of kind "collect" {user_Id, type "1".."4", td_Id}; the list shows the items.
        s.route("appCollection/allCollectList", req -> {
            String type = req.need("type");
            String[] kind = COLLECT[Integer.parseInt(type) - 1];
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> c : s.records("collect", req.need("user_Id"))) {
                if (type.equals(c.get("type"))) {
                    items.addAll(filter(s.content(kind[0]), kind[1], String.valueOf(c.get("td_Id"))));
                }
            }
            if (items.isEmpty()) {
                return BackendServer.Reply.noData();
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user_Id", req.get("user_Id"));
            result.put("type", type);
            result.put("list", items);
            return BackendServer.Reply.ok(result);
        });
        s.route("appCollection/del", req -> {
            String type = req.need("collect_Classify");
            String item = req.need("td_Id");
            for (Map<String, Object> c : s.records("collect", req.need("user_Id"))) {
                if (type.equals(c.get("type")) && item.equals(String.valueOf(c.get("td_Id")))) {
                    s.deleteRecord("collect", "collect_Id", String.valueOf(c.get("collect_Id")));
                    return BackendServer.Reply.ok(new LinkedHashMap<>());
                }
            }
            return BackendServer.Reply.noData();
        });

        s.route("Api/Common/upload_pic", req -> {
            for (String v : req.params().values()) {
                if (v.startsWith("upload/")) {
                    return BackendServer.Reply.ok(v);
                }
            }
            return BackendServer.Reply.fail("00", "没有图片");
        });
    }

    /** {"list": items}, or "02" when there are none. */
    static BackendServer.Reply listReply(List<?> items) {
        if (items.isEmpty()) {
            return BackendServer.Reply.noData();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", items);
        return BackendServer.Reply.ok(result);
    }

    /** The entries whose fields equal the given key/value pairs; a null value matches anything. */
    static List<Map<String, Object>> filter(List<Map<String, Object>> entries, String... keyValues) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                if (keyValues[i + 1] != null && !keyValues[i + 1].equals(String.valueOf(e.get(keyValues[i])))) {
                    match = false;
                }
            }
            if (match) {
                found.add(e);
            }
        }
        return found;
    }

    /** The entries whose field contains the search key. */
    static List<Map<String, Object>> search(List<Map<String, Object>> entries, String field, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            if (String.valueOf(e.get(field)).contains(key)) {
                found.add(e);
            }
        }
        return found;
    }
}
