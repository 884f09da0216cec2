// Stand-in server for the hosts that the app calls (stubs/hosts points them at 127.0.0.1): one
// program on ports 80 and 443 that computes each answer from the request over the small data set
// in stubs/data. Tests and the start command run it; it is not part of the app.
package standin;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;

public final class StandInServer extends NanoHTTPD {
    /** Where the data set and the key store lie. */
    public static final Path STUBS = Paths.get(System.getProperty("standin.dir", "stubs"));
    private static boolean started;

    private StandInServer(int port) {
        super("127.0.0.1", port);
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void startOnce() throws Exception {
        if (started) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(STUBS.resolve("standin.p12"))) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "standin".toCharArray());
        StandInServer https = new StandInServer(443);
        https.makeSecure(makeSSLSocketFactory(keys, factory), null);
        https.start(SOCKET_READ_TIMEOUT, true);
        new StandInServer(80).start(SOCKET_READ_TIMEOUT, true);
        started = true;
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            Map<String, String> form = new HashMap<>();
            session.parseBody(form);
            String host = String.valueOf(session.getHeaders().get("host")).replaceFirst(":\\d+$", "");
            Routes.Answer answer = Routes.answer(host, session.getUri(), session.getParms(), session.getHeaders());
            String range = session.getHeaders().get("range");
            if (answer.code == 200 && range != null && range.matches("bytes=\\d+-")) {
                // A file is served from the asked offset, as download managers resume them.
                int from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), answer.body.length);
                Response part = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, answer.type,
                        new ByteArrayInputStream(answer.body, from, answer.body.length - from), answer.body.length - from);
                part.addHeader("Content-Range", "bytes " + from + "-" + (answer.body.length - 1) + "/" + answer.body.length);
                return part;
            }
            Response response = newFixedLengthResponse(Response.Status.lookup(answer.code), answer.type,
                    new ByteArrayInputStream(answer.body), answer.body.length);
            response.addHeader("Accept-Ranges", "bytes");
            return response;
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }
}
