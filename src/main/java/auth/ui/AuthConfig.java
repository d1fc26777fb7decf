/*
 * Holds the settings for the one-tap login screen and its web dialog. A Builder fills every field
 * with fixed defaults in its no-argument constructor. The AuthConfig constructor then copies each
 * Builder field across, one by one. Other classes fetch the instance through AuthSdkManager and
 * read its public fields directly, for example the title text style, the link color and the
 * return-button size. Only loginButtonText, statusBarTransparent and privacyChecked are non-final,
 * so they alone can change after construction.
 */
package auth.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 窗口设置类
 */

public final class AuthConfig {

    //---状态栏参数---start

    //状态栏颜色
    public final int statusBarColor;
    //标题栏自定义布局，-1 时使用默认标题栏
    public final int titleBarColor;
    //slogan文字大小
    public final int sloganTextSize;
    //slogan文字颜色
    public final int sloganTextColor;
    //窗口背景
    public final int layoutBackgroundColor;

    //---状态栏参数---end

    //---返回按钮参数---start
    //返回按钮宽度
    public final int returnWidth;
    //返回按钮高度
    public final int returnHeight;
    //dialog重力常量
    public final int dialogGravity;
    //dialog宽度
    public final int dialogWidth;
    //dialog高度
    public final int dialogHeight;
    //dialog边距
    public final int dialogMargin;
    //dialog圆角值
    public final int dialogCornerRadius;
    //---返回按钮参数---end

    //---logo参数---start
    public final int logoWidth;
    /**
     * Holds a layout constant by default (MATCH_PARENT, which is -1), not a dp size.
     */
    public final int logoHeight;
    //---logo参数---end

    //---大字样参数---start
    public final int logoMarginTop;
    //---大字样参数---end

    //---登录按钮参数---start
    //登录按钮字体大小
    public final int loginButtonTextSize;
    //登录按钮字体颜色
    public final int loginButtonTextColor;
    //登录按钮宽度
    public final int loginButtonWidth;
    //登录按钮文字
    public String loginButtonText;
    //登录按钮上边距
    public final int loginButtonMarginTop;
    //登录按钮背景
    public final String loginButtonBackgroundName;
    //登录按钮背景颜色
    public final int loginButtonBackgroundTint;
    //登录按钮文字颜色
    public final int loginButtonTextTint;
    //---登录按钮参数---end

    //---隐私协议参数---start
    public boolean statusBarTransparent;
    //隐私文字大小
    public final int privacyTextSize;
    //隐私文字是否选中
    public boolean privacyChecked;
    //复选方框尺寸
    public final int checkboxWidth;
    public final int checkboxHeight;
    //复选框的左右边距
    public final int checkboxMarginRight;
    //复选框选中图片
    public final String checkedImageName;
    //复选框未选中图片
    public final String uncheckedImageName;
    //隐私栏内容左侧距离边缘距离
    public final int privacyMarginLeft;
    //隐私栏内容前的距离，可为负
    public final int privacyMarginRight;
    //隐私栏内容
    public final String privacyText;
    //隐私栏中运营商条款文本是否带下划线
    public final boolean privacyUnderlined;
    //隐私栏内容行距
    public final int privacyLineSpacing;
    //隐私栏内容颜色
    public final int privacyTextColor;
    //隐私栏内容中的运营商条款颜色
    public final int privacyLinkColor;
    //隐私栏底部navigationbar的颜色
    public final int navigationBarColor;

    /**
     * An Android style resource id; the Builder default is the platform translucent, no-title
     * theme.
     */
    public final int dialogTheme;

    public final boolean hideTitleBar;

    //是否显示登录logo
    public final boolean showLogo;


    /**
     * Each final field must be assigned here, so a new setting needs a Builder field, a Builder
     * default and a copy line, or the class will not compile. The opening assignments to
     * statusBarTransparent and privacyChecked are overwritten further down by the Builder values,
     * so the Builder alone decides them.
     */
    public AuthConfig(Builder builder) {
        statusBarTransparent = false;
        privacyChecked = true;
        statusBarColor = builder.statusBarColor;
        // AuthWebDialog reads this value as a layout resource id, where -1 means the built-in bar.
        // The default Color.WHITE is the int 0xFFFFFFFF, which equals -1, so the built-in bar is
        // chosen by default.
        titleBarColor = builder.titleBarColor;
        sloganTextSize = builder.sloganTextSize;
        sloganTextColor = builder.sloganTextColor;
        layoutBackgroundColor = builder.layoutBackgroundColor;
        returnWidth = builder.returnWidth;
        returnHeight = builder.returnHeight;
        dialogGravity = builder.dialogGravity;
        dialogMargin = builder.dialogMargin;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        logoMarginTop = builder.logoMarginTop;
        statusBarTransparent = builder.statusBarTransparent;
        loginButtonTextSize = builder.loginButtonTextSize;
        loginButtonTextColor = builder.loginButtonTextColor;
        loginButtonWidth = builder.loginButtonWidth;
        // loginButtonText is not final, so a caller may replace the label after the config is
        // built.
        loginButtonText = builder.loginButtonText;
        privacyChecked = builder.privacyChecked;
        privacyTextSize = builder.privacyTextSize;
        loginButtonBackgroundTint = builder.loginButtonBackgroundTint;
        loginButtonBackgroundName = builder.loginButtonBackgroundName;
        loginButtonTextTint = builder.loginButtonTextTint;
        loginButtonMarginTop = builder.loginButtonMarginTop;
        checkboxWidth = builder.checkboxWidth;
        checkboxHeight = builder.checkboxHeight;
        checkboxMarginRight = builder.checkboxMarginRight;
        checkedImageName = builder.checkedImageName;
        uncheckedImageName = builder.uncheckedImageName;
        privacyMarginLeft = builder.privacyMarginLeft;
        privacyMarginRight = builder.privacyMarginRight;
        privacyText = builder.privacyText;
        privacyUnderlined = builder.privacyUnderlined;
        privacyLineSpacing = builder.privacyLineSpacing;
        privacyTextColor = builder.privacyTextColor;
        privacyLinkColor = builder.privacyLinkColor;
        dialogWidth = builder.dialogWidth;
        dialogHeight = builder.dialogHeight;
        dialogCornerRadius = builder.dialogCornerRadius;
        hideTitleBar = builder.hideTitleBar;
        navigationBarColor = builder.navigationBarColor;
        dialogTheme = builder.dialogTheme;
        showLogo = builder.showLogo;
    }

    /**
     * 窗口设置构建类
     */

    public static final class Builder {
        //状态栏
        public final int statusBarColor;
        public final int titleBarColor;
        public final int sloganTextSize;
        public final int sloganTextColor;
        public final int layoutBackgroundColor;
        //返回按钮
        public final int returnWidth;
        public final int returnHeight;
        public final int dialogGravity;
        public final int dialogMargin;
        //logo
        public final int logoWidth;
        public final int logoHeight;
        public final int logoMarginTop;
        /**
         * The AuthConfig constructor copies this after first setting false, so the default set
         * here, true, is the one that takes effect.
         */
        public final boolean statusBarTransparent;
        //登录按钮
        public final int loginButtonTextSize;
        public final int loginButtonTextColor;
        public final int loginButtonWidth;
        public final String loginButtonText;
        public final int loginButtonMarginTop;
        public final String loginButtonBackgroundName;
        public final int loginButtonBackgroundTint;
        public final int loginButtonTextTint;
        /**
         * Defaults to true, so the privacy box starts checked unless the non-final config field is
         * changed later.
         */
        public final boolean privacyChecked;

        //隐私协议栏
        public final int privacyTextSize;
        public final int privacyLineSpacing;
        public final int privacyTextColor;
        public final int privacyLinkColor;
        public final int checkboxWidth;
        public final int checkboxHeight;
        public final int checkboxMarginRight;
        public final String checkedImageName;
        public final String uncheckedImageName;
        public final int privacyMarginLeft;
        public final int privacyMarginRight;
        public final String privacyText;
        public final boolean privacyUnderlined;

        // 弹窗大小
        public final int dialogWidth;
        public final int dialogHeight;
        //弹窗圆角值
        public final int dialogCornerRadius;
        public final boolean hideTitleBar;
        public final int navigationBarColor;

        public final int dialogTheme;

        public final boolean showLogo;

        /**
         * Sets every field to a fixed default. The Builder has no other constructor and no
         * setters, so every AuthConfig built from a new Builder carries exactly these values.
         */
        public Builder() {
            statusBarColor = Color.WHITE;
            titleBarColor = Color.WHITE;
            // createTitleBar applies this size in sp units to the title text, with sloganTextColor
            // as the text color.
            sloganTextSize = 17;
            sloganTextColor = Color.WHITE;
            // An opaque ARGB color; createTitleBar falls back to this same value if reading the
            // config throws.
            layoutBackgroundColor = 0xff0086d0;
            // WRAP_CONTENT is negative (-2), so dpToPx hands it back unchanged and the return
            // button keeps wrap-content sizing instead of being scaled.
            returnWidth = WRAP_CONTENT;
            returnHeight = WRAP_CONTENT;
            ImageView.ScaleType logoScaleType = ImageView.ScaleType.CENTER;
            dialogGravity = Gravity.BOTTOM;
            dialogMargin = 20;
            logoWidth = MATCH_PARENT;
            logoHeight = MATCH_PARENT;
            logoMarginTop = MATCH_PARENT;
            statusBarTransparent = true;
            loginButtonTextSize = 18;
            loginButtonTextColor = 0xff0086d0;
            loginButtonWidth = 184;
            loginButtonText = "本机号码一键登录";
            this.loginButtonMarginTop = 36;
            loginButtonBackgroundName = "umcsdk_login_btn_bg";
            loginButtonBackgroundTint = Color.WHITE;
            loginButtonTextTint = Color.WHITE;
            this.privacyChecked = true;
            privacyTextSize = 15;
            this.checkboxWidth = 46;
            this.checkboxHeight = 46;
            this.checkboxMarginRight = 254;
            this.privacyMarginLeft = 9;
            this.privacyMarginRight = 9;
            this.privacyUnderlined = true;
            this.privacyLineSpacing = 10;
            checkedImageName = "umcsdk_check_image";
            uncheckedImageName = "umcsdk_uncheck_image";
            privacyText = "登录即同意$$运营商条款$$并使用本机号码登录";
            privacyTextColor = 0xff666666;
            // The link spans use this same value as their fallback color when the config lookup
            // throws.
            privacyLinkColor = 0xff0bbe06;
            this.dialogWidth = 52;
            this.dialogHeight = 52;
            this.dialogCornerRadius = 30;


            this.hideTitleBar = true;
            this.navigationBarColor = Color.WHITE;
            this.dialogTheme = android.R.style.Theme_Translucent_NoTitleBar;
            this.showLogo = true;
        }

    }
}
