package com.vivo.mobilead.unified.icon;

/**
 * Stand-in for the vivo ad SDK's float icon listener: a(error) failed, b() ready.
 */
public interface b_2 {
    void a(com.vivo.mobilead.unified.d.b_2 error);

    void b();
}
