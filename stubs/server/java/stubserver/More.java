/*
 * Answers the app's remaining endpoints from the in-memory Store. route switches on the endpoint
 * name and filters the seed lists by the request's category, language, search and attr parameters.
 * It marks each item with the caller's rack and VIP state, records word answers and the reporting
 * calls, and hands any endpoint it does not name to Practice.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.m;
import static stubserver.Api.s;

/**
 * Endpoints past the core: picture books, documents, words, read-aloud, compositions, answer books,
 * AI agents, practice questions and the small reporting calls.
 */
final class More {
    static final Object NONE = new Object();
    private final Api api;
    private final Store st;
    private final StubServer.Req r;

    More(Api api, Store st, StubServer.Req r) {
        this.api = api;
        this.st = st;
        this.r = r;
    }

    private Map<String, Object> user() {
        return api.userFor(r);
    }

    private String media(Object f) {
        return api.mediaFor(f);
    }

    private static boolean has(Object text, String kw) {
        return kw.isEmpty() || s(text).toLowerCase().contains(kw.toLowerCase());
    }

    private Map<String, Object> rack(Map<String, Object> u, String type, String id) {
        return api.rackFor(u, type, id);
    }

    @SuppressWarnings("unchecked")
    private boolean attrOk(Map<String, Object> item) {
        String a = r.get("attr");
        if (a.isEmpty()) return true;
        Map<String, Object> attr = (Map<String, Object>) item.getOrDefault("attr", new LinkedHashMap<>());
        try {
            Object o = Json.parse(a);
            if (!(o instanceof List)) return true;
            for (Object x : (List<Object>) o) {
                if (!(x instanceof Map)) continue;
                String aid = "", vid = "";
                for (Map.Entry<String, Object> e : ((Map<String, Object>) x).entrySet()) {
                    String k = e.getKey().toLowerCase();
                    if (k.contains("value") || k.equals("vid")) vid = s(e.getValue());
                    else if (k.contains("id")) aid = s(e.getValue());
                }
                if (!aid.isEmpty() && !vid.isEmpty() && !"0".equals(vid) && attr.containsKey(aid) && !vid.equals(s(attr.get(aid)))) return false;
            }
        } catch (RuntimeException ignored) {
        }
        return true;
    }

    private Map<String, Object> simpleBook(Map<String, Object> b, Map<String, Object> u, String... rackTypes) {
        Map<String, Object> k = null;
        for (String t : rackTypes) if (k == null) k = rack(u, t, s(b.get("id")));
        int words = 0;
        for (Object unit : (List<?>) b.getOrDefault("units", new ArrayList<>())) {
            @SuppressWarnings("unchecked") Map<String, Object> um = (Map<String, Object>) unit;
            Object w = um.containsKey("words") ? um.get("words") : um.get("course");
            if (w instanceof List) words += ((List<?>) w).size();
        }
        return m("id", b.get("id"), "book_id", b.get("id"), "name", b.get("name"), "thumb", media(b.get("thumb")), "desc", b.get("desc"),
                "price", b.get("price"), "vip", b.get("vip"), "type", b.get("s_type"), "click_total", b.get("click_total"),
                "total_word", String.valueOf(words), "error_total", String.valueOf(errorCount(u, b)),
                "is_buy", api.vip(u) || "0".equals(s(b.get("vip"))) ? "1" : "0",
                "is_bookrack", k != null ? "1" : "0", "bookrack_id", k != null ? k.get("id") : "", "rack_id", k != null ? k.get("id") : "",
                "tag", new ArrayList<>(), "select", false);
    }

    @SuppressWarnings("unchecked")
    private int errorCount(Map<String, Object> u, Map<String, Object> b) {
        if (u == null) return 0;
        int n = 0;
        for (Object unit : (List<?>) b.getOrDefault("units", new ArrayList<>())) {
            for (Object w : (List<?>) ((Map<String, Object>) unit).getOrDefault("words", new ArrayList<>())) {
                // "1" marks a word answered wrong last time ("2" right)
                if ("1".equals(wordError(u, s(((Map<String, Object>) w).get("id"))))) n++;
            }
        }
        return n;
    }

    private String wordError(Map<String, Object> u, String wordId) {
        if (u == null) return null;
        String e = null;
        for (Map<String, Object> a : st.answers) {
            if (a.get("user_id").equals(u.get("id")) && "word".equals(a.get("kind")) && wordId.equals(a.get("id"))) e = s(a.get("error"));
        }
        return e == null || e.isEmpty() || "0".equals(e) ? null : e;
    }

    private List<Map<String, Object>> inCategory(String list, String categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : st.list(list)) {
            if (!categoryId.isEmpty() && !"0".equals(categoryId) && !categoryId.equals(s(x.get("category_id")))) continue;
            if (!attrOk(x)) continue;
            out.add(x);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    Object route(String ep) {
        Map<String, Object> u;
        switch (ep) {
            // ---------------- picture books
            case "category_hb/get_lists": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : st.list("hb_categories")) out.add(m("id", c.get("id"), "name", c.get("name"), "selected", false, "select", false));
                return out;
            }
            case "hb/get_lists": {
                u = api.userOrNullFor();
                String cat = r.get("category_id"), lang = r.get("language"), q = r.get("search");
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> hb : st.list("hb")) {
                    if (!cat.isEmpty() && !"0".equals(cat) && !cat.equals(s(hb.get("category_id")))) continue;
                    if (!lang.isEmpty() && !"0".equals(lang) && !lang.equals(s(hb.get("language")))) continue;
                    if (!has(hb.get("bookName"), q) && !has(hb.get("bookIntroduction"), q) && !has(hb.get("pinyin"), q)) continue;
                    found.add(hb);
                }
                if (!r.get("sort").isEmpty()) {
                    String key = r.get("sort");
                    boolean desc = !"ASC".equalsIgnoreCase(r.get("sortBy"));
                    found.sort((a, b) -> {
                        int c = Double.compare(num(a.get(key)), num(b.get(key)));
                        return desc ? -c : c;
                    });
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> hb : found) out.add(api.hbItemFor(hb, u));
                return api.listsFor(out);
            }
            case "hb/detail": {
                Map<String, Object> hb = st.byId("hb", r.get("id"));
                if (hb == null) throw new Api.Fail(404, "绘本不存在");
                return api.hbItemFor(hb, api.userOrNullFor());
            }
            case "hb/downlog": {
                for (Map<String, Object> hb : st.list("hb")) {
                    if (s(hb.get("bookCode")).equals(r.get("bookCode"))) {
                        hb.put("click", String.valueOf((long) num(hb.get("click")) + 1));
                        return m("result", "1");
                    }
                }
                throw new Api.Fail(404, "绘本不存在");
            }

            // ---------------- documents
            case "document/get_lists": {
                u = api.userOrNullFor();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> d : inCategory("documents", r.get("category_id"))) {
                    out.add(m("id", d.get("id"), "name", d.get("name"), "is_buy", api.vip(u) ? "1" : "0", "total_file", String.valueOf(((List<?>) d.get("files")).size())));
                }
                Map<String, Object> res = api.listsFor(out);
                res.put("attr", api.attrsForBooks(new ArrayList<>(), "6", "5")); // the materials list reads grade, then publisher
                return res;
            }
            case "document/get_document_files": {
                u = api.userOrNullFor();
                Map<String, Object> d = st.byId("documents", r.get("document_id"));
                if (d == null) throw new Api.Fail(404, "资料不存在");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object f : (List<Object>) d.get("files")) {
                    Map<String, Object> fm = (Map<String, Object>) f;
                    out.add(m("id", fm.get("id"), "title", fm.get("title"), "name", fm.get("title"), "url", media(fm.get("url"))));
                }
                Map<String, Object> res = api.listsFor(out);
                res.put("purchase", api.vip(u));
                res.put("is_purchase", api.vip(u) ? "1" : "0");
                return res;
            }

            // ---------------- words
            case "words/get_lists":
            case "words/get_lists_select": {
                u = api.userOrNullFor();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> b : inCategory("words_books", r.get("category_id"))) out.add(simpleBook(b, u, "5", "6"));
                Map<String, Object> res = api.listsFor(out);
                res.put("attr", api.attrsForBooks(new ArrayList<>(), "6", "5")); // the word lists read grade, then publisher
                return res;
            }
            case "words_course/get_lists":
            case "words_course/get_lists_select": {
                u = api.userOrNullFor();
                Map<String, Object> b = st.byId("words_books", r.get("words_id"));
                if (b == null) throw new Api.Fail(404, "单词书不存在");
                boolean errorsOnly = "1".equals(r.get("error"));
                List<Map<String, Object>> units = new ArrayList<>();
                for (Object unit : (List<Object>) b.get("units")) {
                    Map<String, Object> um = (Map<String, Object>) unit;
                    List<Map<String, Object>> words = new ArrayList<>();
                    for (Object w : (List<Object>) um.get("words")) {
                        Map<String, Object> wm = (Map<String, Object>) w;
                        String err = wordError(u, s(wm.get("id")));
                        if (errorsOnly && err == null) continue;
                        words.add(m("id", wm.get("id"), "course_id", b.get("id"), "word", wm.get("word"), "voice_url", media(wm.get("voice")),
                                "symbol_en", wm.get("symbol_en"), "symbol_am", wm.get("symbol_am"), "word_cn", wm.get("word_cn"),
                                "error", err == null ? "0" : err, "select", false));
                    }
                    units.add(m("name", um.get("name"), "words", words, "select", false));
                }
                Map<String, Object> res = simpleBook(b, u, ep.endsWith("select") ? "5" : "6", "5", "6");
                res.put("lists", units);
                return res;
            }
            case "words_course/write":
            case "words_course/select": {
                u = user();
                String id = r.get("id");
                boolean known = false;
                for (Map<String, Object> b : st.list("words_books")) {
                    for (Object unit : (List<Object>) b.get("units")) {
                        for (Object w : (List<Object>) ((Map<String, Object>) unit).get("words")) if (id.equals(s(((Map<String, Object>) w).get("id")))) known = true;
                    }
                }
                if (!known) throw new Api.Fail(404, "单词不存在");
                st.answers.add(m("user_id", u.get("id"), "kind", "word", "id", id, "error", r.get("error"), "via", ep));
                return m("result", "1");
            }

            // ---------------- read-aloud (sentences)
            case "sentence/get_lists": {
                u = api.userOrNullFor();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> b : inCategory("sentence_books", r.get("category_id"))) out.add(simpleBook(b, u, "8"));
                Map<String, Object> res = api.listsFor(out);
                res.put("attr", api.attrsForBooks(new ArrayList<>(), "6", "5")); // the read-aloud list reads grade, then publisher
                return res;
            }
            case "sentence/get_sentence_units": {
                u = api.userOrNullFor();
                Map<String, Object> b = st.byId("sentence_books", r.get("book_id"));
                if (b == null) throw new Api.Fail(404, "朗读书不存在");
                List<Map<String, Object>> units = new ArrayList<>();
                int unitNo = 0;
                for (Object unit : (List<Object>) b.get("units")) {
                    Map<String, Object> um = (Map<String, Object>) unit;
                    String unitId = s(b.get("id")) + "-" + (++unitNo);
                    List<Map<String, Object>> courses = new ArrayList<>();
                    for (Object c : (List<Object>) um.get("course")) {
                        Map<String, Object> cm = (Map<String, Object>) c;
                        // The playback article of a lesson: its lines' English and Chinese halves.
                        StringBuilder en = new StringBuilder(), zh = new StringBuilder();
                        for (String line : s(cm.get("content")).split("\n")) {
                            String[] parts = line.trim().split("\\s{4,}");
                            if (parts.length >= 3) {
                                en.append(en.length() > 0 ? "\n" : "").append(parts[1]);
                                zh.append(zh.length() > 0 ? "\n" : "").append(parts[2]);
                            }
                        }
                        courses.add(m("id", cm.get("id"), "lesson", cm.get("lesson"), "content", cm.get("content"), "audio_url", media(cm.get("audio")), "select", false,
                                "unit_id", unitId, "unit_name", um.get("name"), "playback_article_en", en.toString(), "playback_article_zh", zh.toString()));
                    }
                    units.add(m("name", um.get("name"), "course", courses, "select", false));
                }
                Map<String, Object> res = simpleBook(b, u, "8");
                res.put("unit_lists", units);
                return res;
            }

            // ---------------- compositions
            case "zuowen/get_category": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : st.list("composition_categories")) {
                    if (!"0".equals(s(c.get("pid")))) continue;
                    List<Map<String, Object>> ch = new ArrayList<>();
                    for (Map<String, Object> x : st.list("composition_categories")) {
                        if (s(c.get("id")).equals(s(x.get("pid")))) ch.add(m("id", x.get("id"), "lev", x.get("lev"), "name", x.get("name"), "pid", x.get("pid"), "select", false));
                    }
                    out.add(m("id", c.get("id"), "lev", c.get("lev"), "name", c.get("name"), "pid", c.get("pid"), "select", false, "children", ch));
                }
                return out;
            }
            case "zuowen/get_zuowen_lists": {
                u = api.userOrNullFor();
                String cat = r.get("category_id"), q = r.get("search");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> z : st.list("compositions")) {
                    if (!cat.isEmpty() && !cat.equals(s(z.get("category_id"))) && !isChildOf(s(z.get("category_id")), cat)) continue;
                    if (!has(z.get("title"), q) && !has(z.get("content"), q)) continue;
                    out.add(composition(z, u));
                }
                return api.listsFor(out);
            }
            case "zuowen/get_zuowen_detail": {
                Map<String, Object> z = st.byId("compositions", r.get("id"));
                if (z == null) throw new Api.Fail(404, "作文不存在");
                return composition(z, api.userOrNullFor());
            }
            case "account/zuowen_bookrack": {
                u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> k : st.racks) {
                    if (!k.get("user_id").equals(u.get("id")) || !"7".equals(k.get("type"))) continue;
                    Map<String, Object> z = st.byId("compositions", s(k.get("item_id")));
                    if (z != null) out.add(composition(z, u));
                }
                return api.listsFor(out);
            }

            // ---------------- answer books (the textbooks' page images)
            case "daan/get_lists": {
                u = api.userOrNullFor();
                List<Map<String, Object>> books = new ArrayList<>();
                for (Map<String, Object> b : st.list("books")) {
                    if (!"2".equals(s(b.get("s_type")))) continue;
                    if (!attrOk(b) || !has(b.get("name"), r.get("search"))) continue;
                    books.add(b);
                }
                Map<String, Object> res = api.listsFor(api.itemsFor(books, "4"));
                res.put("attr", api.attrsForBooks(books));
                return res;
            }
            case "daan/get_detail": {
                Map<String, Object> b = api.bookFor(r.get("id"));
                List<String> images = new ArrayList<>();
                for (Object unit : (List<Object>) b.getOrDefault("units", new ArrayList<>())) {
                    for (Object c : (List<Object>) ((Map<String, Object>) unit).get("courses")) {
                        for (Object p : (List<Object>) ((Map<String, Object>) c).getOrDefault("pages", new ArrayList<>())) images.add(media(p));
                    }
                }
                return m("id", b.get("id"), "name", b.get("name"), "images", images);
            }

            // ---------------- AI agents
            case "znt/get_category": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : st.list("agent_categories")) out.add(m("id", c.get("id"), "name", c.get("name"), "sort", c.get("sort"), "select", false));
                return out;
            }
            case "znt/get_lists": {
                String cat = r.get("category_id"), top = r.get("is_top");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : st.list("agents")) {
                    if (!cat.isEmpty() && !"0".equals(cat) && !cat.equals(s(a.get("category_id")))) continue;
                    if (!top.isEmpty() && !top.equals(s(a.get("is_top")))) continue;
                    out.add(agent(a));
                }
                Map<String, Object> res = api.listsFor(out);
                res.put("item_total", res.get("total"));
                return res;
            }
            case "znt/get_detail": {
                String id = r.get("znt_id").isEmpty() ? r.get("id") : r.get("znt_id");
                for (Map<String, Object> a : st.list("agents")) if (id.equals(s(a.get("znt_id")))) return agent(a);
                throw new Api.Fail(404, "智能体不存在");
            }

            // ---------------- speech scoring token, ads, reporting
            case "thrid_api/xiansheng": {
                Map<String, Object> uu = api.userOrNullFor();
                long now = System.currentTimeMillis() / 1000;
                return m("warrant_id", "stub-warrant-" + st.newId(), "expire_at", String.valueOf(now + 3600), "timestamp", String.valueOf(now),
                        "user_id", uu != null ? uu.get("id") : "guest");
            }
            case "oppo_ad/get_adid":
            case "oppo_ad/get_callback":
            case "oppo_ad/get_honor_data":
            case "oppo_ad/get_vivo_data":
            case "bihua/add_click":
                st.feedback.add(m("kind", ep, "params", new LinkedHashMap<>(r.p)));
                return m("result", "1");
            default:
                return new Practice(api, st, r).route(ep);
        }
    }

    private boolean isChildOf(String child, String parent) {
        Map<String, Object> c = st.byId("composition_categories", child);
        return c != null && parent.equals(s(c.get("pid")));
    }

    private Map<String, Object> composition(Map<String, Object> z, Map<String, Object> u) {
        Map<String, Object> k = rack(u, "7", s(z.get("id")));
        return m("id", z.get("id"), "title", z.get("title"), "content", z.get("content"), "author", z.get("author"),
                "is_bookrack", k != null ? "1" : "0", "bookrack_id", k != null ? k.get("id") : "");
    }

    private Map<String, Object> agent(Map<String, Object> a) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : st.list("agent_categories")) if (s(x.get("id")).equals(s(a.get("category_id")))) c = x;
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.put("znt_image", media(a.get("znt_image")));
        out.put("category_name", c != null ? c.get("name") : "");
        return out;
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
