// Stand-in for Aliyun Player (com.aliyun.sdk.android:AliyunPlayer) UrlSource: a video source
// given by its URL.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
