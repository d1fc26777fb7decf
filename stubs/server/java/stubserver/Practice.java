package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.m;
import static stubserver.Api.s;

/** Practice questions (xt/*): periods, subjects, publishers, grades, units, question types, answers. */
final class Practice {
    private final Api api;
    private final Store st;
    private final StubServer.Req r;

    Practice(Api api, Store st, StubServer.Req r) {
        this.api = api;
        this.st = st;
        this.r = r;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> px(String key) {
        Object o = st.obj("practice").get(key);
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private List<Map<String, Object>> where(String key, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : px(key)) if (value == null || value.equals(s(x.get(field)))) out.add(new LinkedHashMap<>(x));
        return out;
    }

    private List<String> unitAndBelow(String unitId) {
        List<String> out = new ArrayList<>();
        out.add(unitId);
        for (int i = 0; i < out.size(); i++) {
            for (Map<String, Object> u : px("units")) if (out.get(i).equals(s(u.get("parent_id")))) out.add(s(u.get("unit_id")));
        }
        return out;
    }

    private List<Map<String, Object>> questionsIn(String unitId, String categoryId) {
        List<String> units = unitAndBelow(unitId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : px("questions")) {
            if (!units.contains(s(q.get("unit_id")))) continue;
            if (categoryId != null && !categoryId.equals(s(q.get("category_id")))) continue;
            out.add(q);
        }
        return out;
    }

    private Map<String, Object> unit(Map<String, Object> u) {
        String id = s(u.get("unit_id"));
        boolean leaf = where("units", "parent_id", id).isEmpty();
        return m("unit_id", id, "unit_name", u.get("unit_name"), "total", String.valueOf(questionsIn(id, null).size()),
                "is_leaf", leaf ? "1" : "0", "select", false);
    }

    private Map<String, Object> question(Map<String, Object> q, String practiseId, String result) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : px("categories")) if (s(x.get("category_id")).equals(s(q.get("category_id")))) c = x;
        String att = s(q.get("attachment"));
        return m("question_no", q.get("question_no"), "subject", q.get("subject"), "options", q.get("options"), "answer", q.get("answer"),
                "analysis", q.get("analysis"), "attachment", att.isEmpty() ? "" : api.mediaFor(att), "category_id", q.get("category_id"),
                "category_name", c != null ? c.get("category_name") : "", "practise_id", practiseId, "result", result);
    }

    private Map<String, Object> range(String key) {
        Map<String, Object> u = api.userFor(r);
        for (Map<String, Object> a : st.answers) {
            if ("range".equals(a.get("kind")) && key.equals(a.get("range_key")) && a.get("user_id").equals(u.get("id"))) return a;
        }
        throw new Api.Fail(404, "练习记录不存在");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> rangeList(Map<String, Object> rg) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> results = (Map<String, Object>) rg.get("results");
        for (Object no : (List<Object>) rg.get("questions")) {
            for (Map<String, Object> q : px("questions")) {
                if (s(q.get("question_no")).equals(s(no))) out.add(question(q, s(rg.get("practise_id")), s(results.get(s(no)))));
            }
        }
        return m("lists", out, "range_key", rg.get("range_key"), "total", String.valueOf(out.size()));
    }

    @SuppressWarnings("unchecked")
    Object route(String ep) {
        switch (ep) {
            case "xt/get_cat": {
                List<Map<String, Object>> out = where("periods", null, null);
                for (Map<String, Object> x : out) x.put("select", false);
                return out;
            }
            case "xt/get_course": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : where("courses", "period_id", r.get("period_id"))) {
                    List<Map<String, Object>> pubs = where("publishes", "course_id", s(c.get("course_id")));
                    out.add(m("course_id", c.get("course_id"), "course_name", c.get("course_name"),
                            "publish_id", pubs.isEmpty() ? "" : pubs.get(0).get("publish_id"),
                            "publish_name", pubs.isEmpty() ? "" : pubs.get(0).get("publish_name"), "select", false));
                }
                return out;
            }
            case "xt/get_publish": {
                List<Map<String, Object>> out = where("publishes", "course_id", r.get("course_id"));
                for (Map<String, Object> x : out) x.put("select", false);
                return out;
            }
            case "xt/get_grade": {
                Map<String, Object> u = api.userOrNullFor();
                List<Map<String, Object>> grades = new ArrayList<>();
                for (Map<String, Object> g : where("grades", "course_id", r.get("course_id"))) {
                    if (!r.get("publish_id").isEmpty() && !r.get("publish_id").equals(s(g.get("publish_id")))) continue;
                    Map<String, Object> k = api.rackFor(u, "9", s(g.get("grade_id")));
                    grades.add(m("grade_id", g.get("grade_id"), "grade_name", g.get("grade_name"), "is_buy", api.vip(u) ? "1" : "0",
                            "is_bookrack", k != null ? "1" : "0", "bookrack_id", k != null ? k.get("id") : "", "select", false));
                }
                List<Map<String, Object>> pr = where("practises", null, null);
                for (Map<String, Object> x : pr) x.put("select", false);
                return m("grades", grades, "practises", pr);
            }
            case "xt/get_unit": {
                List<Map<String, Object>> out = new ArrayList<>();
                String parent = r.get("parent_id");
                for (Map<String, Object> u : where("units", "grade_id", r.get("grade_id"))) {
                    if (parent.equals(s(u.get("parent_id")))) out.add(unit(u));
                }
                return out;
            }
            case "xt/get_unit_withbook": {
                List<Map<String, Object>> lists = new ArrayList<>();
                for (Map<String, Object> u : where("units", "grade_id", r.get("grade_id"))) {
                    if (!s(u.get("parent_id")).isEmpty()) continue;
                    Map<String, Object> um = unit(u);
                    List<Map<String, Object>> child = new ArrayList<>();
                    for (Map<String, Object> c : where("units", "parent_id", s(u.get("unit_id")))) child.add(unit(c));
                    um.put("child", child);
                    um.put("isShowChild", false);
                    lists.add(um);
                }
                List<Map<String, Object>> shipin = new ArrayList<>();
                Map<String, Object> grade = null;
                for (Map<String, Object> g : px("grades")) if (s(g.get("grade_id")).equals(r.get("grade_id"))) grade = g;
                // the grade's video books (the app opens the id as a book's video course)
                for (Object id : grade == null ? new ArrayList<>() : (List<Object>) grade.getOrDefault("video_books", new ArrayList<>())) {
                    Map<String, Object> v = st.byId("books", s(id));
                    if (v != null) shipin.add(m("id", v.get("id"), "name", v.get("name"), "thumb", api.mediaFor(v.get("thumb"))));
                }
                return m("lists", lists, "shipin", shipin);
            }
            case "xt/get_question_category": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : px("categories")) {
                    int n = questionsIn(r.get("unit_id"), s(c.get("category_id"))).size();
                    if (n > 0) out.add(m("category_id", c.get("category_id"), "category_name", c.get("category_name"), "total", String.valueOf(n), "initSubject", 0));
                }
                return out;
            }
            case "xt/get_question_lists": {
                Map<String, Object> u = api.userFor(r);
                String unitId = r.get("unit_id");
                List<Map<String, Object>> picked = new ArrayList<>();
                Object banks = null;
                try {
                    banks = r.get("banks").isEmpty() ? null : Json.parse(r.get("banks"));
                } catch (RuntimeException ignored) {
                }
                if (banks instanceof List && !((List<?>) banks).isEmpty()) {
                    for (Object b : (List<Object>) banks) {
                        if (!(b instanceof Map)) continue;
                        String cat = "";
                        int n = Integer.MAX_VALUE;
                        for (Map.Entry<String, Object> e : ((Map<String, Object>) b).entrySet()) {
                            String k = e.getKey().toLowerCase();
                            if (k.contains("category")) cat = s(e.getValue());
                            else if (k.contains("num") || k.contains("count") || k.contains("total")) {
                                try {
                                    n = Integer.parseInt(s(e.getValue()));
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                        List<Map<String, Object>> qs = questionsIn(unitId, cat.isEmpty() ? null : cat);
                        picked.addAll(qs.subList(0, Math.min(n, qs.size())));
                    }
                } else {
                    picked.addAll(questionsIn(unitId, null));
                }
                if (picked.isEmpty()) throw new Api.Fail(400, "该章节暂无题目");
                List<Object> nos = new ArrayList<>();
                for (Map<String, Object> q : picked) nos.add(q.get("question_no"));
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                Map<String, Object> rg = m("kind", "range", "user_id", u.get("id"), "range_key", "R" + st.newId(), "unit_id", unitId,
                        "practise_id", r.get("practise_id"), "questions", nos, "results", new LinkedHashMap<String, Object>(),
                        "date_added", now, "date_updated", now);
                st.answers.add(rg);
                return rangeList(rg);
            }
            case "xt/sumbit_question": {
                Map<String, Object> rg = range(r.get("range_key"));
                String no = r.get("question_no");
                if (!((List<Object>) rg.get("questions")).contains(no)) throw new Api.Fail(404, "题目不在本次练习中");
                Map<String, Object> q = null;
                for (Map<String, Object> x : px("questions")) if (s(x.get("question_no")).equals(no)) q = x;
                boolean right = s(q.get("answer")).trim().equalsIgnoreCase(r.get("answer").trim());
                ((Map<String, Object>) rg.get("results")).put(no, right ? "1" : "2");
                rg.put("date_updated", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return question(q, s(rg.get("practise_id")), right ? "1" : "2");
            }
            case "xt/get_question_lists_by_range":
                return rangeList(range(r.get("range_key")));
            case "xt/get_history": {
                Map<String, Object> u = api.userFor(r);
                String from = r.get("start_date"), to = r.get("end_date");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : st.answers) {
                    if (!"range".equals(a.get("kind")) || !a.get("user_id").equals(u.get("id"))) continue;
                    String day = s(a.get("date_added")).substring(0, 10);
                    if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                    if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                    Map<String, Object> res = (Map<String, Object>) a.get("results");
                    int ok = 0, bad = 0;
                    for (Object v : res.values()) if ("1".equals(v)) ok++; else bad++;
                    out.add(0, m("range_key", a.get("range_key"), "date_added", a.get("date_added"), "date_updated", a.get("date_updated"),
                            "total", String.valueOf(((List<?>) a.get("questions")).size()), "success_total", String.valueOf(ok), "error_total", String.valueOf(bad)));
                }
                Map<String, Object> d = api.listsFor(out);
                d.put("item_total", d.get("total"));
                return d;
            }
            default:
                return other(ep);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> of(String file, String key) {
        Object o = st.obj(file).get(key);
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private Map<String, Object> find(String file, String key, String id) {
        for (Map<String, Object> x : of(file, key)) if (s(x.get("id")).equals(id)) return x;
        throw new Api.Fail(404, "内容不存在");
    }

    /** Phonics (spell/*), strokes (bihua/*) and the chapter question bank (xkw/*). */
    @SuppressWarnings("unchecked")
    private Object other(String ep) {
        Map<String, Object> u;
        switch (ep) {
            case "spell/get_category": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : of("phonics", "categories")) out.add(new LinkedHashMap<>(c));
                return out;
            }
            case "spell/get_publish": {
                // the publishers of the asked category's books
                String cat = r.get("category_id");
                Map<String, Object> pub = new LinkedHashMap<>((Map<String, Object>) st.obj("phonics").get("publish"));
                List<Object> values = new ArrayList<>();
                for (Object v : (List<Object>) pub.get("values")) {
                    for (Map<String, Object> b : of("phonics", "books")) {
                        if ((cat.isEmpty() || cat.equals(s(b.get("category_id")))) && s(((Map<String, Object>) v).get("id")).equals(s(((Map<String, Object>) b.getOrDefault("attr", new LinkedHashMap<>())).get(s(pub.get("id")))))) {
                            values.add(v);
                            break;
                        }
                    }
                }
                pub.put("values", values);
                return pub;
            }
            case "spell/get_lists": {
                u = api.userOrNullFor();
                String cat = r.get("category_id");
                String attr = r.get("attr");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> b : of("phonics", "books")) {
                    if (!cat.isEmpty() && !cat.equals(s(b.get("category_id")))) continue;
                    Map<String, Object> battr = (Map<String, Object>) b.getOrDefault("attr", new LinkedHashMap<>());
                    // attr: the app's JSON list of chosen attribute values; a book must carry one of the chosen value ids
                    java.util.regex.Matcher mv = java.util.regex.Pattern.compile("\"(\\d{4,})\"").matcher(attr);
                    List<String> wanted = new ArrayList<>();
                    while (mv.find()) wanted.add(mv.group(1));
                    boolean ok = wanted.isEmpty();
                    for (Object v : battr.values()) if (wanted.contains(s(v))) ok = true;
                    if (!ok) continue;
                    out.add(spellBook(b, u));
                }
                return m("lists", out);
            }
            case "spell/get_bookdetail": {
                u = api.userOrNullFor();
                Map<String, Object> b = find("phonics", "books", r.get("book_id"));
                Map<String, Object> d = spellBook(b, u);
                List<Map<String, Object>> courses = new ArrayList<>();
                for (Object c : (List<Object>) b.get("course")) {
                    Map<String, Object> cm = (Map<String, Object>) c;
                    List<Map<String, Object>> spells = new ArrayList<>();
                    for (Object w : (List<Object>) cm.get("spell")) {
                        Map<String, Object> wm = (Map<String, Object>) w;
                        List<Map<String, Object>> sent = new ArrayList<>(), syl = new ArrayList<>(), parts = new ArrayList<>();
                        for (Object x : (List<Object>) wm.get("sentences")) {
                            Map<String, Object> xm = (Map<String, Object>) x;
                            sent.add(m("sentence", xm.get("sentence"), "chinese", xm.get("chinese"), "sound_path", api.mediaFor(xm.get("sound"))));
                        }
                        for (Object x : (List<Object>) wm.get("syllable")) {
                            Map<String, Object> xm = (Map<String, Object>) x;
                            syl.add(m("id", xm.get("id"), "content", xm.get("content"), "sound_path", api.mediaFor(xm.get("sound")), "video_path", api.mediaFor("clip1.mp4")));
                        }
                        for (Object x : (List<Object>) wm.get("parts")) {
                            Map<String, Object> xm = (Map<String, Object>) x;
                            parts.add(m("id", xm.get("id"), "spell_content", xm.get("spell_content"), "color", xm.get("color"), "content", xm.get("content"),
                                    "sound_path", api.mediaFor(xm.get("sound")), "video_path", api.mediaFor("clip1.mp4")));
                        }
                        spells.add(m("id", wm.get("id"), "word", wm.get("word"), "chinese", wm.get("chinese"), "phonetic", wm.get("phonetic"),
                                "sound_path", api.mediaFor(wm.get("sound")), "image_path", api.mediaFor(wm.get("image")),
                                "sentences", sent, "syllable", syl, "spell", parts));
                    }
                    courses.add(m("id", cm.get("id"), "name", cm.get("name"), "spell", spells));
                }
                d.put("course", courses);
                return d;
            }
            case "bihua/get_category": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : of("strokes", "categories")) out.add(m("id", c.get("id"), "name", c.get("name"), "category_id", c.get("id"), "category_name", c.get("name")));
                return out;
            }
            case "bihua/get_booklists": {
                String cat = r.get("category_id");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> b : of("strokes", "books")) {
                    if (!cat.isEmpty() && !cat.equals(s(b.get("category_id")))) continue;
                    out.add(m("id", b.get("id"), "name", b.get("name"), "thumb", api.mediaFor(b.get("thumb")), "click_total", b.get("click_total")));
                }
                return out;
            }
            case "bihua/get_bookdetail": {
                Map<String, Object> b = find("strokes", "books", r.get("book_id"));
                List<Map<String, Object>> courses = new ArrayList<>();
                for (Object c : (List<Object>) b.get("course")) {
                    Map<String, Object> cm = (Map<String, Object>) c;
                    List<Map<String, Object>> words = new ArrayList<>();
                    int i = 0;
                    for (Object w : (List<Object>) cm.get("words")) {
                        i++;
                        words.add(m("id", cm.get("id") + "-" + i, "word", w, "words", w, "radicals", "", "strokes", s(((Map<String, Object>) st.obj("strokes").getOrDefault("counts", new LinkedHashMap<>())).get(s(w))),
                                "pinyin", "", "structure", "", "class_id", cm.get("id"), "thumb", api.mediaFor("page1.png"),
                                // each character its own clip, in turn over the stand-in's videos
                                "video_id", "v" + ((i - 1) % 3 + 1), "audio", api.mediaFor("sound" + ((i - 1) % 2 + 1) + ".mp3")));
                    }
                    List<Map<String, Object>> classes = new ArrayList<>();
                    classes.add(m("class_id", cm.get("id"), "class_name", cm.get("name"), "bishun", words));
                    courses.add(m("id", cm.get("id"), "course_name", cm.get("name"), "classes", classes));
                }
                return m("book_name", b.get("name"), "click_total", b.get("click_total"), "thumb", api.mediaFor(b.get("thumb")), "course", courses);
            }
            case "xkw/get_textbook_versions": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> v : of("question_bank", "versions")) {
                    if (r.get("course_id").isEmpty() || r.get("course_id").equals(s(v.get("course_id")))) out.add(m("id", v.get("id"), "name", v.get("name"), "select", false));
                }
                return out;
            }
            case "xkw/get_textbooks": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> t : of("question_bank", "textbooks")) {
                    if (!r.get("course_id").isEmpty() && !r.get("course_id").equals(s(t.get("course_id")))) continue;
                    if (!r.get("version_id").isEmpty() && !r.get("version_id").equals(s(t.get("version_id")))) continue;
                    out.add(m("id", t.get("id"), "name", t.get("name"), "thumb", api.mediaFor(t.get("thumb")), "version_id", t.get("version_id")));
                }
                Map<String, Object> d = api.listsFor(out);
                d.put("total", out.size());
                return d;
            }
            case "xkw/get_catalogs": {
                String tb = r.get("textbook_id");
                return catalogTree(tb, 0);
            }
            case "xkw/get_history_list": {
                u = api.userFor(r);
                List<Map<String, Object>> out = new ArrayList<>();
                String from = r.get("date_start"), to = r.get("date_end");
                for (Map<String, Object> a : new ArrayList<>(st.answers)) {
                    if (!"xkw".equals(a.get("kind")) || !a.get("user_id").equals(u.get("id"))) continue;
                    String day = s(a.get("date_added")).substring(0, 10);
                    if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                    out.add(0, m("range_key", a.get("range_key"), "date_added", a.get("date_added"), "shotDate", day,
                            "account_id", Integer.parseInt(s(u.get("id"))), "catalog_ids", a.get("catalog_ids"), "catalog_names", a.get("catalog_names"),
                            "textbook_id", Integer.parseInt(s(a.get("textbook_id")).isEmpty() ? "0" : s(a.get("textbook_id"))),
                            "textbook_name", a.get("textbook_name"), "success_total", a.get("success_total"), "total", a.get("total")));
                }
                return api.listsFor(out);
            }
            default:
                return More.NONE;
        }
    }

    private Map<String, Object> spellBook(Map<String, Object> b, Map<String, Object> u) {
        Map<String, Object> k = api.rackFor(u, "10", s(b.get("id")));
        return m("id", b.get("id"), "name", b.get("name"), "thumb", api.mediaFor(b.get("thumb")), "desc", b.get("desc"), "price", b.get("price"),
                "click_total", b.get("click_total"), "is_buy", api.vip(u) || "0".equals(s(b.get("vip"))) ? "1" : "0",
                "is_bookrack", k != null ? "1" : "0", "bookrack_id", k != null ? k.get("id") : "");
    }

    private List<Map<String, Object>> catalogTree(String textbookId, long parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : of("question_bank", "catalogs")) {
            if (!s(c.get("textbook_id")).equals(textbookId) || ((Number) c.get("parent_id")).longValue() != parent) continue;
            Map<String, Object> node = new LinkedHashMap<>(c);
            node.put("children", catalogTree(textbookId, ((Number) c.get("id")).longValue()));
            out.add(node);
        }
        return out;
    }
}
