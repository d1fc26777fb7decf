/*
 * Shows one word book's details: its name, cover, purchase badge, bookshelf label and its units
 * with their words. onCreate binds views by hand, reads the book id and model from the launching
 * Intent, then calls loadBookDetails, whose callback fills the adapter and the header views. The
 * same load reruns whenever a purchase, zero-price purchase or membership event arrives on the
 * main thread, so the adapter's showError flag and the badge follow the account. Event
 * registration in onCreate is paired with unregistering in onDestroy.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.UnitAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.MemberManager;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import network2.EncryptedTypedCallback;
import capture.tasks.CallbackAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;
import api.ApiUrls;
import com.melsano.tbxapp.listener.MemberSuccessEvent;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import com.melsano.tbxapp.listener.ZeroPurchaseSuccessEvent;
import ui.binding.ProfileBinding;
import app.util2.ImageLoader;

public class PriveLorDetailsActivity extends BActivity {
    public String channel = "";
    public static final int DEFAULT_MODEL = 0; //默认单词背诵模式
    public String readBookId = "";
    public ProfileBinding binding;
    public UnitAdapter adapter;
    /**
     * Flat list of every word across all units of the last loaded book; it is cleared and refilled
     * on each successful load.
     */
    public ArrayList words;
    public String bookId;
    /**
     * 0 (WordsManagerActivity.DEFAULT_MODEL) or 1, read from the Intent with -1 if absent; it
     * picks the endpoint and is copied to the adapter.
     */
    public int model;
    public boolean fromSuperCombination;
    /**
     * Copied from the last response's isPurchase; it stays false until a load succeeds.
     */
    public boolean purchased;

    /**
     * Every launch through here marks the screen as coming from the super combination, and listIds
     * arrives as readBookId.
     */
    public static void start(Context context, int model, String bookId, String listIds) {
        Intent intent = new Intent(context, PriveLorDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("model", model);
        intent.putExtra("isFromSuperCombination", true);
        intent.putExtra("readBookId", listIds);
        context.startActivity(intent);
    }

    public final void loadBookDetails(String bookId) {
        String preUrl = "";
        // Model 1 uses the course list endpoint and model 0 the select list endpoint; any other
        // model leaves preUrl empty.
        if (model == 1) {
            preUrl = ApiUrls.wordsCourseListsUrl;
        } else if (model == WordsManagerActivity.DEFAULT_MODEL) {
            preUrl = ApiUrls.wordsCourseSelectListsUrl;
        }
        RequestParams params = new RequestParams(preUrl);
        // Keys and values are parallel arrays matched by index: the book id goes under words_id
        // and the current epoch milliseconds under time.
        addEncryptedParams(params, new String[]{"words_id", "time"}, new String[]{bookId, String.valueOf(System.currentTimeMillis())});
        x.http().post(params, new EncryptedTypedCallback<PriveLorDetailsBean>(this, params.getUri(), new TypeToken<BRes<PriveLorDetailsBean>>() {
        }) {
            @Override
            public void onRequestSuccess(String city, String message, PriveLorDetailsBean moduleData) {
                super.onRequestSuccess(moduleData);
                // showError is set only when all three checks fail: no valid VIP date, not a VIP
                // member and not purchased. Example: a non-member whose book reports isPurchase
                // true gets false. Both branches call notifyDataSetChanged so visible rows redraw
                // with the new flag.
                if (!com.melsano.tbxapp.manager.MembershipDateUtils.isVipValid() && !MemberManager.isVip() && !(moduleData.isPurchase())) {
                    adapter.showError = true;
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.showError = false;
                    adapter.notifyDataSetChanged();
                }
                // Clearing first keeps a reload triggered by an event from appending a second copy
                // of every word.
                words.clear();
                for (int i = 0; i < moduleData.getLists().size(); i++) {
                    words.addAll(moduleData.getLists().get(i).getWords());
                }
                // The adapter receives the unit lists themselves, while words keeps only the
                // flattened copy.
                adapter.setItems(moduleData.getLists());
                adapter.mode = PriveLorDetailsActivity.this.model;
                binding.bioText.setText(moduleData.getName());
                purchased = moduleData.isPurchase();
                if (moduleData.isPurchase())
                    binding.verifiedImage.setVisibility(View.VISIBLE);
                else
                    binding.verifiedImage.setVisibility(View.GONE);
                
                // nameText (view tvAddBookshelf) reads 已收藏 when the book is on the shelf and 收藏
                // otherwise.
                if (moduleData.isAddBookshelf())
                    binding.nameText.setText("已收藏");
                else binding.nameText.setText("收藏");

                // For one distribution channel and a city that BActivity.isSouthChinaCity accepts,
                // the cover comes from bundled press images chosen by the first publisher keyword
                // found in the name, tested in the order listed; a name matching none leaves the
                // avatar unchanged. Every other case loads the server thumbnail.
                if (channel.equals("oppo") && BActivity.isSouthChinaCity(city)) {
                    if (moduleData.getName().contains("译林")) {
                        binding.avatarImage.setImageResource(R.mipmap.img_press_yi_lin_ban);
                    } else if (moduleData.getName().contains("冀教")) {
                        binding.avatarImage.setImageResource(R.mipmap.img_press_ji_jjao_ban);
                    } else if (moduleData.getName().contains("外研社")) {
                        binding.avatarImage.setImageResource(R.mipmap.img_press_wai_yan_ban);
                    } else if (moduleData.getName().contains("人教新起点")) {
                        binding.avatarImage.setImageResource(R.mipmap.img_press_xin_qi_dian);
                    } else if (moduleData.getName().contains("PEP")) {
                        binding.avatarImage.setImageResource(R.mipmap.img_press_pep);
                    }
                } else
                    ImageLoader.loadImage(PriveLorDetailsActivity.this, moduleData.getThumb(), binding.avatarImage);
            }
        });
    }

    /**
     * Each of the three subscribers reloads the current book on the main thread so the error flag,
     * badge and shelf label reflect the new purchase or membership state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        loadBookDetails(bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zeroPurchaseSuccessEvent(ZeroPurchaseSuccessEvent event) {
        loadBookDetails(bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberOpenSuccess(MemberSuccessEvent event) {
        loadBookDetails(bookId);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_words_book_details, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // after the nested block names the missing resource.
        int id = R.id.icon;
        RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (avatarImage != null) {
            id = R.id.imgBack;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
            if (badgeImage != null) {
                id = R.id.listView;
                MyListView postList = (MyListView) ViewBindings.findChildViewById(view, R.id.listView);
                if (postList != null) {
                    LinearLayout root = (LinearLayout) view;
                    id = R.id.tvAddBookshelf;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddBookshelf);
                    if (nameText != null) {
                        id = R.id.tvBuy;
                        ImageView verifiedImage = (ImageView) ViewBindings.findChildViewById(view, R.id.tvBuy);
                        if (verifiedImage != null) {
                            id = R.id.tvClickCount;
                            // tvClickCount must exist in the layout but is not kept in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvClickCount) != null) {
                                id = R.id.tvTitle;
                                TextView bioText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (bioText != null) {
                                    // Binding fields map icon to avatarImage, imgBack to
                                    // badgeImage, listView to postList, tvAddBookshelf to
                                    // nameText, tvBuy to verifiedImage and tvTitle to bioText.
                                    binding = new ProfileBinding(root, avatarImage, badgeImage, postList, nameText, verifiedImage, bioText);
                                    setContentView(root);

                                    binding.badgeImage.setOnClickListener(v -> finish());
                                    // The purchase badge stays hidden until a response reports
                                    // isPurchase.
                                    binding.verifiedImage.setVisibility(View.GONE);

                                    setStatusBarDark();
                                    EventBus.getDefault().register(this);
                                    channel = App.instance.channel;
                                    Intent intent = getIntent();
                                    bookId = intent.getStringExtra("bookId");
                                    // -1 when absent, which matches neither endpoint branch in
                                    // loadBookDetails.
                                    model = intent.getIntExtra("model", -1);
                                    fromSuperCombination = intent.getBooleanExtra("isFromSuperCombination", false);
                                    readBookId = intent.getStringExtra("readBookId");
                                    // words and adapter must exist before loadBookDetails runs,
                                    // since its callback writes to both.
                                    words = new ArrayList<>();
                                    adapter = new UnitAdapter(this);
                                    adapter.listener = new CallbackAdapter(this);
                                    binding.postList.setAdapter(adapter);
                                    showLoadingWithMessage("加载中..");
                                    loadBookDetails(bookId);
                                    // Returning here skips the missing-view exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so purchase and membership events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
