// Stand-in for the network scale (MT-SICS style commands over TCP port 9100).
//
// The program (005 codec/ScaleReader.kt) connects to <scale ip>:9100, sends "@\r\n" (reset) and
// "SIR\r\n" (send weight immediately and repeat), then reads lines such as "ST,GS:   1.250kg\r\n":
// columns 0-6 are the status ("ST,GS:" = stable, "US,GS:" = moving), columns 6-14 the weight.
// This stand-in answers those commands (also "S" = one stable reading, "SI" = one reading now) with the
// weight currently on it, which can be changed while it runs:
//   - type a line on its console: "1.250" (stable) or "u 1.250" (moving), or
//   - write the same into the file stubs/out/scale-weight.txt (read every 200 ms).
//
// Start:  java stubs/ScaleStub.java [ip] [weight]     (default 127.0.0.20, 0.000)
// Point the program at it: Settings > scale IP = 127.0.0.20 (table Settings, column scaleIp).
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public class ScaleStub {
    static volatile BigDecimal weight = new BigDecimal("0.000");
    static volatile boolean stable = true;
    static Path weightFile = Paths.get(System.getProperty("stubs.out", "stubs/out")).resolve("scale-weight.txt");

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : "127.0.0.20";
        if (args.length > 1) set(args[1]);
        Files.createDirectories(weightFile.getParent());
        Files.writeString(weightFile, weight.toPlainString());
        Thread console = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(System.in))) {
                String l;
                while ((l = r.readLine()) != null) { set(l); Files.writeString(weightFile, l.trim()); }
            } catch (IOException ignored) { }
        });
        console.setDaemon(true);
        console.start();
        Thread watcher = new Thread(() -> {
            String last = "";
            while (true) {
                try {
                    String now = Files.readString(weightFile).trim();
                    if (!now.equals(last)) { set(now); last = now; }
                    Thread.sleep(200);
                } catch (Exception ignored) { }
            }
        });
        watcher.setDaemon(true);
        watcher.start();
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(ip), 9100));
        System.out.println("scale stand-in listening on " + ip + ":9100, weight " + weight);
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static synchronized void set(String line) {
        String t = line.trim();
        if (t.isEmpty()) return;
        boolean moving = t.startsWith("u");
        try {
            weight = new BigDecimal(t.replaceFirst("^u\\s*", ""));
            stable = !moving;
            System.out.println("weight " + weight + (stable ? " stable" : " moving"));
        } catch (NumberFormatException e) {
            System.out.println("not a weight: " + t);
        }
    }

    static String reading() {
        // 6 status characters, 8 weight characters, unit
        return (stable ? "ST,GS:" : "US,GS:") + String.format("%8s", weight.setScale(3, java.math.RoundingMode.HALF_UP).toPlainString()) + "kg\r\n";
    }

    static void serve(Socket s) {
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
            OutputStream out = s.getOutputStream();
            Thread repeat = null;
            String cmd;
            while ((cmd = in.readLine()) != null) {
                cmd = cmd.trim();
                switch (cmd) {
                    case "@":
                        if (repeat != null) { repeat.interrupt(); repeat = null; }
                        out.write("I4 A \"1\"\r\n".getBytes(StandardCharsets.US_ASCII));
                        break;
                    case "S": case "SI":
                        out.write(reading().getBytes(StandardCharsets.US_ASCII));
                        break;
                    case "SIR":
                        if (repeat == null) {
                            repeat = new Thread(() -> {
                                try {
                                    while (!Thread.currentThread().isInterrupted()) {
                                        synchronized (out) { out.write(reading().getBytes(StandardCharsets.US_ASCII)); out.flush(); }
                                        Thread.sleep(200);
                                    }
                                } catch (Exception ignored) { }
                            });
                            repeat.setDaemon(true);
                            repeat.start();
                        }
                        break;
                    default:
                        out.write("ES\r\n".getBytes(StandardCharsets.US_ASCII));
                }
                out.flush();
            }
            if (repeat != null) repeat.interrupt();
        } catch (IOException e) {
            System.err.println("scale: " + e);
        }
    }
}
