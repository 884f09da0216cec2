/*
 * Runs a request's connection on a shared thread pool and posts its answer to the main thread.
 * enqueue opens the connection and reads the status code. By the callback's mode it then reads
 * either only the content type and length (mode 0) or the whole body as UTF-8 text. Any
 * IOException or runtime exception on the way goes to onFailure instead.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.ResultCallback;

/** Runs a request off the main thread and gives its answer on the main thread. */
public class HttpCall {
    /**
     * Shared by all calls; a cached pool reuses idle threads and makes new ones when none is free.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final HttpRequest request;

    HttpCall(HttpRequest request) {
        this.request = request;
    }

    public void enqueue(ResultCallback callback) {
        // The handler is made on the caller's thread but bound to the main looper, so callbacks
        // land on the main thread from any caller.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = request.open();
                int code = connection.getResponseCode();
                Object result;
                // Any mode other than 0 reads the body.
                if (callback.mode == 0) {
                    // A missing length header gives "-1".
                    result = new String[] {connection.getContentType(), String.valueOf(connection.getContentLengthLong())};
                    connection.disconnect();
                } else {
                    result = readBody(connection, code);
                }
                main.post(() -> callback.onSuccess(code, result));
            } catch (IOException | RuntimeException e) {
                main.post(callback::onFailure);
            }
        });
    }

    private static String readBody(HttpURLConnection connection, int code) throws IOException {
        // From 400 up the body is in the error stream, which may be null and then gives "".
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The loop stops at the end of the stream (-1) and also on a read of 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
