package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The offset between network (NTP) time and SystemClock.elapsedRealtime, asked once of an SNTP
 * server (media3's SntpClient). outerLock lets one thread ask at a time; lock guards the result.
 */
public final class ClockSync {
    public static final Object outerLock = new Object();
    public static final Object lock = new Object();
    public static boolean initialized;
    /** Network time in ms minus elapsedRealtime, once initialized. */
    public static long offset;
    public static String host = "time.android.com";

    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long NTP_EPOCH_OFFSET_S = 2208988800L;

    private ClockSync() {
    }

    /**
     * Asks the server for its time and returns network time minus elapsedRealtime, in ms; a failed
     * exchange throws UncheckedIOException.
     */
    public static long computeOffset() {
        try {
            return askServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static long askServer() throws IOException {
        InetAddress address = InetAddress.getByName(host);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            // Leap 0, version 3, mode 3 (client).
            buffer[0] = 3 | (3 << 3);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            int leap = (buffer[0] >> 6) & 3;
            int mode = buffer[0] & 7;
            int stratum = buffer[1] & 0xff;
            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            // Only a synchronised server answering in server or broadcast mode counts.
            if (leap == 3 || (mode != 4 && mode != 5) || stratum < 1 || stratum > 15 || transmitTime == 0) {
                throw new IOException("SNTP: untrusted reply (leap " + leap + ", mode " + mode + ", stratum " + stratum + ")");
            }
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            return responseTime + clockOffset - responseTicks;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return (seconds - NTP_EPOCH_OFFSET_S) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long seconds = timeMs / 1000 + NTP_EPOCH_OFFSET_S;
        long fraction = (timeMs % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
