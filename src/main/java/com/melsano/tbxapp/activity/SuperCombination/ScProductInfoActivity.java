/*
 * Shows a bundled product by book id. It inflates the layout, binds the required views by hand,
 * fetches the package info with an encrypted POST, and lets ProductInfoCallback fill the bean,
 * titles and grid. A grid tap routes on the tile title to a read-aloud, material, video or word
 * screen, opening a single item directly and a list screen when there are several. The start-read
 * button fetches the book by id, and BookListCallback chooses between the reader and the order
 * screen. The fields are public because those callbacks read and write them.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCProductInfoBean;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ScReadAloudBookActivity;
import com.melsano.tbxapp.activity.book_read_video.ScVideoBookActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_words.ScPriveLorListActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.content_material.ScMaterialActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.widget.RoundImageView;

import api.ApiUrls;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;
import listadapters.SectionAdapter;
import ui.binding.GridItemBinding;
import ui.binding.ProfileInfoBinding;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ScProductInfoActivity extends BActivity implements View.OnClickListener {


    /**
     * Set only when every required view is found; otherwise it stays null and onCreate throws.
     */
    public GridItemBinding binding;
    /**
     * Read from the "bookId" extra in onCreate and passed to every screen and request started
     * here.
     */
    public String bookId;
    public SectionAdapter adapter;
    /**
     * Null until ProductInfoCallback succeeds.
     */
    public SCBean bean;
    /**
     * Used by BookListCallback to open the book directly when the user may read it.
     */
    public ReadManager bookReader;    //点读控制器


    /**
     * The extra key must match the one onCreate reads.
     */
    public static void start(Context context, String bookId) {
        Intent starter = new Intent(context, ScProductInfoActivity.class);
        starter.putExtra("bookId", bookId);
        context.startActivity(starter);
    }

    /** The older order list's name for start. */
    public static void launch(Context context, String bookId) {
        start(context, bookId);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //视图初始化
        View rootView = getLayoutInflater().inflate(R.layout.activity_super_combination_function_icon, null, false);
        // id of the first view that is missing from the layout
        int missingId = R.id.appBar;
        // missingId is advanced before each lookup, so when a lookup fails it names the absent
        // view, and no later lookups run.
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            missingId = R.id.gridSuperCombination;
            GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, R.id.gridSuperCombination);
            if (gridView != null) {
                missingId = R.id.imgBookIcon;
                RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.imgBookIcon);
                if (avatarImage != null) {
                    missingId = R.id.imgSVip;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSVip);
                    if (firstImage != null) {
                        missingId = R.id.imgStartRead;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStartRead);
                        if (secondImage != null) {
                            missingId = R.id.tvBookTitle;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBookTitle);
                            if (titleText != null) {
                                // The root is cast to LinearLayout, so the layout's root view must
                                // be one.
                                binding = new GridItemBinding((LinearLayout) rootView, toolbarLayout, gridView,
                                        avatarImage, firstImage, secondImage, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if imgBookIcon is absent, missingId still holds R.id.imgBookIcon and the
        // message ends with that resource name.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        // The content view is set only after the binding check, so a layout missing a view fails
        // before anything is shown.
        setContentView(rootView);

        // All three views share this activity's onClick, which tells them apart by view id.
        binding.toolbarLayout.avatarImage.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
        setStatusBarDark();

        bookId = getIntent().getStringExtra("bookId");


        bookReader = new ReadManager(this);
        // The adapter starts empty, and ProductInfoCallback fills it when the response arrives.
        adapter = new SectionAdapter(this, 0);


        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap before the response arrives, or after the request failed, finds bean null
                // and only shows a toast.
                if (bean == null) {
                    ToastUtil.show("数据获取异常");
                    return;
                }
                SCProductInfoBean product = (SCProductInfoBean) adapter.getItem(position);
                // Cases must equal the titles ProductInfoCallback gave the tiles; a title that
                // matches no case does nothing.
                switch (product.getTitle()) {
                    case "课文朗读":
                        //课文朗读
                        if (bean.getReads() == null) {
                            return;
                        }
                        // Null and empty lists both end the tap without opening a screen.
                        if (bean.getReads().size() <= 0) {
                            return;
                        }

                        if (bean.getReads().size() == 1) {
                            //只有一个
                            SCItemBean scItemBean = bean.getReads().get(0);
                            // A single read-aloud book goes straight to its units, with the item's
                            // book_id and the package bookId.
                            ReadAloudUnitActivity.startSuperCombination(
                                    currentActivity,
                                    scItemBean.getBook_id(),
                                    bookId);
                            return;
                        }


                        Intent readsIntent = new Intent(currentActivity, ScReadAloudBookActivity.class);
                        // The cast requires getReads() to return an ArrayList; any other List type
                        // throws ClassCastException here, and the same holds for the documents and
                        // bookes casts below.
                        readsIntent.putParcelableArrayListExtra("list", (ArrayList<SCItemBean>) bean.getReads());
                        readsIntent.putExtra("readBookId", bookId);
                        currentActivity.startActivity(readsIntent);

                        break;
                    case "学习资料":
                        //学习资料
                        if (bean.getDocuments() == null) {
                            return;
                        }
                        if (bean.getDocuments().size() <= 0) {
                            return;
                        }

                        // Materials always open the list screen, even when there is only one item.
                        Intent documentsIntent = new Intent(currentActivity, ScMaterialActivity.class);
                        documentsIntent.putParcelableArrayListExtra("list",
                                (ArrayList<SCItemBean>) bean.getDocuments());
                        documentsIntent.putExtra("readBookId", bookId);
                        currentActivity.startActivity(documentsIntent);

                        break;
                    case "同步视频":
                        //同步视频
                        if (bean.getBookes() == null) {
                            return;
                        }
                        if (bean.getBookes().size() <= 0) {
                            return;
                        }
                        /*
                         直接播放
                         */
                        if (bean.getBookes().size() == 1) {
                            //只有一个
                            SCItemBean scItemBean = bean.getBookes().get(0);
                            // A single video book plays directly, without the book list screen.
                            VideoPlayerActivity.startFromBook(
                                    currentActivity,
                                    scItemBean.getBook_id(),
                                    bookId);
                            return;
                        }


                        // Two or more video books open the list screen with the full list and the
                        // package id under "readBookId".
                        Intent bookesIntent = new Intent(currentActivity, ScVideoBookActivity.class);
                        bookesIntent.putParcelableArrayListExtra("list", (ArrayList<SCItemBean>) bean.getBookes());
                        bookesIntent.putExtra("readBookId", bookId);
                        currentActivity.startActivity(bookesIntent);

                        break;
                    case "单词背诵":
                        //单词背诵
                        if (bean.getWords() == null) {
                            return;
                        }
                        if (bean.getWords().size() <= 0) {
                            return;
                        }
                        //直接打开单词详情页面
                        if (bean.getWords().size() == 1) {
                            SCItemBean scItemBean = bean.getWords().get(0);
                            // The int passed to the word screens is 0 here and 1 in the dictation
                            // case below; otherwise the two branches are the same.
                            PriveLorDetailsActivity.start(
                                    currentActivity,
                                    0,
                                    scItemBean.getBook_id(),
                                    bookId);
                            return;
                        }

                        // With several word books, the list screen gets the whole words list.
                        ScPriveLorListActivity.launch(
                                currentActivity,
                                0,
                                bean.getWords(),
                                bookId
                        );
                        break;
                    case "单词听写":
                        //单词听写
                        if (bean.getWords() == null) {
                            return;
                        }
                        if (bean.getWords().size() <= 0) {
                            return;
                        }
                        //直接打开单词详情页面
                        if (bean.getWords().size() == 1) {
                            SCItemBean scItemBean = bean.getWords().get(0);
                            PriveLorDetailsActivity.start(
                                    currentActivity,
                                    1,
                                    scItemBean.getBook_id(),
                                    bookId);
                            return;
                        }

                        ScPriveLorListActivity.launch(
                                currentActivity,
                                1,
                                bean.getWords(),
                                bookId
                        );
                        break;
                }
            }
        });

        // The loading message is shown before the request, and ProductInfoCallback handles the
        // response or the error.
        showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.clickPackageUrl);
        // book_id is the only parameter; names and values are paired by index across the two
        // arrays.
        addEncryptedParams(params,
                new String[]{"book_id"},
                new String[]{
                        bookId
                });
        // params.getUri() gives the callback the request URL, and the TypeToken tells it to parse
        // the body as BRes<SCBean>.
        x.http().post(params, new ProductInfoCallback(this, this, params.getUri(),
                new TypeToken<BRes<SCBean>>() {
                }));
    }


    @Override
    public void onClick(View v) {
        // The ids the binding looked the three views up by.
        switch (v.getId()) {
            // The toolbar's back image closes this screen.
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgSVip:
                // The VIP image opens the membership screen.
                MembersActivity.startForAction(ScProductInfoActivity.this);
                break;
            case R.id.imgStartRead:
                //开启购买入口
                String openBookId = bookId;
                              /*---------- 获取数据 开始----------*/
                RequestParams op = new RequestParams(ApiUrls.booksByIdsUrl);
                // ids carries this package's id and s_type is fixed to "2"; the result goes to
                // BookListCallback, which also gets openBookId for the order screen.
                addEncryptedParams(op,
                        new String[]{"ids", "s_type"},
                        new String[]{openBookId, "2"});
                x.http().post(op, new BookListCallback(this, this, op.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {
                }, openBookId));
                break;
        }
    }
}
