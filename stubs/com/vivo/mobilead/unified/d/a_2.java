package com.vivo.mobilead.unified.d;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the vivo ad SDK's ad parameters, built by a_3. With no ad server, the stand-in's
 * ads load from them alone: a blank position ID fails, any other succeeds.
 */
public class a_2 {
    private final String posId;

    a_2(String posId) {
        this.posId = posId;
    }

    /**
     * Posts a load's outcome to the main thread: failed with the error, or ready.
     */
    public void load(Consumer<b_2> failed, Runnable ready) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (posId == null || posId.trim().isEmpty()) {
            handler.post(() -> failed.accept(new b_2("illegal position id: " + posId)));
        } else {
            handler.post(ready);
        }
    }

    public static class a_3 {
        private final String posId;

        public a_3(String posId) {
            this.posId = posId;
        }

        // The stand-in has no WeChat link.
        public a_3 r(String wxAppId) {
            return this;
        }

        // The stand-in has no floor price.
        public a_3 m(int floorPrice) {
            return this;
        }

        public a_2 l() {
            return new a_2(posId);
        }
    }
}
