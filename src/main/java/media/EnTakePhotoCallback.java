package media;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.bean.ZwZwGradleBean;
import com.melsano.tbxapp.activity.manager_ai_composition.dialog.XPopupZwGradle;

import player.ListenerGroup;

/**
 * Serves three callback roles. For grade selection target is an EnTakePhotoActivity;
 * ImageFailureRunnable casts it to ImageCapture.i_2.
 */
public final class EnTakePhotoCallback implements androidx.camera.core.n_2.e_2, XPopupZwGradle.GradleSelectListener, ListenerGroup.Event {
    public final Object target;

    @Override // player.ListenerGroup.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override // com.melsano.tbxapp.activity.manager_ai_composition.dialog.XPopupZwGradle.GradleSelectListener
    public void onGradleSelected(final ZwZwGradleBean zwGradleBean) {
        EnTakePhotoActivity enTakePhotoActivity = (EnTakePhotoActivity) this.target;
        // The display name goes into the text and the name code into the view tag.
        enTakePhotoActivity.binding.gradeText.setText(zwGradleBean.getName());
        enTakePhotoActivity.binding.gradeText.setTag(zwGradleBean.getNameCode());
    }

    /**
     * eventTime and j are not stored.
     */
    public EnTakePhotoCallback(AnalyticsListener.a_2 eventTime, Object obj, long j) {
        this.target = obj;
    }

    public EnTakePhotoCallback(Object obj) {
        this.target = obj;
    }
}
