package com.vivo.mobilead.unified.component.listener;

/**
 * Stand-in for the vivo ad SDK's banner click listener; nothing clicks in the stand-in.
 */
public interface BannerClickListener {
}
