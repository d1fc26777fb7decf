/*
 * Shows a paged, filterable list of answer books. loadAnswerBooks posts the current page, the page
 * size and any selected subject and grade filters as encrypted parameters. Its callback replaces
 * the list for page 1 or appends for later pages, and it stores the subject and grade attribute
 * groups used to build the filter popups. Pull-to-refresh resets page to 1, load-more raises it,
 * and picking a grade resets it and reloads. page, the selected filters and the two Attr fields
 * are the shared state that ties these paths together.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.answer.adapter.BookshelfAdapter;

import app.util2.ToastUtil;

import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;
import com.melsano.tbxapp.activity.book_answer.bean.AttrParameterBean;
import com.melsano.tbxapp.widget.xpopup.XPopupScreenAnswer;

import java.util.ArrayList;

import listener.PopupSelectListener;

import network2.EncryptedTypedCallback;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshListDetailBinding;

import com.lxj.xpopup.core.PopupInfo;

//答案习题列表(已废弃)
@Deprecated
public class AnswerListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    /**
     * Starts this screen from any Context with an Intent naming the class.
     */
    public static void launcher(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, AnswerListActivity.class));
    }

    public static final int defaultType = 0;
    public RefreshListDetailBinding binding;

    /**
     * Sent as the request's limit value, so each request asks for 20 books.
     */
    public final int pageSize = 20;
    /**
     * 1-based page number. It is reset to 1 for a refresh or a new grade filter, raised by one for
     * load-more, and lowered again if that load fails.
     */
    public int page = 1;
    public BookshelfAdapter adapter = null;
    /**
     * Built lazily on the first tap of their filter bar and reused for every later tap.
     */
    public XPopupScreenAnswer gradePopup, subjectPopup;
    /**
     * Null means no filter of that kind is sent.
     */
    public AttrParameterBean selectedGrade, selectedSubject;

    public final void loadAnswerBooks() {
        RequestParams params = new RequestParams(ApiUrls.bookListsUrl);
        String[] keys = new String[] {"page", "limit", "attr"};
        String[] values = new String[3];
        values[0] = String.valueOf(page);
        values[1] = String.valueOf(pageSize);

        // Subject goes first, then grade. With both selected, Gson writes a JSON array of two
        // objects; with one selected, an array of one; with none, the attr value is the empty
        // string.
        ArrayList<Object> attrList = new ArrayList<>();
        if (selectedSubject != null) attrList.add(selectedSubject);
        if (selectedGrade != null) attrList.add(selectedGrade);
        values[2] = attrList.size() == 0 ? "" : new Gson().toJson(attrList);

        addEncryptedParams(params, keys, values);
        x.http().post(params, new EncryptedTypedCallback<AnswerBookBean>(this, params.getUri(), new AnswerBookToken()) {
            @Override
            public void onRequestSuccess(AnswerBookBean result) {
                dismissLoadingDelayed();
                // Expects the response's attribute list to hold at least two entries: index 0 for
                // subject and index 1 for grade. Every successful load overwrites both fields, but
                // popups built earlier keep the Attr they were created with.
                subjectAttr = result.getAttr().get(0);
                gradeAttr = result.getAttr().get(1);
                // Page 1 replaces the items and ends the pull-to-refresh. Only this branch updates
                // the no-data text, which is shown when the first page comes back empty.
                if (page == 1) {
                    adapter.setItems(result.getLists());
                    binding.refreshLayout.finishRefresh();
                    if (result.getLists().size() == 0) {
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append and end the load-more animation; the no-data text is left
                    // as it was.
                    adapter.addItems(result.getLists());
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                // A failed first page keeps whatever items were already listed, and shows the
                // no-data text only if the list is empty.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    //显示无数据提示
                    if (adapter.getCount() == 0) {
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The failed page is requested again on the next load-more.
                    page--;
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable err, boolean isOnCallback) {
                // A network error fails the request the same way as a server error.
                onRequestError(err.getMessage());
                super.onError(err, isOnCallback);
            }
        });
    }

    //加载更多回调
    @Override
    public final void onStart2() {
        // For example, page 1 becomes 2 before the request; if that request fails, onRequestError
        // brings it back to 1.
        page++;
        loadAnswerBooks();
    }

    //下拉刷新回调
    @Override
    public final void onFinish() {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        page = 1;
        loadAnswerBooks();
    }

    /**
     * Null until the first successful load, so tapping either filter bar before then only shows a
     * toast.
     */
    public AnswerBookBean.Attr subjectAttr, gradeAttr;

    @Override
    public void onClick(View v) {
        // Dispatches by view ID; IDs not listed do nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.subjectLayout:
                if (subjectAttr == null) {
                    ToastUtil.show("未能成功加载到科目分类数据");
                } else {
                    if (subjectPopup == null) {
                        // The popup is anchored to the divider view with no background shadow.
                        // These options are set only once, when the popup is first built.
                        PopupInfo options = new PopupInfo();
                        options.anchorView = binding.divider;
                        options.shadowEnabled = false;
                        subjectPopup = new XPopupScreenAnswer(this, subjectAttr, new PopupSelectListener(this, 4));
                        subjectPopup.popupInfo = options;
                        subjectPopup.show();
                    } else {
                        subjectPopup.show();
                    }
                }
                break;
            case R.id.gradeLayout:
                if (gradeAttr == null) {
                    ToastUtil.show("未能成功加载到年级分类数据");
                } else {
                    if (gradePopup == null) {
                        PopupInfo options = new PopupInfo();
                        options.anchorView = binding.divider;
                        options.shadowEnabled = false;
                        // Choosing a grade records its attribute and item IDs as the grade filter,
                        // then reloads from page 1 so the filtered results replace the current
                        // list.
                        gradePopup = new XPopupScreenAnswer(this, gradeAttr, (attrId, itemId, itemValue) -> {
                            selectedGrade = new AttrParameterBean(attrId, itemId);
                            page = 1;
                            loadAnswerBooks();
                        });
                        gradePopup.popupInfo = options;
                        gradePopup.show();
                    } else {
                        gradePopup.show();
                    }
                }
                break;
            case R.id.imgRight:
                // Opens the search screen through ActivityLauncher.
                ActivityLauncher.startActivity(currentActivity, AnswerSearchActivity.class);
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_list_answer_book, null, false);
        // 依次查找布局中的必需控件，缺失时抛出异常
        int id = R.id.appPar;
        // As each lookup succeeds, id moves on to the next view ID, so the exception at the end
        // names the first required view that was not found.
        View toolbarView = ViewBindings.findChildViewById(view, R.id.appPar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(view, R.id.line);
            if (divider != null) {
                id = R.id.linearLayout;
                // This layout is only checked for presence and is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                    id = R.id.gradeLayout;
                    LinearLayout gradeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.gradeLayout);
                    if (gradeLayout != null) {
                        id = R.id.subjectLayout;
                        LinearLayout subjectLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subjectLayout);
                        if (subjectLayout != null) {
                            id = R.id.listView;
                            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.listView);
                            if (listView != null) {
                                id = R.id.smartRefreshLayout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.tvGrade;
                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.tvGrade);
                                    if (labelText != null) {
                                        id = R.id.tvNoData;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                                        if (subtitleText != null) {
                                            id = R.id.tvSubject;
                                            TextView noteText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubject);
                                            if (noteText != null) {
                                                // The layout root must be a LinearLayout; the cast
                                                // fails otherwise.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new RefreshListDetailBinding(root, toolbarLayout, divider,
                                                        gradeLayout, subjectLayout, listView, refreshLayout, labelText,
                                                        subtitleText, noteText);
                                                setContentView(root);

                                                // The toolbar and filter views all share this
                                                // activity as their click listener, and onClick
                                                // tells them apart by ID.
                                                binding.toolbarLayout.avatarImage.setOnClickListener(this);
                                                binding.subjectLayout.setOnClickListener(this);
                                                binding.gradeLayout.setOnClickListener(this);
                                                binding.toolbarLayout.badgeImage.setOnClickListener(this);

                                                setStatusBarDark();

                                                binding.toolbarLayout.subtitleText.setText("答案习题");
                                                binding.toolbarLayout.divider.setBackgroundResource(R.color.color_7f060007);
                                                binding.toolbarLayout.badgeImage.setVisibility(View.VISIBLE);
                                                binding.toolbarLayout.badgeImage.setImageResource(R.mipmap.icon_hb_search);
                                                binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                                binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                                                // The activity itself is the refresh listener:
                                                // onFinish handles pull-to-refresh and onStart2
                                                // handles load-more, and both call loadAnswerBooks.
                                                binding.refreshLayout.setOnRefreshLoadMoreListener(this);

                                                adapter = new BookshelfAdapter(this);
                                                binding.listView.setAdapter(adapter);

                                                // The loading indicator is shown once here, and the
                                                // success callback dismisses it after a delay.
                                                showLoadingWithMessage("加载中");
                                                loadAnswerBooks();
                                                postTag("答案习题");
                                                return;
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
        // Reached only when a lookup returned null; the recorded id is turned into a resource name
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
