/*
 * Keeps one TCP connection for framed packets. connect starts a reader thread that dials
 * config.host and config.port again and again until close. Each successful dial spawns a sender
 * thread that drains sendQueue into the socket, while the reader thread decodes incoming packets
 * and hands qualifying payloads to the FrameListener. State changes go to the listener from
 * connectSocket: 1 while dialing, 2 once connected, 0 when the connection ends. currentOut
 * identifies the live connection, so a sender left over from an earlier socket stops by itself and
 * cannot close a newer one.
 */
package device.protocol;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;

/**
 * connect -> receive loop + send loop，断开后立即重连。
 */
public class Jt808VoiceClient {
    /**
     * This counter is shared by all instances. Each ReaderThread takes the next value when it is
     * created.
     */
    public static int sequence = 0;

    /**
     * These are the connection settings. connect stores them, and the reader thread reads host and
     * port on every dial attempt.
     */
    public static class ClientConfig {
        public boolean enabled = false;
        public String host = "";
        public int port = 0;
        public boolean autoReconnect = true;
        public int readTimeout = 20;
        public int retryDelaySeconds = 5;
        public int maxPending = 20;
    }

    public static final class QueuedFrame {
        public byte[] payload;
    }

    /**
     * Runs connectSocket back to back. Each call lasts for one whole connection, so when a
     * connection ends the loop dials again until the client is stopped or this thread is
     * cancelled.
     */
    public final class ReaderThread extends Thread {
        public boolean cancelled;
        public int id = nextSequence();

        public ReaderThread() {
            super("808Read");
        }

        public void run() {
            while (!Jt808VoiceClient.this.stopped && !cancelled) {
                Jt808VoiceClient.this.connectSocket(Jt808VoiceClient.this.config.host, Jt808VoiceClient.this.config.port);
            }
        }

        /**
         * Only sets a flag that is checked between dial attempts; a connection in progress
         * continues until its socket closes.
         */
        public void cancel() {
            cancelled = true;
        }
    }

    public interface FrameListener {
        void onStateChanged(Jt808VoiceClient client, int state);

        void onFrame(byte[] frame, int encodeFormat);
    }

    public ClientConfig config;
    public Socket socket;
    public FrameListener listener;
    public int status = 1;
    /**
     * Starts true so the first connect passes its guard; close sets it back to true.
     */
    public boolean stopped = true;
    public ReaderThread readThread;
    /**
     * Shared between callers of enqueue and the sender thread, and guarded by its own monitor. It
     * is cleared on connect, on each new socket and on disconnect, so queued frames never carry
     * over from one connection to the next.
     */
    public final ArrayList<QueuedFrame> sendQueue = new ArrayList<QueuedFrame>();
    public int connectState = 0;
    /**
     * This holds the identity of the live connection's stream. Each sender compares its own stream
     * against it to know whether it is still current.
     */
    private volatile OutputStream currentOut;

    public Jt808VoiceClient(FrameListener listener) {
        this.listener = listener;
    }

    /**
     * Throws if called again without close in between. The old reader is cancelled before the new
     * one starts, so only the new reader dials again once the old one's current attempt ends.
     */
    public void connect(ClientConfig config) {
        synchronized (this) {
            if (!stopped) {
                throw new RuntimeException("Already called connect!");
            }
            stopped = false;
            this.config = config;
        }
        synchronized (sendQueue) {
            sendQueue.clear();
        }
        synchronized (this) {
            if (readThread != null) {
                readThread.cancel();
            }
            readThread = new ReaderThread();
            readThread.start();
        }
    }

    public void close() {
        disconnect(true);
    }

    /**
     * With stop true, reconnection ends as well. With false, only the current socket is closed,
     * which makes receiveLoop's blocked read fail, and the reader thread dials again. Clearing and
     * notifying sendQueue wakes a waiting sender, which then finds socket null and returns.
     */
    public final void disconnect(boolean stop) {
        synchronized (this) {
            if (stop) {
                stopped = true;
                if (readThread != null) {
                    readThread.cancel();
                    readThread = null;
                }
            }
            Socket oldSocket = this.socket;
            this.socket = null;
            IoUtils.closeQuietly(oldSocket);
            notifyAll();
        }
        synchronized (sendQueue) {
            sendQueue.clear();
            sendQueue.notifyAll();
        }
    }

    /**
     * Runs one whole connection on the reader thread: dial, start a sender, then block in
     * receiveLoop until the stream ends, a read fails or stop is set.
     */
    public final void connectSocket(final String ip, final int port) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            connectState = 1;
            listener.onStateChanged(this, 1);
            socket = new Socket(ip, port);
            // Disables Nagle's algorithm, so small frames are written out at once instead of being
            // coalesced.
            socket.setTcpNoDelay(true);
            outputStream = socket.getOutputStream();
            // Published before the sender starts, so the sender's first check sees this stream as
            // current.
            currentOut = outputStream;
            inputStream = socket.getInputStream();
            // Frames queued while disconnected are dropped rather than sent on the new link.
            synchronized (sendQueue) {
                sendQueue.clear();
            }
            connectState = 2;
            listener.onStateChanged(this, 2);
            final OutputStream sendStream = outputStream;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        sendLoop(sendStream, ip, port);
                    } catch (SocketException e) {
                        // A null socket means disconnect or close already cleared it, so the
                        // exception is expected and is not logged.
                        if (socket != null) {
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } finally {
                        synchronized (Jt808VoiceClient.this) {
                            // Only the sender of the live connection may close it. A stale sender
                            // whose stream has been replaced leaves the newer socket alone.
                            if (currentOut == sendStream) {
                                disconnect(false);
                            }
                        }
                    }
                }
            }, "808Send").start();
            receiveLoop(inputStream);
        } catch (SocketException e) {
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Every exit path lands here. The listener gets state 0 after a 1 or a 2, and
            // currentOut becomes null, which makes this connection's sender return.
            connectState = 0;
            synchronized (this) {
                IoUtils.closeAll(socket, inputStream, outputStream);
                socket = null;
                currentOut = null;
            }
            listener.onStateChanged(this, connectState);
        }
    }

    /**
     * Appends to the tail and wakes the sender. It does no connection check of its own and returns
     * 0 in every case.
     */
    public final int enqueue(byte[] data) {
        QueuedFrame frame = new QueuedFrame();
        frame.payload = data;
        synchronized (sendQueue) {
            sendQueue.add(frame);
            sendQueue.notify();
        }
        return 0;
    }

    /**
     * Reads packets until stop is set or the decoder returns null. A read error propagates to
     * connectSocket, which ends the connection.
     */
    public final void receiveLoop(InputStream is) {
        BufferedInputStream bInputStream = new BufferedInputStream(is);
        Jt808Decoder decoder = new Jt808Decoder();
        for (; ; ) {
            if (stopped) {
                return;
            }
            Packet rawPacket = decoder.readPacket(bInputStream);
            if (rawPacket == null) {
                return;
            }
            VoiceResp packet2 = new VoiceResp(rawPacket);
            // Only packets whose dataType is 5 reach the listener; all others are read and
            // dropped.
            if (packet2.dataType == 5) {
                byte[] payload = packet2.payload;
                // A count is read little-endian from bytes 2 and 3, then doubled, then 4 is added.
                // For example, a 644-byte payload with bytes 0x40 and 0x01 gives 320, then 320*2+4
                // = 644.
                int audioLen = payload.length >= 4 ? ((payload[2] & 0xFF) + ((payload[3] & 0xFF) << 8)) * 2 + 4 : -1;
                // On an exact match the 4 leading bytes are stripped, so 640 bytes are delivered
                // in the example. Otherwise, including payloads shorter than 4 bytes where
                // audioLen is -1, the payload is passed on whole.
                if (audioLen == payload.length) {
                    listener.onFrame(copyRange(payload, 4, payload.length - 4), packet2.encodeFormat);
                } else {
                    listener.onFrame(payload, packet2.encodeFormat);
                }
            }
        }
    }

    /**
     * Writes queued frames in order until the client stops, the socket is cleared or a newer
     * connection replaces this stream.
     */
    public final void sendLoop(OutputStream os, String ip, int port) throws SocketException {
        for (; ; ) {
            if (stopped || socket == null || os != currentOut) {
                return;
            }
            QueuedFrame frame;
            synchronized (sendQueue) {
                try {
                    // The bounded wait lets the loop recheck its exit conditions every 250 ms,
                    // even when no notify arrives.
                    sendQueue.wait(250);
                } catch (InterruptedException ignore) {
                }
                if (stopped || os != currentOut) {
                    return;
                }
                if (sendQueue.isEmpty()) {
                    frame = null;
                } else {
                    // Taking from the head keeps frames in the order they were queued.
                    frame = sendQueue.remove(0);
                }
            }
            if (frame == null) {
                continue;
            }
            try {
                os.write(frame.payload);
                os.flush();
            } catch (Exception e3) {
                e3.printStackTrace();
                return;
            }
        }
    }

    /**
     * Queues only while connectState is 2. It returns -1 while dialing or closed, and otherwise
     * returns enqueue's 0.
     */
    public int send(byte[] data) {
        if (!((connectState == 0) || (connectState == 1))) {
            return enqueue(data);
        }
        return -1;
    }

    /**
     * Throws if start plus len runs past the end of data, as System.arraycopy does.
     */
    public final byte[] copyRange(byte[] data, int start, int len) {
        byte[] out = new byte[len];
        System.arraycopy(data, start, out, 0, len);
        return out;
    }

    /**
     * Post-increment returns the current value before raising it, so the first call yields 0.
     */
    public static int nextSequence() {
        return sequence++;
    }
}
