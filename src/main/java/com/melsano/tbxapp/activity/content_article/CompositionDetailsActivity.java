/*
 * Shows one composition and lets the user collect or uncollect it. start packs two class names and
 * an id into the intent. onCreate reads them, sets the classify title, and posts a details request
 * whose result fills the title, content, word count and collect state. The collect icon's selected
 * flag and its tag together hold the collection state. The tag keeps the collection id that
 * onClick sends when cancelling.
 */
package com.melsano.tbxapp.activity.content_article;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_article.bean.CompositionDetailsBean;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;

import api.ApiUrls;
import ui.binding.CompositionDetailsBinding;
import network2.RequestCallback;
import androidx.viewbinding.ViewBindings;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 作文详情页面
 */
public class CompositionDetailsActivity extends BActivity implements View.OnClickListener {
    public CompositionDetailsBinding binding;

    public CompositionServer server;

    public CollectServer collectServer;

    public String classA;
    public String classB;
    public String id;

    /**
     * The class names may be empty, as the collect list passes them. The id goes both to the
     * details request and to collectBook.
     */
    public static void start(Context context, String classAClassify, String classBClassify, String id) {
        Intent intent = new Intent(context, CompositionDetailsActivity.class).putExtra("classAClassify", classAClassify);
        intent.putExtra("classBClassify", classBClassify);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // 收藏
        if (v.getId() == R.id.imgCollect) {
            // 取消收藏
            if (binding.collect.isSelected()) {
                // Cancelling sends the collection id stored in the tag, not the composition id.
                // The selected flag changes only inside the server callbacks, so until a response
                // arrives another tap takes the same branch again.
                collectServer.cancelCollect((String) binding.collect.getTag(), "7", new RequestCallback() {
                    @Override
                    public final void onResult(Object o) {
                        CollectResult data = (CollectResult) o;
                        binding.collect.setSelected(false);
                    }
                });
                return;
            }

            // 添加收藏
            collectServer.collectBook(id, "7", new RequestCallback() {
                @Override
                public final void onResult(Object o) {
                    CollectResult data = (CollectResult) o;
                    binding.collect.setSelected(true);
                    // Collecting sends the composition id. The returned collection id goes into
                    // the tag so a later cancel can send it.
                    binding.collect.setTag(data.getId());
                }
            });

        } else if (v.getId() == R.id.imgBack) {  // 返回
            finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_composition_details, null, false);

        // 查找必需的子视图，缺失时抛出异常
        int missingId = R.id.imgBack;
        // This uses the same ordered lookup as the collect list: missingId names the first
        // required view that is not found.
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
        if (back != null) {
            missingId = R.id.imgCollect;
            ImageView collect = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCollect);
            if (collect != null) {
                missingId = R.id.tvCompositionDetails;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompositionDetails);
                if (contentView != null) {
                    missingId = R.id.tvCompositionTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompositionTitle);
                    if (titleView != null) {
                        missingId = R.id.tvTextSize;
                        TextView wordCountView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTextSize);
                        if (wordCountView != null) {
                            missingId = R.id.tvTitle;
                            TextView classifyView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (classifyView != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new CompositionDetailsBinding(root, back, collect, contentView, titleView, wordCountView, classifyView);
                                setContentView(root);

                                binding.back.setOnClickListener(this);
                                binding.collect.setOnClickListener(this);

                                server = new CompositionServer(this);
                                collectServer = new CollectServer(this);

                                // 获取参数
                                classA = getIntent().getStringExtra("classAClassify");
                                classB = getIntent().getStringExtra("classBClassify");
                                id = getIntent().getStringExtra("id");

                                // 类型
                                if (TextUtils.isEmpty(classA)) {
                                    // An empty or null classA leaves the classify text blank,
                                    // which is the case when opened from the collect list.
                                    binding.classify.setText("");
                                } else {
                                    // The two names are joined with a slash; for example, "A" and
                                    // "B" show as "A/B".
                                    binding.classify.setText(classA
                                            .concat("/")
                                            .concat(classB));
                                }

                                // 获取详情
                                RequestCallback callback = new RequestCallback() {
                                    @Override
                                    public final void onStart() {
                                    }

                                    @Override
                                    public final void onResult(Object o) {
                                        // The tag receives the collection id from the details
                                        // response, so a cancel tap after loading has an id to
                                        // send. The word count is the String length, so every
                                        // character including punctuation counts; "你好。" shows
                                        // "字数：3".
                                        CompositionDetailsBean data = (CompositionDetailsBean) o;
                                        /** 设置标题*/
                                        binding.title.setText(data.getTitle());
                                        /** 收藏的id*/
                                        binding.collect.setTag(data.getBookrack_id());
                                        /** 设置内容*/
                                        binding.content.setText(data.getContent());
                                        /** 设置字数*/
                                        binding.wordCount.setText("字数：".concat(String.valueOf(data.getContent().length())));

                                        /** 查看是否收藏*/
                                        if ("1".equals(data.getIs_bookrack())) {
                                            binding.collect.setSelected(true);
                                        } else {
                                            // Any is_bookrack value other than "1", null included,
                                            // shows the icon as not collected.
                                            binding.collect.setSelected(false);
                                        }
                                    }
                                };

                                // The request sends the composition id with type "1".
                                // server.context is this activity, so the cast to BActivity holds.
                                RequestParams params = new RequestParams(ApiUrls.compositionDetailsUrl);
                                Context context = server.context;
                                ((BActivity) context).addEncryptedParams(params, new String[]{"id", "type"}, new String[]{id, "1"});
                                x.http().post(params, new CompositionDetailsHandler(context, params.getUri(), new CompositionDetailsTypeToken(), callback));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
