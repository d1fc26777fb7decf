/*
 * Shows the membership screen: a privilege grid, a fixed list of four questions and answers, and
 * the yearly price taken from the server. onActivityCreated sets up both adapters, builds
 * listQuestion and calls httpProducts. httpProducts shows a loading dialog, requests type-1
 * products and writes the price of the item named "一年" or "全年" into tv_year_price, then closes the
 * dialog in onFinished. Tapping tv_opening opens MembershipOpeningActivity.
 */
package com.melsano.tbxapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.MembershipOpeningActivity;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.adapter.MemberPrivilegeAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;
import com.melsano.tbxapp.model.ProductsModel;
import com.melsano.tbxapp.model.QuestionModel;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 会员开通
 */
@ContentView(R.layout.fragment_main04)
public class MainFrag04 extends BaseFragment {

    @ViewInject(R.id.gv_other)
    private MyGridView gv_other;

    @ViewInject(R.id.lv_question)
    private MyListView lv_question;

    @ViewInject(R.id.tv_year_price)
    private TextView tv_year_price;


    /**
     * The yearly product from the last response; stays null until a response contains a matching
     * name.
     */
    private ProductsItemModel productsItemModel = null;
    /**
     * Products from the latest response, cleared and refilled on each success.
     */
    private ArrayList<ProductsItemModel> list = null;
    private MemberPrivilegeAdapter memberPrivilegeAdapter = null;
    private List<QuestionModel> listQuestion = null;

    public MainFrag04() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        gv_other.setFocusable(false);
        lv_question.setFocusable(false);

        // The privilege grid gets only the activity, so its content comes from
        // MemberPrivilegeAdapter itself rather than from this fragment.
        memberPrivilegeAdapter = new MemberPrivilegeAdapter(getActivity());
        gv_other.setAdapter(memberPrivilegeAdapter);

        // The question list is fixed on the client and is not loaded from the server.
        listQuestion = new ArrayList<>();
        listQuestion.add(new QuestionModel("Q:会员有哪些特权?", "A:开通会员后可免费试用本应用全部的学习资源"));
        listQuestion.add(new QuestionModel("Q:会员开通后任然无法正常使用?", "A:开通会员后服务器延迟有极小的可能会导致终端未能及时同步,出现此现象可以退出重新登录即可"));
        listQuestion.add(new QuestionModel("Q:什么是单独购买?", "A:用户可根据自己的需求单独购买所需要的课本,无需开通会员"));
        listQuestion.add(new QuestionModel("Q:使用中遇到的问题?", "A:客户在使用中存在的任何问题可以联系客服进行处理"));
        lv_question.setAdapter(new QuestionAdapter());


        // Must exist before httpProducts, whose callback clears and fills it.
        list = new ArrayList<>();

        httpProducts();
    }


    /**
     * xUtils binds this method to clicks on tv_opening, which is the only id the switch handles.
     */
    @Event(R.id.tv_opening)
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_opening:
                //开通
                startActivity(new Intent(getActivity(), MembershipOpeningActivity.class));
                break;
        }
    }

    /**
     * 产品请求
     */
    private void httpProducts() {

        // Shown before the request and closed in onFinished.
        CustomDialogLoading.show(getActivity(), "加载中..");

        RequestParams params = new RequestParams(ApiUtils.products);
        // Requests page 1 with a limit of 20 type-1 products, so only those are searched for the
        // yearly item.
        RequestParamsUtils.setParams(getActivity(), params, new String[]{"type", "page", "limit"}, new String[]{"1", "1", "20"});


        x.http().post(params, new XSuperCallBack<ProductsModel>(getActivity(), new TypeToken<BRes<ProductsModel>>() {
        }) {
            @Override
            public void onRequestSuccess(ProductsModel model) {
                super.onRequestSuccess(model);

                list.clear();
                list.addAll(model.getLists());


                // The loop does not stop at the first match, so if both "一年" and "全年" are present,
                // the later one sets the price and productsItemModel.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if ("一年".equals(list.get(i).getName()) || "全年".equals(list.get(i).getName())) {


                            productsItemModel = list.get(i);

                            tv_year_price.setText(productsItemModel.getPrice());


                        }
                    }
                }


            }

            @Override
            public void onFinished() {
                super.onFinished();

                // Closes the dialog opened at the start of httpProducts once the request has
                // completed.
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * 问答列表适配器
     */
    private class QuestionAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return listQuestion.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView item;
            if (convertView == null) {
                item = new ItemView();
                // Rows are inflated the first time and reused after that through the view holder
                // kept in the tag.
                convertView = UiUtils.getXml(getActivity(), R.layout.item_question);
                x.view().inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ItemView) convertView.getTag();
            }

            item.tv_question.setText(listQuestion.get(position).getAsk());
            item.tv_answer.setText(listQuestion.get(position).getAnswer());


            return convertView;
        }

        class ItemView {
            @ViewInject(R.id.tv_question)
            private TextView tv_question;

            @ViewInject(R.id.tv_answer)
            private TextView tv_answer;

        }

    }


}
