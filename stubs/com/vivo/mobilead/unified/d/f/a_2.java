package com.vivo.mobilead.unified.d.f;

import com.vivo.mobilead.unified.d.b_2;

/**
 * Stand-in for the vivo ad SDK's media listener: a() play, b(error) failed, k() completion.
 */
public interface a_2 {
    void a();

    void b(b_2 error);

    void k();

    void onVideoCached();

    void onVideoPause();

    void onVideoStart();
}
