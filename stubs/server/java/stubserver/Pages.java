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
        if (p.equals("/") || p.startsWith("/webview/")) return Out.html(h5Page(r, p));
        if (p.startsWith("/index/")) return Out.html(textPage(p));
        if (p.endsWith(".png") || p.endsWith(".jpg")) {
            // any other image address (e.g. the chat page's avatar) gets a placeholder
            return new Out("image/png", StubServer.readFile(new File(mediaDir, "avatar.png")));
        }
        return null;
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
        if (b == null) return null;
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
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            // the package's files lie in a folder named after the book: FileUtils.unzip prefixes it with ".<version>_"
            z.putNextEntry(new ZipEntry(id + "/data.json"));
            z.write(Json.write(m("book_name", b.get("name"), "book_desc", b.get("desc"), "is_bookrack", "0", "lists", courses)).getBytes(StandardCharsets.UTF_8));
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
        Object result;
        if (p.contains("guide")) {
            result = m("failedTypes", new ArrayList<>(), "guidance", m());
        } else if (p.contains("_cn_")) {
            result = m("orgContent", text, "correctedContent", new ArrayList<>(), "uniqueKey", rid, "version", 1);
        } else {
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

    // ---------------------------------------------------------------- pages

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
    private String h5Page(StubServer.Req r, String p) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>H5</title><style>body{font-family:sans-serif;padding:12px}button{display:block;margin:8px 0;padding:8px;width:100%}</style></head>"
                + "<body><h3 id=\"title\">学习页面</h3><p id=\"route\"></p><p id=\"vip\"></p><div id=\"actions\"></div>"
                + "<script>\n"
                + "var page = " + Json.write(p) + ";\n"
                + "var route = location.hash || '';\n"
                + "var q = {}; (route.split('?')[1] || location.search.substring(1)).split('&').forEach(function(kv){var i=kv.indexOf('='); if(i>0) q[kv.substring(0,i)] = decodeURIComponent(kv.substring(i+1));});\n"
                + "var names = {'/pages/index/index':'AI作文批改','/pages/index/checkArticle':'批改结果','/pages/aiSearch/index':'拍照搜题',\n"
                + " '/pages/afterClassTime/index':'课后督学','/pages/ancientPoems/index':'古诗背诵','/learning/growth':'成长排行','/practice/records':'练习记录','/diagnosis':'学情诊断'};\n"
                + "var path = route.replace(/^#/, '').split('?')[0];\n"
                + "document.getElementById('title').textContent = names[path] || (page.indexOf('chat') >= 0 ? 'AI 对话' : '学习页面');\n"
                + "document.getElementById('route').textContent = page + route;\n"
                + "var bridge = window.callNative || window.Android;\n"
                + "function call(name, arg){ try { if (bridge && bridge[name]) { var v = arg === undefined ? bridge[name]() : bridge[name](arg); if (v !== undefined) document.getElementById('vip').textContent = name + ': ' + v; } } catch(e) { document.getElementById('vip').textContent = String(e); } }\n"
                + "var acts = [['isVip'],['openVip'],['correctionResults'],['startChineseEvaluation'],['startEnglishEvaluation'],['copyWxCode'],\n"
                + " ['startBs', q.poem || '静夜思'],['playCurrentBs'],['stopPlayCurrentBs'],['bsCompletedAndResult'],['gotoFunctionModule', '{\"type\":\"1\"}'],['pay', q.order_no || ''],\n"
                + " ['backPage'],['finishCurrentPage']];\n"
                + "acts.forEach(function(a){ if (bridge && !bridge[a[0]]) return; var b = document.createElement('button'); b.textContent = a[0]; b.onclick = function(){ call(a[0], a[1]); }; document.getElementById('actions').appendChild(b); });\n"
                + "if (bridge && bridge.isVip) call('isVip');\n"
                + "if (bridge && bridge.readyH5) bridge.readyH5();\n"
                + "</script></body></html>";
    }
}
