// Stand-in for the document server the app fetches HD documents from (PageTracker.requestDocDownload,
// downloadFile, checkAndOpenFile; base URL AppConfig.storage.docServerUrl). The real server can't be
// had here: this is a small HTTP file server on 127.0.0.1 that serves the PDFs of one folder by
// name (GET /<name>.pdf, URL-encoded), 404 for anything else. The repo's documents are in docserver/files.
package docserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DocServer implements HttpHandler {
    private final File folder;

    private DocServer(File folder) {
        this.folder = folder;
    }

    /** Serves folder on 127.0.0.1:port (0 = a free port; getAddress().getPort() tells which). */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new DocServer(folder));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(folder, name);
        boolean found = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty()
                && !name.contains("/") && !name.contains("\\") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
