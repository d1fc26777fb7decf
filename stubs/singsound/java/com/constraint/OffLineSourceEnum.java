// Stand-in for the SingSound SDK (com.constraint) OffLineSourceEnum: which offline resource set
// (a sub-folder of the unzipped resources).
package com.constraint;

public enum OffLineSourceEnum {

    SOURCE_EN("en"),
    SOURCE_CN("cn"),
    SOURCE_BOTH("");

    private final String value;

    OffLineSourceEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
