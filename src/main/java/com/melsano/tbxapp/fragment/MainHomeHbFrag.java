/*
 * Shows a home page of picture-book lists in two grids: a free list filled by one request and a
 * second list that grows page by page through the footer's load-more. onCreateView inflates the
 * binding, and onViewCreated wires click handlers, picks column count and page size from the
 * tablet check, attaches adapters and fires both first requests. The HTTP client and adapters it
 * creates are used by later callbacks. Taps on header buttons open other screens, and taps on grid
 * items open a details screen unless a shared counter in App is exactly 3, when a dialog shows
 * instead.
 */
package com.melsano.tbxapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.book_hb.HbClassifyActivity;
import com.melsano.tbxapp.activity.book_hb.HbClassifyOnlyActivity;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HbRankActivity;
import com.melsano.tbxapp.activity.book_hb.HbSearchActivity;
import com.melsano.tbxapp.activity.book_hb.adapter.HbBookListAdapter;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixBean;
import com.melsano.tbxapp.databinding.FragmentMainActivityHbBinding;
import com.melsano.tbxapp.http.HttpHbServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.MobileSystemInfoUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.dialog.DialogHb;

public class MainHomeHbFrag extends BFrag implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Set in onCreateView and read by every later callback and click handler.
     */
    private FragmentMainActivityHbBinding binding;

    private HttpHbServer HTTP_SERVER = null;
    private HbBookListAdapter hbBookListAdapter = null;
    private HbBookListAdapter hbBookScListAdapter = null;
    private int page = 1;

    /**
     * Page of the second grid. onLoadMore raises it before each request, and a failed load-more
     * lowers it again.
     */
    private int page2 = 1;
    /**
     * Page size for both requests. onViewCreated sets it to 30 on tablets (5 columns × 6 rows) or
     * 9 on phones (3 columns × 3 rows), so a full page fills whole rows.
     */
    private int limit = 9;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainActivityHbBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvHbClassify.setOnClickListener(this);
        binding.tvHbFree.setOnClickListener(this);
        binding.tvHbRanking.setOnClickListener(this);
        binding.tvHbEnglish.setOnClickListener(this);
        binding.tvMfMore.setOnClickListener(this);
        binding.tvScMore.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // Must exist before the two requests at the end of this method.
        HTTP_SERVER = new HttpHbServer(requireActivity());

        int[] wh;
        // Column count and limit are chosen together. The two sizes from getWH go to both
        // adapters, so both grids lay out items alike.
        if (MobileSystemInfoUtils.isTablet(requireActivity())) {
            wh = ScreenSizeUtil.getWH(requireActivity(), 80, 5, 0.73);
            binding.gridViewHb.setNumColumns(5);
            binding.gridSc.setNumColumns(5);
            limit = 30;
        } else {
            wh = ScreenSizeUtil.getWH(requireActivity(), 64, 3, 0.73);
            binding.gridViewHb.setNumColumns(3);
            binding.gridSc.setNumColumns(3);
            limit = 9;
        }
        hbBookListAdapter = new HbBookListAdapter(requireActivity(), wh[0], wh[1]);
        binding.gridViewHb.setAdapter(hbBookListAdapter);
        binding.gridViewHb.setOnItemClickListener((parent, v, position, id) -> {
            // Only a counter value of exactly 3 shows the dialog. This branch bumps it to 4 and
            // opens no details, so the next tap here launches details; other values launch details
            // without touching the counter.
            if (App.getInstance().getGotoHbDetailsCount() == 3) {
                int gotoHbDetailsCount = App.getInstance().getGotoHbDetailsCount();
                App.getInstance().setGotoHbDetailsCount(gotoHbDetailsCount + 1);
                new DialogHb(requireActivity()).show();
            } else {
                HbDetailsActivity.launch(requireActivity(), hbBookListAdapter.getItem(position).getId());
            }
        });

        hbBookScListAdapter = new HbBookListAdapter(requireActivity(), wh[0], wh[1]);
        binding.gridSc.setAdapter(hbBookScListAdapter);
        // Same rule as the first grid, sharing the one counter in App, so a tap on either grid can
        // be the one that shows the dialog.
        binding.gridSc.setOnItemClickListener((parent, v, position, id) -> {
            if (App.getInstance().getGotoHbDetailsCount() == 3) {
                int gotoHbDetailsCount = App.getInstance().getGotoHbDetailsCount();
                App.getInstance().setGotoHbDetailsCount(gotoHbDetailsCount + 1);
                new DialogHb(requireActivity()).show();
            } else {
                HbDetailsActivity.launch(requireActivity(), hbBookScListAdapter.getItem(position).getId());
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Pull-to-refresh is disabled, which leaves the footer's load-more as the only paging
        // trigger.
        binding.refreshLayout.setEnableRefresh(false);

        // Both requests start together; each callback fills its own grid, in whichever order the
        // responses arrive.
        httpHbBookList();
        httpHbBookScList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvHbRanking:
                ActivityLauncher.startActivity(requireActivity(), HbRankActivity.class);
                break;
            case R.id.tvHbClassify:
                ActivityLauncher.startActivity(requireActivity(), HbClassifyActivity.class);
                break;
            case R.id.tvHbFree:
                // The "70" here matches the category the free-list request sends, and the boolean
                // is true only for the two free entries.
                HbClassifyOnlyActivity.launch(requireActivity(), "限时免费", "70", true);
                break;
            case R.id.tvSearch:
                ActivityLauncher.startActivity(requireActivity(), HbSearchActivity.class);
                break;
            case R.id.tvMfMore:
                HbClassifyOnlyActivity.launch(requireActivity(), "今日免费", "70", true);
                break;
            case R.id.tvHbEnglish:
                HbClassifyOnlyActivity.launch(requireActivity(), "英语专辑", "", false);
                break;
            case R.id.tvScMore:
                HbClassifyOnlyActivity.launch(requireActivity(), "精品绘本", "", false);
                break;
            default:
                break;
        }
    }

    /**
     * 绘本列表接口(今日免费)
     */
    private void httpHbBookList() {
        // Sends category "70" with the current page and limit. On success it shows the top banner
        // and button row, sets the section title and replaces the grid's whole contents.
        HTTP_SERVER.httpHbBookList(page, limit, "70", "", new OnCBack<DalteNixBean>() {
            @Override
            public void onSuccess(DalteNixBean bean) {
                super.onSuccess(bean);
                isShowTopView(true);
                binding.tvFreeModular.setText("今日免费");
                UiUtils.textDrawableRight(binding.tvMfMore, "更多", R.mipmap.icon_right_hb);
                hbBookListAdapter.setNewData(bean.getLists());
            }
        });
    }

    private void httpHbBookScList() {
        // Sends no category, so this grid's contents depend only on page2 and limit.
        HTTP_SERVER.httpHbBookList(page2, limit, "", "", new OnCBack<DalteNixBean>() {
            @Override
            public void onSuccess(DalteNixBean bean) {
                super.onSuccess(bean);
                // The footer is ended only when this response answers a load-more; the startup
                // request does not start it.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                binding.tvScModular.setText("精品绘本");
                UiUtils.textDrawableRight(binding.tvScMore, "更多", R.mipmap.icon_right_hb);

                // Page 1 replaces the list and later pages append. After two successful load-mores
                // page2 is 3, and on a phone with full pages the grid holds 27 items.
                if (page2 == 1) {
                    hbBookScListAdapter.setNewData(bean.getLists());
                } else {
                    hbBookScListAdapter.addData(bean.getLists());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                // A failed load-more ends the footer and steps the page back, so the same page is
                // asked for again.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                    page2--;
                }
            }
        });
    }

    /**
     * Shows or hides the banner and the button row together, using GONE so they also give up their
     * space.
     */
    private void isShowTopView(boolean is) {
        if (is) {
            binding.imgTopBanner.setVisibility(View.VISIBLE);
            binding.llTopAllBtn.setVisibility(View.VISIBLE);
        } else {
            binding.imgTopBanner.setVisibility(View.GONE);
            binding.llTopAllBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so httpHbBookScList reads the next page number; onFail steps
        // it back if that load fails.
        page2++;
        httpHbBookScList();
    }
}
