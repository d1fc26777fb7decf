/*
 * Serves the requests that are not API calls: handle picks a handler by the request path. Those
 * handlers return media and upload files, zipped book packages built from the seed books,
 * imitations of the classics, composition-correction, OCR and group-bot webhook services, the quiz
 * record post, and generated HTML pages. handle returns null when no path matches or a needed file
 * or book is missing.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Api.m;
import static stubserver.Api.s;

/**
 * Media files, downloadable book packages, the H5 pages the WebView screens open, and the outside
 * web APIs the code calls: the classics API (api.tianapi.com / apis.tianapi.com) and Youdao's
 * composition correction and OCR (openapi.youdao.com). Those answer in their own plain JSON.
 */
final class Pages {
    static final class Out {
        final String type;
        final byte[] body;

        Out(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Out json(Object o) {
            return new Out("application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
        }

        static Out html(String h) {
            return new Out("text/html; charset=utf-8", h.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Store st;

    Pages(Store st) {
        this.st = st;
    }

    Out handle(StubServer.Req r) throws IOException {
        String p = r.path;
        File mediaDir = new File(st.dataDir, "media");
        if (p.startsWith("/media/")) {
            File f = new File(mediaDir, p.substring(7));
            if (!f.isFile() || !f.getCanonicalPath().startsWith(mediaDir.getCanonicalPath())) return null;
            return new Out(mime(f.getName()), StubServer.readFile(f));
        }
        if (p.startsWith("/uploads/")) {
            byte[] b = st.uploads.get(p.substring(9));
            return b == null ? null : new Out(mime(p), b);
        }
        if (p.startsWith("/bookzip/") && p.endsWith(".zip")) return bookZip(r, p.substring(9, p.length() - 4));
        if (p.startsWith("/txapi/") || p.equals("/ensentence/index") || p.equals("/enwords/index")) return tianapi(r, p);
        if (p.startsWith("/v2/correct_writing") || p.startsWith("/correct_writing") || p.equals("/ocr_writing_erase")) return youdao(r, p);
        if (p.equals("/ocr_search_question")) return searchQuestion(r);
        if (p.equals("/cgi-bin/webhook/send")) return webhook(r);
        if (p.equals("/webview/record")) return quizRecord(r);
        if (p.equals("/") || p.startsWith("/webview/")) return Out.html(h5Page(r, p));
        if (p.startsWith("/index/")) return Out.html(textPage(p));
        if (p.endsWith(".png") || p.endsWith(".jpg")) {
            // any other image address (e.g. the chat page's avatar) gets a placeholder
            return new Out("image/png", StubServer.readFile(new File(mediaDir, "avatar.png")));
        }
        return null;
    }

    /** The group-bot webhook the error reporters post to (qyapi.weixin.qq.com): text messages only. */
    private Out webhook(StubServer.Req r) {
        if (r.get("key").isEmpty()) return Out.json(m("errcode", 93000, "errmsg", "invalid webhook url"));
        if (!"text".equals(r.get("msgtype"))) return Out.json(m("errcode", 40008, "errmsg", "invalid message type"));
        return Out.json(m("errcode", 0, "errmsg", "ok"));
    }

    static String mime(String n) {
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg")) return "image/jpeg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- book packages

    /** The point-reading package ReadPlayActivity unzips: data.json plus the page images and audio. */
    @SuppressWarnings("unchecked")
    private Out bookZip(StubServer.Req r, String id) throws IOException {
        Map<String, Object> b = st.byId("books", id);
        if (b == null) return pictureBookZip(id);
        File mediaDir = new File(st.dataDir, "media");
        List<Object> courses = new ArrayList<>();
        List<String> files = new ArrayList<>();
        int page = 0;
        for (Object unit : (List<Object>) b.getOrDefault("units", new ArrayList<>())) {
            for (Object c : (List<Object>) ((Map<String, Object>) unit).getOrDefault("courses", new ArrayList<>())) {
                Map<String, Object> cm = (Map<String, Object>) c;
                List<Object> images = new ArrayList<>();
                int n = 0;
                for (Object img : (List<Object>) cm.getOrDefault("pages", new ArrayList<>())) {
                    n++;
                    String audio = (n % 2 == 1) ? "sound1.mp3" : "sound2.mp3";
                    if (!files.contains(s(img))) files.add(s(img));
                    if (!files.contains(audio)) files.add(audio);
                    List<Object> audios = new ArrayList<>();
                    audios.add(m("id", cm.get("id") + "-" + n + "-1", "audio_id", cm.get("id") + "-" + n + "-1", "course_id", cm.get("id"), "audio", "/" + audio,
                            "english", cm.get("name"), "chinese", "（第" + n + "页朗读）", "zuobiao", "1,1,7,3", "sort", "1"));
                    images.add(m("id", cm.get("id") + "-" + n, "course_id", cm.get("id"), "image_url", "/" + img, "width", "8", "height", "8",
                            "course_no", String.valueOf(n), "audios", audios));
                }
                courses.add(m("id", cm.get("id"), "name", cm.get("name"), "is_free", cm.get("is_free"), "desc", cm.get("name"),
                        "courseFirstPage", page, "images", images, "select", false));
                page += images.size();
            }
        }
        Object data = m("book_name", b.get("name"), "book_desc", b.get("desc"), "is_bookrack", "0", "lists", courses);
        if ("3".equals(s(b.get("s_type")))) {
            // an audio book's package (AudioUnitActivity, AudioPlayActivity): units, their chapters and the chapters' audio files
            files.clear();
            List<Object> units = new ArrayList<>();
            for (Object unit : (List<Object>) b.getOrDefault("units", new ArrayList<>())) {
                Map<String, Object> um = (Map<String, Object>) unit;
                List<Object> chapters = new ArrayList<>();
                for (Object c : (List<Object>) um.getOrDefault("courses", new ArrayList<>())) {
                    Map<String, Object> cm = (Map<String, Object>) c;
                    List<Object> names = (List<Object>) cm.getOrDefault("audios", new ArrayList<>(List.of(s(cm.get("audio")))));
                    List<Object> audios = new ArrayList<>();
                    int n = 0;
                    for (Object a : names) {
                        n++;
                        if (!files.contains(s(a))) files.add(s(a));
                        audios.add(m("audio", s(a), "english", cm.get("name") + " " + n, "chinese", cm.get("name") + " 第" + n + "段", "select", false));
                    }
                    chapters.add(m("name", cm.get("name"), "select", false, "audios", audios));
                }
                units.add(m("name", um.get("name"), "desc", um.get("name"), "select", false, "zhangjie", chapters));
            }
            data = m("book_name", b.get("name"), "lists", units);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            // the package's files lie in a folder named after the book: FileUtils.unzip prefixes it with ".<version>_"
            z.putNextEntry(new ZipEntry(id + "/data.json"));
            z.write(Json.write(data).getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
            for (String f : files) {
                File mf = new File(mediaDir, f);
                if (!mf.isFile()) continue;
                z.putNextEntry(new ZipEntry(id + "/" + f));
                z.write(StubServer.readFile(mf));
                z.closeEntry();
            }
        }
        return new Out("application/zip", bytes.toByteArray());
    }

    /**
     * A picture book's package for the reader SDK stand-in, by book code: <code>/Iphone1334/json.txt
     * (name and page files) and bookPages tiny pages, the book's preview pages in turn.
     */
    @SuppressWarnings("unchecked")
    private Out pictureBookZip(String code) throws IOException {
        for (Map<String, Object> hb : st.list("hb")) {
            if (!code.equals(s(hb.get("bookCode")))) continue;
            List<Object> previews = (List<Object>) hb.getOrDefault("previewList", new ArrayList<>());
            List<String> pages = new ArrayList<>();
            for (int n = 1; n <= Integer.parseInt(s(hb.get("bookPages"))) && !previews.isEmpty(); n++) pages.add("page" + n + ".png");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(bytes)) {
                z.putNextEntry(new ZipEntry(code + "/Iphone1334/json.txt"));
                z.write(Json.write(m("bookCode", code, "bookName", hb.get("bookName"), "pages", pages)).getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
                for (int i = 0; i < pages.size(); i++) {
                    z.putNextEntry(new ZipEntry(code + "/Iphone1334/page/" + pages.get(i)));
                    z.write(StubServer.readFile(new File(new File(st.dataDir, "media"), s(previews.get(i % previews.size())))));
                    z.closeEntry();
                }
            }
            return new Out("application/zip", bytes.toByteArray());
        }
        return null;
    }

    // ---------------------------------------------------------------- tianapi

    @SuppressWarnings("unchecked")
    private Out tianapi(StubServer.Req r, String p) {
        Map<String, Object> data = st.obj("classics");
        String word = r.get("word");
        if (p.equals("/ensentence/index")) {
            List<Object> all = (List<Object>) data.get("ensentence");
            // one sentence a day, picked by the date
            int day = (int) (System.currentTimeMillis() / 86400000L);
            return Out.json(m("code", 200, "msg", "success", "result", all.get(day % all.size())));
        }
        if (p.equals("/enwords/index")) {
            for (Object o : (List<Object>) data.get("enwords")) {
                if (s(((Map<String, Object>) o).get("word")).equalsIgnoreCase(word)) return Out.json(m("code", 200, "msg", "success", "result", o));
            }
            return Out.json(m("code", 250, "msg", "数据返回为空", "result", null));
        }
        String kind = p.replaceAll("^/txapi/([^/]+)/.*$", "$1");
        String list = kind.equals("chengyu") ? "chengyu" : kind;
        Object all = data.get(list);
        if (!(all instanceof List)) return null;
        List<Object> found = new ArrayList<>();
        for (Object o : (List<Object>) all) {
            Map<String, Object> mo = (Map<String, Object>) o;
            boolean hit = word.isEmpty();
            for (Object v : mo.values()) if (!hit && s(v).contains(word)) hit = true;
            if (hit) found.add(o);
        }
        int num = Math.max(1, r.num("num", 10));
        int page = Math.max(1, r.num("page", 1));
        int from = Math.min(found.size(), (page - 1) * num);
        List<Object> out = new ArrayList<>(found.subList(from, Math.min(found.size(), from + num)));
        if (out.isEmpty()) return Out.json(m("code", 250, "msg", "数据返回为空", "newslist", new ArrayList<>()));
        return Out.json(m("code", 200, "msg", "success", "newslist", out));
    }

    // ---------------------------------------------------------------- youdao

    private Out youdao(StubServer.Req r, String p) {
        String rid = "stub-" + st.newId();
        if (p.equals("/ocr_writing_erase")) {
            // the photo comes back as it was sent: the handwriting "erased" image is the same picture
            String img = r.get("q");
            if (img.isEmpty()) return Out.json(m("errorCode", "101", "msg", "缺少必填的参数", "requestId", rid));
            if (!"v3".equals(r.get("signType")) || r.get("sign").isEmpty()) return Out.json(m("errorCode", "202", "msg", "签名检验失败", "requestId", rid));
            return Out.json(m("errorCode", "0", "requestId", rid, "Result", m("eraseEnhanceImg", img)));
        }
        String text = r.get("q");
        if (text.isEmpty() && !r.files.isEmpty()) text = "（图片作文）";
        if (text.isEmpty()) return Out.json(m("errorCode", "101", "requestId", rid));
        if (p.contains("_image") && !p.contains("guide")) {
            // a photographed composition (Base64 in q): no OCR here, the text names what came in
            byte[] img;
            try {
                img = java.util.Base64.getMimeDecoder().decode(text);
            } catch (IllegalArgumentException e) {
                return Out.json(m("errorCode", "1001", "requestId", rid));
            }
            text = "（图片作文，" + img.length + " 字节，年级 " + r.get("grade") + "）";
        }
        Object result;
        if (p.contains("guide")) {
            result = m("failedTypes", new ArrayList<>(), "guidance", m());
        } else if (p.contains("_cn_")) {
            result = m("orgContent", text, "correctedContent", new ArrayList<>(), "uniqueKey", rid, "version", 1);
        } else {
            // The score is only 60 plus the word count, capped at 100, and the advice turns only
            // on whether there are fewer than 30 words, so 12 words score 72. Youdao's essay
            // correction service grades the essay itself instead.
            String[] words = text.trim().split("\\s+");
            int sentences = Math.max(1, text.split("[.!?]+").length);
            double score = Math.min(100, 60 + words.length);
            result = m("rawEssay", text, "title", r.get("title"), "wordNum", words.length, "sentNum", sentences,
                    "paraNum", Math.max(1, text.split("\n+").length), "totalScore", score, "fullScore", 100.0,
                    "essayAdvice", words.length < 30 ? "内容可以再丰富一些。" : "结构完整，表达清楚。", "totalEvaluation", "",
                    "uniqueKey", rid, "essayLangName", "en", "stLevel", "", "stLevelCode", 0, "conjWordNum", 0,
                    "articleFormCode", 0, "piGaiReqTextType", 0);
        }
        return Out.json(m("errorCode", "0", "requestId", rid, "Result", result));
    }

    /**
     * Photo question search (the Youdao OCR question search the souti screens call, and the photo
     * search page's file input): the picture
     * (Base64 in q) picks one question of stubs/server/data/photo_questions.json by its checksum.
     */
    private Out searchQuestion(StubServer.Req r) {
        String rid = "stub-" + st.newId();
        String q = r.get("q");
        if (q.isEmpty()) return Out.json(m("errorCode", "101", "requestId", rid));
        byte[] img;
        try {
            img = java.util.Base64.getMimeDecoder().decode(q);
        } catch (IllegalArgumentException e) {
            return Out.json(m("errorCode", "1001", "requestId", rid));
        }
        List<Map<String, Object>> bank = st.list("photo_questions");
        if (img.length == 0 || bank.isEmpty()) return Out.json(m("errorCode", "0", "requestId", rid, "Result", m("questions", new ArrayList<>())));
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(img);
        List<Object> found = new ArrayList<>();
        found.add(bank.get((int) (crc.getValue() % bank.size())));
        return Out.json(m("errorCode", "0", "requestId", rid, "Result", m("questions", found)));
    }

    // ---------------------------------------------------------------- pages

    /**
     * What the chapter quiz page (#/pages/takeTest/index) posts when a quiz is handed in: the user,
     * textbook, catalog and title from its route, and how many of the catalog's questions it asked
     * and how many were answered right. Kept as one answer record of kind "xkw", which
     * xkw/get_history_list lists.
     */
    @SuppressWarnings("unchecked")
    private Out quizRecord(StubServer.Req r) {
        Map<String, Object> u = st.userByKey(r.get("userkey"));
        if (u == null) return Out.json(m("code", 10003, "message", "请重新登录"));
        String textbookName = "";
        Object books = st.obj("question_bank").get("textbooks");
        if (books instanceof List) {
            for (Object t : (List<Object>) books) {
                if (s(((Map<String, Object>) t).get("id")).equals(r.get("textbook_id"))) textbookName = s(((Map<String, Object>) t).get("name"));
            }
        }
        String key = r.get("range_key").isEmpty() ? "xkw" + st.newId() : r.get("range_key");
        Map<String, Object> rec = m("kind", "xkw", "user_id", u.get("id"), "range_key", key, "textbook_id", r.get("textbook_id"),
                "textbook_name", textbookName, "catalog_ids", r.get("catalog_id"), "catalog_names", r.get("title"),
                "date_added", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                "total", r.num("total", 0), "success_total", r.num("success_total", 0));
        synchronized (st.answers) {
            st.answers.add(rec);
        }
        return Out.json(m("code", 200, "message", "ok", "range_key", key));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String textPage(String p) {
        String title = p.contains("privacy") ? "隐私政策" : p.contains("user_agreement") ? "用户协议" : p.contains("Hyxy") ? "会员服务协议"
                : p.contains("redeem_guide") ? "兑换码使用说明" : "说明";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>"
                + "<p>这是本地测试服务（server stand-in）提供的示例文本，页面地址：" + esc(p) + "</p>"
                + "<p>示例条款：本应用仅用于学习，账号信息只保存在本次运行的测试服务中。</p></body></html>";
    }

    /**
     * One page for every H5 screen (webview/tingxie/, webview/agent/xqfx/, webview/chat.html, the
     * supervise and composition pages): it reads its hash route and offers buttons that call the
     * screen's JS bridge (window.callNative) the way that screen expects.
     */
    @SuppressWarnings("unchecked")
    private String h5Page(StubServer.Req r, String p) {
        // the chapter quiz's questions by catalog id, from the question bank's seed data
        Map<String, Object> quiz = new java.util.LinkedHashMap<>();
        Object catalogs = st.obj("question_bank").get("catalogs");
        if (catalogs instanceof List) {
            for (Object c : (List<Object>) catalogs) quiz.put(s(((Map<String, Object>) c).get("id")), ((Map<String, Object>) c).getOrDefault("questions", new ArrayList<>()));
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>H5</title><style>body{font-family:sans-serif;padding:12px}button{display:block;margin:8px 0;padding:8px;width:100%}</style></head>"
                + "<body><h3 id=\"title\">学习页面</h3><p id=\"route\"></p><p id=\"vip\"></p><div id=\"actions\"></div>"
                + "<script>\n"
                + "var page = " + Json.write(p) + ";\n"
                + "var route = location.hash || '';\n"
                + "var q = {}; (route.split('?')[1] || location.search.substring(1)).split('&').forEach(function(kv){var i=kv.indexOf('='); if(i>0) q[kv.substring(0,i)] = decodeURIComponent(kv.substring(i+1));});\n"
                + "var names = {'/pages/index/index':'AI作文批改','/pages/index/checkArticle':'批改结果','/pages/aiSearch/index':'拍照搜题',\n"
                + " '/pages/afterClassTime/index':'课后督学','/pages/ancientPoems/index':'古诗背诵','/learning/growth':'成长排行','/practice/records':'练习记录','/diagnosis':'学情诊断',\n"
                + " '/pages/learningGoal/lesson':'学习目标','/pages/chineseClassics/bookList':'国学经典','/pages/wordSpell/lesson':'汉字听写','/pages/mathKouSuan/index':'口算练习','/pages/takeTest/index':'章节练习'};\n"
                + "var path = route.replace(/^#/, '').split('?')[0];\n"
                + "document.getElementById('title').textContent = names[path] || (page.indexOf('chat') >= 0 ? 'AI 对话' : '学习页面');\n"
                + "document.getElementById('route').textContent = page + route;\n"
                + "var bridge = window.callNative || window.Android;\n"
                + "function call(name, arg){ try { if (bridge && bridge[name]) { var v = arg === undefined ? bridge[name]() : bridge[name](arg); if (v !== undefined) document.getElementById('vip').textContent = name + ': ' + v; } } catch(e) { document.getElementById('vip').textContent = String(e); } }\n"
                + "var acts = [['isVip'],['openVip'],['correctionResults'],['startChineseEvaluation'],['startEnglishEvaluation'],['copyWxCode'],\n"
                + " ['startBs', q.poem || '静夜思'],['playCurrentBs'],['stopPlayCurrentBs'],['bsCompletedAndResult'],['gotoFunctionModule', '{\"type\":\"1\"}'],['pay', q.order_no || ''],\n"
                + " ['backPage'],['finishCurrentPage']];\n"
                + "acts.forEach(function(a){ if (bridge && !bridge[a[0]]) return; var b = document.createElement('button'); b.textContent = a[0]; b.onclick = function(){ call(a[0], a[1]); }; document.getElementById('actions').appendChild(b); });\n"
                + "var quiz = " + Json.write(quiz) + ";\n"
                + "var qs = quiz[q.catalog_id] || [];\n"
                + "if (path === '/pages/takeTest/index') qs.forEach(function(x, i){ var l = document.createElement('p'); l.textContent = (i + 1) + '. ' + x.q + ' ';\n"
                + "  var a = document.createElement('input'); a.id = 'answer' + i; l.appendChild(a); document.getElementById('actions').appendChild(l); });\n"
                + "if (path === '/pages/takeTest/index') { var hand = document.createElement('button'); hand.textContent = '交卷'; hand.onclick = function(){\n"
                + "  var x = new XMLHttpRequest(); x.open('POST', '/webview/record'); x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                + "  x.onload = function(){ call('finishCurrentPage'); };\n"
                + "  var right = qs.filter(function(x, i){ return document.getElementById('answer' + i).value.trim() === x.a; }).length;\n"
                + "  x.send(['userkey','textbook_id','catalog_id','title','range_key'].map(function(k){ return k + '=' + encodeURIComponent(q[k] || ''); }).join('&')\n"
                + "    + '&total=' + qs.length + '&success_total=' + right); };\n"
                + "  document.getElementById('actions').appendChild(hand); }\n"
                // the photo search: the file input (the app answers it with its photo screen) posts the picture,
                // Base64 in q, to /ocr_search_question and lists the questions that come back
                + "if (path === '/pages/aiSearch/index') { var photo = document.createElement('input'); photo.type = 'file'; photo.accept = 'image/*'; photo.id = 'photo';\n"
                + "  var found = document.createElement('div'); found.id = 'answers'; var hint = document.createElement('p'); hint.textContent = '拍一道题，查看答案';\n"
                + "  photo.onchange = function(){ var f = photo.files && photo.files[0]; if (!f) return; found.textContent = '搜索中…'; var rd = new FileReader();\n"
                + "    rd.onload = function(){ var x = new XMLHttpRequest(); x.open('POST', '/ocr_search_question'); x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                + "      x.onload = function(){ var a = {}; try { a = JSON.parse(x.responseText); } catch (e) {} var qs = (a.Result && a.Result.questions) || [];\n"
                + "        found.textContent = qs.length ? '' : '没有找到相关题目';\n"
                + "        qs.forEach(function(t){ [['题目', t.content], ['答案', t.answer], ['解析', t.analysis], ['知识点', t.knowledge]].forEach(function(kv){\n"
                + "          if (!kv[1]) return; var l = document.createElement('p'); l.textContent = kv[0] + '：' + kv[1]; found.appendChild(l); }); }); };\n"
                + "      x.onerror = function(){ found.textContent = '搜索失败'; };\n"
                + "      x.send('q=' + encodeURIComponent(String(rd.result).split(',')[1] || '')); };\n"
                + "    rd.readAsDataURL(f); };\n"
                + "  [hint, photo, found].forEach(function(v){ document.getElementById('actions').appendChild(v); }); }\n"
                + "if (path.indexOf('/practice/') === 0 && !names[path]) document.getElementById('title').textContent = decodeURIComponent(path.substring(10)) + ' 题库练习';\n"
                + "if (bridge && bridge.isVip) call('isVip');\n"
                + "if (bridge && bridge.readyH5) bridge.readyH5();\n"
                + "</script></body></html>";
    }
}
