// Stand-in for the SingSound SDK (com.constraint) AudioTypeEnum: format of the saved recording.
package com.constraint;

public enum AudioTypeEnum {

    WAV("wav"),
    OGG("ogg");

    private final String value;

    AudioTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
