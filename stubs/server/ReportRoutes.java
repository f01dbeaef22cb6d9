package server;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's backend: the health test (apptestReport/save.do; list.do is
 * UserRoutes') and the week and month reports, computed from the user's stored daily records
 * against the target tables of data.json (dmegList, gluList).
 */
class ReportRoutes {

    static void register(BackendServer s) {
        s.route("apptestReport/save.do", req -> {
            req.need("user_Id");
            Map<String, String> f = req.params();
            double glu = num(f.get("test_GLU"));
            // The one rule: the grade a..e follows the fasting glucose (test_GLU, mmol/L):
            // below 6.1 a, below 7.0 b, below 10.0 c, below 13.9 d, otherwise e.
            String desc = glu < 6.1 ? "a" : glu < 7.0 ? "b" : glu < 10.0 ? "c" : glu < 13.9 ? "d" : "e";
            double m = num(f.get("test_CM")) / 100;
            f.put("test_Desc", desc);
            f.put("text_Report", "<h3>健康测评结果</h3>"
                    + "<p>身高 " + f.get("test_CM") + " cm，体重 " + f.get("test_Weight") + " kg，BMI "
                    + (m > 0 ? round(num(f.get("test_Weight")) / (m * m), 1) : 0) + "</p>"
                    + "<p>空腹血糖 " + f.get("test_GLU") + " mmol/L，餐后2小时血糖 " + f.get("test_GLUTwo") + " mmol/L</p>"
                    + "<p>血压 " + f.get("test_SBp") + "/" + f.get("test_ForPressure") + " mmHg，血尿酸 " + f.get("test_UA") + " mmol/L</p>"
                    + "<p>血糖管理等级：" + desc.toUpperCase() + "</p>");
            return BackendServer.Reply.ok(s.addRecord("testReport", "test_Id", f));
        });

        s.route("appusers/weekReportList", req -> {
            String uid = req.need("user_Id");
            String start = req.need("startTime");
            String end = req.need("endTime");
            Map<String, Object> week = stats(s, uid, d -> d.compareTo(start) >= 0 && d.compareTo(end) <= 0);
            if (week == null) {
                return BackendServer.Reply.fail("22", "暂无报告数据");
            }
            String lastStart = shift(start), lastEnd = shift(end);
            Map<String, Object> last = stats(s, uid, d -> d.compareTo(lastStart) >= 0 && d.compareTo(lastEnd) <= 0);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user_Id", uid);
            out.put("startTime", start);
            out.put("endTime", end);
            out.put("targetValue", week.get("targetValue"));
            out.put("firstList", java.util.Collections.singletonList(latestTest(s, uid)));
            out.put("weekList", java.util.Collections.singletonList(week));
            out.put("lastWeekList", java.util.Collections.singletonList(last == null ? new LinkedHashMap<>() : last));
            return BackendServer.Reply.ok(out);
        });
        s.route("appusers/monthReportList", req -> {
            String uid = req.need("user_Id");
            String time = month(req.need("Time"));
            String lastTime = month(req.need("lastTime"));
            Map<String, Object> month = stats(s, uid, d -> d.startsWith(time));
            if (month == null) {
                return BackendServer.Reply.fail("22", "暂无报告数据");
            }
            Map<String, Object> last = stats(s, uid, d -> d.startsWith(lastTime));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("user_Id", uid);
            out.put("Time", req.get("Time"));
            out.put("lastTime", req.get("lastTime"));
            out.put("targetValue", month.get("targetValue"));
            out.put("firstList", java.util.Collections.singletonList(latestTest(s, uid)));
            out.put("monthList", java.util.Collections.singletonList(month));
            out.put("lastMonthList", java.util.Collections.singletonList(last == null ? new LinkedHashMap<>() : last));
            return BackendServer.Reply.ok(out);
        });
    }

    /**
     * Counts, averages and on-target rates of the user's records whose day is in the period, or
     * null when there are none. Targets: fasting and 2-hour glucose from gluList by the user's
     * latest grade (test_Desc), weight, blood pressure and uric acid from dmegList.
     */
    private static Map<String, Object> stats(BackendServer s, String uid, Predicate<String> in) {
        String grade = String.valueOf(latestTest(s, uid).getOrDefault("test_Desc", "a"));
        String col = "control_" + (grade.matches("[a-e]") ? grade.toUpperCase() : "A");
        List<Map<String, Object>> glu = s.content("gluList");
        List<Map<String, Object>> dmeg = s.content("dmegList");
        Map<String, Object> out = new LinkedHashMap<>();
        int n = 0;
        n += item(out, s, uid, in, "glu", "GLU_TestTime", "GLU_Fasting", range(glu.get(0).get(col)),
                "GLU_Fasting", "kfxtzs", "kfxtbfb", "kfxt", "空腹血糖");
        n += item(out, s, uid, in, "glu", "GLU_TestTime", "GLU_BreakfastTwo", range(glu.get(3).get(col)),
                "GLU_BreakfastTwo", "chlxsxtzs", "chlxsxtbfb", "chxt", "餐后2小时血糖");
        double[] w = dmegRange(dmeg.get(1));
        n += item(out, s, uid, in, "weight", "weight_TestTime", "weight_Values", w, "weight", "tzzs", "tzbfb", "tzbz", "体重");
        n += item(out, s, uid, in, "bp", "bpData_TestTime", "bpData_Shrink", dmegRange(dmeg.get(2)),
                "bpData_Shrink", "ssyzs", "ssybfb", "sxy", "收缩压");
        n += item(out, s, uid, in, "bp", "bpData_TestTime", "bpData_Promote", dmegRange(dmeg.get(3)),
                "bpData_Promote", "szyzs", "szybfb", "zxy", "舒张压");
        // The app records uric acid in mmol/L; a table given in μmol/L is scaled to match.
        double[] ua = dmegRange(dmeg.get(4));
        if (ua[1] > 10) {
            ua = new double[]{ua[0] / 1000, ua[1] / 1000};
        }
        n += item(out, s, uid, in, "ua", "UA_TestTime", "UA_Values", ua, "UA", "xnszs", "xnsbfb", "xns", "尿酸");
        if (n == 0) {
            return null;
        }
        // How far the average weight lies outside the target weight range (0 inside it).
        double avg = (Double) out.get("weight");
        double target = avg == 0 ? 0 : avg > w[1] ? avg - w[1] : avg < w[0] ? w[0] - avg : 0;
        out.put("targetValue", round(target, 1));
        return out;
    }

    /** Adds count, average, on-target percentage and a remark of one value; returns the count. */
    private static int item(Map<String, Object> out, BackendServer s, String uid, Predicate<String> in, String kind,
                            String timeKey, String key, double[] range, String avgKey, String countKey,
                            String rateKey, String textKey, String name) {
        int count = 0, good = 0;
        double sum = 0;
        for (Map<String, Object> r : s.records(kind, uid)) {
            Double v = RecordRoutes.number(r.get(key));
            if (v != null && in.test(RecordRoutes.day(r.get(timeKey)))) {
                count++;
                sum += v;
                if (v >= range[0] && v <= range[1]) {
                    good++;
                }
            }
        }
        double rate = count == 0 ? 0 : round(100.0 * good / count, 1);
        out.put(avgKey, count == 0 ? 0.0 : round(sum / count, 2));
        out.put(countKey, count);
        out.put(rateKey, rate);
        out.put(textKey, count == 0 ? "暂无" + name + "记录" : rate >= 80 ? name + "控制良好，请继续保持"
                : name + "有" + (count - good) + "次不在目标范围（" + range[0] + "-" + range[1] + "），请注意控制");
        return count;
    }

    /** The user's latest health test with its values as numbers ({} when there is none). */
    private static Map<String, Object> latestTest(BackendServer s, String uid) {
        List<Map<String, Object>> tests = s.records("testReport", uid);
        if (tests.isEmpty()) {
            return new LinkedHashMap<>();
        }
        return RecordRoutes.numbers(tests.subList(0, 1), new String[]{"test_Id"}, new String[]{"test_CM",
                "test_Weight", "test_GLU", "test_GLUTwo", "test_SBp", "test_ForPressure", "test_UA"}).get(0);
    }

    /** "4.4-6.1" → {4.4, 6.1}; "<6.0" → {0, 6.0}. */
    private static double[] range(Object text) {
        String t = String.valueOf(text).replaceAll("[^0-9.\\-<]", "");
        if (t.startsWith("<")) {
            return new double[]{0, num(t.substring(1))};
        }
        String[] p = t.split("-");
        return new double[]{num(p[0]), num(p[p.length - 1])};
    }

    private static double[] dmegRange(Map<String, Object> row) {
        return new double[]{num(String.valueOf(row.get("DMEG_Min"))), num(String.valueOf(row.get("DMEG_Max")))};
    }

    /** A yyyy-MM-dd day 7 days earlier. */
    private static String shift(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(day));
            c.add(Calendar.DAY_OF_MONTH, -7);
            return f.format(c.getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** "2018-3" → "2018-03"; month 0 (sent for the month before January) is December of the year before. */
    private static String month(String ym) {
        String[] p = ym.split("-");
        int y = Integer.parseInt(p[0].trim()), m = Integer.parseInt(p[1].trim());
        if (m < 1) {
            y--;
            m += 12;
        }
        return String.format("%04d-%02d", y, m);
    }

    private static double num(String v) {
        Double d = RecordRoutes.number(v);
        return d == null ? 0 : d;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
