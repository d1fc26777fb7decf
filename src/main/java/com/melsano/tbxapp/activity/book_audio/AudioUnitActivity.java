/*
 * Shows the training units of one audio book. onCreate binds the views by hand, registers for
 * EventBus events and starts a server lookup. That lookup decides whether unit selectors are shown
 * and fills in the cover, click count and bookshelf label. Two background threads then run at the
 * same time. One reads data.json from the unzipped folder and posts message 1 to AudioUnitHandler,
 * which sets the title, language tag and list, then dismisses loading 800 ms later through message
 * 2. The other deletes the book's zip and any older version folders. Membership and purchase
 * events rerun the lookup.
 */
package com.melsano.tbxapp.activity.book_audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_audio.bean.BookAudioDetailsModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import app.book.adapter.UnitItemAdapter;
import api.ApiUrls;
import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;
import network2.EncryptedTypedCallback;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.listener.ZeroPurchaseSuccessEvent;
import ui.binding.ActivityBookAudioDetailsBinding;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 用途：教材音频课文训练单元点击选择页：已废弃
 */
@Deprecated
public class AudioUnitActivity extends BActivity {

    /**
     * Hands unit header taps of the list back to this screen.
     */
    public static final class UnitHandler implements UnitItemAdapter.UnitActionCallback {
        public final AudioUnitActivity activity;

        public UnitHandler(AudioUnitActivity activity) {
            this.activity = activity;
        }
    }


    /**
     * Action code given to ToolbarClickListener; value 0 makes a click finish this activity, while
     * any other code is treated as a back press on a video player screen.
     */
    public static final int BACK_ACTION = 0;

    /**
     * The unit argument is stored under the "bookId" extra and the folder under
     * "localUnzipFolder"; onCreate reads both back to build the data.json path and the zip and
     * version-folder names to clean up.
     */
    public static void launch(Context context, String unit, String fileLocalFolder) {
        Intent intent = new Intent(context, AudioUnitActivity.class).putExtra("bookId", unit);
        intent.putExtra("localUnzipFolder", fileLocalFolder);
        context.startActivity(intent);
    }

    public ActivityBookAudioDetailsBinding binding;
    /**
     * Folder name under FileUtils.audioDir that holds the unzipped book; onCreate concatenates it
     * into the data.json path, so the extra has to be present.
     */
    public String unzipFolder;
    /**
     * Written by the reading thread before it posts message 1, so the handler only reads it after
     * it has been set.
     */
    public BookAudioDetailsModel bookDetails;
    public String bookId;
    public UnitItemAdapter listAdapter;
    /**
     * Carries the reading thread's result to the main thread and runs the delayed dismissal of the
     * loading dialog.
     */
    public AudioUnitHandler uiHandler;

    /**
     * Sends the book id with s_type "3" as encrypted parameters; on success it updates selector
     * visibility, cover, click count and bookshelf label from the first returned book.
     */
    public final void loadBookInfo(String id) {
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        addEncryptedParams(params, new String[]{"ids", "s_type"}, new String[]{id, "3"});
        x.http().post(params, new EncryptedTypedCallback<List<BookItemModel>>(this, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<BookItemModel> result) {
                super.onRequestSuccess(result);
                // 如果是会员，或者买过这本书，都可以选择课文
                BookItemModel book = result.get(0);
                bought = "1".equals(book.getIs_buy());
                // Any one of these three unlocks unit choice: being inside the membership date
                // range, a valid VIP, or is_buy equal to "1"; in that case the selectors are
                // hidden, otherwise they are shown.
                if (MembershipDateUtils.isWithinDateRange() ||
                        MembershipDateUtils.isVipValid() || bought) {
                    listAdapter.showSelector = false;
                    listAdapter.notifyDataSetChanged();
                } else {
                    listAdapter.showSelector = true;
                    listAdapter.notifyDataSetChanged();
                }
                // 加载封面
                ImageLoader.loadImageWithPlaceholder(currentActivity, book.getThumb(), binding.roundAvatar);
                // 点击量
                String clickCount = book.getClick_total();
                // A null or empty count shows as the formatted "0"; any other value is normalized
                // before formatting.
                if (TextUtils.isEmpty(clickCount)) {
                    binding.detailText.setText(ClickCountFormatter.format("0"));
                } else {
                    binding.detailText.setText(ClickCountFormatter.format(ClickCountFormatter.normalize(book.getClick_total())));
                }
                // 收藏状态
                if ("1".equals(book.getIs_bookrack())) {
                    binding.nameText.setText("已收藏");
                } else {
                    binding.nameText.setText("收藏课本");
                }
            }
        });
    }

    /**
     * Each of these three handlers reloads the book so selector visibility and labels follow the
     * new membership or purchase state; they are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent ev) {
        loadBookInfo(bookId);
    }

    //没在此页面购买也更新课本的购买状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent ev) {
        loadBookInfo(bookId);
    }

    //课本0元购
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroPurchaseSuccessEvent(ZeroPurchaseSuccessEvent ev) {
        loadBookInfo(bookId);
    }

    /**
     * Set from is_buy on each successful lookup and stays false until the first one.
     */
    public boolean bought = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and bound by hand: each required view is looked up in turn,
        // and missingId always holds the id being checked, so the exception at the end names the
        // first one that is absent.
        View root = getLayoutInflater().inflate(R.layout.activity_book_audio_details, null, false);
        // 逐个查找布局中的控件，缺失时记录其ID
        int missingId = R.id.icon;
        RoundImageView roundAvatar = (RoundImageView) ViewBindings.findChildViewById(root, R.id.icon);
        if (roundAvatar != null) {
            missingId = R.id.imgBack;
            ImageView avatarIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (avatarIcon != null) {
                missingId = R.id.listView;
                MyListView listView = (MyListView) ViewBindings.findChildViewById(root, R.id.listView);
                if (listView != null) {
                    // The layout root must be a LinearLayout; the cast throws otherwise.
                    LinearLayout rootLayout = (LinearLayout) root;
                    missingId = R.id.tvAddBookshelf;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.tvAddBookshelf);
                    if (nameText != null) {
                        missingId = R.id.tvClickCount;
                        TextView detailText = (TextView) ViewBindings.findChildViewById(root, R.id.tvClickCount);
                        if (detailText != null) {
                            missingId = R.id.tvTitle;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                            if (statusText != null) {
                                binding = new ActivityBookAudioDetailsBinding(rootLayout, roundAvatar, avatarIcon, listView, nameText, detailText, statusText);
                                setContentView(rootLayout);
                                binding.avatarIcon.setOnClickListener(new ToolbarClickListener(this, BACK_ACTION));
                                // 注册监听会员开通成功的事件
                                org.greenrobot.eventbus.EventBus.getDefault().register(this);
                                Intent intent = getIntent();
                                bookId = intent.getStringExtra("bookId");
                                unzipFolder = intent.getStringExtra("localUnzipFolder");
                                // Handler and adapter are created before the lookup and the
                                // threads start, because the lookup callback and the handler both
                                // write to listAdapter and the reading thread posts to uiHandler.
                                uiHandler = new AudioUnitHandler(this);
                                listAdapter = new UnitItemAdapter(this);
                                listAdapter.localFolder = unzipFolder;
                                listAdapter.listener = new UnitHandler(this);
                                binding.listView.setAdapter(listAdapter);
                                //文件夹参数
                                final String fileLocalFolder = unzipFolder;
                                // For example, folder "book1" gives audioDir followed by
                                // "book1/data.json".
                                final String dataPath = FileUtils.audioDir.concat(fileLocalFolder).concat("/data.json");
                                //书籍Id
                                final String currentBookId = bookId;
                                //如果是会员，或者买过这本书，都可以选择课文
                                loadBookInfo(currentBookId);
                                // 显示加载动画，读取本地json数据
                                showLoadingWithMessage("读取资源中..");
                                // File reading and JSON parsing run off the main thread; the
                                // result is passed back as message 1 because views may only be
                                // touched on the main thread.
                                new Thread() {
                                    @Override
                                    public final void run() {
                                        String localJsonData = FileUtils.readFileText(dataPath);
                                        bookDetails = App.instance.gson.fromJson(localJsonData, BookAudioDetailsModel.class);
                                        uiHandler.sendEmptyMessage(1);
                                    }
                                }.start();
                                // Cleanup of old downloads runs alongside the reading thread and
                                // shares no fields with it apart from the captured book id.
                                new Thread() {
                                    @Override
                                    public final void run() {
                                        String bookId = currentBookId;
                                        try {
                                            //删除ZIP
                                            String zipFilePath = FileUtils.audioDir.concat(".").concat(bookId).concat(".zip");
                                            File bookZipFile = new File(zipFilePath);
                                            FileUtils.deleteRecursively(bookZipFile);
                                            ArrayList<String> fileList = FileUtils.listFileNames(FileUtils.audioDir);
                                            ArrayList<String> fileArray = new ArrayList<>();
                                            // Collects this book's version folders from the names
                                            // in audioDir; for example ".3_12" and ".5_12" both
                                            // match bookId "12".
                                            for (int i = 0; i < fileList.size(); i++) {
                                                // Names are matched when the part after the first
                                                // underscore equals bookId exactly.
                                                if (fileList.get(i).substring(fileList.get(i).indexOf("_") + 1).equals(bookId))
                                                    fileArray.add(fileList.get(i));
                                            }
                                            //算出课本最大版本号
                                            Integer max = null;
                                            // Cleanup only runs when at least two versions are
                                            // found; a single folder is always kept.
                                            if (fileArray.size() > 1) {
                                                ArrayList<Integer> array = new ArrayList<>();
                                                for (int i = 0; i < fileArray.size(); i++) {
                                                    String item = fileArray.get(i);
                                                    // The version is the text between the first
                                                    // character and the first underscore, so ".3_12"
                                                    // gives 3; a name that does not parse throws
                                                    // NumberFormatException, which the catch below
                                                    // absorbs before any folder is deleted.
                                                    array.add(Integer.parseInt(item.substring(1, item.indexOf("_"))));
                                                }
                                                // Linear scan for the largest version; with versions
                                                // 3, 5 and 4, max ends as 5.
                                                max = array.get(0);
                                                for (int i = 1; i < array.size(); i++) {
                                                    if (array.get(i) > max) {
                                                        max = array.get(i);
                                                    }
                                                }
                                                // Rebuilds the newest folder's name, so max 5 and
                                                // bookId "12" give ".5_12".
                                                String their = "." + max + "_" + bookId;
                                                //移除最大版本号
                                                for (int i = 0; i < fileArray.size(); i++) {
                                                    if (fileArray.get(i).equals(their)) {
                                                        fileArray.remove(i);
                                                    }
                                                }
                                                // Every remaining folder is an older version of this
                                                // book and is deleted along with everything under
                                                // it.
                                                if (fileArray.size() > 0) {
                                                    for (int i = 0; i < fileArray.size(); i++) {
                                                        String oldUnzipFolder = fileArray.get(i);
                                                        // 删除本地目录
                                                        String filePath = FileUtils.audioDir.concat(oldUnzipFolder);
                                                        File file = new File(filePath);
                                                        FileUtils.deleteRecursively(file);
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            ex.getMessage();
                                        }
                                    }
                                }.start();
                                // Returning here skips the exception below, which is reached only
                                // when a required view is missing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Built in onCreate, so it runs on the main thread's looper; it holds the activity weakly, so
     * queued messages do not keep a closed screen in memory.
     */
    public static final class AudioUnitHandler extends Handler {
        public final WeakReference<AudioUnitActivity> activityRef;

        public AudioUnitHandler(AudioUnitActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 means bookDetails is ready; it fills the title and list and then schedules
            // message 2.
            if (msg.what == 1) {
                if (activityRef.get() == null) return;
                activityRef.get().binding.statusText.setText(activityRef.get().bookDetails.getBook_name());
                // The book name picks the language tag the player gets. A name with neither keyword
                // leaves bookTag unchanged.
                if (activityRef.get().bookDetails.getBook_name().contains("语文")) {
                    activityRef.get().listAdapter.bookTag = "CHINESE";
                } else if (activityRef.get().bookDetails.getBook_name().contains("英语")) {
                    activityRef.get().listAdapter.bookTag = "ENGLISH";
                }
                activityRef.get().listAdapter.setItems(activityRef.get().bookDetails.getLists());
                // Keeps the loading dialog up for 800 ms after the list is set before message 2
                // dismisses it.
                activityRef.get().uiHandler.sendEmptyMessageDelayed(2, 800);
            } else if (msg.what == 2) {
                activityRef.get().dismissLoading();
            }
        }
    }

    @Override
    public final void finish() {
        // Clears pending messages, including a delayed message 2, so the handler does not run
        // against a finished screen.
        uiHandler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus drops this activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

}
