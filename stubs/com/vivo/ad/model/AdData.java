package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's ad data: only whether the ad carries video.
 */
public class AdData {
    private final boolean videoAd;
    private final boolean videoMaterial;
    private final boolean videoResource;

    public AdData(boolean videoAd, boolean videoMaterial, boolean videoResource) {
        this.videoAd = videoAd;
        this.videoMaterial = videoMaterial;
        this.videoResource = videoResource;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public boolean isVideoMaterial() {
        return videoMaterial;
    }

    public boolean hasVideoResource() {
        return videoResource;
    }
}
