/*
 * Bound service that only holds per-channel state: eight VideoChannel slots and eight FrameHandler
 * slots, all null at start, a running flag and four lastTimes values. Its binder has no methods.
 */
package com.galravio.bysk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import device.protocol.VideoChannel;

public class VideoService extends Service {
    public class FrameHandler extends Handler {
    }

    public class LocalBinder extends Binder {
    }

    public Binder binder = new LocalBinder();
    public VideoChannel[] channels = new VideoChannel[8];
    public boolean running = false;
    public FrameHandler[] handlers = new FrameHandler[8];
    public long[] lastTimes = {-5, -6, -6, -6};

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
