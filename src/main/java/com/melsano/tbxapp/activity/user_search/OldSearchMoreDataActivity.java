/*
 * Lists every result of one search category passed in from OldSearchDataActivity, with no request
 * of its own. launch puts a title and a JSON array of SearchResultItemBean into the intent.
 * onCreate parses that JSON with Gson and gives the whole list to the adapter. Item taps follow
 * the same routing as the first screen. Video, answer and picture-book items open their screens
 * directly. Read-along and audio items first query purchase status and then start ReadManager or
 * AudioManager.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_answer.AnswerDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_search.adapter.SearchMutiLayoutAdapter;
import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.databinding.ActivitySearchMoreDataBinding;
import com.melsano.tbxapp.http.HttpQueryPurchaseStatus;
import com.melsano.tbxapp.manager.AudioManager;
import com.melsano.tbxapp.manager.ReadManager;

import java.util.List;

/**
 * 查看更多搜索结果
 */
@Deprecated
public class OldSearchMoreDataActivity extends BActivity {
    private SearchMutiLayoutAdapter searchMutiLayoutAdapter;
    private ActivitySearchMoreDataBinding binding;
    private AudioManager AUDIO_MANAGER;
    private ReadManager CLICK_READ_MANAGER;
    private HttpQueryPurchaseStatus httpQueryPurchaseStatus;


    /**
     * searchResultJson must be a JSON array of SearchResultItemBean, since onCreate parses it as
     * that type.
     */
    public static void launch(Context context, String title, String searchResultJson) {
        Intent intent = new Intent(context, OldSearchMoreDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("json", searchResultJson);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchMoreDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarLight();


        CLICK_READ_MANAGER = new ReadManager(this);
        // A successful unzip rebinds every row. A failure is ignored.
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


        searchMutiLayoutAdapter = new SearchMutiLayoutAdapter(this);
        searchMutiLayoutAdapter.setOnCustomItemClickListener(new SearchMutiLayoutAdapter.OnCustomItemClickListener() {
            // The list here is one category's items serialized from the first screen, so it holds
            // no header rows added by this code.
            @Override
            public void onClickClassify(String typeStr) {

            }

            @Override
            public void onClickBookInfo(int position, SearchResultItemBean bookInfoModel) {

                // Maps type codes "1" to "5" to indexes 0 to 4. Any other code gives -1, and the
                // tap does nothing.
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
                        // The reader starts only in the purchase-status callback, so it receives
                        // the isBuy value for this book id.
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
                            // AudioManager needs a BookItemModel, so the search item's id fills
                            // both id and book_id, alongside the purchase flag and ebook version.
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


        // Both extras come from launch. The title labels the app bar, and the JSON holds the
        // category's items.
        String title = getIntent().getStringExtra("title");
        String searchResultJson = getIntent().getStringExtra("json");
        binding.appBar.tvTitle.setText(title);
        binding.appBar.imgBack.setOnClickListener(v -> finish());


        // The anonymous TypeToken subclass keeps the generic List<SearchResultItemBean> type, so
        // Gson builds item beans rather than maps.
        List<SearchResultItemBean> list = gson().fromJson(searchResultJson, new TypeToken<List<SearchResultItemBean>>() {
        }.getType());

        // Shows every parsed item, with no SHOW_COUNT limit like the first screen's per-category
        // cap.
        searchMutiLayoutAdapter.setNewData(list);
    }


}
