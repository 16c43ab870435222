// Stand-in for the fiscal cash register (ECR) the program drives over TCP port 8000.
//
// Protocol, as the program speaks it (007 data/DeviceProtocol.kt, 002 common/DeviceProtocolKt.kt):
//   request  STX(02) <fields separated by '/', ISO-8859-7> <two-digit checksum> ETX(03)
//            checksum = (sum of the signed payload bytes) mod 256 mod 100, written "%02d"
//   answer   ACK(06) when the frame and checksum are good, NAK(15h) otherwise (the program then resends);
//            after the ACK: STX <reply> ETX, which the program acknowledges with ACK.
//   reply    "EEEE/SSSS" (9 characters: hex error code, 0000 = no error; status) then "/f1/f2/.../",
//            so the program's drop(9).split("/") finds f1 at index 1.
// Commands handled (what the program sends):
//   *                     status poll
//   CAN CAN CAN ENQ       readiness probe (002 common/ConnectionCheckLambda.kt), outside a frame: ACK
//   1/<cashier>/          cashier sign-on
//   z/5/o/NNN/            open table NNN to add items        z/5/c/       park the open table/document
//   z/5/i/NNN/            table info: /cashier/openings/balance/lines/voids/
//   z/5/f/NNN/[name]/     recall table NNN for payment       z/5/r/AAA/BBB/  move table AAA onto BBB
//   z/5/d/[doc]/, z/5/w/[comment]/  open a receipt (direct/retail sale)
//   z/5/S/                subtotal: /state(1 idle,2 table,3 receipt)/table/total/balance/
//   3/S/..                sale line  desc/extra/qty/price/dept/vat    3/V/PLU//desc/..  PLU description
//   3/v/..                void of a sale line (same fields): a negative line, as {/V/, so the balance drops
//   {/S/PPPP/price/qty/   PLU sale       {/V/PPPP/qty/price/  PLU void       +/  cancel the open receipt
//   4/amount///type/basis/mode[/count]/  discount (type 0, 3) or markup (type 1); mode 0 %, 1 value;
//                         basis 0 last line, 1 subtotal
//   5/T/amount///         payment (T 1 cash, 3 card, 5 other; amount 0 = the whole balance)
//   G/amount//pos/n/      card payment through the EFT terminal     G/e/  last EFT error (f4, blank = none)
//   j/l1/l2/l3/           customer/comment lines                    9/    close receipt, f5 = receipt no.
//   q/                    cancel the open document
//   x/N/../               X report (totals since the last Z)       z/N/../ (N != 5) Z report: totals, then reset
//   A/J0/f/q/             last receipt's journal line, after "03/"
// State (tables, open document, day totals) is kept while it runs; each receipt and report is appended to
// stubs/out/ecr-journal.txt and the current state is written to stubs/out/ecr-state.txt after every command.
//
// Start:  java stubs/EcrStub.java [ip]          (default 127.0.0.10; port 8000)
// Point the program at it: Settings > cash register IP = 127.0.0.10 (table Settings, column ip).
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.util.*;

public class EcrStub {
    static final Charset CS = Charset.forName("ISO-8859-7");
    static final BigDecimal ZERO = new BigDecimal("0.00");
    static Path out = Paths.get(System.getProperty("stubs.out", "stubs/out"));

    static class Line {
        String desc; BigDecimal amount;
        Line(String d, BigDecimal a) { desc = d; amount = a.setScale(2, RoundingMode.HALF_UP); }
    }
    static class Table {
        int number, cashier, openings, voids; List<Line> lines = new ArrayList<>();
        BigDecimal total() { return sum(lines); }
    }
    static class Doc {
        char kind; // 'o' table being filled, 'f' table recalled for payment, 'r' receipt
        int table; String comment = ""; List<Line> lines = new ArrayList<>(); List<String> notes = new ArrayList<>();
        Map<String, BigDecimal> paid = new LinkedHashMap<>();
        BigDecimal total() { return sum(kind == 'o' ? tables.get(table).lines : lines); }
        BigDecimal paidSum() { return paid.values().stream().reduce(ZERO, BigDecimal::add); }
        BigDecimal balance() { return total().subtract(paidSum()).max(ZERO); }
        List<Line> target() { return kind == 'o' ? tables.get(table).lines : lines; }
    }

    static final Map<Integer, Table> tables = new TreeMap<>();
    static final Map<Integer, String> pluNames = new HashMap<>();
    static Doc doc;
    static int cashier, receiptNo, zNo = 1, dayReceipts, dayVoids;
    static BigDecimal daySales = ZERO, dayDiscounts = ZERO;
    static final Map<String, BigDecimal> dayPayments = new TreeMap<>();
    static String lastEftError = "", lastJournal = "";

    static BigDecimal sum(List<Line> l) { return l.stream().map(x -> x.amount).reduce(ZERO, BigDecimal::add); }

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : "127.0.0.10";
        Files.createDirectories(out);
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(ip), 8000));
        System.out.println("ECR stand-in listening on " + ip + ":8000");
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream os = s.getOutputStream();
            ByteArrayOutputStream frame = null;
            int b;
            while ((b = in.read()) != -1) {
                if (b == 0x18) { frame = null; continue; } // CAN drops a frame being received
                if (frame == null) {
                    if (b == 2) frame = new ByteArrayOutputStream(); // ACKs between frames are skipped
                    else if (b == 5) { os.write(6); os.flush(); } // ENQ readiness probe: ready
                    continue;
                }
                if (b != 3) { frame.write(b); continue; }
                byte[] body = frame.toByteArray();
                frame = null;
                String request = check(body);
                if (request == null) { os.write(21); os.flush(); continue; }
                String reply;
                synchronized (EcrStub.class) {
                    reply = handle(request);
                    saveState();
                }
                os.write(6);
                os.write(2);
                os.write(reply.getBytes(CS));
                os.write(3);
                os.flush();
            }
        } catch (IOException e) {
            System.err.println("ECR: " + e);
        }
    }

    /** The request without its checksum, or null when the checksum is wrong. */
    static String check(byte[] body) {
        if (body.length < 2) return null;
        int n = body.length - 2, sum = 0;
        for (int i = 0; i < n; i++) sum += body[i];
        String expected = String.format("%02d", Math.floorMod(sum, 256) % 100);
        String got = new String(body, n, 2, CS);
        return expected.equals(got) ? new String(body, 0, n, CS) : null;
    }

    static String ok(Object... fields) { return reply(0, fields); }

    static String reply(int error, Object... fields) {
        StringBuilder sb = new StringBuilder(String.format("%04X/%04d", error, doc == null ? 0 : 1));
        sb.append('/');
        for (Object f : fields) sb.append(f).append('/');
        return sb.toString();
    }

    static String f(String[] p, int i) { return i < p.length ? p[i] : ""; }
    static int num(String s) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return 0; } }
    static BigDecimal dec(String s, String def) { try { return new BigDecimal(s.trim()); } catch (Exception e) { return new BigDecimal(def); } }

    // error codes of the stand-in (the program shows them through its ErrorCode table)
    static final int NO_DOCUMENT = 1, DOCUMENT_OPEN = 2, BAD_COMMAND = 3, NO_TABLE = 4, NOT_PAID = 5;

    static String handle(String req) {
        String[] p = req.split("/", -1);
        System.out.println("<- " + req);
        String r = dispatch(req, p);
        System.out.println("-> " + r);
        return r;
    }

    static String dispatch(String req, String[] p) {
        String c = p[0];
        if (c.equals("*")) return ok();
        if (c.equals("1")) { cashier = num(f(p, 1)); return ok(); }
        if (c.equals("z") && f(p, 1).equals("5")) return tableCommand(p);
        if (c.equals("z")) return report(p, true);
        if (c.equals("x")) return report(p, false);
        if (c.equals("3")) return sale(p);
        if (c.equals("{")) { // PLU sale {/S/PPPP/price/qty/ or void {/V/PPPP/qty/price/
            if (doc == null) return reply(NO_DOCUMENT);
            boolean isVoid = f(p, 1).equals("V");
            BigDecimal amount = dec(f(p, 3), "0").multiply(dec(f(p, 4), "1"));
            String desc = pluNames.getOrDefault(num(f(p, 2)), "PLU " + f(p, 2));
            if (isVoid) {
                amount = amount.negate(); desc = "ΑΚΥΡΩΣΗ " + desc;
                if (doc.kind == 'o') tables.get(doc.table).voids++; else dayVoids++;
            }
            doc.target().add(new Line(desc, amount));
            return ok();
        }
        if (c.equals("+")) { // cancel the open receipt (retail sync without a table)
            if (doc != null && doc.kind == 'r') { dayVoids++; journal("ΑΚΥΡΩΣΗ ΑΠΟΔΕΙΞΗΣ " + sum(doc.lines)); doc = null; }
            return ok();
        }
        if (c.equals("4")) return adjust(p);
        if (c.equals("5")) return pay("5/" + f(p, 1), dec(f(p, 2), "0"));
        if (c.equals("G")) {
            if (f(p, 1).equals("e")) return ok(0, 0, 0, lastEftError);
            lastEftError = "";
            return pay("G", dec(f(p, 1), "0"));
        }
        if (c.equals("j")) {
            List<String> lines = new ArrayList<>(Arrays.asList(p).subList(1, p.length));
            lines.removeIf(String::isBlank);
            if (doc != null) doc.notes.addAll(lines);
            return ok();
        }
        if (c.equals("9")) {
            if (doc != null && doc.kind != 'o') {
                if (doc.balance().signum() > 0) return reply(NOT_PAID);
                closeReceipt();
            }
            return ok(0, 0, 0, 0, receiptNo);
        }
        if (c.equals("q")) {
            if (doc == null) return reply(NO_DOCUMENT);
            if (doc.kind == 'r') { dayVoids++; journal("ΑΚΥΡΩΣΗ ΑΠΟΔΕΙΞΗΣ " + sum(doc.lines)); }
            doc = null;
            return ok();
        }
        if (c.equals("A")) return ok("03", lastJournal);
        return reply(BAD_COMMAND);
    }

    static String tableCommand(String[] p) {
        String op = f(p, 2);
        int n = num(f(p, 3));
        switch (op) {
            case "o": {
                if (doc != null) return reply(DOCUMENT_OPEN);
                Table t = tables.computeIfAbsent(n, k -> { Table x = new Table(); x.number = k; return x; });
                t.cashier = cashier; t.openings++;
                doc = new Doc(); doc.kind = 'o'; doc.table = n;
                return ok();
            }
            case "c": {
                if (doc == null) return reply(NO_DOCUMENT);
                if (doc.kind == 'r') return reply(DOCUMENT_OPEN);
                if (doc.kind == 'f') { // payment not finished: what was paid stays as a payment line on the table
                    Table t = tables.get(doc.table);
                    t.lines = new ArrayList<>(doc.lines);
                    doc.paid.forEach((k, v) -> t.lines.add(new Line("ΠΛΗΡΩΜΗ " + k, v.negate())));
                }
                doc = null;
                return ok();
            }
            case "i": {
                Table t = tables.get(n);
                if (t == null) return ok(0, 0, "0.00", 0, 0);
                return ok(t.cashier, t.openings, t.total(), t.lines.size(), t.voids);
            }
            case "f": {
                if (doc != null) return reply(DOCUMENT_OPEN);
                Table t = tables.get(n);
                if (t == null) return reply(NO_TABLE);
                doc = new Doc(); doc.kind = 'f'; doc.table = n; doc.comment = f(p, 4);
                doc.lines.addAll(t.lines);
                return ok();
            }
            case "r": {
                if (doc != null) return reply(DOCUMENT_OPEN);
                Table from = tables.get(n);
                if (from == null) return reply(NO_TABLE);
                int to = num(f(p, 4));
                Table t = tables.computeIfAbsent(to, k -> { Table x = new Table(); x.number = k; return x; });
                t.lines.addAll(from.lines);
                t.voids += from.voids;
                if (t.cashier == 0) t.cashier = from.cashier;
                tables.remove(n);
                return ok();
            }
            case "d": case "w": {
                if (doc != null) return reply(DOCUMENT_OPEN);
                doc = new Doc(); doc.kind = 'r'; doc.comment = f(p, 3);
                return ok();
            }
            case "S": {
                if (doc == null) return ok(1, 0, "0.00", "0.00");
                return ok(doc.kind == 'r' ? 3 : 2, doc.kind == 'r' ? 0 : doc.table, doc.total(), doc.balance());
            }
            default: return reply(BAD_COMMAND);
        }
    }

    static String sale(String[] p) {
        if (doc == null) return reply(NO_DOCUMENT);
        String kind = f(p, 1), desc = f(p, 2);
        if (kind.equals("V")) { // PLU description: 3/V/<plu>//<description>/<comment>/<price>/<dept>/
            pluNames.put(num(f(p, 2)), f(p, 4));
            return ok();
        }
        if (!kind.equals("S") && !kind.equals("v")) return reply(BAD_COMMAND);
        BigDecimal amount = dec(f(p, 4), "1").multiply(dec(f(p, 5), "0"));
        if (kind.equals("v")) { // a void, as {/V/ is
            amount = amount.negate(); desc = "ΑΚΥΡΩΣΗ " + desc;
            if (doc.kind == 'o') tables.get(doc.table).voids++; else dayVoids++;
        }
        doc.target().add(new Line(desc, amount));
        return ok();
    }

    static String adjust(String[] p) {
        if (doc == null) return reply(NO_DOCUMENT);
        BigDecimal value = dec(f(p, 1), "0");
        int type = num(f(p, 4)), basis = num(f(p, 5)), mode = num(f(p, 6));
        List<Line> lines = doc.target();
        BigDecimal base = basis == 1 || lines.isEmpty() ? sum(lines) : lines.get(lines.size() - 1).amount;
        BigDecimal amount = mode == 0 ? base.multiply(value).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP) : value;
        if (type == 3) amount = value.multiply(dec(f(p, 7), "1"));
        boolean markup = type == 1;
        if (!markup) { amount = amount.negate(); dayDiscounts = dayDiscounts.add(amount); }
        lines.add(new Line(markup ? "ΠΡΟΣΑΥΞΗΣΗ" : "ΕΚΠΤΩΣΗ", amount));
        return ok();
    }

    static String pay(String type, BigDecimal amount) {
        if (doc == null || doc.kind == 'o') return reply(NO_DOCUMENT);
        BigDecimal balance = doc.balance();
        BigDecimal taken = amount.signum() == 0 ? balance : amount.min(balance);
        doc.paid.merge(type, taken.setScale(2, RoundingMode.HALF_UP), BigDecimal::add);
        if (amount.compareTo(balance) > 0 && amount.signum() != 0) doc.notes.add("ΡΕΣΤΑ " + amount.subtract(balance));
        if (doc.balance().signum() == 0) closeReceipt();
        return ok();
    }

    static void closeReceipt() {
        receiptNo++;
        dayReceipts++;
        BigDecimal total = doc.total();
        daySales = daySales.add(total);
        doc.paid.forEach((k, v) -> dayPayments.merge(k, v, BigDecimal::add));
        StringBuilder sb = new StringBuilder("ΑΠΟΔΕΙΞΗ " + receiptNo + " ΤΑΜΙΑΣ " + cashier
                + (doc.kind == 'f' ? " ΤΡΑΠΕΖΙ " + doc.table : "") + (doc.comment.isBlank() ? "" : " " + doc.comment) + "\n");
        for (Line l : doc.lines) sb.append(String.format("  %-30s %10s%n", l.desc, l.amount));
        sb.append(String.format("  %-30s %10s%n", "ΣΥΝΟΛΟ", total));
        doc.paid.forEach((k, v) -> sb.append(String.format("  %-30s %10s%n", k, v)));
        for (String n : doc.notes) sb.append("  ").append(n).append('\n');
        journal(sb.toString());
        lastJournal = "ΑΠΟΔΕΙΞΗ " + receiptNo + " " + total;
        if (doc.kind == 'f') tables.remove(doc.table);
        doc = null;
    }

    static String report(String[] p, boolean z) {
        if (doc != null) return reply(DOCUMENT_OPEN);
        BigDecimal cash = dayPayments.getOrDefault("5/1", ZERO), card = dayPayments.getOrDefault("5/3", ZERO)
                .add(dayPayments.getOrDefault("G", ZERO)), other = dayPayments.getOrDefault("5/5", ZERO);
        BigDecimal open = tables.values().stream().map(Table::total).reduce(ZERO, BigDecimal::add);
        String r = ok(zNo, dayReceipts, daySales, cash, card, other, dayDiscounts, dayVoids, tables.size(), open);
        StringBuilder sb = new StringBuilder((z ? "Z" : "X") + " ΑΝΑΦΟΡΑ " + zNo + " (" + String.join("/", p) + ")\n");
        sb.append("  ΑΠΟΔΕΙΞΕΙΣ ").append(dayReceipts).append("  ΠΩΛΗΣΕΙΣ ").append(daySales).append('\n');
        sb.append("  ΜΕΤΡΗΤΑ ").append(cash).append("  ΚΑΡΤΑ ").append(card).append("  ΑΛΛΟ ").append(other).append('\n');
        sb.append("  ΕΚΠΤΩΣΕΙΣ ").append(dayDiscounts).append("  ΑΚΥΡΩΣΕΙΣ ").append(dayVoids).append('\n');
        sb.append("  ΑΝΟΙΧΤΑ ΤΡΑΠΕΖΙΑ ").append(tables.size()).append("  ΥΠΟΛΟΙΠΟ ").append(open).append('\n');
        journal(sb.toString());
        if (z) { zNo++; dayReceipts = 0; dayVoids = 0; daySales = ZERO; dayDiscounts = ZERO; dayPayments.clear(); }
        return r;
    }

    static void journal(String text) {
        try {
            Files.writeString(out.resolve("ecr-journal.txt"), "--- " + LocalDateTime.now() + "\n" + text + "\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) { System.err.println("ECR: " + e); }
    }

    static void saveState() {
        StringBuilder sb = new StringBuilder();
        sb.append("cashier ").append(cashier).append("\nreceipt ").append(receiptNo).append("\nz ").append(zNo).append('\n');
        sb.append("day receipts ").append(dayReceipts).append(" sales ").append(daySales).append(" payments ").append(dayPayments)
                .append(" discounts ").append(dayDiscounts).append(" voids ").append(dayVoids).append('\n');
        if (doc != null) sb.append("open document ").append(doc.kind).append(" table ").append(doc.table)
                .append(" total ").append(doc.total()).append(" balance ").append(doc.balance()).append('\n');
        for (Table t : tables.values()) {
            sb.append("table ").append(t.number).append(" cashier ").append(t.cashier).append(" balance ").append(t.total())
                    .append(" lines ").append(t.lines.size()).append('\n');
            for (Line l : t.lines) sb.append("  ").append(l.desc).append(' ').append(l.amount).append('\n');
        }
        try {
            Files.writeString(out.resolve("ecr-state.txt"), sb.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) { System.err.println("ECR: " + e); }
    }
}
