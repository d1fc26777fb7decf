/*
 * Shows one answer book's pages. newInstance starts the screen with a book ID extra. onCreate
 * resolves the required views, wires the list adapter and a ViewPager listener that keeps a page
 * counter in the title, then posts an encrypted detail request for that ID. Tapping the title
 * opens or closes the side panel through the DrawerLayout, and the back image closes the screen.
 * If a required view is missing, onCreate throws rather than show a partial screen.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.answer.adapter.AnswerNumberAdapter;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ActivityAnswerDetailsBinding;

//答案课本查看(已废弃)
@Deprecated
public class AnswerDetailsActivity extends BActivity implements View.OnClickListener {
    public static final int defaultType = 0;
    public static final int requestCode = 0;

    /**
     * The ID is stored under the extra key "id", which onCreate reads back into bookId, so the key
     * must match in both places.
     */
    public static void newInstance(Context context, String id) {
        Intent intent = new Intent(context, AnswerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    public ActivityAnswerDetailsBinding binding;

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's ID; any other ID falls through and does nothing.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.titleText:
                // Acts as a toggle: the same title tap closes the panel when it is open and opens
                // it otherwise. The true argument animates the closing.
                if (binding.drawerLayout.isDrawerOpen(binding.rightPanel)) {
                    binding.drawerLayout.closeDrawer(binding.rightPanel, true);
                } else {
                    binding.drawerLayout.openDrawer(binding.rightPanel);
                }
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_answer_details, null, false);
        // 依次查找布局中的必需控件，缺失时抛出异常
        int id = R.id.drawerLayout;
        // As each lookup succeeds, id moves on to the next ID, so the exception at the end names
        // the first view that was not found.
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, R.id.drawerLayout);
        if (drawerLayout != null) {
            id = R.id.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
            if (backImage != null) {
                // The root is cast before the remaining lookups and must be a LinearLayout; it is
                // later passed to the binding twice.
                LinearLayout root = (LinearLayout) view;
                id = R.id.listView;
                ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.listView);
                if (listView != null) {
                    id = R.id.llMainLeft;
                    LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMainLeft);
                    if (rightPanel != null) {
                        id = R.id.reTop;
                        // The top bar is only checked for presence; it is not kept in the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.reTop) != null) {
                            id = R.id.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                            if (titleText != null) {
                                id = R.id.tvTitle;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (subtitleText != null) {
                                    id = R.id.viewPager;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                    if (viewPager != null) {
                                        binding = new ActivityAnswerDetailsBinding(root, drawerLayout, backImage, root, listView,
                                                rightPanel, titleText, subtitleText, viewPager);
                                        setContentView(root);

                                        // The click listener is set on two bound views, and
                                        // onClick decides what each one does from its ID.
                                        binding.titleText.setOnClickListener(this);
                                        binding.imageView.setOnClickListener(this);
                                        // Starts with an empty subtitle.
                                        binding.subtitleText.setText("");

                                        setStatusBarDark();

                                        fragments = new ArrayList<>();
                                        stringList = new ArrayList<>();

                                        Intent intent = getIntent();
                                        // Null when the screen was started without the "id" extra;
                                        // the value is sent as is in the request below.
                                        bookId = intent.getStringExtra("id");

                                        adapter = new AnswerNumberAdapter(this);
                                        binding.listView.setAdapter(adapter);

                                        // Of the three callbacks, only the third acts. It shows
                                        // the position 1-based, so position 0 with pageCount 5 reads
                                        // "1/5".
                                        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }

                                            @Override
                                            public void onPageSelected(int position) {

                                            }

                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                // onPageScrolled fires repeatedly during a swipe,
                                                // and its position is the leftmost page still
                                                // visible. So while dragging from position 1 toward
                                                // 2, the title stays at "2/n" until position 2 is
                                                // reached.
                                                binding.titleText.setText(String.valueOf(position + 1) + "/" + String.valueOf(pageCount));
                                            }
                                        });

                                        // The loading message is shown before the request is
                                        // posted. The callback receives this activity, the request
                                        // URI and a token object.
                                        showLoadingWithMessage("加载中..");
                                        RequestParams params = new RequestParams(ApiUrls.daanDetailUrl);
                                        addEncryptedParams(params, new String[] {"id"}, new String[] {bookId});
                                        x.http().post(params, new DetailsRequestCallback(this, currentActivity, params.getUri(), new AnswerDetailsToken()));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID that failed, and getResourceName turns it into a readable resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String bookId;
    /**
     * Stays 0 until something assigns it; until then the title reads "1/0" on the first scroll.
     */
    public int pageCount = 0;
    public AnswerNumberAdapter adapter;
    public ArrayList<Fragment> fragments = null;
    public ArrayList<String> stringList;
}
