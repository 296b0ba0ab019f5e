// Stand-in for the update server behind updates.example and downloads.example: HTTPS on
// 127.0.0.1:443 serving the files of a folder (android/release.json, release.apk) by path.
package app.cyritor;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The run points both host names at 127.0.0.1 with a JVM hosts file (-Djdk.net.hosts.file) and
 * trusts this server's certificate through javax.net.ssl.trustStore. The server's key is the
 * PKCS12 store named by -Dupdate.server.keystore (password changeit), made with keytool.
 */
public final class UpdateServer {
    public final HttpsServer server;
    public final File folder;

    private UpdateServer(HttpsServer server, File folder) {
        this.server = server;
        this.folder = folder;
    }

    public static UpdateServer start(File folder) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("update.server.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        File root = folder.getCanonicalFile();
        server.createContext("/", exchange -> {
            try (exchange) {
                File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
                if (!exchange.getRequestMethod().equals("GET") || !file.isFile() || !file.getPath().startsWith(root.getPath() + "/")) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                long length = file.length();
                exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "application/octet-stream");
                exchange.sendResponseHeaders(200, length == 0 ? -1 : length);
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } catch (IOException e) {
                // The client went away; nothing to answer.
            }
        });
        server.start();
        return new UpdateServer(server, root);
    }

    public void stop() {
        server.stop(0);
    }
}
