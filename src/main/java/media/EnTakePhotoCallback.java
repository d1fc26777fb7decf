package media;

import com.melsano.tbxapp.activity.manager_ai_composition.EnTakePhotoActivity;
import com.melsano.tbxapp.activity.manager_ai_composition.bean.ZwZwGradleBean;
import com.melsano.tbxapp.activity.manager_ai_composition.dialog.XPopupZwGradle;

/**
 * Grade selection of the English camera screen; target is an EnTakePhotoActivity. (The capture and
 * analytics roles R8 had merged into this class are left out: they need renamed library members no
 * published version has.)
 */
public final class EnTakePhotoCallback implements XPopupZwGradle.GradleSelectListener {
    public final Object target;

    @Override // com.melsano.tbxapp.activity.manager_ai_composition.dialog.XPopupZwGradle.GradleSelectListener
    public void onGradleSelected(final ZwZwGradleBean zwGradleBean) {
        EnTakePhotoActivity enTakePhotoActivity = (EnTakePhotoActivity) this.target;
        // The display name goes into the text and the name code into the view tag.
        enTakePhotoActivity.binding.gradeText.setText(zwGradleBean.getName());
        enTakePhotoActivity.binding.gradeText.setTag(zwGradleBean.getNameCode());
    }

    public EnTakePhotoCallback(Object target) {
        this.target = target;
    }
}
