/*
 * Home screen fragment with two swipeable pages, study and recommend, held in a ViewPager2 below a
 * header of tabs, search, ranking, purchase and user info. onCreateView inflates the layout and
 * builds the binding. onViewCreated then wires the click handlers and the pager and calls
 * initData, which fills the avatar, grade and city from stored preferences. selectTab keeps the
 * tab highlight in step with the pager, whether the page changes by tap or by swipe. The static
 * loadByGrade posts a grade change and hands the reply, with this fragment and the grade, to
 * UserGradeCallback.
 */
package com.melsano.tbxapp.fragment.home;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.H5RankingListActivity;
import com.melsano.tbxapp.activity.manager_r_code.HhRActivity;
import com.melsano.tbxapp.activity.manager_r_code.RCBuyActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.activity.user_search.SearchMainActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.fragment.adapter.FragmentStateListAdapter;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import api.ApiUrls;
import androidx.viewbinding.ViewBindings;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.MainHomePageBinding;

import app.util2.DeviceUtils;
import app.util2.ImageLoader;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * 首页，包含学习和推荐两个标签页
 */
public class MainHomePageFrag3 extends BFrag implements View.OnClickListener {
    /**
     * Index of the tab highlighted when the view is built. It must match the order pages are added
     * to fragments: study first, then recommend.
     */
    public static final int defaultTab = 0;//0 学习 1 推荐
    public MainHomePageBinding binding;
    /**
     * Raw list shared with the pager adapter. It is rebuilt on every onViewCreated, so a recreated
     * view gets fresh page instances.
     */
    public ArrayList fragments = null;
    public StudyFrag3 studyFragment;
    public RecommendFrag recommendFragment;

    /**
     * Clears both labels before setting one, so at most one stays selected, and a tab other than 0
     * or 1 leaves neither highlighted. binding must already be set, so this only works after
     * onCreateView.
     */
    public final void selectTab(int tab) {
        binding.tvTabStudy.setSelected(false);
        binding.tvTabRecommend.setSelected(false);
        switch (tab) {
            case 0:
                binding.tvTabStudy.setSelected(true);
                break;
            case 1:
                binding.tvTabRecommend.setSelected(true);
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Every click first passes canProceed on the host activity. When that fails, nothing is
        // opened and only the network-error toast is shown.
        if (canProceed(requireActivity())) {
            switch (v.getId()) {
                case R.id.tvTab1://学习
                    selectTab(0);
                    // setCurrentItem also fires onPageSelected, which calls selectTab again with
                    // the same index, so the repeat changes nothing.
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.tvTab2://推荐
                    selectTab(1);
                    binding.viewPager.setCurrentItem(1);
                    // Only the recommend tab records a visit through openSection; the study tab
                    // records none.
                    openSection("推荐");
                    break;
                case R.id.imgZyHhr: {
                    Context context = requireActivity();
                    context.startActivity(new Intent(context, HhRActivity.class));
                    break;
                }
                case R.id.tvSearch: {//搜索
                    Context context = requireActivity();
                    Intent intent = new Intent(context, SearchMainActivity.class);
                    // An empty searchTxt extra opens the search screen with no query filled in.
                    intent.putExtra("searchTxt", "");
                    context.startActivity(intent);
                    break;
                }
                case R.id.tvTab3: {//排行榜
                    Context context = requireActivity();
                    context.startActivity(new Intent(context, H5RankingListActivity.class));
                    break;
                }
                case R.id.tvTgm: {//购买
                    Context context = requireActivity();
                    context.startActivity(new Intent(context, RCBuyActivity.class));
                    break;
                }
                case R.id.tvVip://会员
                    MembersActivity.startForAction(requireActivity());
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show("网络异常，请检查网络链接");
        }
    }

    /**
     * Static, with the fragment passed in so the callback can reach it. The host activity must be
     * a BActivity, or the cast on the next line throws ClassCastException, and nothing here hides
     * the loading indicator it shows.
     */
    public static void loadByGrade(MainHomePageFrag3 homePageFrag, String grade) {
        ((BActivity) homePageFrag.requireActivity()).showLoading();
        RequestParams params = new RequestParams(ApiUrls.changeInfoUrl);
        // Keys and values are parallel arrays paired by index; here the single key grade gets the
        // given value.
        homePageFrag.addRequestParams(params, new String[]{"grade"}, new String[]{grade});
        x.http().post(params, new UserGradeCallback(homePageFrag, homePageFrag.requireActivity(), params.getUri(), new TypeToken<BRes<DataStrBean>>() {
        }, grade));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_main_home3, container, false);
        // id always holds the last id looked up, so when a check fails the exception below names
        // the first missing view.
        int id = R.id.imgAvatar;
        RoundImageView userImage = (RoundImageView) ViewBindings.findChildViewById(view, id);
        if (userImage != null) {
            id = R.id.imgZyHhr;
            ImageView hhR = (ImageView) ViewBindings.findChildViewById(view, id);
            if (hhR != null) {
                id = R.id.linearLayout;
                // This LinearLayout is only checked for presence and is not passed into the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvSearch;
                    TextView search = (TextView) ViewBindings.findChildViewById(view, id);
                    if (search != null) {
                        id = R.id.tvTab1;
                        TextView tabStudy = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tabStudy != null) {
                            id = R.id.tvTab2;
                            TextView tabRecommend = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tabRecommend != null) {
                                id = R.id.tvTab3;
                                TextView rankingList = (TextView) ViewBindings.findChildViewById(view, id);
                                if (rankingList != null) {
                                    id = R.id.tvTgm;
                                    TextView rcBuy = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (rcBuy != null) {
                                        id = R.id.tvUserCity;
                                        TextView city = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (city != null) {
                                            id = R.id.tvUserGradle;
                                            TextView grade = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (grade != null) {
                                                id = R.id.viewPager;
                                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                if (pager != null) {
                                                    // The inflated root is cast to LinearLayout here and
                                                    // on return, so the layout's root must be one.
                                                    binding = new MainHomePageBinding((LinearLayout) view, userImage, hhR, search, tabStudy, tabRecommend, rankingList, rcBuy, city, grade, pager);
                                                    return (LinearLayout) view;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTabStudy.setOnClickListener(this);
        binding.tvTabRecommend.setOnClickListener(this);
        binding.ivHhR.setOnClickListener(this);
        // The listener is attached but the view is hidden, so it takes no clicks unless something
        // makes it visible again.
        binding.ivHhR.setVisibility(View.GONE);
        binding.tvSearch.setOnClickListener(this);
        binding.tvRCBuy.setOnClickListener(this);
        binding.tvRankingList.setOnClickListener(this);

        fragments = new ArrayList<>();
        studyFragment = new StudyFrag3();
        recommendFragment = new RecommendFrag();
        fragments.add(studyFragment);
        fragments.add(recommendFragment);
        // Built on the child fragment manager and this fragment's lifecycle, so the pages belong
        // to this fragment rather than to the activity.
        FragmentStateListAdapter adapter = new FragmentStateListAdapter(
                getChildFragmentManager(),
                getLifecycle(),
                fragments);
        binding.viewPager.setAdapter(adapter);
        // With two pages the limit is 2 - 1 = 1, so the page off screen stays created instead of
        // being torn down.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Moves the tab highlight when the user swipes instead of tapping a tab.
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        // The pager starts on item 0, so highlighting defaultTab 0 matches the page shown.
        selectTab(defaultTab);
        initData();
    }

    private void initData() {
        // Avatar, grade and city are read from UserPrefs once, when the view is created, and are
        // not refreshed here if they change later.
        ImageLoader.loadRoundImage(requireActivity(), UserPrefs.getUserImage(), binding.ivUserImage);
        binding.tvGrade.setText(UserPrefs.getStringPref("user_grade"));
        // Shows mobile_city unless it is null or empty, and then falls back to ip_city; for
        // example, an empty mobile_city shows whatever ip_city holds.
        binding.tvCity.setText(TextUtils.isEmpty(UserPrefs.getStringPref("mobile_city")) ? UserPrefs.getStringPref("ip_city") : UserPrefs.getStringPref("mobile_city"));

        binding.tvGrade.setOnClickListener(v -> {
        });

        // The purchase entry is hidden when DeviceUtils.isHonorDevice returns true and shown
        // otherwise.
        if (DeviceUtils.isHonorDevice()) {
            binding.tvRCBuy.setVisibility(View.GONE);
        } else {
            binding.tvRCBuy.setVisibility(View.VISIBLE);
        }
    }
}
