/*
 * Exercises the I/O and media helpers of AppUtilsKt: byte streams over files and sockets, lenient
 * header lines, assertion-error and response-code checks, named thread factories, and certificate
 * pinning. It also covers image header sniffing; WAV, MPEG-TS, Vorbis and cache-metadata parsing;
 * MediaFormat setup; tracing; and converters for work enums and content URI triggers. Private
 * helpers build every input byte by byte, such as a RIFF file laid out field by field, streams
 * that cannot mark, stub header parsers and a pinning provider over a PKCS12 resource, so each
 * expected value traces back to the test's own bytes. The pinning test runs a loopback TLS server
 * on a second thread, and its two accepts must pair with the two client connections made in order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.MediaFormat;
import android.net.Uri;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.crashlytics.android.core.CrashlyticsPinningInfoProvider;
import com.google.android.exoplayer2.ParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/** AppUtils.kt: streams and headers, crash-reporter plumbing, image headers, media, work state. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsIoAndMediaTest {

    /**
     * Equal to Long.MIN_VALUE + 1. The media assertions below expect it when no value is found or
     * a number fails to parse.
     */
    private static final long UNSET = -9223372036854775807L;

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Reads through a 3-byte array until a call returns -1, and decodes only at the end. A
     * multi-byte character split across two reads therefore still decodes whole.
     */
    private static String readAll(j.B source) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[3];
        for (int n; (n = source.a(chunk, 0, chunk.length)) != -1; ) {
            out.write(chunk, 0, n);
        }
        source.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the whole text in one call and closes the sink before any read-back looks at the file
     * or socket.
     */
    private static void write(j.z sink, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        sink.a(bytes, 0, bytes.length);
        sink.close();
    }

    @Test
    public void streamsReachTheirFilesAndSockets() throws Exception {
        // In UTF-8 é takes two bytes, so the round trip checks that bytes pass through unchanged.
        assertEquals("héllo", readAll(AppUtilsKt.bufferSource(AppUtilsKt.inputStreamSource(
                new ByteArrayInputStream("héllo".getBytes(StandardCharsets.UTF_8))))));
        File file = File.createTempFile("sink", ".txt");
        // With append false the file starts fresh with ab, and the appending sink then adds c
        // after it.
        write(AppUtilsKt.bufferSink(AppUtilsKt.fileSink(file, false, 0)), "ab");
        write(AppUtilsKt.bufferSink(AppUtilsKt.appendingSink(file)), "c");
        assertEquals("abc", read(file));
        // bit 0 of the mask: append omitted, so the file is truncated
        write(AppUtilsKt.bufferSink(AppUtilsKt.fileSink(file, true, 1)), "d");
        assertEquals("d", read(file));
        // The client connects into the backlog before accept() returns, so one thread can hold
        // both ends.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            write(AppUtilsKt.bufferSink(AppUtilsKt.socketSink(client)), "ping");
            // readAll stops only at -1, so it depends on write() having already closed the
            // client's sink.
            assertEquals("ping", readAll(AppUtilsKt.bufferSource(AppUtilsKt.socketSource(accepted))));
        }
    }

    @Test
    public void headersAndAssertionErrors() {
        i.A.a_2 builder = new i.A.a_2();
        // A leading colon belongs to the name, so :path:/x splits at its second colon. :odd has no
        // later colon and gets an empty name, and bare has no colon at all, so it becomes a value
        // with an empty name. Host keeps the space before a.
        AppUtilsKt.addHeaderLine(builder, ":path:/x");
        AppUtilsKt.addHeaderLine(builder, "Host: a");
        AppUtilsKt.addHeaderLine(builder, ":odd");
        AppUtilsKt.addHeaderLine(builder, "bare");
        AppUtilsKt.addHeader(builder, "K", "V");
        assertEquals(Arrays.asList(":path", "/x", "Host", " a", "", "odd", "", "bare", "K", "V"), builder.a);
        // The result is true only when the message names the getsockname failure and a cause is
        // present; either one alone gives false.
        assertTrue(AppUtilsKt.handleAssertionError(new AssertionError("getsockname failed", new IOException())));
        assertFalse(AppUtilsKt.handleAssertionError(new AssertionError("getsockname failed")));
        assertFalse(AppUtilsKt.handleAssertionError(new AssertionError("other", new IOException())));
    }

    @Test
    public void crashReporterThreadsAndResponseCodes() {
        ThreadFactory factory = AppUtilsKt.namedThreadFactory("worker-");
        // Thread names count up from 1 after the given prefix, one number per thread made.
        assertEquals("worker-1", factory.newThread(() -> { }).getName());
        assertEquals("worker-2", factory.newThread(() -> { }).getName());
        // Codes in the 2xx and 4xx ranges give 0, and 3xx and 5xx give 1.
        assertEquals(0, AppUtilsKt.parseResponseCode(204));
        assertEquals(1, AppUtilsKt.parseResponseCode(302));
        assertEquals(0, AppUtilsKt.parseResponseCode(404));
        assertEquals(1, AppUtilsKt.parseResponseCode(503));
    }

    /** Connects to a local TLS server whose key is pinned, then with a wrong pin. */
    @Test
    public void sslSocketFactoryTrustsOnlyThePinnedKey() throws Exception {
        // The server's key pair comes from the same PKCS12 resource that the client's pinning
        // provider reads.
        KeyStore serverKeys = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("pin.p12")) {
            serverKeys.load(in, "secret123".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(serverKeys, "secret123".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        byte[] key = serverKeys.getCertificate("server").getPublicKey().getEncoded();
        // The pin is the SHA-1 of the server's encoded public key, written as 40 lower-case hex
        // digits; %02x keeps the leading zero of each byte.
        StringBuilder pin = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(key)) {
            pin.append(String.format("%02x", b));
        }
        // Backlog 2 fits both clients, and the 10-second accept timeout ends the acceptor if one
        // never arrives.
        try (SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory()
                .createServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            // Accepts exactly two connections, in the order the clients below connect. The byte 1
            // written after a good handshake is what the first client reads.
            Thread acceptor = new Thread(() -> {
                for (int i = 0; i < 2; i++) {
                    try (SSLSocket socket = (SSLSocket) server.accept()) {
                        socket.setSoTimeout(10000);
                        socket.startHandshake();
                        socket.getOutputStream().write(1);
                        socket.getOutputStream().flush();
                    } catch (IOException e) {
                        // the rejected client's handshake fails here too
                    }
                }
            });
            acceptor.start();
            // With the matching pin the handshake completes and the server's byte arrives.
            try (SSLSocket socket = connect(pin.toString(), server.getLocalPort())) {
                socket.startHandshake();
                assertEquals(1, socket.getInputStream().read());
            }
            // Forty hex digits shaped like a real pin but not the server key's hash, so the
            // client's handshake throws.
            try (SSLSocket socket = connect("0".repeat(40), server.getLocalPort())) {
                assertThrows(SSLException.class, socket::startHandshake);
            }
            // The wait is bounded so a stuck acceptor cannot stall the test past 10 seconds.
            acceptor.join(10000);
        }
    }

    private SSLSocket connect(String pin, int port) throws Exception {
        // Supplies the key store, its password and a single pin. Only the pin differs between the
        // two connections.
        CrashlyticsPinningInfoProvider provider = new CrashlyticsPinningInfoProvider() {
            @Override
            public InputStream getKeyStoreStream() {
                return getClass().getResourceAsStream("pin.p12");
            }

            @Override
            public String getKeyStorePassword() {
                return "secret123";
            }

            @Override
            public String[] getPins() {
                return new String[] {pin};
            }
        };
        // The socket is connected when it is created. The handshake is left to the caller, so each
        // test can check its outcome.
        SSLSocket socket = (SSLSocket) AppUtilsKt.getSslSocketFactory(provider)
                .createSocket(InetAddress.getLoopbackAddress(), port);
        socket.setSoTimeout(10000);
        return socket;
    }

    /** A stream without mark support, so the functions wrap it. */
    private static InputStream unmarkable(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        // SequenceInputStream keeps InputStream's markSupported of false. The empty second stream
        // exists only to satisfy the constructor.
        return new SequenceInputStream(new ByteArrayInputStream(data), new ByteArrayInputStream(new byte[0]));
    }

    /** Reads two bytes, then answers: JPEG / orientation 6 only for FF D8. */
    private static ImageHeaderParser parser(boolean knowsJpeg) {
        return new ImageHeaderParser() {
            private boolean isJpeg(InputStream stream) throws IOException {
                // Both reads happen before knowsJpeg is checked, so even a parser that never
                // answers JPEG consumes two bytes.
                return stream.read() == 0xff && stream.read() == 0xd8 && knowsJpeg;
            }

            @Override
            public ImageType a(InputStream stream) throws IOException {
                return isJpeg(stream) ? ImageType.JPEG : ImageType.UNKNOWN;
            }

            @Override
            public int a(InputStream stream, c.b.a.d.b.a.b_2 arrayPool) throws IOException {
                return isJpeg(stream) ? 6 : -1;
            }
        };
    }

    @Test
    public void imageHeadersTryEachParserFromTheMark() throws IOException {
        c.b.a.d.b.a.b_2 pool = new c.b.a.d.b.a.b_2();
        List<ImageHeaderParser> parsers = Arrays.asList(parser(false), parser(true));
        // The first parser eats FF D8 and answers UNKNOWN. Had its reads stuck, the second parser
        // would see FF and then end of stream and fail too, so the JPEG result shows the stream
        // was reset to its mark between parsers.
        assertEquals(ImageType.JPEG, AppUtilsKt.getImageType(parsers, unmarkable(0xff, 0xd8, 0xff), pool));
        // No parser recognises 89 50. A null stream gives UNKNOWN here and -1 for orientation.
        assertEquals(ImageType.UNKNOWN, AppUtilsKt.getImageType(parsers, unmarkable(0x89, 0x50), pool));
        assertEquals(ImageType.UNKNOWN, AppUtilsKt.getImageType(parsers, null, pool));
        // Orientation follows the same path: only the second, JPEG-aware parser returns 6.
        assertEquals(6, AppUtilsKt.getOrientation(parsers, unmarkable(0xff, 0xd8), pool));
        assertEquals(-1, AppUtilsKt.getOrientation(parsers, unmarkable(0x47), pool));
        assertEquals(-1, AppUtilsKt.getOrientation(parsers, null, pool));
        // Only a content URI whose authority is media counts; a file URI with the same authority
        // does not.
        assertTrue(AppUtilsKt.isMediaContentUri(Uri.parse("content://media/external/images/media/1")));
        assertFalse(AppUtilsKt.isMediaContentUri(Uri.parse("content://other/1")));
        assertFalse(AppUtilsKt.isMediaContentUri(Uri.parse("file://media/1")));
        assertFalse(AppUtilsKt.isMediaContentUri(null));
        // 512 by 384 passes and 513 wide fails. A height of Integer.MIN_VALUE is refused even
        // though it is below 384.
        assertTrue(AppUtilsKt.isThumbnailSize(512, 384));
        assertFalse(AppUtilsKt.isThumbnailSize(513, 10));
        assertFalse(AppUtilsKt.isThumbnailSize(10, Integer.MIN_VALUE));
    }

    /** A RIFF file of the given form: a LIST chunk to skip, then a 16-byte fmt chunk. */
    private static c.d.a.b.e.d_2 wav(String form, int type, int blockAlign, int bits) {
        // The file is 48 bytes: a 12-byte RIFF header whose size 40 counts everything after its
        // first 8 bytes, a 12-byte LIST chunk holding 4 zero bytes, and a 24-byte fmt chunk.
        ByteBuffer buffer = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(40).put(form.getBytes()).put("LIST".getBytes()).putInt(4).putInt(0);
        // Two channels at 44100 Hz, with the byte rate derived from the block align.
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) type).putShort((short) 2).putInt(44100)
                .putInt(44100 * blockAlign).putShort((short) blockAlign).putShort((short) bits);
        return new c.d.a.b.e.d_2(buffer.array());
    }

    private static c.d.a.b.m.s bytes(int... values) {
        c.d.a.b.m.s data = new c.d.a.b.m.s(values.length);
        for (int i = 0; i < values.length; i++) {
            // Each int is narrowed to a byte, so 0xff is stored as -1.
            data.a[i] = (byte) values[i];
        }
        return data;
    }

    @Test
    public void mediaParsing() throws Exception {
        // Format type 1, block align 4 and 16 bits give 2 channels at 44100 Hz with 16-bit PCM
        // encoding.
        c.d.a.b.e.h.b_2 header = AppUtilsKt.peekWavHeader(wav("WAVE", 1, 4, 16));
        assertEquals(2, header.a);
        assertEquals(44100, header.b);
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, header.f);
        // TS packet of PID 0x100 with an adaptation field carrying a PCR whose base is 0x2468acf1
        int[] packet = {0x47, 0x01, 0x00, 0x20, 7, 0x10, 0x12, 0x34, 0x56, 0x78, 0x80, 0};
        // PID 0x100 comes from the low 5 bits of 0x01 followed by the byte 0x00. The PCR base is
        // 0x12345678 shifted left one bit plus the top bit of 0x80, that is 0x2468acf0 + 1. Asking
        // for PID 0x101 finds no match and gives UNSET.
        assertEquals(0x2468acf1L, AppUtilsKt.readPcrFromPacket(bytes(packet), 0, 0x100));
        assertEquals(UNSET, AppUtilsKt.readPcrFromPacket(bytes(packet), 0, 0x101));
        // Searching from 1 up to 4 finds 0x47 at index 3. Searching 0 to 2 finds none and returns
        // the limit, 2.
        assertEquals(3, AppUtilsKt.findSyncBytePosition(new byte[] {0, 1, 2, 0x47}, 1, 4));
        assertEquals(2, AppUtilsKt.findSyncBytePosition(new byte[] {0, 1, 2, 0x47}, 0, 2));
        // The first byte must equal the expected type and be followed by vorbis. When type 3 is
        // expected and the last flag is true, the mismatch gives false instead of throwing.
        assertTrue(AppUtilsKt.verifyVorbisHeaderCapturePattern(1, bytes(1, 'v', 'o', 'r', 'b', 'i', 's'), false));
        assertFalse(AppUtilsKt.verifyVorbisHeaderCapturePattern(3, bytes(1, 'v', 'o', 'r', 'b', 'i', 's'), true));
        // The length is an 8-byte big-endian long, which is ByteBuffer's default order. Without
        // the key the result is -1.
        Map<String, byte[]> values = Collections.singletonMap("exo_len", ByteBuffer.allocate(8).putLong(1234L).array());
        assertEquals(1234L, AppUtilsKt.getContentLength(new c.d.a.b.l.a.m_2(values)));
        assertEquals(-1L, AppUtilsKt.getContentLength(new c.d.a.b.l.a.m_2(Collections.emptyMap())));
        // 4x fails to parse and a null map holds no value; both give UNSET rather than throwing.
        assertEquals(42L, AppUtilsKt.parseLongValue(Collections.singletonMap("n", "42"), "n"));
        assertEquals(UNSET, AppUtilsKt.parseLongValue(Collections.singletonMap("n", "4x"), "n"));
        assertEquals(UNSET, AppUtilsKt.parseLongValue(null, "n"));
        MediaFormat format = new MediaFormat();
        // Buffers go under csd-0 and csd-1 in list order, so index 1 of csd-1 is the 3 from the
        // second array.
        AppUtilsKt.setCsdBuffers(format, Arrays.asList(new byte[] {1}, new byte[] {2, 3}));
        assertEquals(3, format.getByteBuffer("csd-1").get(1));
        // A value of -1 is skipped, so width is never set while height 480 is.
        AppUtilsKt.maybeSetInteger(format, "width", -1);
        AppUtilsKt.maybeSetInteger(format, "height", 480);
        assertFalse(format.containsKey("width"));
        assertEquals(480, format.getInteger("height"));
        c.d.a.b.l.d_2 meter = AppUtilsKt.singletonBandwidthMeter();
        // Repeated calls return the same instance.
        assertSame(meter, AppUtilsKt.singletonBandwidthMeter());
        assertEquals(1000000L, meter.a());
        // The shadow keeps a stack of open sections: begin pushes decode and end pops it, leaving
        // none open.
        AppUtilsKt.beginTraceSection("decode");
        assertEquals("decode", ShadowTrace.getCurrentSections().peek());
        AppUtilsKt.endTraceSection();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void mediaErrorPaths() throws Exception {
        // A form other than WAVE, or a format type other than 1, gives null. Block align 3
        // disagrees with 2 channels of 16 bits, which fill 4 bytes per frame, so that case throws.
        assertNull(AppUtilsKt.peekWavHeader(wav("AVI ", 1, 4, 16)));
        assertNull(AppUtilsKt.peekWavHeader(wav("WAVE", 3, 4, 16)));
        assertThrows(ParserException.class, () -> AppUtilsKt.peekWavHeader(wav("WAVE", 1, 3, 16)));
        // First a pattern too short for its six letters, then a wrong last letter. Both throw
        // because the last flag is false.
        assertThrows(ParserException.class, () -> AppUtilsKt.verifyVorbisHeaderCapturePattern(1, bytes(1, 'v'), false));
        assertThrows(ParserException.class,
                () -> AppUtilsKt.verifyVorbisHeaderCapturePattern(1, bytes(1, 'v', 'o', 'r', 'b', 'i', 'x'), false));
    }

    @Test
    public void workStateConverters() throws IOException {
        // Every constant must survive the round trip through its int code.
        for (b.D.q state : b.D.q.values()) {
            assertSame(state, AppUtilsKt.intToState(AppUtilsKt.stateToInt(state)));
        }
        // Fixed codes: state 3 is FAILED, network type 3 is NOT_ROAMING and backoff policy 1 is
        // LINEAR. The code just past each range throws.
        assertSame(b.D.q.FAILED, AppUtilsKt.intToState(3));
        assertSame(b.D.k_2.NOT_ROAMING, AppUtilsKt.intToNetworkType(3));
        assertSame(b.D.a_2.LINEAR, AppUtilsKt.intToBackoffPolicy(1));
        assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.intToState(6));
        assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.intToNetworkType(5));
        assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.intToBackoffPolicy(2));
        // The bytes hold a count, then a UTF URI and a boolean flag for each trigger.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(2);
            out.writeUTF("content://media/a");
            out.writeBoolean(true);
        }
        // the count promises two triggers, the bytes hold one: it is kept
        List<b.D.d_2.a_2> triggers = AppUtilsKt.byteArrayToContentUriTriggers(bytes.toByteArray()).a;
        // The single trigger keeps its URI and its true flag.
        assertEquals(1, triggers.size());
        assertEquals(Uri.parse("content://media/a"), triggers.get(0).a);
        assertTrue(triggers.get(0).b);
        // A null array gives an empty trigger list.
        assertTrue(AppUtilsKt.byteArrayToContentUriTriggers(null).a.isEmpty());
    }
}
