/*
 * Bound Android service that runs one Jt808VoiceClient session and hands received frames to a
 * SessionListener. Clients bind, call getService, then call configure with a listener, path and
 * type, and then call start with a phone string. start uses path and type as the connection host
 * and port. When the engine reports state 2, it sends a checksum-wrapped announcement packet.
 * onDestroy closes the current engine.
 */
package com.galravio.bysk.service;

import callback.SessionListener;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import device.protocol.DeviceCommands;
import device.protocol.Jt808VoiceClient;

import java.nio.charset.StandardCharsets;

public class VoiceService extends Service {
    public class LocalBinder extends Binder {
        public VoiceService getService() {
            return VoiceService.this;
        }
    }

    public Binder binder = new LocalBinder();
    public Jt808VoiceClient engine;
    public SessionListener listener;
    public String path = "";
    public int type = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Call this before start, since start reads path and type as host and port when it builds the
     * config.
     */
    public void configure(SessionListener listener, String path, int type) {
        this.listener = listener;
        this.path = path;
        this.type = type;
    }

    /**
     * Closes the engine of the call before and builds a new one in the field.
     */
    public void start(String phone) {
        if (engine != null) engine.close();
        engine = new Jt808VoiceClient(new Jt808VoiceClient.FrameListener() {
            @Override
            public void onStateChanged(Jt808VoiceClient client, int state) {
                // once connected, announce this session to the device
                if (2 == state) {
                    // The body is "/" followed by the phone in UTF-8; for phone "123" that is four
                    // bytes.
                    byte[] body = ("/" + phone).getBytes(StandardCharsets.UTF_8);
                    byte[] packet = DeviceCommands.getInstance().wrapWithChecksum(body, 0x0001);
                    // Sent through the engine that reports the connection, not a newer one.
                    client.send(packet);
                }
            }

            @Override
            public void onFrame(byte[] frame, int length) {
                // Reads the listener field when each frame arrives, so a later configure redirects
                // frames. The call is made directly, not posted through handler.
                listener.onData(frame, length);
            }
        });

        Jt808VoiceClient.ClientConfig conf = new Jt808VoiceClient.ClientConfig();
        conf.host = this.path;
        conf.port = this.type;
        engine.connect(conf);
    }

    @Override
    public void onDestroy() {
        if (engine != null) engine.close();
        super.onDestroy();
    }

    public Jt808VoiceClient getEngine() {
        return engine;
    }
}
