// Stand-in for the network ESC/POS thermal printers (kitchen, bar, receipt, label printers).
//
// The program prints by opening a raw TCP connection to <printer ip>:9100 (008 printing/ThermalPrintService,
// 005 codec/PrinterSocketConnector) and polls the paper sensor with GS r 1 (007 data/PrinterStatusPoll).
// This stand-in listens on port 9100 of each loopback address given (one address = one printer), keeps
// every job (everything sent on one connection) in a file per printer and answers the status queries:
//   GS r n  (1D 72 n)  -> 00  (paper present, no jam)
//   DLE EOT n (10 04 n) -> 12  (printer on line)
//
// Start:   java stubs/PrinterStub.java [ip ...]        (default 127.0.0.2 127.0.0.3 127.0.0.4)
// Output:  stubs/out/printers/<ip>.bin  raw bytes of every job, appended
//          stubs/out/printers/<ip>.txt  each job as readable text (ESC/POS commands shown as [..])
// Point the program at it: Settings > printers, printer IP = one of the addresses above
// (table ThermalPrinters, column ip).
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public class PrinterStub {
    static final Charset TEXT = Charset.forName("ISO-8859-7");
    /** ESC t n code pages the program uses: 14 = Greek 737 (what 008 notifications/ContentFrame selects). */
    static Charset codePage(int n) {
        switch (n) {
            case 14: return Charset.forName("x-IBM737");
            case 15: return Charset.forName("ISO-8859-7");
            case 16: return Charset.forName("windows-1252");
            case 0: return Charset.forName("IBM437");
            default: return TEXT;
        }
    }
    static Path outDir = Paths.get(System.getProperty("stubs.out", "stubs/out")).resolve("printers");

    public static void main(String[] args) throws Exception {
        List<String> ips = args.length == 0 ? List.of("127.0.0.2", "127.0.0.3", "127.0.0.4") : Arrays.asList(args);
        Files.createDirectories(outDir);
        for (String ip : ips) {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getByName(ip), 9100));
            AtomicInteger jobs = new AtomicInteger();
            Thread t = new Thread(() -> accept(server, ip, jobs), "printer-" + ip);
            t.start();
            System.out.println("printer stand-in listening on " + ip + ":9100");
        }
    }

    static void accept(ServerSocket server, String ip, AtomicInteger jobs) {
        while (true) {
            try {
                Socket s = server.accept();
                new Thread(() -> handle(s, ip, jobs.incrementAndGet())).start();
            } catch (IOException e) {
                System.err.println(ip + ": " + e);
            }
        }
    }

    static void handle(Socket s, String ip, int jobNo) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        StringBuilder text = new StringBuilder();
        Charset[] cs = { TEXT };
        int statusQueries = 0;
        try (s) {
            s.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            while (true) {
                int b = in.read();
                if (b == -1) break;
                if (b == 0x1D) { // GS
                    int c = need(in);
                    if (c == 'r') { // GS r n: status
                        need(in);
                        out.write(0x00);
                        out.flush();
                        statusQueries++;
                        continue;
                    }
                    raw.write(b); raw.write(c);
                    flushLine(line, text, cs[0]);
                    text.append(gs(c, in, raw));
                } else if (b == 0x10) { // DLE
                    int c = need(in);
                    if (c == 0x04) { // DLE EOT n: real-time status
                        need(in);
                        out.write(0x12);
                        out.flush();
                        statusQueries++;
                        continue;
                    }
                    raw.write(b); raw.write(c);
                } else if (b == 0x1B) { // ESC
                    int c = need(in);
                    raw.write(b); raw.write(c);
                    flushLine(line, text, cs[0]);
                    String shown = esc(c, in, raw);
                    if (shown.startsWith("[codepage ")) cs[0] = codePage(Integer.parseInt(shown.substring(10, shown.length() - 1)));
                    text.append(shown);
                } else {
                    raw.write(b);
                    if (b == '\n') { flushLine(line, text, cs[0]); text.append('\n'); }
                    else if (b >= 0x20) line.write(b);
                }
            }
            flushLine(line, text, cs[0]);
        } catch (SocketTimeoutException e) {
            text.append("\n[connection idle 30 s, closed]\n");
        } catch (IOException e) {
            text.append("\n[").append(e).append("]\n");
        }
        if (raw.size() == 0) return; // a connection test or a bare status poll is not a job
        save(ip, jobNo, raw.toByteArray(), text.toString(), statusQueries);
    }

    static synchronized void save(String ip, int jobNo, byte[] raw, String text, int statusQueries) {
        try {
            Files.write(outDir.resolve(ip + ".bin"), raw, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            String head = "===== job " + jobNo + " " + LocalDateTime.now() + " (" + raw.length + " bytes, "
                    + statusQueries + " status queries) =====\n";
            Files.writeString(outDir.resolve(ip + ".txt"), head + text + "\n===== end of job " + jobNo + " =====\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            System.out.println(ip + ": job " + jobNo + " kept (" + raw.length + " bytes)");
        } catch (IOException e) {
            System.err.println(ip + ": " + e);
        }
    }

    static void flushLine(ByteArrayOutputStream line, StringBuilder text, Charset cs) {
        if (line.size() > 0) { text.append(new String(line.toByteArray(), cs)); line.reset(); }
    }

    static int need(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) throw new EOFException("job ended inside a command");
        return b;
    }

    static byte[] take(InputStream in, int n, ByteArrayOutputStream raw) throws IOException {
        byte[] d = new byte[n];
        for (int i = 0; i < n; i++) d[i] = (byte) need(in);
        raw.write(d, 0, n);
        return d;
    }

    static String esc(int c, InputStream in, ByteArrayOutputStream raw) throws IOException {
        switch (c) {
            case '@': return "[init]";
            case '2': return "";
            case 'B': { byte[] p = take(in, 2, raw); return "[beep " + p[0] + "x]"; }
            case 'p': take(in, 3, raw); return "[drawer]";
            case 'd': { byte[] p = take(in, 1, raw); return "\n".repeat(Math.max(0, p[0] & 0xFF)); }
            case 'a': { byte[] p = take(in, 1, raw); return "[align " + (p[0] & 0xFF) + "]"; }
            case 'E': { byte[] p = take(in, 1, raw); return (p[0] & 1) != 0 ? "[bold]" : "[/bold]"; }
            case '!': { byte[] p = take(in, 1, raw); return "[mode " + (p[0] & 0xFF) + "]"; }
            case 't': { byte[] p = take(in, 1, raw); return "[codepage " + (p[0] & 0xFF) + "]"; }
            case '*': { // bit image: m nL nH data
                byte[] p = take(in, 3, raw);
                int n = (p[1] & 0xFF) + (p[2] & 0xFF) * 256;
                int bytes = (p[0] == 32 || p[0] == 33) ? n * 3 : n;
                take(in, bytes, raw);
                return "[bit image " + n + " dots]";
            }
            default: take(in, 1, raw); return "";
        }
    }

    static String gs(int c, InputStream in, ByteArrayOutputStream raw) throws IOException {
        switch (c) {
            case 'V': { // cut: GS V m [n]
                byte[] m = take(in, 1, raw);
                if ((m[0] & 0xFF) >= 65) take(in, 1, raw);
                return "\n[cut]\n";
            }
            case 'v': { // raster image: GS v 0 m xL xH yL yH data
                byte[] p = take(in, 6, raw);
                int x = (p[2] & 0xFF) + (p[3] & 0xFF) * 256, y = (p[4] & 0xFF) + (p[5] & 0xFF) * 256;
                take(in, x * y, raw);
                return "[raster image " + (x * 8) + "x" + y + "]\n";
            }
            case '(': { // GS ( fn pL pH data  (QR codes and the like)
                byte[] p = take(in, 3, raw);
                int n = (p[1] & 0xFF) + (p[2] & 0xFF) * 256;
                byte[] d = take(in, n, raw);
                if (p[0] == 'k' && n > 3 && d[1] == 80) // store QR data
                    return "[qr " + new String(d, 3, n - 3, TEXT) + "]";
                return "";
            }
            case 'k': { // barcode: m then data (m<=6 NUL ended, else n + data)
                byte[] m = take(in, 1, raw);
                if ((m[0] & 0xFF) <= 6) { StringBuilder sb = new StringBuilder(); int b; while ((b = need(in)) != 0) { raw.write(b); sb.append((char) b); } raw.write(0); return "[barcode " + sb + "]"; }
                byte[] n = take(in, 1, raw);
                return "[barcode " + new String(take(in, n[0] & 0xFF, raw), TEXT) + "]";
            }
            case 'L': case 'W': take(in, 2, raw); return "";
            case '!': { byte[] p = take(in, 1, raw); return "[size " + (p[0] & 0xFF) + "]"; }
            default: take(in, 1, raw); return "";
        }
    }
}
