/*
 * Lets the user choose a school grade from a fixed list of nine entries shown in a grid. The
 * grades list is built in onCreate and shared with the adapter. Tapping an entry clears every
 * selection flag, marks the tapped one, saves its name under user_grade, shows a loading message
 * and posts the grade to changeInfoUrl through UcGradeUpdateCallback. The grid is then redrawn.
 * The source extra controls how the screen can be left: when it is 1, the back icon is hidden and
 * the back-press callback only shows a toast. grades and source must both be set in onCreate
 * before the adapter or the back callback reads them.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.ActionClickListener;
import com.melsano.tbxapp.activity.user_mine.bean.GradeModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.widget.MyGridView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.GridCardBinding;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

/**
 * 年级
 */
public class UcGradeUpdateActivity extends BActivity {
    /**
     * 信息源类型
     */
    public static final int DEFAULT_SOURCE = 0;

    /**
     * 信息源类型
     */
    public int source;

    public GridCardBinding binding;

    /**
     * Shared by the activity and its adapter. The order of the adds in onCreate is the grid order,
     * so position 0 is the first grade.
     */
    public ArrayList<GradeModel> grades = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView();

        source = getIntent()
                .getIntExtra(
                        "source",
                        DEFAULT_SOURCE
                );

        // With source 1 the back icon is hidden, which matches the back-press callback below
        // refusing to finish.
        if (source == 1) {
            binding.iconView.setVisibility(
                    View.GONE
            );

        } else {
            binding.iconView.setVisibility(
                    View.VISIBLE
            );
        }

        binding.iconView.setOnClickListener(
                new ActionClickListener(
                        UcGradeUpdateActivity.this,
                        1
                )
        );

        // Nine entries, all unselected, so the grid opens with no grade highlighted, whatever
        // grade is already stored.
        grades = new ArrayList<>();
        grades.add(
                new GradeModel(
                        "一年级",
                        false
                )
        );

        grades.add(
                new GradeModel(
                        "二年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "三年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "四年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "五年级",
                        false
                )
        );

        grades.add(
                new GradeModel(
                        "六年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "七年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "八年级",
                        false
                )
        );
        grades.add(
                new GradeModel(
                        "九年级",
                        false
                )
        );
        // The adapter reads grades as soon as it is attached, so the list has to be filled before
        // setAdapter.
        GradeAdapter gradeAdapter = new GradeAdapter();
        binding.contentView.setAdapter(
                gradeAdapter
        );

        // Registering with this ties the callback to the activity's lifecycle. Passing true
        // enables it, so it replaces the default back behaviour: source 1 shows a toast, and any
        // other value finishes.
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(
                                true
                        ) {
                            @Override
                            public void handleOnBackPressed() {
                                if (source == 1) {
                                    ToastUtil
                                            .show("请选择所在年级开始体验");

                                } else {
                                    finish();
                                }
                            }
                        }
                );
    }

    /**
     * Inflates the layout, looks up its required views and sets it as the content view.
     */
    private void bindContentView() {
        View root = getLayoutInflater()
                .inflate(
                        R.layout.activity_user_grade_update,
                        null,
                        false
                );
        // missingId follows each lookup in turn, so the exception below names the first required
        // view that the layout lacks.
        int missingId = R.id.grGradeSelect;
        MyGridView gridView = (MyGridView) ViewBindings.findChildViewById(root, R.id.grGradeSelect);
        if (gridView != null) {
            missingId = R.id.imgBack;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (icon != null) {
                LinearLayout layout = (LinearLayout) root;
                binding = new GridCardBinding(
                        layout,
                        gridView,
                        icon
                );
                setContentView(
                        layout
                );
                return;
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId))
        );
    }

    /**
     * A non-static inner class, so it can read the activity's grades list and the selfActivity
     * context directly.
     */
    public final class GradeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count follows the list size, which is 9 once onCreate has filled it.
            return grades.size();
        }

        @Override
        public Object getItem(int position) {
            return grades.get(
                    position
            );
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        public final class GradeViewHolder {
            @ViewInject(R.id.tv_value)
            private TextView tv_value;

            public static TextView getValueView(GradeViewHolder holder) {
                return holder.tv_value;
            }
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            GradeViewHolder holder = null;
            // A new row is inflated and injected only when no recycled view is passed in. The
            // holder is kept in the view's tag, so recycled rows skip the lookup.
            if (view == null) {
                holder = new GradeViewHolder();
                // Inflating with the parent and false gives the row layout params from the grid
                // without attaching it, since the grid attaches the returned view itself.
                view = LayoutInflater
                        .from(
                                selfActivity
                        )
                        .inflate(
                                R.layout.item_grade_select,
                                parent,
                                false
                        );

                x
                        .view()
                        .inject(
                                holder,
                                view
                        );

                view.setTag(
                        holder
                );

            } else {
                holder = (GradeViewHolder) view
                        .getTag();
            }

            GradeViewHolder
                    .getValueView(
                            holder
                    )
                    .setText(
                            grades
                                    .get(
                                            position
                                    )
                                    .getName()
                    );

            // Both branches set the selected state explicitly, because a recycled row still
            // carries the state of the entry it last showed.
            if (grades
                    .get(
                            position
                    )
                    .isSelect()) {
                GradeViewHolder
                        .getValueView(
                                holder
                        )
                        .setSelected(
                                true
                        );

            } else {
                GradeViewHolder
                        .getValueView(
                                holder
                        )
                        .setSelected(
                                false
                        );
            }

            // A fresh listener is attached on every bind, capturing the current position, so a
            // recycled row acts on the entry it now shows.
            GradeViewHolder
                    .getValueView(
                            holder
                    )
                    .setOnClickListener(
                            new GradeItemClickListener(
                                    position
                            )
                    );

            return view;
        }

        public final class GradeItemClickListener implements View.OnClickListener {
            public final int position;

            public GradeItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Every flag is cleared first, so at most one grade is selected after the click.
                for (int i = 0; i < getOuterActivity().grades
                        .size(); i++) {
                    getOuterActivity().grades
                            .get(
                                    i
                            )
                            .setSelect(
                                    false
                            );
                }

                // 选择
                if (getOuterActivity().grades
                        .get(
                                position
                        )
                        .isSelect()) {
                    getOuterActivity()
                            .grades
                            .get(
                                    position
                            )
                            .setSelect(
                                    false
                            );
                } else {
                    // The loop above has just cleared every flag, so the test before this branch
                    // is false and this branch runs for each tap. For example, tapping position 2
                    // marks the third entry.
                    getOuterActivity()
                            .grades
                            .get(
                                    position
                            )
                            .setSelect(
                                    true
                            );
                    // The grade name is stored locally before the request is sent, so the
                    // preference holds the new grade whatever the server answers.
                    UserPrefs
                            .putStringPref(
                                    "user_grade",
                                    getOuterActivity().grades
                                            .get(
                                                    position
                                            )
                                            .getName()
                            );

                    final String name = getOuterActivity().grades
                            .get(
                                    position
                            )
                            .getName();

                    // The loading message is shown before the request is posted.
                    getOuterActivity()
                            .showLoadingWithMessage(
                                    "加载中.."
                            );


                    // 请求数据
                    final RequestParams params = new RequestParams(
                            ApiUrls
                                    .changeInfoUrl
                    );
                    // The grade name is the only field sent; the keys and values are paired by
                    // array index.
                    getOuterActivity()
                            .addEncryptedParams(
                                    params,
                                    new String[]{
                                            "grade"
                                    },
                                    new String[]{
                                            name
                                    }
                            );

                    UserPrefs
                            .putStringPref(
                                    "user_grade",
                                    name
                            );

                    // The callback receives the enclosing activity twice and the request URI. The
                    // TypeToken subclass keeps BRes<DataStrBean> available for parsing the
                    // response.
                    x
                            .http()
                            .post(
                                    params,
                                    new UcGradeUpdateCallback(
                                            getOuterActivity(),
                                            getOuterActivity(),
                                            params
                                                    .getUri(),
                                            new TypeToken<BRes<DataStrBean>>() {

                                            }
                                    )
                            );
                }

                // Redraws the grid so the highlight follows the new flags. This runs right after
                // the request is issued, not after its response.
                notifyDataSetChanged();


            }
        }

        /**
         * Gives the nested holder and listener classes a way to reach the enclosing activity's
         * fields and methods.
         */
        final UcGradeUpdateActivity getOuterActivity() {
            return UcGradeUpdateActivity.this;
        }
    }

}
