// Stand-in for the shared-folder host: folder pages, their file listing by page, the search, each
// file's page, its tp/ page and the file itself, all computed from stubs/data/share.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SharedFolders {
    static final int PAGE_SIZE = 3;

    private SharedFolders() {
    }

    @SuppressWarnings("unchecked")
    static Routes.Answer answer(String path, Map<String, String> params) throws IOException {
        Map<String, Map<String, Object>> folders = new Gson().fromJson(
                new String(Files.readAllBytes(StandInServer.STUBS.resolve("data/share.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Map<String, Object>>>() {}.getType());
        String name = path.substring(1);
        if (path.equals("/filemoreajax.php")) {
            for (Map<String, Object> folder : folders.values()) {
                if (number(folder.get("fid")).equals(params.get("fid"))) {
                    return listing(folder, params);
                }
            }
            return json(Map.of("zt", 0, "info", "文件夹不存在"));
        }
        if (path.equals("/search/s.php")) {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> folder : folders.values()) {
                if (folder.get("sign").equals(params.get("sign"))) {
                    for (Map<String, Object> file : (List<Map<String, Object>>) folder.get("files")) {
                        if (String.valueOf(file.get("name_all")).contains(String.valueOf(params.get("wd")))) {
                            found.add(file);
                        }
                    }
                }
            }
            return json(Map.of("zt", found.isEmpty() ? 0 : 1, "info", found.isEmpty() ? "没有找到" : "success", "item", found));
        }
        if (folders.containsKey(name)) {
            return Routes.Answer.text("text/html; charset=utf-8", folderPage(folders.get(name)));
        }
        boolean tp = name.startsWith("tp/");
        String id = tp ? name.substring(3) : name;
        for (Map<String, Object> folder : folders.values()) {
            for (Map<String, Object> file : (List<Map<String, Object>>) folder.get("files")) {
                if (file.get("id").equals(id)) {
                    return Routes.Answer.text("text/html; charset=utf-8", tp ? tpPage(id) : filePage(file));
                }
            }
        }
        return new Routes.Answer(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** One page of a folder's files; t and k must be the ones its page gave. */
    @SuppressWarnings("unchecked")
    private static Routes.Answer listing(Map<String, Object> folder, Map<String, String> params) {
        if (!folder.get("t").equals(params.get("t")) || !folder.get("k").equals(params.get("k"))) {
            return json(Map.of("zt", 4, "info", "请刷新，重试"));
        }
        List<Object> files = (List<Object>) folder.get("files");
        int page = Integer.parseInt(params.get("pg"));
        int from = Math.min(files.size(), (page - 1) * PAGE_SIZE);
        List<Object> part = files.subList(from, Math.min(files.size(), from + PAGE_SIZE));
        return json(Map.of("zt", part.isEmpty() ? 2 : 1, "info", part.isEmpty() ? "没有了" : "sucess", "text", part));
    }

    @SuppressWarnings("unchecked")
    private static String folderPage(Map<String, Object> folder) {
        StringBuilder html = new StringBuilder("<html><head><title>").append(folder.get("name")).append("</title></head><body>\n");
        if (!String.valueOf(folder.get("desc")).isEmpty()) {
            html.append("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>").append(folder.get("desc")).append("</div>\n");
        }
        for (Map<String, Object> sub : (List<Map<String, Object>>) folder.get("folders")) {
            html.append("<div class=\"mbx mbxfolder\"><a href=\"").append(sub.get("id")).append("\"><div class=\"filename\">")
                    .append(sub.get("name")).append("<div class=\"filesize\"></div></div></a>")
                    .append("<div style=\"background:url(https://media.example.com/folder.png)\"></div></div>\n");
        }
        return html.append("<script>\nvar pgs =1;\nvar ib8x = '").append(folder.get("t")).append("';\nvar _h9k = '")
                .append(folder.get("k")).append("';\nfunction file(){ $.ajax({ type : 'post', url : '/filemoreajax.php', data : { ")
                .append("'lx':2, 'fid':").append(number(folder.get("fid"))).append(", 'uid':'").append(folder.get("uid"))
                .append("', 'pg':pgs, 'rep':'0', 't':ib8x, 'k':_h9k, 'up':1, 'vip':'0', 'webfoldersign':'', } }); }\n// 隐藏\n")
                .append("function s_post(){ $.ajax({ url : '/search/s.php', data : { 'sign':'").append(folder.get("sign"))
                .append("', 'wd':wd, }, error : function(){ alert('失败'); } }); }\n</script></body></html>\n").toString();
    }

    private static String filePage(Map<String, Object> file) {
        return "<html><head><meta name=\"description\" content=\"" + file.get("desc") + "<img src=https://media.example.com/shot-"
                + file.get("id") + ".png>\" />\n</head><body><a href=\"##\" id=\"submit\" target=\"_blank\" class=\"appa\" rel=\"noreferrer\">下载 ("
                + file.get("size") + ")</a></body></html>\n";
    }

    private static String tpPage(String id) {
        return "<html><script>\nvar vkjxld = 'https://media.example.com/file/';\nvar hyggid = '" + id + ".apk';\n</script></html>\n";
    }

    private static String number(Object value) {
        return String.valueOf(((Number) value).longValue());
    }

    private static Routes.Answer json(Map<String, Object> body) {
        return Routes.Answer.text("application/json; charset=utf-8", new Gson().toJson(new HashMap<>(body)));
    }
}
