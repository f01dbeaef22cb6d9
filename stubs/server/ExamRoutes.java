package server;

import java.util.Map;

/**
 * Part of the stand-in for the app's backend: the 14 exam reports. Each save is a multipart post
 * of text parts plus an optional photo part; the server has stored the photo (the part's value is
 * its "upload/..." path), which is kept under the report's picture field. Lists are the user's
 * reports, latest test time first; deletes go by the report's id key.
 */
class ExamRoutes {

    static void register(BackendServer s) {
        // prefix, save path, list path, list field, id key, page key, photo part, field the photo
        // path is kept under
        exam(s, "appSugar", "add", "sugarList", "sugarList", "gm_Id", "currentPage", "tp", "gm_Picture");
        exam(s, "appFat", "add", "fatList", "fatList", "lm_Id", "currentPage", "tp", "lm_Picture");
        exam(s, "appKidney", "add", "kidneyList", "kidneyList", "kidney_Id", "current_Page", "tp", "kidney_Picture");
        exam(s, "appLivers", "add", "liverList", "liverList", "liver_Id", "current_Page", "tp", "liver_Picture");
        exam(s, "appUrinalysis", "save", "list", "list", "tu_Id", "current_Page", "tp", "tu_Picture");
        exam(s, "appDung", "save", "list", "list", "fc_Id", "current_Page", "fc_Picture", "fc_Picture");
        exam(s, "appOrganviscera", "save", "list", "list", "ov_Id", "current_Page", "ov_Img", "ov_Img");
        exam(s, "appThyroid", "save", "list", "list", "thyroid_Id", "current_Page", "thyroid_Img", "thyroid_Img");
        exam(s, "appInflammation", "save", "list", "list", "inflammation_Id", "current_Page", "inflammation_Img", "inflammation_Img");
        exam(s, "appBloodroutine", "save", "list", "list", "br_Id", "current_Page", "br_Img", "br_Img");
        exam(s, "appCardiovascular", "save", "list", "list", "cc_Id", "current_Page", "cc_Img", "cc_Img");
        exam(s, "appHemorrheology", "save", "list", "list", "hh_Id", "current_Page", "hh_Img", "hh_Img");
        exam(s, "appTumour", "save", "list", "list", "tumour_Id", "current_Page", "tumour_Img", "tumour_Img");
        exam(s, "appVitamin", "save", "list", "list", "vitamin_Id", "current_Page", "vitamin_Img", "vitamin_Img");
    }

    private static void exam(BackendServer s, String prefix, String save, String list, String listKey, String idKey,
                             String pageKey, String photoPart, String photoKey) {
        s.route(prefix + "/" + save, req -> {
            req.need("user_Id");
            Map<String, String> fields = req.params();
            String photo = fields.remove(photoPart);
            Map<String, Object> r = s.addRecord(prefix, idKey, fields);
            r.put(photoKey, photo == null ? "" : photo);
            // The sugar save is read as a plain string: the photo's path.
            return BackendServer.Reply.ok(prefix.equals("appSugar") ? r.get(photoKey) : r);
        });
        // currentPage screens count from 0; current_Page screens count from 1.
        int base = "current_Page".equals(pageKey) ? 1 : 0;
        String time = idKey.replace("_Id", "");
        s.route(prefix + "/" + list, req -> RecordRoutes.page(
                RecordRoutes.newestFirst(s.records(prefix, req.need("user_Id")), time + "_TestTime", time + "_Time"),
                RecordRoutes.pageIndex(req, pageKey, base), listKey));
        s.route(prefix + "/del", s.deleteHandler(prefix, idKey));
    }
}
