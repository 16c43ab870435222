// Stand-in for the network time server (NTP, UDP port 123) that the Kronos network clock asks
// (time.google.com in the program; stubs/kotlin/com/softartdev/kronos/Kronos.kt, and 002's NTP client).
// Answers each SNTP client request (mode 3) with a server reply (mode 4, stratum 1) carrying this
// machine's clock, optionally shifted by the offset it is started with (to test a wrong local clock).
//
// Start:  java stubs/NtpStub.java [ip] [offset-ms]     (default 127.0.0.40, 0)
// Point the program at it: start the program with -Djdk.net.hosts.file=stubs/hosts (time.google.com ->
// 127.0.0.40), or -Dkronos.ntp.host=127.0.0.40.
import java.net.*;

public class NtpStub {
    static final long NTP_TO_UNIX = 2_208_988_800L;

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : "127.0.0.40";
        long offset = args.length > 1 ? Long.parseLong(args[1]) : 0;
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(ip), 123));
        System.out.println("NTP stand-in on " + ip + ":123 (offset " + offset + " ms)");
        byte[] buf = new byte[512];
        while (true) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            socket.receive(p);
            long received = System.currentTimeMillis() + offset;
            if (p.getLength() < 48 || (buf[0] & 7) != 3) continue;
            byte[] r = new byte[48];
            r[0] = 0x1C;           // LI 0, version 3, mode 4 (server)
            r[1] = 1;              // stratum 1
            r[2] = buf[2];         // poll
            r[3] = (byte) 0xEC;    // precision
            System.arraycopy("LOCL".getBytes(), 0, r, 12, 4);          // reference id
            put(r, 16, received);                                     // reference time
            System.arraycopy(buf, 40, r, 24, 8);                       // originate = client's transmit
            put(r, 32, received);                                     // receive
            put(r, 40, System.currentTimeMillis() + offset);          // transmit
            socket.send(new DatagramPacket(r, 48, p.getSocketAddress()));
        }
    }

    static void put(byte[] b, int at, long ms) {
        long s = ms / 1000 + NTP_TO_UNIX, f = (ms % 1000) * 0x1_0000_0000L / 1000;
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (s >> (24 - 8 * i));
        for (int i = 0; i < 4; i++) b[at + 4 + i] = (byte) (f >> (24 - 8 * i));
    }
}
