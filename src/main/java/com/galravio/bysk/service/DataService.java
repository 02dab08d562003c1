/*
 * Bound Android service that owns one Jt808Client connection and relays its events to a
 * DataListener. Clients bind, call getService on LocalBinder, then call connect. Each connect
 * closes any earlier client before it builds a new one, and onDestroy closes the last one. State
 * changes and messages are posted to a main-looper Handler, so listener callbacks run on the main
 * thread.
 */
package com.galravio.bysk.service;

import callback.DataListener;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import device.protocol.Jt808Client;

public class DataService extends Service {
    /**
     * Stays null until the first connect; getClient returns this field as it is.
     */
    public Jt808Client client;
    public Binder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public DataService getService() {
            return DataService.this;
        }
    }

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
     * Each call closes the client of the call before and builds a new one, so getClient returns the
     * latest one.
     */
    public void connect(DataListener listener, String host, int port) {
        if (client != null) client.close();
        client = new Jt808Client(new Jt808Client.ClientListener() {

            @Override
            public void onStateChanged(Jt808Client client, int state) {
                // Only states 2 and 0 reach the listener, and any other state value is dropped.
                if (2 == state) {
                    handler.post(listener::onConnected);
                } else if (state == 0) {
                    handler.post(listener::onDisconnected);
                }
            }

            @Override
            public void onMessage(String s) {
                handler.post(() -> listener.onMessage(s));
            }
        });
        Jt808Client.ClientConfig conf = new Jt808Client.ClientConfig();
        conf.host = host;
        conf.port = port;
        this.client.connect(conf);
    }

    @Override
    public void onDestroy() {
        if (client != null) client.close();
        super.onDestroy();
    }

    public Jt808Client getClient() {
        return this.client;
    }
}
