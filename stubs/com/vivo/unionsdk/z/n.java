package com.vivo.unionsdk.z;

/**
 * Stand-in for the vivo union SDK's exit callback: a() cancelled, b() confirmed.
 */
public interface n {
    void a();

    void b();
}
