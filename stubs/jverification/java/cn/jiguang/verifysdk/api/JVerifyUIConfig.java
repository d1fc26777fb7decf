// Stand-in for JVerification (Jiguang, cn.jiguang.verifysdk.api) JVerifyUIConfig: the look of
// the one-click login page, built with a Builder. The stand-in keeps the settings (the page itself
// is never shown, as the service is not available).
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the login-page look from a Builder: each setter stores its value in a map under the
 * setter's name (setAppPrivacyColor and setPrivacyText store two entries). build() copies the
 * values, agreement links and custom views into read-only collections, so later Builder calls do
 * not change a built config. In this stub nothing reads these settings back, so none of them
 * changes any screen, whereas JVerification applies them to its login page.
 */
public class JVerifyUIConfig {

    private final Map<String, Object> values;
    private final List<PrivacyBean> privacyBeans;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
        this.privacyBeans = Collections.unmodifiableList(new ArrayList<>(builder.privacyBeans));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<PrivacyBean> privacyBeans = new ArrayList<>();
        private final List<View> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(String value) {
            values.put("authBGImgPath", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("navColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.put("navText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            values.put("navTextColor", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            values.put("navReturnImgPath", value);
            return this;
        }

        public Builder setNeedCloseAnim(boolean value) {
            values.put("needCloseAnim", value);
            return this;
        }

        public Builder setNeedStartAnim(boolean value) {
            values.put("needStartAnim", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("logoHidden", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("logoImgPath", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            values.put("logBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            values.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("checkedImgPath", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("sloganTextColor", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("sloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.put("sloganTextSize", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("numberSize", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            values.put("navTransparent", value);
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            values.put("statusBarHidden", value);
            return this;
        }

        public Builder setStatusBarTransparent(boolean value) {
            values.put("statusBarTransparent", value);
            return this;
        }

        public Builder setVirtualButtonTransparent(boolean value) {
            values.put("virtualButtonTransparent", value);
            return this;
        }

        public Builder setVirtualButtonColor(int value) {
            values.put("virtualButtonColor", value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean value) {
            values.put("statusBarDarkMode", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setPrivacyVirtualButtonTransparent(boolean value) {
            values.put("privacyVirtualButtonTransparent", value);
            return this;
        }

        public Builder setPrivacyVirtualButtonColor(int value) {
            values.put("privacyVirtualButtonColor", value);
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            values.put("privacyWithBookTitleMark", value);
            return this;
        }

        public Builder setPrivacyUnderlineText(boolean value) {
            values.put("privacyUnderlineText", value);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            values.put("privacyCheckboxSize", value);
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean value) {
            values.put("privacyCheckboxInCenter", value);
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            values.put("privacyOffsetX", value);
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean value) {
            values.put("privacyCheckboxHidden", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("privacyTextSize", value);
            return this;
        }

        public Builder setPrivacyNavColor(int value) {
            values.put("privacyNavColor", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int value) {
            values.put("privacyNavTitleTextColor", value);
            return this;
        }

        public Builder setPrivacyNavReturnBtnPath(String value) {
            values.put("privacyNavReturnBtnPath", value);
            return this;
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean value) {
            values.put("privacyStatusBarColorWithNav", value);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            values.put("appPrivacyBaseColor", baseColor);
            values.put("appPrivacyLinkColor", linkColor);
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            values.put("privacyTextBefore", before);
            values.put("privacyTextAfter", after);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            privacyBeans.clear();
            if (beans != null) {
                privacyBeans.addAll(beans);
            }
            return this;
        }

        /**
         * finishFlag is ignored in this stub; in JVerification it decides whether a click on this
         * view also closes the login page. Here a click only reaches the callback, and a null view
         * adds nothing.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            if (view != null) {
                customViews.add(view);
                if (callback != null) {
                    view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
                }
            }
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
