/*
 * Holds a track id and an advertiser id as plain strings, with getters and setters and no
 * validation.
 */
package com.melsano.tbxapp.bean;

public class HonorPassBackBean {

    private String trackId;
    private String advertiserId;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }
}
