/*
 * Shows grouped search results for a keyword and routes taps on them. httpSearch posts the keyword
 * and, on success, rebuilds the shared list as sections. Each non-empty category gets a header row
 * followed by at most SHOW_COUNT of its items. The read-along and answer sections are added only
 * when SpUtils.getUserMode() is true and the returned city is not restricted. A header tap opens
 * OldSearchMoreDataActivity with that category's full result serialized to JSON. An item tap opens
 * a player or detail screen, or first queries purchase status and then hands the book to
 * ReadManager or AudioManager. A new intent or a pull-down refresh reruns the search with the
 * current text.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_search.adapter.SearchMutiLayoutAdapter;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultBean;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.databinding.ActivitySearchDataBinding;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.HttpQueryPurchaseStatus;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.manager.AudioManager;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

@Deprecated
public class OldSearchDataActivity extends BActivity implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Sent as the page and limit parameters of each request. With page at 1 and limit 30, every
     * search asks for the first 30 results.
     */
    private int page = 1;
    private int limit = 30;
    private int refreshState = 0;//0无刷新，1下拉刷新，2上拉加载
    private String searchTxt = "";

    /**
     * Flat row list, rebuilt on each successful search and handed to the adapter. Header rows and
     * result items share the SearchResultItemBean type.
     */
    private List<SearchResultItemBean> list;
    private SearchMutiLayoutAdapter searchMutiLayoutAdapter;
    private ActivitySearchDataBinding binding;
    /**
     * Last full response, kept so a header tap can pass a whole category and not just the rows
     * shown. Null until the first search succeeds.
     */
    private SearchResultBean searchResultBean;
    private AudioManager AUDIO_MANAGER;
    private ReadManager CLICK_READ_MANAGER;

    private HttpQueryPurchaseStatus httpQueryPurchaseStatus;


    private final int SHOW_COUNT = 5;//每类只显示这么多条


    /**
     * Callers start the screen here so the keyword travels under the "searchTxt" extra, which
     * onCreate and onNewIntent both read.
     */
    public static void launch(Context context, String searchTxt) {
        Intent intent = new Intent(context, OldSearchDataActivity.class);
        intent.putExtra("searchTxt", searchTxt);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // When the activity receives a new intent, the new keyword replaces the old one on screen
        // and the search runs again.
        searchTxt = intent.getStringExtra("searchTxt");
        binding.tvSearchKey.setText(searchTxt);
        httpSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(this);
        binding.tvSearchKey.setOnClickListener(this);
        binding.horizontalScrollView.setOnClickListener(this);

        setStatusBarLight();

        list = new ArrayList<>();


        // Both unzip listeners rebind all rows after a successful unzip. Failures are ignored.
        CLICK_READ_MANAGER = new ReadManager(this);
        CLICK_READ_MANAGER.setOnUnzipFolderListener(new ReadManager.OnUnzipFolderListener() {
            @Override
            public void success() {
                //解压成功
                searchMutiLayoutAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail() {
            }
        });

        AUDIO_MANAGER = new AudioManager(this);
        AUDIO_MANAGER.setOnUnzipFolderListener(new AudioManager.OnUnzipFolderListener() {
            @Override
            public void success() {
                //解压成功
                searchMutiLayoutAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail() {
            }
        });

        httpQueryPurchaseStatus = new HttpQueryPurchaseStatus(this);


        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled, so only a pull-down refresh triggers a new search through
        // onRefresh.
        binding.refreshLayout.setEnableLoadMore(false);


        searchMutiLayoutAdapter = new SearchMutiLayoutAdapter(this);
        searchMutiLayoutAdapter.setOnCustomItemClickListener(new SearchMutiLayoutAdapter.OnCustomItemClickListener() {
            @Override
            public void onClickClassify(String typeStr) {
                // Guards taps that arrive before any search has succeeded, since the category
                // lists come from searchResultBean.
                if (searchResultBean == null) {
                    toaStr("数据异常");
                    return;
                }

                // Header codes are set by the handle methods: "1" by handleVideo, "2" and "4" by
                // handleReadAudioAnswer, "5" by handleHb. Any other code maps to -1, which no case
                // below handles, so the tap does nothing.
                int type;
                switch (typeStr) {
                    case "1":
                        type = 0;
                        break;
                    case "2":
                        type = 1;
                        break;
                    case "4":
                        type = 2;
                        break;
                    case "5":
                        type = 3;
                        break;
                    default:
                        type = -1;
                }

                switch (type) {
                    case 0:
                        // The category's whole list is serialized, so the next screen can show
                        // every result, e.g. all 12 videos when only 5 were listed here.
                        OldSearchMoreDataActivity.launch(context, "视频", new Gson().toJson(searchResultBean.getShipin()));
                        break;
                    case 1:
                        OldSearchMoreDataActivity.launch(context, "点读", new Gson().toJson(searchResultBean.getDiandu()));
                        break;
                    case 2:
                        OldSearchMoreDataActivity.launch(context, "答案", new Gson().toJson(searchResultBean.getDaan()));
                        break;
                    case 3:
                        OldSearchMoreDataActivity.launch(context, "绘本", new Gson().toJson(searchResultBean.getHuiben()));
                        break;
                }
            }

            @Override
            public void onClickBookInfo(int position, SearchResultItemBean bookInfoModel) {

                // Item type codes "1" to "5" map to indexes 0 to 4. Unknown codes become -1 and
                // are ignored by the second switch.
                int type;
                switch (bookInfoModel.getType()) {
                    case "1":
                        //视频：是1
                        type = 0;
                        break;
                    case "2":
                        //点读: 是2，
                        type = 1;
                        break;
                    case "3":
                        //音频: 是3
                        type = 2;
                        break;
                    case "4":
                        //答案：是4；
                        type = 3;
                        break;
                    case "5":
                        //绘本: 是5
                        type = 4;
                        break;
                    default:
                        type = -1;
                }

                switch (type) {
                    case 0:
                        VideoPlayerActivity.launch(context, "come_from_book", bookInfoModel.getId(), "");
                        break;
                    case 1:
                        // The reader starts only inside the purchase-status callback, so
                        // ReadManager receives the isBuy value returned for this book id.
                        httpQueryPurchaseStatus.httpBookInfo(bookInfoModel.getId(), "2", isBuy -> {
                            CLICK_READ_MANAGER.start(
                                    bookInfoModel.getId(),
                                    isBuy,
                                    bookInfoModel.getLocalZipName(), bookInfoModel.getLocalUnzipFolderRead(),
                                    bookInfoModel.getClick_book_version(), bookInfoModel.getName());
                        });

                        break;
                    case 2:
                        httpQueryPurchaseStatus.httpBookInfo(bookInfoModel.getId(), "2", isBuy -> {
                            // AudioManager takes a BookItemModel, so one is built with the search
                            // item's id as both id and book_id, plus the purchase flag and ebook
                            // version.
                            BookItemModel model = new BookItemModel();
                            model.setId(bookInfoModel.getId());
                            model.setBook_id(bookInfoModel.getId());
                            model.setIs_buy(isBuy);
                            model.setEbook_version(bookInfoModel.getEbook_version());
                            AUDIO_MANAGER.start(model);
                        });
                        break;
                    case 3:
                        AnswerDetailsActivity.newInstance(context, bookInfoModel.getId());
                        break;
                    case 4:
                        HbDetailsActivity.launch(context, bookInfoModel.getId());
                        break;
                }
            }
        });
        binding.listView.setAdapter(searchMutiLayoutAdapter);


        searchTxt = getIntent().getStringExtra("searchTxt");//仅第一次
        binding.tvSearchKey.setText(searchTxt);
        httpSearch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both views fall through to the same action: reopen the search input prefilled with
            // the current keyword, using a fade transition.
            case R.id.horizontalScrollView://打开搜索页面，带上当前的搜索key
            case R.id.tvSearchKey://打开搜索页面，带上当前的搜索key
                SearchMainActivity.launch(this, searchTxt);
                overridePendingTransition(R.anim.search_key_fade_in, R.anim.search_key_fade_out);
                break;
            case R.id.tvCancel:
                closeKeyboard();
                finish();
                break;
        }
    }


    //http Search
    private void httpSearch() {
        RequestParams params = new RequestParams(Api.SEARCH);
        // type is always sent as "0", and keyword is the current searchTxt.
        setParams(params, new String[]{"keyword", "type", "page", "limit"}, new String[]{searchTxt, "0", String.valueOf(page), String.valueOf(limit)});
        x.http().post(params, new XCBack<SearchResultBean>(this, params.getUri(), new TypeToken<BRes<SearchResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(String city, String msg, SearchResultBean resultBean) {
                super.onRequestSuccess(resultBean);


                searchResultBean = resultBean;


                // Clearing first makes each response replace the rows instead of appending to
                // them, so a refresh or a new keyword never duplicates results.
                list.clear();//清空原始数据源

                handleVideo(resultBean);//处理视频内容

                // When user mode is off or the city is restricted, the read-along and answer
                // sections are left out and only logged. The video and picture-book sections still
                // appear.
                if (SpUtils.getUserMode() && !isRestrictedCity(city)) {
                    handleReadAudioAnswer(resultBean);//处理点读、朗读、答案内容
                } else {
                    LogUtil.d("LogUtil", "所在城市受到限制不支持搜索点读，朗读，答案相关的课本");
                }

                handleHb(resultBean);//绘本


                // Sections are appended in the order video, read-along, answers, picture books,
                // and the rows appear in that order.
                searchMutiLayoutAdapter.setNewData(list);


                // Ends whichever refresh animation started this request, based on refreshState.
                closeRefresh();


                // An empty list shows the no-data text, e.g. when every category is empty, or when
                // only the restricted ones had results.
                if (list.size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a header built with the full count and code "1", then at most SHOW_COUNT items. 12
     * videos give a header with 12 plus 5 rows; 3 videos give a header plus all 3.
     */
    private void handleVideo(SearchResultBean resultBean) {
        if (resultBean.getShipin().size() > 0) {
            list.add(new SearchResultItemBean("视频", "0", resultBean.getShipin().size(), "1"));

            if (resultBean.getShipin().size() > SHOW_COUNT) {
                for (int i = 0; i < SHOW_COUNT; i++) {
                    list.add(resultBean.getShipin().get(i));
                }
            } else {
                list.addAll(resultBean.getShipin());
            }
        }
    }


    /**
     * Same header-plus-SHOW_COUNT pattern, once for the read-along list with code "2" and once for
     * the answer list with code "4". An empty list adds nothing, not even a header.
     */
    private void handleReadAudioAnswer(SearchResultBean resultBean) {
        if (resultBean.getDiandu().size() > 0) {
            list.add(new SearchResultItemBean("点读", "0", resultBean.getDiandu().size(), "2"));

            if (resultBean.getDiandu().size() > SHOW_COUNT) {
                for (int i = 0; i < SHOW_COUNT; i++) {
                    list.add(resultBean.getDiandu().get(i));
                }
            } else {
                list.addAll(resultBean.getDiandu());
            }
        }


        if (resultBean.getDaan().size() > 0) {
            list.add(new SearchResultItemBean("答案", "0", resultBean.getDaan().size(), "4"));

            if (resultBean.getDaan().size() > SHOW_COUNT) {
                for (int i = 0; i < SHOW_COUNT; i++) {
                    list.add(resultBean.getDaan().get(i));
                }
            } else {
                list.addAll(resultBean.getDaan());
            }
        }
    }

    /**
     * Picture-book section with code "5", which matches the "5" case in onClickClassify.
     */
    private void handleHb(SearchResultBean resultBean) {
        if (resultBean.getHuiben().size() > 0) {
            list.add(new SearchResultItemBean("绘本", "0", resultBean.getHuiben().size(), "5"));

            if (resultBean.getHuiben().size() > SHOW_COUNT) {
                for (int i = 0; i < SHOW_COUNT; i++) {
                    list.add(resultBean.getHuiben().get(i));
                }
            } else {
                list.addAll(resultBean.getHuiben());
            }
        }
    }

    /**
     * 关闭刷新功能
     */
    private void closeRefresh() {
        // refreshState 1 ends the pull-down animation and 2 ends the load-more one. 0 leaves the
        // layout untouched.
        if (refreshState == 1) {
            binding.refreshLayout.finishRefresh();//结束下拉刷新
        } else if (refreshState == 2) {
            binding.refreshLayout.finishLoadMore();//结束上拉加载
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the pull-down so closeRefresh can end it when the response arrives. The same
        // keyword and page are requested again.
        refreshState = 1;
        httpSearch();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

}
