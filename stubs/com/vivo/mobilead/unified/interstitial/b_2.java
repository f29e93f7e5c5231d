package com.vivo.mobilead.unified.interstitial;

/**
 * Stand-in for the vivo ad SDK's interstitial listener: a(error) failed, b() ready.
 */
public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b();

    void onAdClose();
}
