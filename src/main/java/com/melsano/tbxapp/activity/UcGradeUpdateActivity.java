/*
 * Lets the user pick a school grade from a fixed grid of nine entries. A tap marks that entry
 * alone as selected, saves its name locally under "user_grade" and posts it as "grade" to the
 * user-info endpoint, after which the screen closes. An intent extra "source" of 1 marks a flow
 * where leaving without choosing is blocked: the back icon is hidden, the back key only shows a
 * toast, and finishing the request opens MainActivity. Any other value, including the default 0,
 * keeps the back icon and back key working, and the screen just finishes.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.activity.user_mine.bean.GradeModel;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_user_grade_update)
public class UcGradeUpdateActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.img_back)
    private ImageView img_back;
    @ViewInject(R.id.gr_grade_select)
    private MyGridView gr_grade_select;

    private ArrayList<GradeModel> listGradeData = null;
    private ItemGradeAdapter itemGradeAdapter = null;

    /**
     * Read once in onCreate and checked again in onBackPressed and after the update request.
     */
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        App.getInstance().addActivity(this);
        source = getIntent().getIntExtra("source", 0);
        if (source == 1) {
            img_back.setVisibility(View.GONE);
        } else {
            img_back.setVisibility(View.VISIBLE);
        }
        // The listener is set even when source is 1, but the icon is then GONE, so it receives no
        // taps.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Entries start unselected, and this order is the grid order; the selected entry's name is
        // the value stored and sent.
        listGradeData = new ArrayList<>();
        listGradeData.add(new GradeModel("一年级", false));
        listGradeData.add(new GradeModel("二年级", false));
        listGradeData.add(new GradeModel("三年级", false));
        listGradeData.add(new GradeModel("四年级", false));
        listGradeData.add(new GradeModel("五年级", false));
        listGradeData.add(new GradeModel("六年级", false));
        listGradeData.add(new GradeModel("七年级", false));
        listGradeData.add(new GradeModel("八年级", false));
        listGradeData.add(new GradeModel("九年级", false));

        itemGradeAdapter = new ItemGradeAdapter();
        gr_grade_select.setAdapter(itemGradeAdapter);
    }

    @Override
    public void onBackPressed() {
        if (source == 1) {
            toaStr("请选择所在年级开始体验");
        } else {
            finish();
        }
    }

    /**
     * Reads listGradeData directly, so rows reflect selection changes only after
     * notifyDataSetChanged.
     */
    private class ItemGradeAdapter extends CustomBaseAdapter {
        @Override
        public int getCount() {
            return listGradeData.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemView itemView;
            View view;
            // A new row inflates item_grade_select and injects an ItemView holder stored in the
            // tag. Recycled rows reuse that holder, so injection runs once per view.
            if (convertView == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(UcGradeUpdateActivity.this.activity, R.layout.item_grade_select, parent);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                view = convertView;
                itemView = (ItemView) view.getTag();
            }
            itemView.tv_value.setText(listGradeData.get(position).getName());
            if (listGradeData.get(position).isSelect()) {
                itemView.tv_value.setSelected(true);
            } else {
                itemView.tv_value.setSelected(false);
            }

            // A new listener is set on every bind, so a recycled row always reports the position
            // it currently shows.
            itemView.tv_value.setOnClickListener(new OnClick(position));


            return view;
        }

        class ItemView {
            @ViewInject(R.id.tv_value)
            private TextView tv_value;
        }

        private class OnClick implements View.OnClickListener {
            private int position = 0;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Clearing every entry first keeps at most one grade selected.
                for (int i = 0; i < listGradeData.size(); i++) {
                    listGradeData.get(i).setSelect(false);
                }
                if (listGradeData.get(position).isSelect()) {
                    listGradeData.get(position).setSelect(false);


                } else {
                    listGradeData.get(position).setSelect(true);
                    SpUtils.save("user_grade", listGradeData.get(position).getName());
                    // The request is sent with the loading dialog shown, and the grid is redrawn
                    // right after, before the response arrives.
                    httpUpdateUserInfo(true, listGradeData.get(position).getName());
                }
                itemGradeAdapter.notifyDataSetChanged();
            }
        }

    }

    private void httpUpdateUserInfo(boolean isShow, final String grade) {
        if (isShow) {
            CustomDialogLoading.show(UcGradeUpdateActivity.this, "加载中..");
        }

        RequestParams params = new RequestParams(ApiUtils.UPDATE_USER_INFO);
        RequestParamsUtils.setParams(this, params,
                new String[]{"grade"},
                new String[]{grade});
        // The grade is stored locally before the request is sent, so the local value changes even
        // if the server reports an error.
        SpUtils.save("user_grade", grade);
        x.http().post(params, new XSimpleCallBack(UcGradeUpdateActivity.this) {
            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success or error, so one tap always ends this screen whatever the
                // server answers.
                if (source == 1) {
                    startActivity(new Intent(UcGradeUpdateActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            }
        });
    }
}
