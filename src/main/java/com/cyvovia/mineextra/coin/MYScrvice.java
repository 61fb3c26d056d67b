/*
 * A service stub whose onBind returns null, so binding to it yields no interface.
 */
package com.cyvovia.mineextra.coin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * MainActivity builds an intent for this service, but nothing starts or binds it.
 */
public class MYScrvice extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
