/*
 * Keeps a LinearLayout root and thirty-one child views: one RoundImageView, three RelativeLayout
 * rows, one MarqueeTextView and twenty-six plain TextView fields. Everything arrives through one
 * constructor with thirty-two parameters and is stored unchanged in final fields; nothing here
 * looks views up, inflates or checks them. getRoot hands back the root for the caller to place in
 * its view hierarchy.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MarqueeTextView;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * View holder for the layout that MainHomeMineFrag builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class MainHomeMineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Must be a RoundImageView instance, since the constructor parameter is typed to that class.
     */
    @NonNull
    public final RoundImageView headImage;

    @NonNull
    public final RelativeLayout inviteLayout;

    @NonNull
    public final RelativeLayout signLayout;

    @NonNull
    public final RelativeLayout versionLayout;

    @NonNull
    public final TextView activateText;

    @NonNull
    public final TextView audioText;

    @NonNull
    public final TextView readAloudText;

    @NonNull
    public final TextView playRecordText;

    @NonNull
    public final TextView allOrderText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView fiveStarText;

    @NonNull
    public final TextView redBookText;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView serviceText;

    /**
     * The only field typed MarqueeTextView; a plain TextView in its slot will not compile, unlike
     * a swap among the neighbouring TextView parameters.
     */
    @NonNull
    public final MarqueeTextView vipTipsText;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView codeOrderText;

    @NonNull
    public final TextView messageText;

    /**
     * A TextView despite its View-style name, and a separate view from versionLayout and
     * versionText.
     */
    @NonNull
    public final TextView newVersionView;

    @NonNull
    public final TextView openVipText;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView readBookText;

    @NonNull
    public final TextView superOrderText;

    @NonNull
    public final TextView collectionText;

    @NonNull
    public final TextView settingText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView videoText;

    @NonNull
    public final TextView vipIconText;

    @NonNull
    public final TextView hiddenText;

    @NonNull
    public final TextView wordsText;

    /**
     * Twenty-six TextView parameters are interleaved with the other types; a swap between two of
     * them compiles and points fields at the wrong views, so build the argument list in exactly
     * this order.
     */
    public MainHomeMineBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView headImage, @NonNull RelativeLayout inviteLayout, @NonNull RelativeLayout signLayout, @NonNull RelativeLayout versionLayout, @NonNull TextView activateText, @NonNull TextView audioText, @NonNull TextView readAloudText, @NonNull TextView playRecordText, @NonNull TextView allOrderText, @NonNull TextView gradeText, @NonNull TextView fiveStarText, @NonNull TextView redBookText, @NonNull TextView inviteCodeText, @NonNull TextView serviceText, @NonNull MarqueeTextView vipTipsText, @NonNull TextView couponText, @NonNull TextView codeOrderText, @NonNull TextView messageText, @NonNull TextView newVersionView, @NonNull TextView openVipText, @NonNull TextView guideText, @NonNull TextView readBookText, @NonNull TextView superOrderText, @NonNull TextView collectionText, @NonNull TextView settingText, @NonNull TextView nickNameText, @NonNull TextView versionText, @NonNull TextView videoText, @NonNull TextView vipIconText, @NonNull TextView hiddenText, @NonNull TextView wordsText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.inviteLayout = inviteLayout;
        this.signLayout = signLayout;
        this.versionLayout = versionLayout;
        this.activateText = activateText;
        this.audioText = audioText;
        this.readAloudText = readAloudText;
        this.playRecordText = playRecordText;
        this.allOrderText = allOrderText;
        this.gradeText = gradeText;
        this.fiveStarText = fiveStarText;
        this.redBookText = redBookText;
        this.inviteCodeText = inviteCodeText;
        this.serviceText = serviceText;
        this.vipTipsText = vipTipsText;
        this.couponText = couponText;
        this.codeOrderText = codeOrderText;
        this.messageText = messageText;
        this.newVersionView = newVersionView;
        this.openVipText = openVipText;
        this.guideText = guideText;
        this.readBookText = readBookText;
        this.superOrderText = superOrderText;
        this.collectionText = collectionText;
        this.settingText = settingText;
        this.nickNameText = nickNameText;
        this.versionText = versionText;
        this.videoText = videoText;
        this.vipIconText = vipIconText;
        this.hiddenText = hiddenText;
        this.wordsText = wordsText;
    }

    /**
     * Returns the stored root as View; the field is final, so repeated calls give the same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
