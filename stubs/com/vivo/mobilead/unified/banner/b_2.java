package com.vivo.mobilead.unified.banner;

import android.view.View;

/**
 * Stand-in for the vivo ad SDK's banner listener: a(error) failed, b(view) ready.
 */
public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b(View view);
}
