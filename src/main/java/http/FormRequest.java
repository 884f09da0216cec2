/*
 * Turns the inherited request into a POST whose params travel url-encoded in the body, not in the
 * address.
 */
package http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A POST request that sends its params as a url-encoded form. */
public class FormRequest extends HttpRequest {

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    @Override
    HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(connection::setRequestProperty);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The inherited headers go on first, so this content type replaces any they carry.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written last, since getOutputStream connects and the request properties can
        // no longer change after it.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(encodedParams().getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }
}
