/*
 * Keeps a TCP connection to the configured host, reconnecting after a fixed delay until closed.
 * connect starts a ReadThread that calls connectSocket repeatedly; each call opens the socket,
 * starts a send thread running sendLoop over the shared sendQueue, and runs receiveLoop on the
 * read thread, passing decoded message text to the listener. When a connection ends, the read
 * thread waits retryDelaySeconds before the next attempt. close stops the cycle; callers queue
 * outbound bytes with send.
 */
package device.protocol;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;

/**
 * connect -> receive loop + send loop，断开后按配置的间隔重连。
 */
public class Jt808Client {
    /**
     * Shared static counter; each ReadThread takes the next value, starting at 0.
     */
    public static int sequence = 0;

    public static class ClientConfig {
        public boolean enabled = false;
        public String host = "";
        public int port = 0;
        public boolean autoReconnect = true;
        // seconds; above the 60 s heartbeat interval, so a live but quiet link is not dropped
        public int readTimeout = 120;
        public int retryDelaySeconds = 5;
        public int maxPending = 20;
    }

    public static final class QueuedMessage {
        public byte[] payload;
    }

    public final class ReadThread extends Thread {
        public boolean cancelled;
        public int id = nextSequence();

        public ReadThread() {
            super("808Read");
        }

        public void run() {
            // Exits only after close or cancel; otherwise each return from connectSocket is
            // followed by a pause and a new attempt.
            while (!Jt808Client.this.stopped && !cancelled) {
                Jt808Client.this.connectSocket(Jt808Client.this.config.host, Jt808Client.this.config.port);
                if (!Jt808Client.this.stopped && !cancelled) {
                    synchronized (this) {
                        try {
                            // Waits on the thread object itself for retryDelaySeconds, 5 s by
                            // default.
                            wait(Jt808Client.this.config.retryDelaySeconds * 1000);
                        } catch (InterruptedException ignore) {
                        }
                    }
                }
            }
        }

        public void cancel() {
            cancelled = true;
        }
    }

    public interface ClientListener {
        void onStateChanged(Jt808Client client, int state);

        void onMessage(String rawMessage);
    }

    public ClientConfig config;
    public Socket socket;
    public ClientListener listener;
    public int status = 1;
    public boolean stopped = true;
    public ReadThread readThread;
    public final ArrayList<QueuedMessage> sendQueue = new ArrayList<>();
    /**
     * 0 disconnected, 1 connecting, 2 connected; send accepts data only in state 2.
     */
    public int connectState = 0;

    public Jt808Client(ClientListener listener) {
        this.listener = listener;
    }

    public void connect(ClientConfig config) {
        synchronized (this) {
            // connect may be called again only after close, which sets stopped back to true.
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
            readThread = new ReadThread();
            readThread.start();
        }
    }

    public void close() {
        disconnect(true);
    }

    /**
     * With stop false only the current socket is dropped and the read thread reconnects; with stop
     * true the read thread is cancelled too. Clearing and notifying the queue wakes a waiting
     * sendLoop so it sees the null socket.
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

    public final void connectSocket(final String ip, final int port) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            connectState = 1;
            listener.onStateChanged(this, 1);
            socket = new Socket(ip, port);
            socket.setTcpNoDelay(true);
            // A read that blocks past readTimeout seconds fails, ending receiveLoop and so the
            // connection.
            socket.setSoTimeout(config.readTimeout * 1000);
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            synchronized (sendQueue) {
                // Drops messages queued before this connection was open.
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
                        // A null socket means disconnect already closed it, so the exception is
                        // expected and not printed.
                        if (socket != null) {
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } finally {
                        // Closing the socket here makes the blocked read in receiveLoop fail, so
                        // both loops end together.
                        disconnect(false);
                    }
                }
            }, "808Send").start();
            receiveLoop(inputStream);
        } catch (SocketException e) {
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Runs for every ending, including a failed connect, so the listener sees state 0
            // afterwards.
            connectState = 0;
            synchronized (this) {
                IoUtils.closeAll(socket, inputStream, outputStream);
                socket = null;
            }
            listener.onStateChanged(this, connectState);
        }
    }

    public final int enqueue(byte[] data) {
        QueuedMessage message = new QueuedMessage();
        message.payload = data;
        synchronized (sendQueue) {
            sendQueue.add(message);
            // Wakes sendLoop from its 250 ms wait.
            sendQueue.notify();
        }
        return 0;
    }

    public final void receiveLoop(InputStream is) {
        BufferedInputStream bInputStream = new BufferedInputStream(is);
        FrameDecoder frameDecoder = new FrameDecoder();
        for (; ; ) {
            // Also ends when a frame cannot be read, which covers end of stream, read errors and
            // timeouts.
            if (stopped) {
                return;
            }
            Packet packet = frameDecoder.readFrame(bInputStream);
            if (packet == null) {
                return;
            }
            ParsedPacket packet2 = new ParsedPacket(packet);
            // Frames with empty content are not reported.
            if (packet2.content.length() > 0) {
                listener.onMessage(packet2.content);
            }
        }
    }

    public final void sendLoop(OutputStream os, String ip, int port) throws SocketException {
        for (; ; ) {
            if (stopped || socket == null) {
                return;
            }
            QueuedMessage message;
            synchronized (sendQueue) {
                try {
                    // Each pass waits for a notify or 250 ms, then takes at most one message from
                    // the head, so messages go out in queue order.
                    sendQueue.wait(250);
                } catch (InterruptedException ignore) {
                }
                if (sendQueue.isEmpty()) {
                    message = null;
                } else {
                    message = sendQueue.remove(0);
                }
            }
            if (message == null) {
                continue;
            }
            try {
                os.write(message.payload);
                os.flush();
            } catch (Exception e3) {
                e3.printStackTrace();
                // A write failure ends the loop; the caller then disconnects.
                return;
            }
        }
    }

    public int send(byte[] data) {
        // Returns 0 once queued, or -1 while disconnected or connecting, when data is not queued.
        if (!((connectState == 0) || (connectState == 1))) {
            return enqueue(data);
        }
        return -1;
    }

    public static int nextSequence() {
        return sequence++;
    }
}
