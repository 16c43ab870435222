// Stand-in for the licence server (https://keys.licensing.example/api/).
//
// The program asks it in two places (008/004 core/repository/RestaurantRepository*.kt):
//   GET  .../api/checkKey     body "<prefix+serial>:<activationKey>"  -> 200 + licence key, else the stored
//                                                                        licence is cleared
//   POST .../api/validateKey  body = the key typed by the user         -> 200 + text, else the HTTP status
//                                                                        description is shown as the error
// This stand-in ALWAYS REFUSES (403 Forbidden): no key is ever issued, the licence check stays in force.
// Every request is kept in stubs/out/licence-requests.txt.
//
// Start:  java stubs/LicenceStub.java [ip]     (default 127.0.0.30; HTTPS port 443)
// Point the program at it: start the program with
//   -Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// (stubs/hosts maps keys.licensing.example to 127.0.0.30; the certificate for it is made on first start,
// see tls() below, and its public part is put in stubs/tls/truststore.p12.)
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.LocalDateTime;
import javax.net.ssl.*;

public class LicenceStub {
    static Path out = Paths.get(System.getProperty("stubs.out", "stubs/out"));

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : "127.0.0.30";
        Files.createDirectories(out);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ip), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Files.writeString(out.resolve("licence-requests.txt"),
                    LocalDateTime.now() + " " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body + " -> 403\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            byte[] answer = "Licence refused".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(403, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        System.out.println("licence stand-in (refuses every key) on https://" + ip + ":443");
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
