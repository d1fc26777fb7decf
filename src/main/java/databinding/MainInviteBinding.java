/*
 * Holds sixteen views of the invite screen as public final fields set once in the constructor;
 * getRoot returns the RelativeLayout. recordList and stepsList are MyListView, which measures
 * every row at full height, so these lists grow with their rows and do not scroll on their own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyListView;

/**
 * View holder for the layout that MainInviteActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class MainInviteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout recordContainer;

    @NonNull
    public final MyListView recordList;

    @NonNull
    public final MyListView stepsList;

    /**
     * The four tier icons are typed as plain View, so any kind of view fits; code that needs an
     * ImageView method on them must cast.
     */
    @NonNull
    public final View tier1Icon;

    @NonNull
    public final View tier2Icon;

    @NonNull
    public final View tier3Icon;

    @NonNull
    public final View tier4Icon;

    @NonNull
    public final TextView ruleButton;

    @NonNull
    public final TextView inviteCountText;

    @NonNull
    public final TextView giftTotalText;

    /**
     * The four tier buttons come after ruleButton, inviteCountText and giftTotalText in the
     * constructor, seven TextView arguments in a row, so a reordered argument compiles silently
     * and shows text in the wrong place.
     */
    @NonNull
    public final TextView tier1Button;

    @NonNull
    public final TextView tier2Button;

    @NonNull
    public final TextView tier3Button;

    @NonNull
    public final TextView tier4Button;

    public MainInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout recordContainer, @NonNull MyListView recordList, @NonNull MyListView stepsList, @NonNull View tier1Icon, @NonNull View tier2Icon, @NonNull View tier3Icon, @NonNull View tier4Icon, @NonNull TextView ruleButton, @NonNull TextView inviteCountText, @NonNull TextView giftTotalText, @NonNull TextView tier1Button, @NonNull TextView tier2Button, @NonNull TextView tier3Button, @NonNull TextView tier4Button) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recordContainer = recordContainer;
        this.recordList = recordList;
        this.stepsList = stepsList;
        this.tier1Icon = tier1Icon;
        this.tier2Icon = tier2Icon;
        this.tier3Icon = tier3Icon;
        this.tier4Icon = tier4Icon;
        this.ruleButton = ruleButton;
        this.inviteCountText = inviteCountText;
        this.giftTotalText = giftTotalText;
        this.tier1Button = tier1Button;
        this.tier2Button = tier2Button;
        this.tier3Button = tier3Button;
        this.tier4Button = tier4Button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
