/*
 * Answers the app's HTTP API from an in-memory Store. handle takes one parsed request, turns its
 * path into an endpoint name and runs the matching branch of route, or passes unknown names to
 * More. It wraps the result in an envelope map with code, message, data, city and user id. A
 * branch reports an error by throwing Fail, which handle turns into that code and message with
 * null data. The current request and the user it resolved live in instance fields for one
 * synchronized handle call, and helpers such as media, user and page read them from there.
 * Branches read and change the Store's users, bookshelf entries, favourites, plays, orders,
 * sign-in days and used codes in place.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The app API of the server stand-in: paths under /api/v2_0_0/ as named in api.ApiUrls. Every
 * answer is computed from the request and the run state; the response field names are the ones the
 * app's beans read.
 */
final class Api {
    /**
     * The text after this prefix is the endpoint name that route switches on. Paths with any other
     * /api/<segment>/ prefix are cut by the regex in handle instead.
     */
    static final String PREFIX = "/api/v2_0_0/";

    /** An error answer: code and message go back in the envelope. */
    static final class Fail extends RuntimeException {
        /**
         * Replaces the 200 of a normal answer in the envelope. Only handle catches Fail, so a Fail
         * thrown at any depth ends the whole request, and data goes out as null.
         */
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * One Store shared by every request; the branches change its collections directly, so changes
     * last for the life of the process.
     */
    private final Store st;
    /**
     * The request being handled. It is set at the start of handle and read by every helper that
     * looks at parameters or the base URL, so those helpers are only meaningful inside a handle
     * call.
     */
    private StubServer.Req r;
    /**
     * The user resolved while answering, used for the envelope's user_id. It is set by user(), by
     * userOrNull() when a user is found, by userInfo and by register, and is reset to null per
     * request.
     */
    private Map<String, Object> envUser;

    Api(Store st) {
        this.st = st;
    }

    /**
     * Synchronized because r and envUser are fields: two requests running at once would read each
     * other's parameters and user.
     */
    synchronized Map<String, Object> handle(StubServer.Req req) {
        r = req;
        envUser = null;
        // Example: "/api/v2_0_0/book/get_lists/" becomes "book/get_lists/" here and
        // "book/get_lists" after the next line. "/api/other/account/info" becomes "account/info"
        // through the regex.
        String ep = req.path.startsWith(PREFIX) ? req.path.substring(PREFIX.length()) : req.path.replaceFirst("^/api/[^/]*/", "");
        // Only one trailing slash is removed.
        if (ep.endsWith("/")) ep = ep.substring(0, ep.length() - 1);
        Map<String, Object> env = new LinkedHashMap<>();
        int code = 200;
        String message = "success";
        Object data;
        // Only Fail is caught here; any other runtime exception thrown by a branch, such as a
        // NumberFormatException from parsing stored numbers, leaves handle without an envelope.
        try {
            data = route(ep);
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
            data = null;
        }
        // LinkedHashMap keeps this key order in the answer. If user() succeeded before a later
        // Fail, user_id still carries that user's id.
        env.put("code", code);
        env.put("message", message);
        env.put("data", data);
        env.put("city", "本地");
        env.put("mobile_city", "本地");
        // "" when no user was resolved during this request.
        env.put("user_id", envUser != null ? envUser.get("id") : "");
        return env;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /**
     * Null becomes "", so a missing map entry reads as an empty string everywhere below, and
     * isEmpty checks stand for "not set".
     */
    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * Turns a stored file name into a URL. Examples: "" stays "", "http..." stays as is,
     * "/img/a.png" becomes base + "/img/a.png", and "a.png" becomes base + "/media/a.png". The
     * base comes from the current request.
     */
    private String media(Object file) {
        String f = s(file);
        if (f.isEmpty() || f.startsWith("http")) return f;
        if (f.startsWith("/")) return r.base + f;
        return r.base + "/media/" + f;
    }

    /**
     * The flag is a string, "1" or "0", not a boolean.
     */
    private Map<String, Object> result(boolean ok) {
        return m("result", ok ? "1" : "0");
    }

    /**
     * A new SimpleDateFormat per call, in the default time zone; gives the key form under which
     * sign-in days are stored.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * This fixed-width pattern sorts as plain text in time order; ranking depends on that when it
     * compares play times as strings.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today's start in Unix seconds, the form the app reads membership dates in. */
    private static long todaySeconds() {
        // Local midnight. MILLISECOND is left as it was, but the division by 1000 drops it, so the
        // result is the exact midnight second.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The logged-in user; 10003, as the app handles a missing or gone login, when there is none or the key is unknown (went offline). */
    private Map<String, Object> user() {
        // An empty key fails before any store lookup.
        String key = r.get("userkey");
        if (key.isEmpty()) throw new Fail(10003, "请先登录");
        Map<String, Object> u = st.userByKey(key);
        // A key that no stored user carries gets the same code 10003 as a missing key, with
        // another message.
        if (u == null) throw new Fail(10003, "您的账号已下线,请重新登录");
        // envUser is set only once the lookup has succeeded.
        envUser = u;
        return u;
    }

    /**
     * Unlike user(), never throws: endpoints that work without a login use it, and envUser is left
     * unchanged when no user matches.
     */
    private Map<String, Object> userOrNull() {
        Map<String, Object> u = st.userByKey(r.get("userkey"));
        if (u != null) envUser = u;
        return u;
    }

    private static boolean isVip(Map<String, Object> u) {
        // date_end must be all digits and later than the current Unix second. An empty,
        // non-numeric or past value, or a null user, counts as not a member.
        return u != null && s(u.get("date_end")).matches("\\d+") && Long.parseLong(s(u.get("date_end"))) > System.currentTimeMillis() / 1000;
    }

    /**
     * Example with 45 items and limit 20: page 3 gives items 40 to 44, and page 5 starts at
     * min(45, 80) = 45 and gives an empty list. A page below 1 counts as 1, and a limit of 0 or
     * less as 20. The sublist is copied into a new ArrayList.
     */
    private <T> List<T> page(List<T> all) {
        int page = Math.max(1, r.num("page", 1));
        int limit = r.num("limit", 20);
        if (limit <= 0) limit = 20;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private Map<String, Object> lists(List<?> all) {
        // total is the count of all items as a string, not the size of the page.
        return m("lists", page(all), "total", String.valueOf(all.size()));
    }

    /**
     * Splits on commas and whitespace. The TreeSet sorts and removes duplicates, and the empty
     * token made by a leading separator is skipped: " 3,1,,3" gives [1, 3].
     */
    private static Set<String> idSet(String csv) {
        Set<String> out = new TreeSet<>();
        for (String x : csv.split("[,\\s]+")) if (!x.isEmpty()) out.add(x);
        return out;
    }

    private static boolean contains(Object text, String kw) {
        // Case-insensitive substring test. An empty keyword matches everything, and null text
        // reads as "", so it matches only an empty keyword.
        return kw.isEmpty() || s(text).toLowerCase().contains(kw.toLowerCase());
    }

    // ---------------------------------------------------------------- books

    private Set<String> categoryAndChildren(String id) {
        // Collects the id and all its descendants at any depth by repeating whole passes until a
        // pass adds nothing. Example: with B listed before C, where C's parent is A and B's parent
        // is C, a query for A adds C in the first pass and B in the second. It ends because the
        // set only grows and the category list is finite.
        Set<String> out = new HashSet<>();
        out.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Map<String, Object> c : st.list("categories")) {
                // Set.add returns true only for a new id, so grew stays false once a pass finds
                // nothing new.
                if (out.contains(s(c.get("parent_id"))) && out.add(s(c.get("id")))) grew = true;
            }
        }
        return out;
    }

    private Map<String, Object> rackOf(Map<String, Object> u, String type, String itemId) {
        // Returns the first bookshelf entry of this user with that type and item id, or null.
        // Values are compared with equals, so type and item id must be stored as the same strings
        // that are passed in.
        if (u == null) return null;
        for (Map<String, Object> k : st.racks) {
            if (k.get("user_id").equals(u.get("id")) && k.get("type").equals(type) && k.get("item_id").equals(itemId)) return k;
        }
        return null;
    }

    /**
     * A current member counts as having bought every book. Otherwise a paid order (status "2") of
     * this user carrying this book_id is needed.
     */
    private boolean bought(Map<String, Object> u, String bookId) {
        if (u == null) return false;
        if (isVip(u)) return true;
        for (Map<String, Object> o : st.orders) {
            if (o.get("user_id").equals(u.get("id")) && "2".equals(o.get("order_status")) && bookId.equals(o.get("book_id"))) return true;
        }
        return false;
    }

    /** A book as the app's BookItemModel reads it. rackType: the bookshelf type it is shown for. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> bookItem(Map<String, Object> b, Map<String, Object> u, String rackType) {
        // The same values go out under both names of several pairs (id/book_id, name/book_name,
        // bookrack_id/rack_id), and the bookshelf state is looked up for the given rack type.
        String id = s(b.get("id"));
        Map<String, Object> rack = rackOf(u, rackType, id);
        int words = 0;
        // Each unit adds the size of its "words" list, or of its "courses" list when it has no
        // words. Example: two units with 3 and 4 courses and no words give "7". The count is used
        // only when the book has no total_word of its own, and then the stored value is sent
        // unchanged.
        for (Map<String, Object> unit : (List<Map<String, Object>>) b.getOrDefault("units", new ArrayList<>())) {
            words += ((List<?>) unit.getOrDefault("words", unit.getOrDefault("courses", new ArrayList<>()))).size();
        }
        Map<String, Object> cat = st.byId("categories", s(b.get("category_id")));
        // attr goes out as JSON text, not as an object; error_total and select are fixed values.
        return m("id", id, "book_id", id, "name", b.get("name"), "book_name", b.get("name"), "thumb", media(b.get("thumb")),
                "price", b.get("price"), "desc", b.get("desc"), "type", b.get("s_type"), "vip", b.get("vip"),
                "has_video", b.get("has_video"), "has_click", b.get("has_click"), "click_total", b.get("click_total"),
                "sentence_click_total", b.get("click_total"), "error_total", "0",
                "total_word", s(b.get("total_word")).isEmpty() ? String.valueOf(words) : b.get("total_word"),
                "tag", b.getOrDefault("tag", new ArrayList<>()), "ebook_version", b.get("ebook_version"),
                "click_book_version", b.get("click_book_version"), "is_buy", bought(u, id) ? "1" : "0",
                "is_super_combination", b.containsKey("combination") ? "1" : "0", "is_bookrack", rack != null ? "1" : "0",
                "bookrack_id", rack != null ? rack.get("id") : "", "rack_id", rack != null ? rack.get("id") : "",
                "category_id", b.get("category_id"), "category_name", cat != null ? cat.get("name") : "",
                "attr", Json.write(b.getOrDefault("attr", new LinkedHashMap<>())), "select", false);
    }

    @SuppressWarnings("unchecked")
    private boolean attrMatch(Map<String, Object> b, String attrJson) {
        if (attrJson.isEmpty()) return true;
        Object o;
        try {
            o = Json.parse(attrJson);
        } catch (RuntimeException e) {
            return true;
        }
        if (!(o instanceof List)) return true;
        Map<String, Object> attr = (Map<String, Object>) b.getOrDefault("attr", new LinkedHashMap<>());
        for (Object x : (List<Object>) o) {
            if (!(x instanceof Map)) continue;
            Map<String, Object> want = (Map<String, Object>) x;
            // the app's AttrParameterModel: an attribute id and a value id (names vary by caller)
            String aid = "", vid = "";
            // Key names are matched loosely. A key containing "value", or equal to "vid", gives
            // the value id; otherwise a key containing "id" gives the attribute id. So "value_id"
            // gives the value id and "attr_id" the attribute id.
            for (Map.Entry<String, Object> e : want.entrySet()) {
                String k = e.getKey().toLowerCase();
                if (k.contains("value") || k.equals("vid")) vid = s(e.getValue());
                else if (k.contains("id")) aid = s(e.getValue());
            }
            // A value id of "0", or a missing id, puts no condition on the book.
            if (aid.isEmpty() || vid.isEmpty() || "0".equals(vid)) continue;
            // Example: [{"attr_id":"6","value_id":"12"}] lets a book through when its attr has no
            // key "6" or has "6" set to "12". A book without the attribute is never excluded by
            // it.
            if (attr.containsKey(aid) && !vid.equals(s(attr.get(aid)))) return false;
        }
        return true;
    }

    /** The filter groups: those of attrIds in that order, or all when none are named. */
    private List<Map<String, Object>> attrsFor(List<Map<String, Object>> books, String... attrIds) {
        // Ids that are not found in "attrs" are dropped, and each value goes out unselected.
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String id : attrIds) if (st.byId("attrs", id) != null) groups.add(st.byId("attrs", id));
        for (Map<String, Object> a : attrIds.length == 0 ? st.list("attrs") : groups) {
            List<Map<String, Object>> vals = new ArrayList<>();
            for (Object v : (List<?>) a.get("values")) {
                @SuppressWarnings("unchecked") Map<String, Object> vm = (Map<String, Object>) v;
                vals.add(m("id", vm.get("id"), "value", vm.get("value"), "selected", false, "select", false));
            }
            out.add(m("id", a.get("id"), "name", a.get("name"), "values", vals));
        }
        return out;
    }

    private List<Map<String, Object>> findBooks(String categoryId, String sType, String attrJson, String keyword) {
        // categoryId may name several ids separated by commas or spaces, and each one brings in
        // its descendants. An empty id means any category (cats stays null).
        Set<String> cats = categoryId.isEmpty() ? null : new HashSet<>();
        if (cats != null) for (String c : idSet(categoryId)) cats.addAll(categoryAndChildren(c));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : st.list("books")) {
            if (cats != null && !cats.contains(s(b.get("category_id")))) continue;
            // An empty s_type or "0" means any type.
            if (!sType.isEmpty() && !"0".equals(sType) && !sType.equals(s(b.get("s_type")))) continue;
            if (!attrMatch(b, attrJson)) continue;
            // The keyword may match the name or the description. All four filters must pass, and
            // results keep the store's order.
            if (!contains(b.get("name"), keyword) && !contains(b.get("desc"), keyword)) continue;
            out.add(b);
        }
        return out;
    }

    private List<Map<String, Object>> items(List<Map<String, Object>> books, String rackType) {
        // The optional user is resolved once for the whole list, so is_buy and is_bookrack refer
        // to the same user in every item.
        Map<String, Object> u = userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : books) out.add(bookItem(b, u, rackType));
        return out;
    }

    private Map<String, Object> book(String id) {
        // An unknown id ends the request with 404.
        Map<String, Object> b = st.byId("books", id);
        if (b == null) throw new Fail(404, "没有找到这本书");
        return b;
    }

    /** Finds a course (lesson) by id in every book; returns {book, unit, course}. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] course(String courseId) {
        // Linear search over books, then units, then courses in store order; the first course with
        // this id wins. Index 0 is the book, 1 the unit and 2 the course. Callers that loop over
        // stored course ids (favourites, plays, ranking) answer 404 for the whole request when one
        // id no longer resolves.
        for (Map<String, Object> b : st.list("books")) {
            for (Map<String, Object> unit : (List<Map<String, Object>>) b.getOrDefault("units", new ArrayList<>())) {
                for (Map<String, Object> c : (List<Map<String, Object>>) unit.getOrDefault("courses", new ArrayList<>())) {
                    if (s(c.get("id")).equals(courseId)) return new Map[]{b, unit, c};
                }
            }
        }
        throw new Fail(404, "没有找到这节课");
    }

    private Map<String, Object> favoriteOf(Map<String, Object> u, String courseId) {
        // Returns the first favourite of this user for the course, or null for no user.
        if (u == null) return null;
        for (Map<String, Object> f : st.favorites) if (f.get("user_id").equals(u.get("id")) && f.get("course_id").equals(courseId)) return f;
        return null;
    }

    private Map<String, Object> courseItem(Map<String, Object> b, Map<String, Object> c, Map<String, Object> u) {
        // With a video record, the thumb and video_url come from the video. Otherwise the thumb is
        // the book's and video_url is the course audio. Example: a course without video_id and
        // with audio "a.mp3" sends base + "/media/a.mp3" as both video_url and audio_url.
        Map<String, Object> fav = favoriteOf(u, s(c.get("id")));
        Map<String, Object> video = st.byId("videos", s(c.get("video_id")));
        return m("id", c.get("id"), "course_id", c.get("id"), "video_id", c.get("video_id"), "name", c.get("name"),
                "thumb", media(video != null ? video.get("thumb") : b.get("thumb")),
                "video_url", video != null ? media(video.get("file")) : media(c.get("audio")),
                "audio_url", media(c.get("audio")), "duration", c.get("duration"), "is_free", c.get("is_free"),
                "is_favorites", fav != null ? "1" : "0", "favority_id", fav != null ? fav.get("id") : "",
                "click_total", b.get("click_total"), "free_length", "60", "question", new ArrayList<>(),
                "knowledge", new ArrayList<>(), "selected", false,
                "book_id", b.get("id"), "book_name", b.get("name"));
    }

    // ---------------------------------------------------------------- routing

    @SuppressWarnings("unchecked")
    private Object route(String ep) {
        // Endpoints not named in this switch go to more(ep), which answers 404 when More does not
        // know them either.
        switch (ep) {
            // ---------------- account
            case "phone/get_code": {
                String phone = r.get("phone");
                // Eleven digits starting with 1, such as "13800000000"; anything else fails before
                // a code is sent.
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
                st.sendCode(phone);
                return result(true);
            }
            case "account/login":
                return login();
            // Checks run in this order: phone format, password length, phone already used, SMS
            // code. A new user is logged in at once and answered with the same fields as
            // account/info.
            case "account/register": {
                String phone = r.get("phone"), pw = r.get("passwd");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
                if (pw.length() < 6) throw new Fail(400, "密码至少6位");
                if (st.userByPhone(phone) != null) throw new Fail(400, "该手机号已注册,请直接登录");
                if (!st.checkCode(phone, r.get("code"))) throw new Fail(400, "验证码错误");
                Map<String, Object> u = st.newUser(phone, pw);
                st.login(u);
                envUser = u;
                return userInfo(u);
            }
            case "account/chpwd": {
                // Needs no login: the phone and the SMS code identify the account.
                String phone = r.get("phone"), pw = r.get("passwd");
                Map<String, Object> u = st.userByPhone(phone);
                if (u == null) throw new Fail(400, "该手机号未注册");
                if (pw.length() < 6) throw new Fail(400, "密码至少6位");
                if (!st.checkCode(phone, r.get("code"))) throw new Fail(400, "验证码错误");
                // The new password is stored and the stored userkey is emptied.
                u.put("passwd", pw);
                u.put("userkey", "");
                return result(true);
            }
            case "account/band_phone": {
                // The phone may be free or already this user's own; the password changes only when
                // one is sent.
                Map<String, Object> u = user();
                String phone = r.get("phone");
                Map<String, Object> other = st.userByPhone(phone);
                if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
                if (!st.checkCode(phone, r.get("code"))) throw new Fail(400, "验证码错误");
                u.put("phone", phone);
                if (!r.get("passwd").isEmpty()) u.put("passwd", r.get("passwd"));
                return result(true);
            }
            case "account/info":
                return userInfo(user());
            case "account/change_info": {
                Map<String, Object> u = user();
                // Only fields sent non-empty overwrite the stored ones, so a field cannot be
                // cleared here. is_new is set to "0" even when nothing changed.
                for (String k : new String[]{"nick_name", "image", "sex", "grade"}) {
                    if (!r.get(k).isEmpty()) u.put(k, r.get(k));
                }
                u.put("is_new", "0");
                return result(true);
            }
            case "account/delete": {
                Map<String, Object> u = user();
                // Removes only the user record; bookshelf entries, favourites, plays and orders
                // with this user id stay in the store.
                st.usersById.remove(s(u.get("id")));
                return result(true);
            }
            case "uploads/oss_upload":
            case "uploads/upload_file": {
                user();
                // Takes the first file in the iteration order of r.files, or no bytes when none
                // were sent. The name always ends in .png, whatever the content.
                byte[] f = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
                String name = "upload_" + st.newId() + ".png";
                st.uploads.put(name, f);
                String url = r.base + "/uploads/" + name;
                return m("url", url, "path", url);
            }

            // ---------------- books and categories
            case "category/get_lists":
                return categories();
            case "book/get_lists": {
                List<Map<String, Object>> books = findBooks(r.get("category_id"), r.get("s_type"), r.get("attr"), r.get("keyword"));
                // Book items are built for rack type "1" and paged; the filter groups are built
                // from the matching books.
                Map<String, Object> d = lists(items(books, "1"));
                d.put("attr", attrsFor(books, "6", "5")); // the lists read grade, then publisher
                return d;
            }
            case "book/get_lists_by_ids": {
                List<Map<String, Object>> out = new ArrayList<>();
                // Unknown ids are skipped, duplicates are kept, and the order is the requested
                // one. The answer is a plain list, not paged.
                for (String id : r.get("ids").split("[,\\s]+")) {
                    Map<String, Object> b = st.byId("books", id);
                    if (b != null) out.add(b);
                }
                return items(out, "1");
            }
            case "book/get_new_use_clickbook": {
                // Books of s_type "2", limited to the first limit (2 by default); total counts all
                // of them.
                List<Map<String, Object>> books = findBooks("", "2", "", "");
                int limit = r.num("limit", 2);
                return m("lists", items(books.subList(0, Math.min(limit, books.size())), "1"), "total", String.valueOf(books.size()), "attr", new ArrayList<>());
            }
            case "book/get_buy_detail":
                return buyDetail();
            case "book/get_click_package":
                return clickPackage();
            case "course/get_lists":
                return courseList();
            case "course/get_video_url_by_video_id": {
                Map<String, Object> v = st.byId("videos", r.get("video_id"));
                if (v == null) throw new Fail(404, "视频不存在");
                // The same file URL goes out as url and video_url.
                return m("url", media(v.get("file")), "video_url", media(v.get("file")), "thumb", media(v.get("thumb")));
            }
            case "course/click": {
                Object[] bc = course(r.get("course_id"));
                Map<String, Object> u = userOrNull();
                if (u != null) {
                    // Removes this user's earlier play of the course, then inserts the new one at
                    // the front. plays thus stays newest first, with at most one entry per user
                    // and course.
                    st.plays.removeIf(p -> p.get("user_id").equals(u.get("id")) && p.get("course_id").equals(r.get("course_id")));
                    st.plays.add(0, m("user_id", u.get("id"), "course_id", r.get("course_id"), "type", r.get("type"), "time", now()));
                }
                Map<String, Object> b = (Map<String, Object>) bc[0];
                // click_total is kept as a string; empty counts as 0, so "41" becomes "42" and ""
                // becomes "1". Clicks without a login still count.
                b.put("click_total", String.valueOf(Long.parseLong(s(b.get("click_total")).isEmpty() ? "0" : s(b.get("click_total"))) + 1));
                return result(true);
            }
            case "course/my_play":
                return myPlay();
            case "course/click_to_video": {
                Map<String, Object>[] bc = course(r.get("course_id"));
                List<Map<String, Object>> out = new ArrayList<>();
                // A course without video_id gives an empty list.
                if (!s(bc[2].get("video_id")).isEmpty()) {
                    Map<String, Object> ci = courseItem(bc[0], bc[2], userOrNull());
                    ci.put("book_id", bc[0].get("id"));
                    out.add(ci);
                }
                return out;
            }
            case "course/get_detail":
                return courseDetail();
            case "course/get_click_lists":
                return clickLists();
            case "course/down_click_book":
            case "course/down_ebook": {
                Map<String, Object> b = book(r.get("book_id"));
                // Both download endpoints answer the same URL, /bookzip/<id>.zip, under several
                // field names together with the book's versions.
                String url = r.base + "/bookzip/" + b.get("id") + ".zip";
                return m("url", url, "zip_url", url, "ebook_url", url, "click_book_url", url, "version", b.get("click_book_version"),
                        "click_book_version", b.get("click_book_version"), "ebook_version", b.get("ebook_version"), "book_id", b.get("id"), "name", b.get("name"));
            }
            case "recommend/by_category": {
                Map<String, Object> u = userOrNull();
                List<Map<String, Object>> out = new ArrayList<>();
                // Every course with a video of every book in the category and its subcategories,
                // not paged; an empty category_id covers all books.
                for (Map<String, Object> b : findBooks(r.get("category_id"), "", "", "")) {
                    for (Map<String, Object> unit : (List<Map<String, Object>>) b.getOrDefault("units", new ArrayList<>())) {
                        for (Map<String, Object> c : (List<Map<String, Object>>) unit.getOrDefault("courses", new ArrayList<>())) {
                            if (s(c.get("video_id")).isEmpty()) continue;
                            Map<String, Object> ci = courseItem(b, c, u);
                            Map<String, Object> cat = st.byId("categories", s(b.get("category_id")));
                            out.add(m("video_id", c.get("video_id"), "video_url", ci.get("video_url"), "attr", "", "thumb", ci.get("thumb"),
                                    "times", c.get("duration"), "category_id", b.get("category_id"), "category_name", cat != null ? cat.get("name") : "",
                                    "book_id", b.get("id"), "book_name", b.get("name"), "course_id", c.get("id"), "course_name", c.get("name"),
                                    "is_free", c.get("is_free"), "is_favorites", ci.get("is_favorites"), "favority_id", ci.get("favority_id")));
                        }
                    }
                }
                return out;
            }
            case "book/get_ranking":
                return ranking();
            case "search/index":
                return search();

            // ---------------- bookshelf and favourites
            case "account/add_bookrack": {
                Map<String, Object> u = user();
                // The rack type defaults to "1".
                String type = r.get("type").isEmpty() ? "1" : r.get("type");
                String item = r.get("book_id");
                if (item.isEmpty()) throw new Fail(400, "缺少参数 book_id");
                // An existing entry is reused, so adding twice gives back the same id. New entries
                // go to the front, newest first.
                Map<String, Object> k = rackOf(u, type, item);
                if (k == null) {
                    k = m("id", st.newId(), "user_id", u.get("id"), "type", type, "item_id", item, "time", now());
                    st.racks.add(0, k);
                }
                return m("result", "1", "id", k.get("id"), "bookrack_id", k.get("id"), "is_bookrack", "1", "title", "已加入书架", "content", "已加入书架");
            }
            case "account/remove_bookrack": {
                Map<String, Object> u = user();
                // Example: ids "5,7" with type "1" removes this user's entries whose id is 5 or 7,
                // and this user's type-1 entries for items 5 or 7. Without a type, only entry ids
                // match.
                Set<String> ids = idSet(r.get("ids"));
                String type = r.get("type");
                boolean removed = st.racks.removeIf(k -> k.get("user_id").equals(u.get("id")) && (ids.contains(s(k.get("id")))
                        || (!type.isEmpty() && type.equals(k.get("type")) && ids.contains(s(k.get("item_id"))))));
                // Removing nothing is an error, not a silent success.
                if (!removed) throw new Fail(400, "书架中没有这些内容");
                return m("result", "1", "id", "", "is_bookrack", "0", "title", "已移出书架", "content", "已移出书架");
            }
            case "account/bookrack":
            case "account/sentence_bookrack":
            case "account/words_bookrack":
            case "account/daan_bookrack":
                return bookrack(ep);
            case "account/hb_bookrack": {
                Map<String, Object> u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> k : st.racks) {
                    // Only this user's entries of rack type "3"; item ids that are not in "hb" are
                    // skipped.
                    if (!k.get("user_id").equals(u.get("id")) || !"3".equals(k.get("type"))) continue;
                    Map<String, Object> hb = st.byId("hb", s(k.get("item_id")));
                    if (hb != null) out.add(hbItem(hb, u));
                }
                return lists(out);
            }
            case "account/add_favorites": {
                Map<String, Object> u = user();
                String cid = r.get("course_id");
                // Only checks that the course exists: an unknown id answers 404 before anything is
                // stored.
                course(cid);
                // An existing favourite is reused, so adding twice returns the same id.
                Map<String, Object> f = favoriteOf(u, cid);
                if (f == null) {
                    f = m("id", st.newId(), "user_id", u.get("id"), "course_id", cid, "type", r.get("type"), "time", now());
                    st.favorites.add(0, f);
                }
                return m("result", "1", "id", f.get("id"), "is_bookrack", "1", "title", "收藏成功", "content", "收藏成功");
            }
            case "account/remove_favorites": {
                Map<String, Object> u = user();
                Set<String> ids = idSet(r.get("ids"));
                // An id may be a favourite id or a course id.
                boolean removed = st.favorites.removeIf(f -> f.get("user_id").equals(u.get("id")) && (ids.contains(s(f.get("id"))) || ids.contains(s(f.get("course_id")))));
                if (!removed) throw new Fail(400, "没有找到这条收藏");
                return m("result", "1", "id", "", "title", "已取消收藏", "content", "已取消收藏");
            }
            case "account/favorites": {
                Map<String, Object> u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> f : st.favorites) {
                    if (!f.get("user_id").equals(u.get("id"))) continue;
                    Map<String, Object>[] bc = course(s(f.get("course_id")));
                    Map<String, Object> ci = courseItem(bc[0], bc[2], u);
                    // id is replaced by the favourite's id, which remove_favorites accepts; the
                    // course id stays under course_id.
                    ci.put("id", f.get("id"));
                    ci.put("course_id", bc[2].get("id"));
                    out.add(ci);
                }
                return m("lists", page(out), "total", String.valueOf(out.size()));
            }

            // ---------------- products, orders, coupons
            case "products/get_lists": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : st.list("products")) {
                    // type and need_supervise filter only when they are sent.
                    if (!r.get("type").isEmpty() && !r.get("type").equals(s(p.get("type")))) continue;
                    if (!r.get("need_supervise").isEmpty() && !r.get("need_supervise").equals(s(p.get("need_supervise")))) continue;
                    out.add(productItem(p));
                }
                return m("lists", page(out), "total", String.valueOf(out.size()), "active_name", "", "active_desc", "");
            }
            case "order/add":
                return addOrder();
            case "order/get_lists":
                return orderList();
            case "order/get_order_status": {
                // order() answers only the current user's own order. date_end and member_class let
                // the app show membership after paying.
                Map<String, Object> o = order(r.get("order_no"));
                return m("order_no", o.get("order_no"), "order_status", o.get("order_status"), "total", o.get("total"),
                        "date_end", s(user().get("date_end")), "member_class", user().get("member_class"));
            }
            case "order/cancel": {
                Map<String, Object> o = order(r.get("order_no"));
                // Status "1" is unpaid; cancelling sets "3". Paid orders, status "2", cannot be
                // cancelled.
                if (!"1".equals(o.get("order_status"))) throw new Fail(400, "只有未支付的订单可以取消");
                o.put("order_status", "3");
                return result(true);
            }
            case "order/change_payment": {
                Map<String, Object> o = order(r.get("order_no"));
                // Only an unpaid order can change its payment code; the answer is a new payment
                // model for it.
                if (!"1".equals(o.get("order_status"))) throw new Fail(400, "订单状态不能支付");
                o.put("payment_code", r.get("payment_code"));
                return payModel(o);
            }
            case "order/unsign_agreement":
                user();
                return result(true);
            case "account/is_sign":
                user();
                // Always reports no signed agreement.
                return m("result", "0", "is_sign", "0");
            case "coupon/get_coupon_list":
                return coupons();
            case "home_edu_order/pay": {
                Map<String, Object> u = user();
                // An unpaid order with a total of 0.00; the payment code is taken from the
                // parameter "method".
                Map<String, Object> o = m("order_no", "HE" + st.newId(), "user_id", u.get("id"), "order_status", "1", "payment_code", r.get("method"),
                        "type", "home_edu", "total", "0.00", "date_added", now(), "products", new ArrayList<>(), "book_id", "");
                st.orders.add(0, o);
                return payModel(o);
            }
            case "home_edu_order/list": {
                Map<String, Object> u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                // This user's orders of type "home_edu", newest first, as kept in st.orders.
                for (Map<String, Object> o : st.orders) if (o.get("user_id").equals(u.get("id")) && "home_edu".equals(o.get("type"))) out.add(orderItem(o));
                return lists(out);
            }
            case "home_edu_order/get_status": {
                Map<String, Object> o = order(r.get("order_no"));
                // The same status goes out as order_status and status.
                return m("order_no", o.get("order_no"), "order_status", o.get("order_status"), "status", o.get("order_status"));
            }

            // ---------------- messages, customer service, version, config
            case "message/get_account_message_list": {
                Map<String, Object> u = user();
                // Read message ids are kept per user id and created empty on first use.
                Set<String> read = st.readMessages.computeIfAbsent(s(u.get("id")), k -> new HashSet<>());
                String status = r.get("status");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> msg : st.list("messages")) {
                    String stt = read.contains(s(msg.get("id"))) ? "2" : "1";
                    // status 1: unread only; 0 or empty: all
                    if ("1".equals(status) && !"1".equals(stt)) continue;
                    // Status "2" lists read messages only. date_added is always today, whatever
                    // the message.
                    if ("2".equals(status) && !"2".equals(stt)) continue;
                    out.add(m("id", msg.get("id"), "title", msg.get("title"), "content", msg.get("content"), "status", stt, "date_added", today()));
                }
                return lists(out);
            }
            case "message/set_account_message_to_read": {
                Map<String, Object> u = user();
                // An unknown message id is a 404; marking a message read twice changes nothing, as
                // it is a set.
                if (st.byId("messages", r.get("id")) == null) throw new Fail(404, "消息不存在");
                st.readMessages.computeIfAbsent(s(u.get("id")), k -> new HashSet<>()).add(r.get("id"));
                return result(true);
            }
            case "customer_service/get_list": {
                List<Map<String, Object>> out = new ArrayList<>();
                // Each entry's url passes through media.
                for (Map<String, Object> k : st.list("customer_service")) out.add(m("name", k.get("name"), "corpId", k.get("corpId"), "url", media(k.get("url"))));
                return lists(out);
            }
            case "version/get_version": {
                // Copies the config map before rewriting version_url, so the stored config keeps
                // its own value.
                Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) st.obj("config").get("version"));
                v.put("version_url", media(v.get("version_url")));
                return v;
            }
            case "conf/get_show":
                // The stored value is returned as it is.
                return st.obj("config").get("show");
            case "maidian/add":
            case "fivestar/add":
            case "feedback/add": {
                // maidian/add works without a login; the other two endpoints need one.
                Map<String, Object> u = ep.equals("maidian/add") ? userOrNull() : user();
                if (ep.equals("feedback/add") && r.get("content").isEmpty()) throw new Fail(400, "请填写反馈内容");
                // Every request parameter is copied into the entry.
                st.feedback.add(m("kind", ep, "user_id", u != null ? u.get("id") : "", "params", new LinkedHashMap<>(r.p), "time", now()));
                // u is not null here: for fivestar/add, user() would have thrown.
                if (ep.equals("fivestar/add")) u.put("praise", "1");
                return result(true);
            }
            case "fivestar/fivestar_info": {
                Map<String, Object> u = user();
                Map<String, Object> last = null;
                // The loop keeps overwriting last, so it ends at this user's latest five-star
                // entry.
                for (Map<String, Object> f : st.feedback) if ("fivestar/add".equals(f.get("kind")) && f.get("user_id").equals(u.get("id"))) last = f;
                // Status "4" when the user never sent one, "1" otherwise.
                if (last == null) return m("id", "", "status", "4", "content", "", "image_url", "", "error_info", "");
                Map<String, Object> p = (Map<String, Object>) last.get("params");
                return m("id", "1", "status", "1", "content", s(p.get("content")), "image_url", s(p.get("image_url")), "error_info", "");
            }

            // ---------------- sign-in
            case "sign/is_join": {
                Map<String, Object> u = userOrNull();
                boolean joined = false;
                // Joined means a paid (status "2") order of type "7" by this user. Without a user,
                // joined stays false.
                if (u != null) for (Map<String, Object> o : st.orders) if (o.get("user_id").equals(u.get("id")) && "7".equals(o.get("type")) && "2".equals(o.get("order_status"))) joined = true;
                // the app opens: "1" the cash-back offer, "2" the sign-in page, "3" the payee form (streak done)
                int need = Integer.parseInt(s(st.config("sign_products").get(0).get("days")));
                // Counts every distinct day signed, not only consecutive ones. Example: with 7
                // days needed, 7 signed days and no sign_info, the answer is "3". Once
                // sign/insert_info stores sign_info, it goes back to "2". The && stops before
                // u.get when nobody joined, so a null user is not read.
                boolean done = joined && st.signDays.getOrDefault(s(u.get("id")), new TreeSet<>()).size() >= need && u.get("sign_info") == null;
                String res = !joined ? "1" : done ? "3" : "2";
                return m("result", res, "is_join", joined ? "1" : "0");
            }
            case "sign/get_lists": {
                List<Map<String, Object>> out = new ArrayList<>();
                // The rule text is built from each product's days and price.
                for (Map<String, Object> p : st.config("sign_products")) out.add(m("id", p.get("id"), "name", p.get("name"), "desc", p.get("desc"), "price", p.get("price"), "days", p.get("days"), "select", false,
                        "rule", "连续签到" + p.get("days") + "天，返还" + p.get("price") + "元会员费"));
                return out;
            }
            case "sign/sign": {
                Map<String, Object> u = user();
                Set<String> days = st.signDays.computeIfAbsent(s(u.get("id")), k -> new TreeSet<>());
                // Set.add returns false for a day already stored, so a second sign-in on the same
                // day fails.
                if (!days.add(today())) throw new Fail(400, "今日已签到，请明天再来");
                // the app reads "3" as signed in (and reloads the days), "1" as a broken streak; lose_day
                // is shown with a success as the days still to sign for the shortest cash-back plan
                int need = Integer.parseInt(s(st.config("sign_products").get(0).get("days")));
                // Example: with 7 days needed, the third day signed answers total "3" and lose_day
                // "4"; lose_day stops at 0.
                return m("result", "3", "total", String.valueOf(days.size()), "lose_day", String.valueOf(Math.max(0, need - days.size())));
            }
            case "sign/sign_day": {
                Map<String, Object> u = user();
                Set<String> days = st.signDays.computeIfAbsent(s(u.get("id")), k -> new TreeSet<>());
                Calendar c = Calendar.getInstance();
                // The calendar moves to day 1 before the month length is read, then to each day in
                // turn.
                c.set(Calendar.DAY_OF_MONTH, 1);
                int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                List<Map<String, Object>> out = new ArrayList<>();
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                // One entry per day of the current month: 28 for a non-leap February. total counts
                // all days ever signed, not only this month's.
                for (int d = 1; d <= max; d++) {
                    c.set(Calendar.DAY_OF_MONTH, d);
                    String day = f.format(c.getTime());
                    out.add(m("day", day, "is_sign", days.contains(day) ? "1" : "0"));
                }
                return m("total", String.valueOf(days.size()), "days", out);
            }
            case "sign/insert_info": {
                Map<String, Object> u = user();
                if (r.get("card_no").isEmpty() || r.get("phone").isEmpty()) throw new Fail(400, "请填写完整的收款信息");
                // Stores a copy of all request parameters, which is also what sign/is_join checks.
                u.put("sign_info", new LinkedHashMap<>(r.p));
                return result(true);
            }

            // ---------------- invite
            case "invite/get_invite_code":
            case "invite/get_invite_info": {
                Map<String, Object> u = user();
                int count = 0;
                // Counts users whose inviter field holds this user's invite code.
                for (Map<String, Object> o : st.usersById.values()) if (s(u.get("invite_code")).equals(o.get("inviter"))) count++;
                // gift_got and gift_can count as "0" until set; the page link carries the code.
                return m("code", u.get("invite_code"), "invite_code", u.get("invite_code"), "invite_count", String.valueOf(count),
                        "get_gift_days", s(u.getOrDefault("gift_got", "0")), "can_get_day", s(u.getOrDefault("gift_can", "0")),
                        "url", r.base + "/webview/invite.html?code=" + u.get("invite_code"));
            }
            case "invite/get_gift_count": {
                Map<String, Object> u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                String gift = s(st.obj("config").get("invite_gift_days"));
                for (Map<String, Object> o : st.usersById.values()) {
                    if (!s(u.get("invite_code")).equals(o.get("inviter"))) continue;
                    // Phones are masked and every line names the configured gift days.
                    out.add(m("nick_name", o.get("nick_name"), "phone", mask(s(o.get("phone"))), "date_added", s(o.get("invited_at")), "text", "获得" + gift + "天会员"));
                }
                // the page shows gift_total as "N人已获得": every invited friend got the gift days
                return m("gift_total", String.valueOf(out.size()), "lists", out);
            }
            case "invite/banding": {
                Map<String, Object> u = user();
                String code = r.get("code");
                // Checks run in order: the code exists, it is not the user's own, and the user has
                // no inviter yet.
                Map<String, Object> inviter = st.userByField("invite_code", code);
                if (inviter == null) throw new Fail(400, "邀请码不存在");
                if (inviter == u) throw new Fail(400, "不能绑定自己的邀请码");
                if (!s(u.get("inviter")).isEmpty()) throw new Fail(400, "已绑定过邀请人");
                u.put("inviter", code);
                u.put("invited_at", now());
                int gift = Integer.parseInt(s(st.obj("config").get("invite_gift_days")));
                // Both sides gain: the inviter gets gift days to claim later with invite/receive,
                // and the invitee gets the same number of member days at once. Example: with 7
                // gift days, the inviter's gift_can goes from "0" to "7".
                inviter.put("gift_can", String.valueOf(Integer.parseInt(s(inviter.getOrDefault("gift_can", "0"))) + gift));
                addMemberDays(u, gift);
                return m("result", "1", "days", String.valueOf(gift), "nick_name", inviter.get("nick_name"));
            }
            case "invite/is_banding": {
                Map<String, Object> u = user();
                // the mine tab hides its code entry on "1" (bound) and shows it on "2"
                return m("result", s(u.get("inviter")).isEmpty() ? "2" : "1");
            }
            case "invite/receive": {
                Map<String, Object> u = user();
                int can = Integer.parseInt(s(u.getOrDefault("gift_can", "0")));
                int days = r.num("days", 0);
                // days must be between 1 and the claimable count. Example: with gift_can "14" and
                // days 7, gift_can becomes "7", gift_got grows by 7, and membership grows by 7
                // days.
                if (days <= 0 || days > can) throw new Fail(400, "暂无可领取天数");
                u.put("gift_can", String.valueOf(can - days));
                u.put("gift_got", String.valueOf(Integer.parseInt(s(u.getOrDefault("gift_got", "0"))) + days));
                addMemberDays(u, days);
                return result(true);
            }

            // ---------------- redeem
            case "redeem/get_lists": {
                List<Map<String, Object>> out = new ArrayList<>();
                // Lists the configured redeem products as they are, with select false.
                for (Map<String, Object> p : st.config("redeem_products")) out.add(m("id", p.get("id"), "name", p.get("name"), "price", p.get("price"), "days", p.get("days"), "number", p.get("number"), "select", false));
                return out;
            }
            case "order/redeem": {
                Map<String, Object> u = user();
                String code = r.get("code");
                Map<String, Object> found = null;
                // Configured codes are searched first, then the codes of every paid batch order.
                // The match ignores case, and a later match replaces an earlier one.
                for (Map<String, Object> c : st.config("redeem_codes")) if (s(c.get("code")).equalsIgnoreCase(code)) found = c;
                for (Map<String, Object> o : st.orders) for (Map<String, Object> c : batchCodes(o)) if (s(c.get("code")).equalsIgnoreCase(code)) found = c;
                if (found == null) throw new Fail(400, "兑换码不存在");
                // The code is marked used under its stored spelling, so the same code in other
                // case counts as used as well.
                if (!st.usedRedeemCodes.add(s(found.get("code")))) throw new Fail(400, "兑换码已被使用");
                addMemberDays(u, Integer.parseInt(s(found.get("days"))));
                String no = "RC" + st.newId();
                // A finished order (status "2") of type "redeem" with a total of 0.00 records the
                // activation.
                st.orders.add(0, m("order_no", no, "user_id", u.get("id"), "order_status", "2", "type", "redeem", "total", "0.00",
                        "date_added", now(), "payment_code", "redeem", "products", new ArrayList<>(), "book_id", "", "code", found.get("code")));
                return m("order_no", no, "result", "1");
            }
            case "order/get_order_redeem": {
                Map<String, Object> u = user();
                List<Map<String, Object>> out = new ArrayList<>();
                if (!r.get("order_no").isEmpty()) {
                    // the codes of one bought batch: unused (1) or used (2) by whoever activated them
                    for (Map<String, Object> c : batchCodes(order(r.get("order_no")))) {
                        boolean used = st.usedRedeemCodes.contains(s(c.get("code")));
                        out.add(m("code", c.get("code"), "date_added", "", "status", used ? "3" : "1", "type", "1",
                                "used_account_id", "", "used_account_name", "", "used_time", ""));
                    }
                    return lists(out);
                }
                // Without order_no: the codes this user activated, from the user's redeem orders,
                // each with status "2".
                for (Map<String, Object> o : st.orders) {
                    if (!o.get("user_id").equals(u.get("id")) || !"redeem".equals(o.get("type"))) continue;
                    out.add(m("code", o.get("code"), "date_added", o.get("date_added"), "status", "2", "type", "1",
                            "used_account_id", u.get("id"), "used_account_name", u.get("nick_name"), "used_time", o.get("date_added")));
                }
                return lists(out);
            }
            default:
                return more(ep);
        }
    }

    private static String mask(String phone) {
        // Only 11-character numbers are masked: "13812345678" becomes "138****5678". Other lengths
        // go out unchanged.
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** Membership dates are kept as the app reads them: Unix seconds, in date_* and vip_date_*. */
    private void addMemberDays(Map<String, Object> u, int days) {
        // A current member keeps the start and extends from the current end; anyone else starts at
        // today's midnight. Example: a non-member with 7 days gets date_end = todaySeconds() +
        // 604800.
        String start = isVip(u) ? s(u.get("date_start")) : String.valueOf(todaySeconds());
        long from = isVip(u) ? Long.parseLong(s(u.get("date_end"))) : todaySeconds();
        String end = String.valueOf(from + 86400L * days);
        u.put("date_start", start);
        u.put("date_end", end);
        u.put("vip_date_start", start);
        u.put("vip_date_end", end);
        // Any added days set the member class to "5".
        u.put("member_class", "5");
    }

    /** Everything the app's UserInfoModel reads. */
    private Map<String, Object> userInfo(Map<String, Object> u) {
        // Setting envUser here fills the envelope's user_id for login and register, which do not
        // go through user().
        envUser = u;
        // A copy: the stored user keeps its password and payee info.
        Map<String, Object> out = new LinkedHashMap<>(u);
        out.remove("passwd");
        out.remove("sign_info");
        out.put("image", media(u.get("image")));
        if (!isVip(u)) {
            // Only the answer shows "0" for a non-member; the stored member_class is unchanged.
            out.put("member_class", "0");
        }
        return out;
    }

    private Map<String, Object> login() {
        String type = r.get("type");
        Map<String, Object> u;
        switch (type) {
            case "1": { // password
                String phone = r.get("phone");
                u = st.userByPhone(phone);
                if (u == null) throw new Fail(400, "该手机号未注册");
                // An empty stored password never matches, so accounts made by SMS, one-click or
                // authorized login cannot use a password until one is set.
                if (s(u.get("passwd")).isEmpty() || !s(u.get("passwd")).equals(r.get("passwd"))) throw new Fail(400, "账号或密码错误");
                break;
            }
            case "2": { // SMS code: registers a new phone
                String phone = r.get("phone");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
                if (!st.checkCode(phone, r.get("code"))) throw new Fail(400, "验证码错误");
                u = st.userByPhone(phone);
                // Login by SMS code creates the account for an unknown phone; a known account is
                // marked not new.
                if (u == null) u = st.newUser(phone, "");
                else u.put("is_new", "0");
                break;
            }
            case "7": { // one-click login: the token stands for the phone number
                String token = r.get("token");
                if (token.isEmpty()) throw new Fail(400, "一键登录失败");
                String digits = token.replaceAll("\\D", "");
                // Uses the last 11 digits in the token: "abc13912345678" gives "13912345678". With
                // fewer digits, the number is "1380000" plus four digits from the token's hash
                // code, so the same token always maps to the same account.
                String phone = digits.length() >= 11 ? digits.substring(digits.length() - 11) : "1380000" + String.format("%04d", Math.abs(token.hashCode()) % 10000);
                u = st.userByPhone(phone);
                if (u == null) u = st.newUser(phone, "");
                else u.put("is_new", "0");
                break;
            }
            case "3":
            case "10": { // WeChat / third party
                // unionid takes precedence; openid is used when unionid is empty.
                String union = r.get("unionid").isEmpty() ? r.get("openid") : r.get("unionid");
                if (union.isEmpty()) throw new Fail(400, "授权登录失败");
                u = st.userByField("unionid", union);
                if (u == null) {
                    u = st.newUser("", "");
                    u.put("unionid", union);
                    if (!r.get("nickname").isEmpty()) u.put("nick_name", r.get("nickname"));
                    // The image is stored even when empty; the nickname only when sent.
                    u.put("image", r.get("image"));
                } else {
                    u.put("is_new", "0");
                }
                break;
            }
            default:
                throw new Fail(400, "不支持的登录方式");
        }
        // Every successful login type passes through st.login, then returns the same fields as
        // account/info.
        st.login(u);
        return userInfo(u);
    }

    // ---------------------------------------------------------------- pieces used above

    @SuppressWarnings("unchecked")
    private Object categories() {
        Map<String, Object> u = userOrNull();
        String ids = r.get("category_id");
        List<Map<String, Object>> cats = new ArrayList<>();
        // Three ways to choose categories: an empty id or "0" gives the top level. An s_type with
        // a single id gives that category's children, or the category itself when it has none.
        // Anything else is read as a comma list of ids, trimmed, with unknown ids skipped.
        if (ids.isEmpty() || "0".equals(ids)) { // 0: the top level (parent_id 0)
            for (Map<String, Object> c : st.list("categories")) if ("0".equals(s(c.get("parent_id")))) cats.add(c);
        } else if (!r.get("s_type").isEmpty() && !ids.contains(",")) {
            for (Map<String, Object> c : st.list("categories")) if (ids.equals(s(c.get("parent_id")))) cats.add(c);
            if (cats.isEmpty() && st.byId("categories", ids) != null) cats.add(st.byId("categories", ids));
        } else {
            for (String id : ids.split(",")) {
                Map<String, Object> c = st.byId("categories", id.trim());
                if (c != null) cats.add(c);
            }
        }
        // the home rows (CourseCategoryAdapter) show up to three books of a category and its subcategories
        int limit = r.num("limit", 3);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cats) {
            // Books come from the category and all its descendants; children lists only the direct
            // subcategories.
            List<Map<String, Object>> books = findBooks(s(c.get("id")), "", "", "");
            if (limit > 0 && books.size() > limit) books = books.subList(0, limit);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> ch : st.list("categories")) if (s(c.get("id")).equals(s(ch.get("parent_id")))) children.add(m("id", ch.get("id"), "name", ch.get("name")));
            List<Map<String, Object>> bi = new ArrayList<>();
            for (Map<String, Object> b : books) bi.add(bookItem(b, u, "1"));
            // type is 3 when exactly one book is shown, 1 otherwise. Example: a category with a
            // single book in its subtree goes out with type 3.
            out.add(m("id", c.get("id"), "name", c.get("name"), "parent_id", c.get("parent_id"), "books", bi, "children", children, "type", bi.size() == 1 ? 3 : 1));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object courseList() {
        Map<String, Object> u = userOrNull();
        Map<String, Object> b = book(r.get("book_id"));
        // The bookshelf state refers to rack type "1".
        Map<String, Object> rack = rackOf(u, "1", s(b.get("id")));
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> unit : (List<Map<String, Object>>) b.getOrDefault("units", new ArrayList<>())) {
            for (Map<String, Object> c : (List<Map<String, Object>>) unit.getOrDefault("courses", new ArrayList<>())) {
                // Lessons are flattened across units in store order, each tagged with its unit's
                // id and name.
                Map<String, Object> ci = courseItem(b, c, u);
                ci.put("unit_id", unit.get("id"));
                ci.put("unit_name", unit.get("name"));
                lessons.add(ci);
            }
        }
        return m("book_id", b.get("id"), "book_name", b.get("name"), "book_desc", b.get("desc"), "price", b.get("price"),
                "thumb", media(b.get("thumb")), "is_bookrack", rack != null ? "1" : "0", "bookrack_id", rack != null ? rack.get("id") : "",
                "is_buy", bought(u, s(b.get("id"))) ? "1" : "0", "vip", b.get("vip"), "click_total", b.get("click_total"),
                "lists", lessons, "xt", new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Object courseDetail() {
        Map<String, Object>[] bc = course(r.get("course_id"));
        Map<String, Object> c = bc[2];
        List<Map<String, Object>> pages = new ArrayList<>();
        int n = 0;
        // Pages are numbered from 1 and take ids "<course>-<n>". Every page gets the same audio
        // file, and the tap areas of its own page number.
        for (Object p : (List<Object>) c.getOrDefault("pages", new ArrayList<>())) {
            n++;
            pages.add(m("id", c.get("id") + "-" + n, "page", String.valueOf(n), "image", media(p), "url", media(p),
                    "audio", media("sound1.mp3"), "points", tapAreas(c, n)));
        }
        Map<String, Object> ci = courseItem(bc[0], c, userOrNull());
        ci.put("pages", pages);
        ci.put("unit_id", bc[1].get("id"));
        ci.put("unit_name", bc[1].get("name"));
        return ci;
    }

    /**
     * A point-reading book for the older reader: its lessons in order, each with its page images
     * (size read from the picture) and the sentences to tap (the seed data's tap areas).
     */
    @SuppressWarnings("unchecked")
    private Object clickLists() {
        Map<String, Object> b = book(r.get("book_id"));
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> unit : (List<Map<String, Object>>) b.getOrDefault("units", new ArrayList<>())) {
            for (Map<String, Object> c : (List<Map<String, Object>>) unit.getOrDefault("courses", new ArrayList<>())) {
                List<Map<String, Object>> images = new ArrayList<>();
                for (Object p : (List<Object>) c.getOrDefault("pages", new ArrayList<>())) {
                    // images.size() + 1 is evaluated before the add, so it is the 1-based number
                    // of the page being built.
                    int[] size = imageSize(s(p));
                    images.add(m("image_url", media(p), "width", String.valueOf(size[0]), "height", String.valueOf(size[1]),
                            "course_id", c.get("id"), "audios", tapAreas(c, images.size() + 1)));
                }
                lessons.add(m("id", c.get("id"), "name", c.get("name"), "desc", unit.get("name"), "is_free", c.get("is_free"), "images", images));
            }
        }
        return m("book_name", b.get("name"), "lists", lessons);
    }

    /** The tap areas of a lesson's page (1-based) from the seed data: each with its box and sound. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> tapAreas(Map<String, Object> course, int page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) course.getOrDefault("points", new ArrayList<>())) {
            // The point's page is compared as text with the page number.
            if (!String.valueOf(page).equals(s(p.get("page")))) continue;
            // Both id and sort use out.size() + 1 before the add. Example: the second point on
            // page 2 of course 12 gets id "12-2-2" and sort "2".
            String id = course.get("id") + "-" + page + "-" + (out.size() + 1);
            out.add(m("id", id, "audio_id", id, "course_id", course.get("id"), "zuobiao", p.get("zuobiao"), "english", p.get("english"),
                    "chinese", p.get("chinese"), "audio", media(p.get("audio")), "sort", String.valueOf(out.size() + 1)));
        }
        return out;
    }

    /** Width and height of a picture under data/media; 0 x 0 when it can't be read. */
    private int[] imageSize(String file) {
        try {
            // The file is looked up under the store's data directory, in media.
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.File(new java.io.File(st.dataDir, "media"), file));
            // ImageIO.read returns null for formats it cannot decode, which also gives 0 x 0.
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (java.io.IOException e) {
            // unreadable: no size
        }
        return new int[]{0, 0};
    }

    /**
     * Books of s_type ranked by how often their lessons were played in the last 30 days (type 1,
     * month) or 7 days (type 2, week), then by their total clicks.
     */
    private Object ranking() {
        // Type "2" counts the last 7 days; any other type counts 30.
        int days = "2".equals(r.get("type")) ? 7 : 30;
        // Same pattern as now(), so the text comparison below compares times. Play entries older
        // than this string are skipped.
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
        Map<String, Integer> played = new HashMap<>();
        for (Map<String, Object> p : st.plays) {
            if (s(p.get("time")).compareTo(since) < 0) continue;
            // Maps each play to its book; a play of a course that no longer exists makes the whole
            // request answer 404.
            String bookId = s(course(s(p.get("course_id")))[0].get("id"));
            played.merge(bookId, 1, Integer::sum);
        }
        List<Map<String, Object>> books = new ArrayList<>(findBooks("", r.get("s_type"), "", ""));
        // Most plays first, then most clicks. List.sort is stable, so books that tie on both keep
        // the store's order.
        books.sort((x, y) -> {
            int c = Integer.compare(played.getOrDefault(s(y.get("id")), 0), played.getOrDefault(s(x.get("id")), 0));
            return c != 0 ? c : Long.compare(clicks(y), clicks(x));
        });
        Map<String, Object> u = userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : books) {
            out.add(m("book_id", b.get("id"), "book_name", b.get("name"), "thumb", media(b.get("thumb")), "click", b.get("click_total"),
                    "is_bookrack", rackOf(u, "1", s(b.get("id"))) != null ? "1" : "0"));
        }
        return lists(out);
    }

    private static long clicks(Map<String, Object> b) {
        // An empty click_total counts as 0.
        String c = s(b.get("click_total"));
        return c.isEmpty() ? 0 : Long.parseLong(c);
    }

    @SuppressWarnings("unchecked")
    private Object myPlay() {
        Map<String, Object> u = user();
        List<Map<String, Object>> out = new ArrayList<>();
        // Plays are newest first because course/click inserts at the front. The answer is a paged
        // plain list, without a total.
        for (Map<String, Object> p : st.plays) {
            if (!p.get("user_id").equals(u.get("id"))) continue;
            Map<String, Object>[] bc = course(s(p.get("course_id")));
            Map<String, Object> fav = favoriteOf(u, s(bc[2].get("id")));
            out.add(m("book_id", bc[0].get("id"), "book_name", bc[0].get("name"), "course_id", bc[2].get("id"), "name", bc[2].get("name"),
                    "thumb", media(bc[0].get("thumb")), "click_total", bc[0].get("click_total"), "is_favorites", fav != null ? "1" : "0",
                    "time", p.get("time")));
        }
        return page(out);
    }

    private Object search() {
        String kw = r.get("keyword");
        // An empty keyword is refused before any search.
        if (kw.isEmpty()) throw new Fail(400, "请输入搜索内容");
        Map<String, Object> d = new LinkedHashMap<>();
        List<Map<String, Object>> diandu = new ArrayList<>(), shipin = new ArrayList<>(), huiben = new ArrayList<>(), document = new ArrayList<>(), zuowen = new ArrayList<>(), sentence = new ArrayList<>();
        for (Map<String, Object> b : findBooks("", "", "", kw)) {
            Map<String, Object> cat = st.byId("categories", s(b.get("category_id")));
            Map<String, Object> it = m("type", b.get("s_type"), "id", b.get("id"), "name", b.get("name"), "title", b.get("name"), "thumb", media(b.get("thumb")),
                    "click_total", b.get("click_total"), "desc", b.get("desc"), "category_name", cat != null ? cat.get("name") : "",
                    "ebook_version", b.get("ebook_version"), "click_book_version", b.get("click_book_version"), "count", 0);
            // Books are grouped by s_type: "1" into shipin, "2" into diandu, and any other type
            // into sentence.
            if ("1".equals(s(b.get("s_type")))) shipin.add(it);
            else if ("2".equals(s(b.get("s_type")))) diandu.add(it);
            else sentence.add(it);
        }
        for (Map<String, Object> hb : st.list("hb")) {
            if (contains(hb.get("bookName"), kw) || contains(hb.get("bookIntroduction"), kw)) {
                huiben.add(m("type", "5", "id", hb.get("id"), "bookName", hb.get("bookName"), "name", hb.get("bookName"), "coverUrl", media(hb.get("coverUrl")),
                        "bookCode", hb.get("bookCode"), "bookIntroduction", hb.get("bookIntroduction"), "pressName", hb.get("pressName"), "count", 0));
            }
        }
        for (Map<String, Object> doc : st.list("documents")) {
            if (contains(doc.get("name"), kw)) document.add(m("type", "7", "id", doc.get("id"), "name", doc.get("name"), "title", doc.get("name"), "count", 0));
        }
        for (Map<String, Object> z : st.list("compositions")) {
            if (contains(z.get("title"), kw) || contains(z.get("content"), kw)) zuowen.add(m("type", "6", "id", z.get("id"), "title", z.get("title"), "name", z.get("title"), "content", z.get("content"), "count", 0));
        }
        d.put("diandu", diandu);
        d.put("shipin", shipin);
        d.put("huiben", huiben);
        d.put("document", document);
        d.put("zuowen", zuowen);
        d.put("sentence", sentence);
        List<Map<String, Object>> daan = new ArrayList<>();
        // daan repeats the type "2" matches with type "4" and fewer fields. No group is paged.
        for (Map<String, Object> b : findBooks("", "2", "", kw)) {
            daan.add(m("type", "4", "id", b.get("id"), "name", b.get("name"), "title", b.get("name"), "thumb", media(b.get("thumb")), "count", 0));
        }
        d.put("daan", daan);
        d.put("searchword", st.obj("config").getOrDefault("hot_words", new ArrayList<>()));
        return d;
    }

    private Object bookrack(String ep) {
        Map<String, Object> u = user();
        String type = r.get("type");
        // Without a type, the endpoint chooses: sentence_bookrack gives "8", daan_bookrack gives
        // "4", and the others give "1".
        if (type.isEmpty()) type = ep.equals("account/sentence_bookrack") ? "8" : ep.equals("account/daan_bookrack") ? "4" : "1";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : st.racks) {
            if (!k.get("user_id").equals(u.get("id")) || !type.equals(k.get("type"))) continue;
            // Lookup order: books first. Types "5" and "6", or a miss, go to words_books; type
            // "8", or a miss, goes to sentence_books. Entries found nowhere are skipped.
            Map<String, Object> b = st.byId("books", s(k.get("item_id")));
            if (b == null || "5".equals(type) || "6".equals(type)) b = st.byId("words_books", s(k.get("item_id")));
            if (b == null || "8".equals(type)) b = st.byId("sentence_books", s(k.get("item_id")));
            if (b == null) continue;
            String sType = r.get("s_type");
            // An empty s_type or "0" keeps every entry.
            if (!sType.isEmpty() && !"0".equals(sType) && !sType.equals(s(b.get("s_type")))) continue;
            // Items are built for the entry's rack type, so is_bookrack reflects this list's type.
            out.add(bookItem(b, u, type));
        }
        Map<String, Object> d = lists(out);
        d.put("attr", new ArrayList<>());
        return d;
    }

    private Map<String, Object> productItem(Map<String, Object> p) {
        // Copies the product's fields as they are, with the thumb through media and selected
        // false.
        return m("id", p.get("id"), "product_id", p.get("id"), "name", p.get("name"), "desc", p.get("desc"), "price", p.get("price"),
                "old_price", p.get("old_price"), "member_class", p.get("member_class"), "type", p.get("type"), "thumb", media(p.get("thumb")),
                "huawei_id", p.get("huawei_id"), "honor_id", p.get("honor_id"), "days", p.get("days"), "selected", false);
    }

    @SuppressWarnings("unchecked")
    private Object addOrder() {
        Map<String, Object> u = user();
        String paymentCode = r.get("payment_code");
        List<Map<String, Object>> lines = new ArrayList<>();
        double total = 0;
        String bookId = "", hbId = "";
        Object parsed;
        try {
            // products must be a JSON array with at least one object; entries that are not objects
            // are skipped.
            parsed = Json.parse(r.get("products"));
        } catch (RuntimeException e) {
            throw new Fail(400, "商品参数错误");
        }
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) throw new Fail(400, "请选择商品");
        for (Object o : (List<Object>) parsed) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> line = (Map<String, Object>) o;
            String pid = "";
            String num = "1";
            // Keys are matched loosely. A key containing num, quantity or count gives the
            // quantity. The first other key containing id or product gives the product id.
            // Example: {"product_id":"3","num":"2"} orders product 3 twice.
            for (Map.Entry<String, Object> e : line.entrySet()) {
                String k = e.getKey().toLowerCase();
                if (k.contains("num") || k.contains("quantity") || k.contains("count")) num = s(e.getValue());
                else if (pid.isEmpty() && (k.contains("id") || k.contains("product"))) pid = s(e.getValue());
            }
            // Lookup order: products, then sign products, then redeem products (a redeem product
            // wins over a sign product with the same id). Next comes a book at its own price, and
            // last, for order type "4", a picture book.
            Map<String, Object> p = st.byId("products", pid);
            if (p == null) {
                for (Map<String, Object> sp : st.config("sign_products")) if (s(sp.get("id")).equals(pid)) p = sp;
                for (Map<String, Object> rp : st.config("redeem_products")) if (s(rp.get("id")).equals(pid)) p = rp;
            }
            if (p == null && st.byId("books", pid) != null) {
                // a single purchase orders the book itself, at the book's price
                Map<String, Object> bk = st.byId("books", pid);
                p = m("id", pid, "name", bk.get("name"), "desc", bk.get("desc"), "price", bk.get("price"), "book_id", pid, "type", r.get("type"));
            }
            if (p == null && "4".equals(r.get("type")) && st.byId("hb", pid) != null) {
                // a single picture book (order type 4) orders the picture book at its price
                Map<String, Object> hb = st.byId("hb", pid);
                p = m("id", pid, "name", hb.get("bookName"), "desc", hb.get("bookIntroduction"), "price", hb.get("price"), "hb_id", pid, "type", "4");
                hbId = pid;
            }
            if (p == null) throw new Fail(400, "商品不存在: " + pid);
            // A quantity that is not all digits counts as 1, and the result is at least 1.
            int n = Math.max(1, Integer.parseInt(num.matches("\\d+") ? num : "1"));
            // Example: price 9.9 with quantity 2 adds 19.8 to the total, and the line shows total
            // "19.80".
            total += Double.parseDouble(s(p.get("price"))) * n;
            // bookId keeps the last non-empty book_id seen across lines.
            if (!s(p.get("book_id")).isEmpty()) bookId = s(p.get("book_id"));
            Map<String, Object> b = bookId.isEmpty() ? null : st.byId("books", bookId);
            lines.add(m("product_id", p.get("id"), "name", p.get("name"), "desc", p.get("desc"), "price", p.get("price"),
                    "number", String.valueOf(n), "member_class", s(p.get("member_class")), "type", s(p.get("type")),
                    "total", String.format("%.2f", Double.parseDouble(s(p.get("price"))) * n),
                    "bookinfo", b != null ? bookItem(b, u, "1") : !hbId.isEmpty() ? m("id", hbId, "book_id", hbId, "name", p.get("name"),
                            "thumb", media(st.byId("hb", hbId).get("coverUrl"))) : null, "package", new ArrayList<>()));
        }
        double coupon = 0;
        String couponCode = r.get("coupon_code");
        if (!couponCode.isEmpty()) {
            Map<String, Object> c = st.byId("coupons", couponCode);
            if (c == null) throw new Fail(400, "优惠券不存在");
            if (total < Double.parseDouble(s(c.get("min_money")))) throw new Fail(400, "未达到优惠券使用门槛");
            // as the members page shows it (CouponListDialog): type 3 pays zk percent of the price, type 4 takes
            // gdyh off; a price of zero or less takes nothing off
            String zk = s(c.get("zk")), gdyh = s(c.get("gdyh"));
            // Examples with a total of 50: type 3 with zk "80" pays 40, so coupon is 10. Type 4
            // with gdyh "10" also pays 40. Any other type, or an empty rate, gives pay 0 and no
            // discount.
            double pay = "3".equals(c.get("type")) && !zk.isEmpty() ? Double.parseDouble(zk) * total / 100
                    : "4".equals(c.get("type")) && !gdyh.isEmpty() ? total - Double.parseDouble(gdyh) : 0;
            coupon = pay > 0 ? total - pay : 0;
        }
        // The order number is "TBX", the day as yyyyMMdd, then a new store id. The order starts
        // unpaid (status "1").
        String no = "TBX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + st.newId();
        Map<String, Object> o = m("order_no", no, "user_id", u.get("id"), "order_status", "1", "payment_code", paymentCode,
                "type", r.get("type"), "all", String.format("%.2f", total), "coupon", String.format("%.2f", coupon),
                "promotion", "0.00", "total", String.format("%.2f", Math.max(0, total - coupon)), "date_added", now(),
                "products", lines, "book_id", bookId, "hb_id", hbId, "coupon_code", couponCode);
        // New orders go to the front of st.orders, so lists come out newest first.
        st.orders.add(0, o);
        return payModel(o);
    }

    private Map<String, Object> payModel(Map<String, Object> o) {
        // The stand-ins of the payment SDKs answer unpaid, so the order stays unpaid (status 1).
        return m("order_no", o.get("order_no"), "cost", o.get("total"), "total", o.get("total"), "payment_method", o.get("payment_code"),
                "payment_code", o.get("payment_code"), "order_status", o.get("order_status"),
                "paymentInfo", "weixin_app".equals(o.get("payment_code"))
                        ? "{\"appid\":\"wxstandin\",\"partnerid\":\"0\",\"prepayid\":\"stub-unpaid-" + o.get("order_no") + "\",\"noncestr\":\"0\",\"timestamp\":\"0\",\"package\":\"Sign=WXPay\",\"sign\":\"0\"}"
                        : "stub-unpaid:" + o.get("order_no"));
    }

    private Map<String, Object> order(String no) {
        Map<String, Object> u = user();
        // Orders of other users answer 404, the same as unknown numbers.
        for (Map<String, Object> o : st.orders) if (o.get("order_no").equals(no) && o.get("user_id").equals(u.get("id"))) return o;
        throw new Fail(404, "订单不存在");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> orderItem(Map<String, Object> o) {
        Object products = o.get("products");
        // Type "11" is a batch of redeem codes: each line gets a summary with the number of codes
        // and how many were used.
        if ("11".equals(o.get("type"))) {
            // a batch of redeem codes: its name, how many codes and how many were activated
            List<Map<String, Object>> codes = batchCodes(o);
            int used = 0;
            for (Map<String, Object> c : codes) if (st.usedRedeemCodes.contains(s(c.get("code")))) used++;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> line : (List<Map<String, Object>>) products) {
                Map<String, Object> l = new LinkedHashMap<>(line);
                l.put("redeem", m("name", line.get("name"), "number", String.valueOf(codes.size()), "used_number", String.valueOf(used)));
                lines.add(l);
            }
            products = lines;
        }
        return m("order_no", o.get("order_no"), "type", o.get("type"), "all", o.get("all"), "total", o.get("total"),
                "coupon", o.get("coupon"), "promotion", o.get("promotion"), "order_status", o.get("order_status"),
                "date_added", seconds(s(o.get("date_added"))), "payment_method", o.get("payment_code"), "products", products, "select", false);
    }

    /** The app reads an order's date_added as unix seconds. */
    private static String seconds(String time) {
        try {
            // Parses now()'s pattern in the default time zone. Text that does not parse, such as
            // "", is returned unchanged.
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (Exception e) {
            return time;
        }
    }

    /** The codes of a paid batch order (type 11): as many as its products' numbers, named after the order. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> batchCodes(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Only paid (status "2") orders of type "11" produce codes.
        if (!"11".equals(o.get("type")) || !"2".equals(o.get("order_status"))) return out;
        int i = 0;
        for (Map<String, Object> line : (List<Map<String, Object>>) o.get("products")) {
            Map<String, Object> p = null;
            for (Map<String, Object> rp : st.config("redeem_products")) if (s(rp.get("id")).equals(s(line.get("product_id")))) p = rp;
            if (p == null) continue;
            // Example: a redeem product with number 5 bought twice gives 10 codes. Lines whose
            // product is not a redeem product are skipped.
            int n = Integer.parseInt(s(p.get("number"))) * Integer.parseInt(s(line.get("number")));
            // Codes are "<order_no>-1", "-2" and so on, numbered across all lines. They are
            // rebuilt the same way on every call, so used codes can be tracked by their text.
            for (int k = 0; k < n; k++) out.add(m("code", o.get("order_no") + "-" + (++i), "days", p.get("days"), "name", p.get("name")));
        }
        return out;
    }

    private Object orderList() {
        Map<String, Object> u = user();
        // the 未支付 tab asks for "5": the unpaid orders (status 1)
        String status = "5".equals(r.get("order_status")) ? "1" : r.get("order_status");
        // type may list several types, such as "1,11"; an empty list, or one containing "0", keeps
        // every type.
        Set<String> types = idSet(r.get("type"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.orders) {
            // an activated redeem code is listed by order/get_order_redeem, not among the bought orders
            if (!o.get("user_id").equals(u.get("id")) || "redeem".equals(o.get("type"))) continue;
            if (!status.isEmpty() && !"0".equals(status) && !status.equals(o.get("order_status"))) continue;
            if (!types.isEmpty() && !types.contains("0") && !types.contains(s(o.get("type")))) continue;
            out.add(orderItem(o));
        }
        return lists(out);
    }

    private Object coupons() {
        Map<String, Object> u = user();
        String status = r.get("status");
        double orderTotal = 0;
        try {
            // A missing or non-numeric order_total leaves 0, which turns off the threshold filter.
            orderTotal = Double.parseDouble(r.get("order_total"));
        } catch (NumberFormatException ignored) {
        }
        // Used coupon ids are kept per user: status "2" for used and "1" for unused.
        Set<String> used = st.usedCoupons.computeIfAbsent(s(u.get("id")), k -> new HashSet<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : st.list("coupons")) {
            String stt = used.contains(s(c.get("id"))) ? "2" : "1";
            if (!status.isEmpty() && !"0".equals(status) && !status.equals(stt)) continue;
            // Example: with order_total 30, a coupon with min_money 50 is hidden.
            if (orderTotal > 0 && orderTotal < Double.parseDouble(s(c.get("min_money")))) continue;
            out.add(m("id", c.get("id"), "code", c.get("id"), "name", c.get("name"), "desc", c.get("desc"), "type", c.get("type"),
                    "coupon_total", c.get("coupon_total"), "min_money", c.get("min_money"), "zk", c.get("zk"), "gdyh", c.get("gdyh"),
                    "use_rule", c.get("use_rule"), "status", stt, "order_no", "", "used_time", "", "date_added", String.valueOf(System.currentTimeMillis() / 1000),
                    // the app reads both times as unix seconds
                    "validity_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400L * Integer.parseInt(s(c.get("days"))))));
        }
        return lists(out);
    }

    @SuppressWarnings("unchecked")
    private Object buyDetail() {
        Map<String, Object> u = userOrNull();
        Map<String, Object> b = book(r.get("id"));
        List<Map<String, Object>> prods = new ArrayList<>();
        for (Map<String, Object> p : st.list("products")) {
            // Products tied to this book, plus every product of type "1" with need_supervise "0";
            // && binds tighter than ||.
            if (s(p.get("book_id")).equals(s(b.get("id"))) || "1".equals(s(p.get("type"))) && "0".equals(s(p.get("need_supervise")))) prods.add(productItem(p));
        }
        List<Map<String, Object>> pkg = new ArrayList<>();
        // The thumb is already a URL from productItem, so it is not passed through media again.
        for (Map<String, Object> p : prods) pkg.add(m("id", p.get("id"), "name", p.get("name"), "price", p.get("price"), "thumb", p.get("thumb"), "type", p.get("type"), "select", false));
        Map<String, Object> d = bookItem(b, u, "1");
        d.put("products", prods);
        d.put("lists", prods);
        d.put("package", pkg);
        return d;
    }

    @SuppressWarnings("unchecked")
    private Object clickPackage() {
        Map<String, Object> u = userOrNull();
        Map<String, Object> b = book(r.get("book_id"));
        List<Map<String, Object>> reads = new ArrayList<>(), bookes = new ArrayList<>();
        for (Map<String, Object> o : st.list("books")) {
            Map<String, Object> it = bookItem(o, u, "1");
            Map<String, Object> sc = m("book_id", o.get("id"), "book_name", o.get("name"), "thumb", media(o.get("thumb")), "category_name", it.get("category_name"),
                    "attr", it.get("attr"), "document_id", "", "name", o.get("name"), "is_buy", it.get("is_buy"), "is_bookrack", it.get("is_bookrack"),
                    "bookrack_id", it.get("bookrack_id"), "click_total", o.get("click_total"));
            // Books are kept when the text of their attr value equals this book's, which includes
            // the book itself. Type "2" goes to reads, all others to bookes.
            if (!s(o.get("attr")).equals(s(b.get("attr")))) continue;
            if ("2".equals(s(o.get("s_type")))) reads.add(sc);
            else bookes.add(sc);
        }
        Map<String, Object> info = bookItem(b, u, "1");
        Map<String, Object> out = m("reads", reads, "bookes", bookes, "words", new ArrayList<>(), "documents", new ArrayList<>(), "xt", new ArrayList<>(), "bookInfo", info);
        // A combination map replaces the four lists with the ids it names, each looked up in its
        // own store list. Unknown ids are skipped, and is_buy is taken from the main book.
        if (b.get("combination") instanceof Map) {
            // a super-combination book: its parts as the seed names them (read-aloud books, video
            // books, word books, documents)
            Map<String, Object> comb = (Map<String, Object>) b.get("combination");
            String[][] parts = {{"reads", "sentence_books"}, {"bookes", "books"}, {"words", "words_books"}, {"documents", "documents"}};
            for (String[] part : parts) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Object id : (List<Object>) comb.getOrDefault(part[0], new ArrayList<>())) {
                    Map<String, Object> o = st.byId(part[1], s(id));
                    if (o == null) continue;
                    items.add(m("book_id", o.get("id"), "book_name", o.get("name"), "thumb", media(o.get("thumb")), "category_name", info.get("category_name"),
                            "attr", Json.write(o.getOrDefault("attr", new LinkedHashMap<>())), "document_id", "documents".equals(part[0]) ? o.get("id") : "",
                            "name", o.get("name"), "is_buy", info.get("is_buy"), "is_bookrack", "0", "bookrack_id", "", "click_total", s(o.get("click_total"))));
                }
                out.put(part[0], items);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> hbItem(Map<String, Object> hb, Map<String, Object> u) {
        Map<String, Object> rack = rackOf(u, "3", s(hb.get("id")));
        // A copy of the stored record, with cover and preview images through media.
        Map<String, Object> out = new LinkedHashMap<>(hb);
        out.put("coverUrl", media(hb.get("coverUrl")));
        List<Object> prev = new ArrayList<>();
        for (Object p : (List<Object>) hb.getOrDefault("previewList", new ArrayList<>())) prev.add(media(p));
        out.put("previewList", prev);
        boolean paid = false;
        if (u != null) for (Map<String, Object> o : st.orders) {
            // Bought means a paid order with this hb_id, or membership.
            if (o.get("user_id").equals(u.get("id")) && "2".equals(o.get("order_status")) && s(hb.get("id")).equals(o.get("hb_id"))) paid = true;
        }
        out.put("is_buy", isVip(u) || paid ? "1" : "0");
        // The bookshelf state refers to rack type "3".
        out.put("is_bookrack", rack != null ? "1" : "0");
        out.put("rack_id", rack != null ? rack.get("id") : "");
        return out;
    }

    /** Endpoints past the core: picture books, documents, words, read-aloud, compositions, practice... */
    private Object more(String ep) {
        // A new More per unmatched endpoint, given this object, the store and the current request;
        // More.NONE marks an endpoint it does not know, which answers 404.
        Object o = new More(this, st, r).route(ep);
        if (o == More.NONE) throw new Fail(404, "接口不存在: " + ep);
        return o;
    }

    // access for More
    Map<String, Object> userFor(StubServer.Req req) {
        // Package-level wrappers let More use the private helpers; they read the request set by
        // the current handle call.
        return user();
    }

    Map<String, Object> userOrNullFor() {
        return userOrNull();
    }

    String mediaFor(Object f) {
        return media(f);
    }

    Map<String, Object> listsFor(List<?> all) {
        return lists(all);
    }

    List<Map<String, Object>> itemsFor(List<Map<String, Object>> books, String rackType) {
        return items(books, rackType);
    }

    Map<String, Object> hbItemFor(Map<String, Object> hb, Map<String, Object> u) {
        return hbItem(hb, u);
    }

    Map<String, Object> rackFor(Map<String, Object> u, String type, String id) {
        return rackOf(u, type, id);
    }

    boolean vip(Map<String, Object> u) {
        return isVip(u);
    }

    Map<String, Object> bookFor(String id) {
        return book(id);
    }

    List<Map<String, Object>> attrsForBooks(List<Map<String, Object>> b, String... attrIds) {
        return attrsFor(b, attrIds);
    }

    static List<String> csv(String s) {
        // Arrays.asList gives a fixed-size list. Parts are not trimmed, and split drops trailing
        // empty strings: "a, b," gives ["a", " b"].
        return Arrays.asList(s.split(","));
    }
}
