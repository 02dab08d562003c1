/*
 * Binds a local DataService and VoiceService, forwards data-session events to a SessionListener,
 * and sends protocol messages built by the DeviceCommands singleton through the data service's
 * client. start() stores the session parameters and listener before binding, because both
 * connection callbacks read them when the services arrive. A status for a type-3 session enables
 * commands and starts a heartbeat that repeats every minute on the main looper. A type-7 status
 * with status 2 starts voice playback. The send methods expect the data service to be connected.
 * stop() cancels the heartbeat, closes both services' resources and unbinds them.
 */
package app.service;

import listener.DataListener;
import listener.SessionListener;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import device.protocol.DeviceCommands;

import com.galravio.bysk.entity.BackFile;
import com.galravio.bysk.entity.RegisterInfo;
import com.galravio.bysk.service.DataService;
import com.galravio.bysk.service.VoiceService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DeviceServiceBridge implements DataListener {

    private Context context;
    private DataService dataService;
    private VoiceService voiceService;
    /**
     * Saved by start() and handed to the services inside the connection callbacks, so they must be
     * set before binding.
     */
    private String sessionId;
    private int channelId;
    private int deviceIndex;

    private SessionListener listener;

    public DeviceServiceBridge(Context context) {
        this.context = context;
    }


    /**
     * Set from the bindService result in start(), set again when the connection arrives, and
     * cleared by stop().
     */
    private boolean dataBound;
    private boolean voiceBound;

    private ServiceConnection dataConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            DataService.LocalBinder binder = (DataService.LocalBinder) service;
            dataService = binder.getService();
            // Registers this bridge as the DataListener, so onSessionOpen, onSessionClose and
            // onStatusReceived are called on it.
            dataService.connect(DeviceServiceBridge.this, sessionId, channelId);
            // Marks the connection as bound; stop() closes the client only once dataService exists.
            dataBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            dataService = null;
        }
    };
    private ServiceConnection voiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            VoiceService.LocalBinder binder = (VoiceService.LocalBinder) service;
            voiceService = binder.getService();
            // The voice service receives the SessionListener directly, so its callbacks bypass
            // this bridge; the listener is then told that voice is ready.
            voiceService.configure(listener, sessionId, deviceIndex);
            listener.onVoiceReady();
            voiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            voiceService = null;
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1999:
                    listener.onDelayedMessage();
                    break;
                case 49:
                    // resend the heartbeat once a minute
                    messageHandler.removeMessages(49);
                    // Dereferences dataService without a check. stop() removes pending 49 messages
                    // so that no heartbeat fires after teardown.
                    dataService.getClient().send(
                            DeviceCommands.getInstance().buildHeartbeat());
                    // 60 * 1000 = 60000 ms. Because the pending message is removed first, at most
                    // one heartbeat is ever queued.
                    messageHandler.sendEmptyMessageDelayed(49, 60 * 1000);
                    break;
                default:
                    break;
            }
        }


    };


    @Override
    public void onSessionOpen() {
        listener.onSessionOpened();
    }

    @Override
    public void onSessionClose() {
        listener.onSessionClosed();
    }

    @Override
    public void onStatusReceived(String jsonStr) {
        // Expects "status" and "session" fields; a missing field makes the get calls below fail.
        JsonObject data = new Gson().fromJson(jsonStr, JsonObject.class);
        int status = data.get("status").getAsInt();
        int type = -1;
        // This local shadows the sessionId field. Its session type is looked up in DeviceCommands'
        // session map, and an unknown session keeps type -1.
        String sessionId = data.get("session").getAsString();
        if (DeviceCommands.getInstance().getSessions().get(sessionId) != null) {
            type = DeviceCommands.getInstance().getSessions().get(sessionId);
        }

        // Type 3 enables command sending and restarts the one-minute heartbeat; removing message
        // 49 first keeps a single pending timer.
        if (type == 3) {
            DeviceCommands.getInstance().setEnabled(true);
            messageHandler.removeMessages(49);
            messageHandler.sendEmptyMessageDelayed(49, 60 * 1000);
        } else if (type == 7) {
            if (status == 2) {
                // Reads media_address.audio_address and starts voice playback, which requires the
                // voice service to be connected already.
                String addr = data.get("media_address").getAsJsonObject().get("audio_address").getAsString();
                voiceService.start(addr);
            }
        }

        // The listener receives every status, including type -1 for unknown sessions, along with
        // the JSON re-serialized from the parsed object.
        listener.onStatus(type, data.toString());
    }

    /**
     * Builds a play-control message from cmd and recordTime with a fixed third argument of 2. Like
     * the other send methods, it requires a connected data service.
     */
    public void sendCommand(int cmd, long recordTime) {
        dataService.getClient().send(
                DeviceCommands.getInstance().buildPlayControl(cmd,
                        recordTime, 2));

    }

    public void sendValue(int type, int value) {
        dataService.getClient().send(
                DeviceCommands.getInstance()
                        .buildRealMediaControl(type, value));

    }

    public void sendFileList(BackFile.ListFile file, long start, long end) {
        dataService.getClient().send(DeviceCommands.getInstance().buildRecordRequest(file,start,end));
    }


    public void sendRequest(int type, int channel) {
        dataService.getClient().send(
                DeviceCommands.getInstance().buildRealMediaRequest(type,
                        channel));
    }

    public void sendTextCommand(int type, String sessionId, String recordId) {
        dataService.getClient().send(DeviceCommands.getInstance().buildRecordQuery(type, sessionId, recordId));

    }

    /**
     * Quietly does nothing while the data service is not connected; otherwise it stores the info
     * in DeviceCommands and then sends a register message.
     */
    public void uploadRegisterInfo(RegisterInfo registerInfo) {
        if (dataService != null) {
            DeviceCommands.getInstance().setRegisterInfo(registerInfo);
            dataService.getClient().send(DeviceCommands.getInstance().buildRegister());
        }
    }

    /**
     * Changes the stored register info's device name in place without sending anything; an empty
     * name is ignored.
     */
    public void updateDeviceName(String name) {
        if (!name.isEmpty()) {
            DeviceCommands.getInstance().getRegisterInfo().setDevice(name);
        }
    }

    public void start(SessionListener listener, String sessionId, int channelId, int deviceIndex) {
        // Throws NullPointerException for a null listener before any field is changed or any
        // service is bound.
        listener.getClass();
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.deviceIndex = deviceIndex;
        this.listener = listener;
        Intent dataIntent = new Intent(context, DataService.class);
        // Records whether the bind request was accepted, so stop() only unbinds connections that
        // were actually requested.
        dataBound = context.bindService(dataIntent, dataConnection, Context.BIND_AUTO_CREATE);

        Intent voiceIntent = new Intent(context, VoiceService.class);
        voiceBound = context.bindService(voiceIntent, voiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void stop() {
        // Each service is unbound if its bind was requested and closed only once connected;
        // clearing the flags makes a second stop() do nothing.
        messageHandler.removeMessages(49);
        if (dataBound) {
            if (dataService != null) {
                dataService.getClient().close();
            }
            context.unbindService(dataConnection);
            dataBound = false;
        }
        if (voiceBound) {
            // The voice engine is checked separately because the service can be connected without
            // an engine.
            if (voiceService != null && voiceService.getEngine() != null) {
                voiceService.getEngine().close();
            }
            context.unbindService(voiceConnection);
            voiceBound = false;
        }
    }
}
