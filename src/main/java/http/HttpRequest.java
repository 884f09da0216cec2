/*
 * Holds an address, headers and params, builds an HttpCall, and opens a GET connection whose query
 * string carries the params. FormRequest reuses the headers and encodedParams for its POST.
 */
package http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** A GET request: the params go into the query string. */
public class HttpRequest {
    public String url;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public HttpCall build() {
        return new HttpCall(this);
    }

    HttpURLConnection open() throws IOException {
        String query = encodedParams();
        // An address that already has a query gets "&": url "a?x=1" with param y=2 gives
        // "a?x=1&y=2", and with no params the url is used as it is.
        String target = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        // Nothing is sent yet; HttpCall connects later through getResponseCode.
        headers.forEach(connection::setRequestProperty);
        return connection;
    }

    String encodedParams() throws UnsupportedEncodingException {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            // A null value becomes "null" through String.valueOf, and pairs come in HashMap order,
            // not the order they were added.
            out.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return out.toString();
    }
}
