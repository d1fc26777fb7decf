package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.widget.MyListView;

/**
 * View holder for the layout that SystemConfigActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SystemConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding profileInfo;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final TextView channelText;

    @NonNull
    public final TextView debugText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView networkText;

    public SystemConfigBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding profileInfo, @NonNull MyListView listView, @NonNull TextView channelText, @NonNull TextView debugText, @NonNull TextView versionText, @NonNull TextView networkText) {
        this.rootView = rootView;
        this.profileInfo = profileInfo;
        this.listView = listView;
        this.channelText = channelText;
        this.debugText = debugText;
        this.versionText = versionText;
        this.networkText = networkText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
