// Stand-in for the Honor AppMarket joint-operation SDK (com.hihonor.appmarketjointsdk.bean.init)
// AppParams: the app's id and whether the user accepted the privacy terms.
package com.hihonor.appmarketjointsdk.bean.init;

public class AppParams {

    private final String appId;
    private final boolean userPrivacyState;

    private AppParams(Builder builder) {
        this.appId = builder.appId;
        this.userPrivacyState = builder.userPrivacyState;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getUserPrivacyState() {
        return userPrivacyState;
    }

    public static class Builder {
        private String appId;
        private boolean userPrivacyState;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUserPrivacyState(boolean agreed) {
            this.userPrivacyState = agreed;
            return this;
        }

        public AppParams build() {
            return new AppParams(this);
        }
    }
}
