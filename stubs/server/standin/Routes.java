// Stand-in server's answers, one method a host, each computed from the request over stubs/data.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class Routes {
    /** One answer: status, content type and body. */
    static final class Answer {
        final int code;
        final String type;
        final byte[] body;

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Answer text(String type, String body) {
            return new Answer(200, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Answer NOT_FOUND = new Answer(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));

    private Routes() {
    }

    static Answer answer(String host, String path, Map<String, String> params, Map<String, String> headers) throws IOException {
        switch (host) {
            case "config.example.com":
                return file("config.json", "application/json; charset=utf-8");
            case "share.example.com":
                return SharedFolders.answer(path, params);
            case "image.woozooo.com":
            case "image.dbbqb.com":
            case "media.example.com":
                return media(path);
            case "search.kuwo.cn":
            case "m.kuwo.cn":
            case "antiserver.kuwo.cn":
            case "music.fy6b.com":
            case "www.vxat.com":
            case "search.huluxia.com":
            case "floor.huluxia.com":
            case "so.picasso.adesk.com":
            case "www.dbbqb.com":
            case "parse.example.com":
                return Searches.answer(host, path, params, headers);
            default:
                return NOT_FOUND;
        }
    }

    /** A file of the data set, or 404. */
    static Answer file(String name, String type) throws IOException {
        Path file = StandInServer.STUBS.resolve("data").resolve(name);
        if (!Files.isRegularFile(file)) {
            return NOT_FOUND;
        }
        return new Answer(200, type, Files.readAllBytes(file));
    }

    /** Media files: the type follows the file's ending, the bytes come from the data set's sample of it. */
    static Answer media(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return file("sample.png", name.endsWith(".png") ? "image/png" : "image/jpeg");
        }
        if (name.endsWith(".mp4") || name.endsWith(".mp3")) {
            // A media file's bytes are made from its name, so its size follows the request.
            byte[] body = ("MEDIA " + name + "\n").repeat(name.length()).getBytes(StandardCharsets.UTF_8);
            return new Answer(200, name.endsWith(".mp4") ? "video/mp4" : "audio/mpeg", body);
        }
        if (name.endsWith(".apk")) {
            // An installable's bytes are made from its name, so each file differs.
            return new Answer(200, "application/vnd.android.package-archive", ("APK " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8));
        }
        return NOT_FOUND;
    }
}
