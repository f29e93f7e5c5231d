package com.vivo.mobilead.unified.reward;

/**
 * Stand-in for the vivo ad SDK's reward ad listener: a(error) failed, b() ready, c() clicked.
 */
public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b();

    void c();

    void onAdClose();

    void onAdShow();

    void onRewardVerify();
}
