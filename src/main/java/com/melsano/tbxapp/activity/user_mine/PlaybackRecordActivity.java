package com.melsano.tbxapp.activity.user_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

import adapters.PlaybackRecordAdapter;
import api.ApiUrls;
import app.util2.DisplayUtils;
import views.ViewFinder;
import org.xutils.http.RequestParams;
import org.xutils.x;
import ui.binding.GridTitleBinding;

public class PlaybackRecordActivity extends BActivity {
    public static final int DEFAULT_STATE = 0;

    public GridTitleBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558529, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = 2131362242;
        GridView gridView = (GridView) ViewFinder.findChildViewById(2131362242, root);
        if (gridView != null) {
            missingId = 2131362282;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362282, root);
            if (imageView != null) {
                missingId = 2131362850;
                if ((RelativeLayout) ViewFinder.findChildViewById(2131362850, root) != null) {
                    missingId = 2131363314;
                    if ((TextView) ViewFinder.findChildViewById(2131363314, root) != null) {
                        missingId = 2131363467;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(2131363467, root);
                        if (titleText != null) {
                            RelativeLayout layout = (RelativeLayout) root;
                            binding = new GridTitleBinding(layout, gridView, imageView, titleText);
                            setContentView(layout);
                            binding.imageView.setOnClickListener(new PlaybackRecordDialogClickListener(this, 0));

                            setStatusBarDark();

                            binding.titleText.setText("我的播放");
                            final int[] imageSizes = DisplayUtils.computeSizes(this, 52, 2, 1.92);
                            adapter = new PlaybackRecordAdapter(this, imageSizes[0], imageSizes[1]);
                            binding.gridView.setAdapter(adapter);
                            binding.gridView.setOnItemClickListener(new PlaybackRecordItemClickListener(PlaybackRecordActivity.this));

                            // 请求数据
                            showLoadingWithMessage("加载中..");
                            final RequestParams params = new RequestParams(ApiUrls.myPlayUrl);
                            addEncryptedParams(params, new String[]{"type"}, new String[]{"1"});
                            x.http().post(params, new PlaybackRecordListCallback(this, this, params.getUri(), new TypeToken<BRes<List<PlaybackRecordItemModel>>>() {
                            }));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PlaybackRecordAdapter adapter;

}
