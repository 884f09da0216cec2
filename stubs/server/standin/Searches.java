// Stand-in for the search hosts that the search screen calls (music, software, wallpapers,
// stickers) and the link parsers: each answer is computed from the request's keyword, page or
// link over the catalogue that stubs/data/search.json spans (every word with every thing).
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Searches {
    private Searches() {
    }

    /** The catalogue entries whose name holds the keyword, from offset on, at most count. */
    static List<Map<String, Object>> find(String keyword, int offset, int count) throws IOException {
        Map<String, List<String>> data = new Gson().fromJson(
                new String(Files.readAllBytes(StandInServer.STUBS.resolve("data/search.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<String>>>() {}.getType());
        List<Map<String, Object>> found = new ArrayList<>();
        int id = 0;
        for (String word : data.get("words")) {
            for (String thing : data.get("things")) {
                id++;
                String name = word + thing;
                if (keyword != null && name.contains(keyword)) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", String.valueOf(id));
                    entry.put("name", name);
                    entry.put("artist", data.get("artists").get(id % data.get("artists").size()));
                    found.add(entry);
                }
            }
        }
        return found.subList(Math.min(offset, found.size()), Math.min(found.size(), Math.max(0, offset) + count));
    }

    static int number(Map<String, String> params, String name, int otherwise) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Routes.Answer json(Object body) {
        return Routes.Answer.text("application/json; charset=utf-8", new Gson().toJson(body));
    }

    static Routes.Answer answer(String host, String path, Map<String, String> params, Map<String, String> headers) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        switch (host) {
            case "search.kuwo.cn": {
                int rn = number(params, "rn", 30);
                for (Map<String, Object> e : find(params.get("all"), number(params, "pn", 0) * rn, rn)) {
                    out.add(Map.of("SONGNAME", e.get("name"), "ARTIST", e.get("artist"), "DC_TARGETID", e.get("id")));
                }
                return json(Map.of("abslist", out));
            }
            case "m.kuwo.cn": {
                // A song's detail: the catalogue entry whose id the request names.
                Map<String, Object> songinfo = new LinkedHashMap<>();
                for (Map<String, Object> e : find("", 0, Integer.MAX_VALUE)) {
                    if (e.get("id").equals(params.get("musicId"))) {
                        songinfo.put("id", e.get("id"));
                        songinfo.put("songName", e.get("name"));
                        songinfo.put("artist", e.get("artist"));
                    }
                }
                return json(Map.of("data", Map.of("songinfo", songinfo)));
            }
            case "antiserver.kuwo.cn":
                return json(Map.of("url", "https://media.example.com/song-" + params.get("rid") + ".mp3"));
            case "music.fy6b.com": {
                if (params.containsKey("id")) {
                    return json(Map.of("id", params.get("id"), "music", "https://media.example.com/song-" + params.get("id") + ".mp3"));
                }
                int limit = number(params, "limit", 50);
                for (Map<String, Object> e : find(params.get("keyword"), (number(params, "page", 1) - 1) * limit, limit)) {
                    out.add(Map.of("id", e.get("id"), "name", e.get("name"), "artist", List.of(e.get("artist")),
                            "pic_url", "https://media.example.com/cover-" + e.get("id") + ".png"));
                }
                return json(out);
            }
            case "www.vxat.com": {
                StringBuilder html = new StringBuilder("<html><body><div data-async=\"append\">\n");
                for (Map<String, Object> e : find(params.get("q"), (number(params, "page", 1) - 1) * 10, 10)) {
                    html.append("<article class=\"post\"><a href=\"https://www.vxat.com/").append(e.get("id")).append(".html\" title=\"")
                            .append(e.get("name")).append("\"><img src=\"https://media.example.com/app-").append(e.get("id"))
                            .append(".png\"></a><span class=\"author\">").append(e.get("artist")).append("</span><span class=\"time\">2024-0")
                            .append(e.get("id").toString().length()).append("</span></article>\n");
                }
                return Routes.Answer.text("text/html; charset=utf-8", html.append("<div class=\"pagination pagination-multi\"></div></body></html>").toString());
            }
            case "search.huluxia.com":
            case "floor.huluxia.com": {
                boolean posts = host.startsWith("floor");
                for (Map<String, Object> e : find(params.get("keyword"), number(params, "start", 0), number(params, "count", 20))) {
                    out.add(posts ? Map.of("title", e.get("name"), "detail", e.get("artist") + "的帖子")
                            : Map.of("apptitle", e.get("name"), "shortdesc", e.get("artist") + "出品",
                            "applogo", "https://media.example.com/app-" + e.get("id") + ".png"));
                }
                return json(Map.of(posts ? "posts" : "gameapps", out));
            }
            case "so.picasso.adesk.com": {
                String[] parts = path.split("/");
                String kind = parts[3];
                for (Map<String, Object> e : find(parts[parts.length - 1], number(params, "skip", 0), number(params, "limit", 30))) {
                    out.add(Map.of("id", e.get("id"), "thumb", "https://media.example.com/" + kind + "-" + e.get("id") + ".jpg"));
                }
                return json(Map.of("res", Map.of(kind, out)));
            }
            case "www.dbbqb.com": {
                for (Map<String, Object> e : find(params.get("w"), number(params, "start", 0), 30)) {
                    out.add(Map.of("path", "sticker-" + e.get("id") + ".png", "width", 120, "height", 90 + e.get("id").toString().length() * 30));
                }
                return json(out);
            }
            default:
                return parse(params, headers);
        }
    }

    /**
     * The link parsers: with the token that the config's entry gives, the answer names the media
     * that the link sent stands for; a "set" link gives three pictures, any other a video and its cover.
     */
    static Routes.Answer parse(Map<String, String> params, Map<String, String> headers) {
        if (!"t1".equals(headers.get("x-token"))) {
            return new Routes.Answer(403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
        }
        String link = String.valueOf(params.get("url"));
        if (link.contains("%")) {
            link = java.net.URLDecoder.decode(link, StandardCharsets.UTF_8);
        }
        String key = link.substring(link.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9]", "");
        String media = "https://media.example.com/";
        String body = link.contains("/set/")
                ? "{\"images\":[\"" + media + key + "-1.jpg\",\"" + media + key + "-2.jpg\",\"" + media + key + "-3.jpg\"]}"
                : "{\"video\":\"" + media + key + ".mp4\",\"cover\":\"" + media + key + ".jpg\"}";
        return Routes.Answer.text("application/json; charset=utf-8", body);
    }
}
