package com.vivo.mobilead.unified.nativead;

import android.view.View;

/**
 * Stand-in for the vivo ad SDK's native ad listener: a(error) failed, b(view) ready.
 */
public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b(View view);
}
