/*
 * Bound Android service whose binder has no methods, so binding clients get no reference to the
 * service itself.
 */
package com.galravio.bysk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class CommunicationService extends Service {

    public class LocalBinder extends Binder {
    }

    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
