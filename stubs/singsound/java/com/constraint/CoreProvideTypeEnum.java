// Stand-in for the SingSound SDK (com.constraint) CoreProvideTypeEnum: where evaluation runs.
package com.constraint;

public enum CoreProvideTypeEnum {

    CLOUD("cloud"),
    NATIVE("native");

    private final String value;

    CoreProvideTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
