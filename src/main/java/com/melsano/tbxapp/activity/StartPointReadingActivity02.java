/*
 * Shows a book's topics in a side drawer and the pages of the selected topic in a ViewPager, one
 * PointReadingFragment per image. onCreate wires the views and, when the network is up, posts
 * book_id to get_click_lists; the success callback fills the topic list, selects the first topic
 * and builds its pages. Picking a topic in the drawer rebuilds the pages for that topic, subject
 * to the access rule in TopicAdapter. A MediaPlayer, the translation TextView and two translation
 * flags are static, so other code can reach them; the player is reset on each page or topic change
 * and released in onDestroy.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.fragment.NewsFragmentPagerAdapter;
import com.melsano.tbxapp.fragment.PointReadingFragment;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *开始学习页面
 *
 */
@ContentView(R.layout.activity_start_point_reading02)
public class StartPointReadingActivity02 extends BaseAppCompatActivity {

    @ViewInject(R.id.lv_topic)
    private ListView lv_topic;//主题列表
    @ViewInject(R.id.ll_main_left)
    private LinearLayout ll_main_left;//主题抽屉
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;
    @ViewInject(R.id.drawerLayout)
    private DrawerLayout drawerLayout;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_page_num)
    private TextView tv_page_num;
    @ViewInject(R.id.tv_translate)
    private TextView tv_translate;
    private ReadLocalModel pointReadingModel=null;
    /**
     * Topics in server order; each entry's select flag decides which drawer row is highlighted,
     * and index 0 is the only topic a non-VIP user may open.
     */
    private ArrayList<ReadCourseModel> listPointReading=null;//每一个主题
    /**
     * Images of the topic now shown; it is cleared and refilled on each topic load, and its size
     * is the total in the current/total page label.
     */
    private ArrayList<ReadImagesModel> listImage=null;//每一个主题下面图片
    private TopicAdapter topicAdapter=null;
    private Context context;

    /**
     * Static so setTranslationContent can reach it without an instance; it only holds a view after
     * onCreate has run findViewById.
     */
    public static TextView tv_translation_content;
    /**
     * onCreate replaces the player with a new instance, and onDestroy releases it and sets it to
     * null, which is why every use checks for null.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Stays 0 until the course list loads and the book name sets it to 1000 or 1001.
     */
    public static int TRANSLATE_LANGUAGE=0;//翻译的语言1000中文，1001英语
    /**
     * Being static, the toggle carries over to later instances of this activity in the same
     * process; it starts as true.
     */
    public static boolean IS_TRANSLATE_STATE=true;//是否开启翻译
    private String book_id="";
    private String book_name="";
    /**
     * Pages of the current topic, in the same order as listImage; a new NewsFragmentPagerAdapter
     * is built over it each time it is refilled.
     */
    private ArrayList<Fragment> fragments=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;

        tv_translation_content=(TextView)findViewById(R.id.tv_translation_content);
        mediaPlayer=new MediaPlayer();
        Intent intent = getIntent();
        book_id = intent.getStringExtra("bookId");
        book_name = intent.getStringExtra("bookName");
        listPointReading=new ArrayList<>();
        listImage=new ArrayList<>();
        topicAdapter=new TopicAdapter();
        lv_topic.setAdapter(topicAdapter);
        fragments=new ArrayList<>();

        // Restores the button's selected look from the static flag, so a value toggled in an
        // earlier instance shows correctly.
        if(IS_TRANSLATE_STATE){
            tv_translate.setSelected(true);
        }else{
            tv_translate.setSelected(false);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Resetting the player stops audio from the previous page before the new page is
                // shown.
                if(mediaPlayer!=null){
                    mediaPlayer.reset();
                }

                if(listImage.size()==0){
                    tv_page_num.setVisibility(View.GONE);
                }else{
                    tv_page_num.setVisibility(View.VISIBLE);
                    // Page label is 1-based, e.g. position 2 with 5 images shows 3/5.
                    tv_page_num.setText((position+1)+"/"+listImage.size());
                }
            }
        });

        // Without a network only a toast is shown, and the drawer and pager stay empty.
        if (CommonTools.isNetworkConnected(this)) {
            httpGetPointReadingCourseList(true,book_id);
        } else {
            toaStr("请检查网络设置");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the static field makes the null checks elsewhere skip the released player.
            mediaPlayer=null;
        }
    }

    @Event({R.id.img_back, R.id.img_catalog,R.id.tv_translate})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_catalog:
                drawerLayout.openDrawer(ll_main_left);
                break;
            case R.id.tv_translate:
                // The selected look is set to the opposite of the current flag and then the flag
                // is flipped, so view and flag stay in step.
                if(IS_TRANSLATE_STATE){
                    tv_translate.setSelected(false);
                }else{
                    tv_translate.setSelected(true);
                }

                IS_TRANSLATE_STATE=!IS_TRANSLATE_STATE;
                break;
                case R.id.img_back:
                    // finish runs only from DialogHint's callback; the system back key below goes
                    // through the same dialog.
                    new DialogHint(this, 6000, () -> {
                        finish();
                    }).show();
                    break;
        }
    }

    @Override
    public void onBackPressed() {
        new DialogHint(this, 6000, () -> {
            finish();
        }).show();
    }

    /**
     * Shows txt in the shared translation view; tv_translation_content must have been assigned by
     * onCreate first.
     */
    public static void setTranslationContent(String txt){
        tv_translation_content.setVisibility(View.VISIBLE);
        tv_translation_content.setText(txt);
    }
    public static void setTranslationContentHide(){
        tv_translation_content.setVisibility(View.GONE);
    }

    //获取栏目列表
    private void httpGetPointReadingCourseList(boolean isShowLoading,String book_id) {
        if (isShowLoading) {
            CustomDialogLoading.show(this, "加载中..");
        }

        // Posts book_id to get_click_lists; the callback is given a TypeToken for
        // BRes<ReadLocalModel>, and its success method receives a ReadLocalModel.
        RequestParams params = new RequestParams(ApiUtils.get_click_lists);
        RequestParamsUtils.setParams(this, params,new String[]{"book_id"}, new String[]{book_id});

        x.http().post(params,new XSuperCallBack<ReadLocalModel>(StartPointReadingActivity02.this,new TypeToken<BRes<ReadLocalModel>>() {}) {

            @Override
            public void onRequestSuccess(ReadLocalModel data) {
                super.onRequestSuccess(data);

                //中文或英语  //1000中文，1001英语
                if((data.getBook_name().indexOf("语文"))>=0){
                    // A book name containing 语文 selects 1001, and any other name selects 1000.
                    TRANSLATE_LANGUAGE=1001;
                }else{
                    TRANSLATE_LANGUAGE=1000;
                }

                // Topics are appended, not replaced; this request runs once from onCreate, so the
                // list starts empty. The first topic becomes the title and the selected row.
                listPointReading.addAll(data.getLists());
                if(listPointReading.size()>0){
                    tv_title.setText(listPointReading.get(0).getName());
                    listPointReading.get(0).setSelect(true);
                }
                topicAdapter.notifyDataSetChanged();

                // Both lists are cleared before rebuilding so no pages of an earlier topic remain;
                // with no topics the pager gets an empty adapter and the label reads 1/0.
                listImage.clear();
                fragments.clear();
                if(data.getLists().size()>0){
                    listImage.addAll(data.getLists().get(0).getImages());
                }
                tv_page_num.setText("1/"+listImage.size());
                for(int i=0;i<listImage.size();i++){
                    // Each fragment gets book_id and its image serialized to JSON, one fragment
                    // per image, in list order.
                    PointReadingFragment fragment = PointReadingFragment.newInstance(book_id,gson().toJson(listImage.get(i)));
                    fragments.add(fragment);
                }
                viewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments));

            }
        });
    }

    //点击主题
    private void onClickTopic(int position){
        // Resetting first stops any audio from the previous topic's pages.
        if(mediaPlayer!=null){
            mediaPlayer.reset();
        }

        // After this loop only the topic at position has its select flag set, and the adapter
        // refresh redraws the highlight.
        for(int i=0;i<listPointReading.size();i++){
            if(i==position){
                listPointReading.get(i).setSelect(true);
            }else{
                listPointReading.get(i).setSelect(false);
            }
        }
        tv_title.setText(listPointReading.get(position).getName());
        topicAdapter.notifyDataSetChanged();

        listImage.clear();
        fragments.clear();
        // Rebuilds the pages the same way the load callback does, but from the chosen topic, and
        // the label restarts at 1/n.
        listImage.addAll(listPointReading.get(position).getImages());
        tv_page_num.setText("1/"+listImage.size());
        for(int i=0;i<listImage.size();i++){
            PointReadingFragment fragment = PointReadingFragment.newInstance(book_id,gson().toJson(listImage.get(i)));
            fragments.add(fragment);
        }
        viewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        // The drawer is closed 100 ms later through a Handler on the main thread rather than at
        // once.
        new Handler().postDelayed(() -> drawerLayout.closeDrawer(ll_main_left), 100);
    }

    /**
     * 每一个主题
     */
    private class TopicAdapter extends CustomBaseAdapter {

        /**
         * Row count follows listPointReading, so calling notifyDataSetChanged after changing that
         * list is enough to redraw.
         */
        @Override
        public int getCount() {
            return listPointReading.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView item;
            View view;
            // A new row is inflated and its views are injected into an ItemView stored as the tag;
            // a recycled row gets its ItemView back from the tag.
            if (convertView == null) {
                item = new ItemView();
                view = UiUtils.getXml(activity, R.layout.item_topic, parent);
                x.view().inject(item, view);
                view.setTag(item);
            } else {
                view = convertView;
                item = (ItemView) view.getTag();
            }
            item.tv_name.setText(listPointReading.get(position).getName());
            item.tv_desc.setText(listPointReading.get(position).getDesc());
            // An is_free value of "1" labels the row free, and any other value, including null,
            // labels it VIP; this label does not grant access, which OnClick decides by position.
            if("1".equals(listPointReading.get(position).getIs_free())){
                item.tv_text_state.setText("免费");
            }else{
                item.tv_text_state.setText("VIP");
            }

            // Both the label and the row follow the topic's select flag, so a recycled row never
            // keeps an old highlight.
            if(listPointReading.get(position).isSelect()){
                item.tv_text_state.setSelected(true);
                item.re_parent.setSelected(true);
            }else{
                item.tv_text_state.setSelected(false);
                item.re_parent.setSelected(false);
            }
            // A new listener is set on every bind, so a recycled row always reports its current
            // position.
            item.re_parent.setOnClickListener(new OnClick(position));
            return view;
        }

        private class OnClick implements View.OnClickListener {
            private int position = -1;
            public OnClick(int position) {
                this.position = position;
            }
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.re_parent:
                        // VIP users may open any topic; others may open only row 0, whatever its
                        // is_free value. Any other row shows DialogHint, whose callback opens
                        // MembershipOpeningActivity and finishes this screen.
                        if (isVip()) {
                            onClickTopic(position);
                        } else {
                            if(position==0){
                                onClickTopic(position);
                            }else{
                                new DialogHint(StartPointReadingActivity02.this, 7000, new DialogHint.OnCallBackListener() {
                                    @Override
                                    public void callBack() {
                                        startActivity(new Intent(StartPointReadingActivity02.this, MembershipOpeningActivity.class));
                                        finish();
                                    }
                                }).show();
                            }
                        }
                        break;
                }
            }
        }

        /**
         * Holds the injected views of one row; it is stored as the row view's tag.
         */
        private class ItemView {
            @ViewInject(R.id.tv_name)
            private TextView tv_name;
            @ViewInject(R.id.tv_desc)
            private TextView tv_desc;
            @ViewInject(R.id.tv_text_state)
            private TextView tv_text_state;
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;
        }
    }

}
