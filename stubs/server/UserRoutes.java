package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the stand-in for the app's backend: accounts (appusers/*) and the latest health-test
 * report (apptestReport/list.do). Verification codes are "sent" by printing them to stdout and
 * are checked here, never handed to the app; every user has user_Rank 1 (not paid).
 */
class UserRoutes {

    static void register(BackendServer s) {
        Map<String, String> codes = new HashMap<>();
        Random random = new Random();

        s.route("appusers/getAppImg", req -> {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("img", s.data("appImg"));
            return BackendServer.Reply.ok(img);
        });
        s.route("appusers/login.do", req -> {
            Map<String, Object> u = s.userBy("user_Account", req.need("user_Account"));
            if (u == null || !req.need("user_Password").equals(u.get("user_Password"))) {
                return BackendServer.Reply.fail("02", "账号或者密码错误");
            }
            return BackendServer.Reply.ok(loginData(s, u));
        });
        s.route("appusers/otherLogin", req -> {
            String openId = req.need("open_id");
            String type = req.need("login_Type");
            for (Map<String, Object> u : s.users().values()) {
                if (openId.equals(u.get("open_id")) && type.equals(u.get("login_Type"))) {
                    return BackendServer.Reply.ok(loginData(s, u));
                }
            }
            return BackendServer.Reply.fail("02", "账号未绑定");
        });
        s.route("apptestReport/list.do", req -> {
            List<Map<String, Object>> tests = s.records("testReport", req.need("user_Id"));
            return tests.isEmpty() ? BackendServer.Reply.noData() : BackendServer.Reply.ok(tests.get(0));
        });
        s.route("appusers/checkCode.do", req -> {
            String phone = req.need("phone");
            String code = String.valueOf(100000 + random.nextInt(900000));
            codes.put(phone, code);
            System.out.println("SMS to " + phone + " (" + req.get("sendFlag") + "): " + code);
            // The code goes only by SMS. checkCode stays empty: the app sends it back as it is.
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("checkCode", "");
            return BackendServer.Reply.ok(result);
        });
        s.route("appusers/reg.do", req -> {
            String phone = req.need("user_Account");
            BackendServer.Reply refused = refusal(s, codes, phone, req.need("code"));
            if (refused != null) {
                return refused;
            }
            Map<String, Object> u = s.addUser(phone);
            u.put("user_Password", req.need("user_Password"));
            return BackendServer.Reply.ok(u);
        });
        s.route("appusers/otherReg", req -> {
            String phone = req.need("user_Account");
            BackendServer.Reply refused = refusal(s, codes, phone, req.need("code"));
            if (refused != null) {
                return refused;
            }
            Map<String, Object> u = s.addUser(phone);
            u.put("open_id", req.need("open_id"));
            u.put("login_Type", req.need("login_Type"));
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/forgetPassword.do", req -> {
            String phone = req.need("user_Tel");
            Map<String, Object> u = s.userBy("user_Account", phone);
            if (u == null) {
                return BackendServer.Reply.fail("02", "账号不存在");
            }
            if (!req.need("code").equals(codes.get(phone))) {
                return BackendServer.Reply.fail("04", "验证码错误");
            }
            codes.remove(phone);
            u.put("user_Password", req.need("user_Password"));
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/edit.do", req -> {
            Map<String, Object> u = user(s, req);
            if (u == null) {
                return BackendServer.Reply.noData();
            }
            for (Map.Entry<String, String> e : req.params().entrySet()) {
                put(u, e.getKey(), e.getValue());
            }
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/editImg.do", req -> {
            Map<String, Object> u = user(s, req);
            if (u == null) {
                return BackendServer.Reply.noData();
            }
            u.put("user_Icon", req.need("tp"));
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/editPassword.do", req -> {
            Map<String, Object> u = user(s, req);
            if (u == null || !req.need("user_formerPassword").equals(u.get("user_Password"))) {
                return BackendServer.Reply.fail("02", "原密码错误");
            }
            u.put("user_Password", req.need("user_Password"));
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/editPush", req -> {
            Map<String, Object> u = user(s, req);
            if (u == null) {
                return BackendServer.Reply.noData();
            }
            put(u, "user_pushFlag", req.need("user_pushFlag"));
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/logout", req -> {
            Map<String, Object> u = user(s, req);
            if (u == null) {
                return BackendServer.Reply.noData();
            }
            u.put("user_ExitTime", BackendServer.now());
            return BackendServer.Reply.ok(new HashMap<>());
        });
        s.route("appusers/getVersion", req -> BackendServer.Reply.ok(s.data("version")));
    }

    /** Why a new account for phone is refused (taken, or not the code sent), or null: the code is used up. */
    private static BackendServer.Reply refusal(BackendServer s, Map<String, String> codes, String phone, String code) {
        if (s.userBy("user_Account", phone) != null) {
            return BackendServer.Reply.fail("03", "手机号已注册");
        }
        if (!code.equals(codes.get(phone))) {
            return BackendServer.Reply.fail("04", "验证码错误");
        }
        codes.remove(phone);
        return null;
    }

    private static Map<String, Object> user(BackendServer s, BackendServer.Req req) {
        return s.user(req.need("user_Id"));
    }

    /** user_Age and user_pushFlag are numbers; an empty one (e.g. age "岁" without a number) keeps the old value. */
    private static void put(Map<String, Object> u, String key, String value) {
        if (key.equals("user_Id")) {
            return;
        }
        if (key.equals("user_Age") || key.equals("user_pushFlag")) {
            if (value.matches("\\d+")) {
                u.put(key, Integer.valueOf(value));
            }
            return;
        }
        u.put(key, value);
    }

    /** The user's fields plus the latest test result and the target tables. */
    private static Map<String, Object> loginData(BackendServer s, Map<String, Object> u) {
        Map<String, Object> result = new LinkedHashMap<>(u);
        List<Map<String, Object>> tests = s.records("testReport", String.valueOf(u.get("user_Id")));
        result.put("test_Desc", tests.isEmpty() ? "" : tests.get(0).get("test_Desc"));
        result.put("user_LoginTime", BackendServer.now());
        result.put("dmegList", s.data("dmegList"));
        result.put("gluList", s.data("gluList"));
        return result;
    }
}
