// Stand-in for Freshchat's FreshchatConfig (customer-support chat SDK, not served by any registry).
// Holds the settings the app gives; no outside chat service is reached with them.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    public final String appId;
    public final String appKey;
    public boolean cameraCaptureEnabled;
    public boolean gallerySelectionEnabled;
    public boolean teamMemberInfoVisible;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }

    public FreshchatConfig setTeamMemberInfoVisible(boolean visible) {
        teamMemberInfoVisible = visible;
        return this;
    }
}
