package com.norlatia.app.videofetch.rndownloader.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The threads the native modules post their work to: main() runs on the main looper, io() on one
 * background thread, started on first use.
 */
public final class Scopes {
    private static Handler io;

    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized Handler io() {
        if (io == null) {
            HandlerThread thread = new HandlerThread("Scopes.io");
            thread.start();
            io = new Handler(thread.getLooper());
        }
        return io;
    }

    private Scopes() {
    }
}
