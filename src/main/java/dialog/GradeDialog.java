/*
 * Shows a bottom-anchored grid of six grades, first to sixth, with none preselected. Tapping one
 * loads that grade into the home fragment and closes the dialog. The listener is a CallbackAdapter
 * whose target must be a MainHomePageFrag3, because the tap handler casts it to call
 * MainHomePageFrag3.loadByGrade with the grade's name.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.brush.adapter.AnswerGradeAdapter;
import capture.tasks.CallbackAdapter;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_mine.bean.GradeModel;
import com.melsano.tbxapp.fragment.home.MainHomePageFrag3;

import java.util.ArrayList;

/**
 * 年级选择对话框
 */
public final class GradeDialog extends Dialog {

    public final Context context;
    /**
     * Typed as Callback, but the sole constructor always assigns a CallbackAdapter, which the item
     * click handler depends on when it casts back.
     */
    public final Callback listener;
    /**
     * Null until onCreate runs; onCreate fills it with a new six-entry list, all unselected.
     */
    public ArrayList<GradeModel> grades = null;

    public static final int defaultGrade = 0;

    public GradeDialog(FragmentActivity context, CallbackAdapter listener) {
        super(context, R.style.style_7f14012d);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_change_gradle);

        Window w = this.getWindow();
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);

        closeView.setOnClickListener(new com.melsano.tbxapp.activity.content_party.MultiActionClickListener(this, 2));

        GridView gradesView = this.findViewById(R.id.grades_view);

        this.grades = new ArrayList<>();
        this.grades.add(new GradeModel("一年级", false));
        this.grades.add(new GradeModel("二年级", false));
        this.grades.add(new GradeModel("三年级", false));
        this.grades.add(new GradeModel("四年级", false));
        this.grades.add(new GradeModel("五年级", false));
        this.grades.add(new GradeModel("六年级", false));

        final AnswerGradeAdapter adapter = new AnswerGradeAdapter(this.context, 1);
        gradesView.setAdapter(adapter);
        adapter.setItems(this.grades);

        gradesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (GradeDialog.this.listener != null) {
                    // Example: tapping position 2 picks the third entry, so its name "三年级" is what
                    // loadByGrade receives.
                    GradeModel grade = (GradeModel) adapter.getItem(position);
                    String gradeName = grade.getName();

                    // Both casts throw ClassCastException unless the listener is a CallbackAdapter
                    // whose target is a MainHomePageFrag3.
                    MainHomePageFrag3.loadByGrade((MainHomePageFrag3) ((CallbackAdapter) GradeDialog.this.listener).target, gradeName);
                }

                // The dialog closes on every tap, including when no listener was given and nothing
                // is loaded.
                GradeDialog.this.dismiss();
            }
        });
    }

    /**
     * 年级监听
     */
    public static interface Callback {

    }
}
