// Stand-in for the update server (https://pos-vendor.example/api/checkDinerServerVersion, also
// https://vendor.example/api/checkDinerServerVersion in other parts).
//
// The program (008 core/repository/RestaurantRepository.2.kt checkServerVersion, 002 MainKt) POSTs its own
// version as the body; an answer 200 with body "1" means "an update is available" and the program offers it,
// anything else means it is up to date. This stand-in is started with the newest version it knows and answers
// "1" when the posted version is older than that, "0" otherwise. Requests are kept in
// stubs/out/update-requests.txt.
//
// Start:  java stubs/UpdateStub.java [latest-version] [ip]     (default 9.9.9, 127.0.0.31; HTTPS port 443)
// Point the program at it: start the program with
//   -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// (stubs/hosts maps pos-vendor.example and vendor.example to 127.0.0.31).
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.LocalDateTime;
import javax.net.ssl.*;

public class UpdateStub {
    static Path out = Paths.get(System.getProperty("stubs.out", "stubs/out"));

    public static void main(String[] args) throws Exception {
        String latest = args.length > 0 ? args[0] : "9.9.9";
        String ip = args.length > 1 ? args[1] : "127.0.0.31";
        Files.createDirectories(out);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ip), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            boolean check = ex.getRequestURI().getPath().endsWith("/checkDinerServerVersion");
            int status = check ? 200 : 404;
            String answer = check ? (older(body.replace("\"", ""), latest) ? "1" : "0") : "not found";
            Files.writeString(out.resolve("update-requests.txt"),
                    LocalDateTime.now() + " " + ex.getRequestMethod() + " " + ex.getRequestURI() + " version=" + body + " -> " + answer + "\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        System.out.println("update stand-in (latest version " + latest + ") on https://" + ip + ":443");
    }

    /** true when version a is older than b, comparing the dotted numbers one by one. */
    static boolean older(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    // ---- TLS: one certificate for every name in stubs/hosts, made with the JDK's keytool on first use ----
    static final String NAMES = "dns:keys.licensing.example,dns:pos-vendor.example,dns:vendor.example,dns:keys.vendor.example,"
            + "dns:fcm.googleapis.com,dns:oauth2.googleapis.com,dns:localhost,ip:127.0.0.1";

    static synchronized SSLContext tls() throws Exception {
        Path dir = Paths.get(System.getProperty("stubs.tls", "stubs/tls"));
        Path keys = dir.resolve("stubs.p12"), trust = dir.resolve("truststore.p12"), cert = dir.resolve("stubs.cer");
        Files.createDirectories(dir);
        if (!Files.exists(keys)) {
            String kt = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            run(kt, "-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=NRS stand-ins", "-ext", "SAN=" + NAMES, "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", "changeit", "-keypass", "changeit");
            run(kt, "-exportcert", "-alias", "stubs", "-keystore", keys.toString(), "-storepass", "changeit", "-file", cert.toString());
            Files.deleteIfExists(trust);
            run(kt, "-importcert", "-noprompt", "-alias", "stubs", "-file", cert.toString(), "-storetype", "PKCS12",
                    "-keystore", trust.toString(), "-storepass", "changeit");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
