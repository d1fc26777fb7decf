/*
 * Shows the user's playback records in a grid. onCreate inflates the layout, looks up each
 * required child view in turn, builds the binding, and wires the back and item click listeners. It
 * then posts an encrypted request with type 1, and a callback parses the response as a list of
 * record items. missingId always holds the id of the lookup in progress, so when any lookup
 * returns null the exception names exactly that view.
 */
package com.melsano.tbxapp.activity.user_mine;

import com.melsano.tbxapp.R;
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
import androidx.viewbinding.ViewBindings;
import org.xutils.http.RequestParams;
import org.xutils.x;
import ui.binding.GridTitleBinding;

public class PlaybackRecordActivity extends BActivity {
    public static final int DEFAULT_STATE = 0;

    public GridTitleBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_playback_record, null, false);
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int missingId = R.id.gridViewPlaybackRecord;
        GridView gridView = (GridView) ViewBindings.findChildViewById(root, R.id.gridViewPlaybackRecord);
        if (gridView != null) {
            missingId = R.id.imgBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (imageView != null) {
                missingId = R.id.reTop;
                // reTop and tvNoData are only checked for presence; neither is kept in the
                // binding.
                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.reTop) != null) {
                    missingId = R.id.tvNoData;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tvNoData) != null) {
                        missingId = R.id.tvTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                        if (titleText != null) {
                            RelativeLayout layout = (RelativeLayout) root;
                            binding = new GridTitleBinding(layout, gridView, imageView, titleText);
                            setContentView(layout);
                            binding.imageView.setOnClickListener(new PlaybackRecordDialogClickListener(this, 0));

                            setStatusBarDark();

                            binding.titleText.setText("我的播放");
                            // computeSizes returns at least two values; index 0 and index 1 are
                            // passed straight to the adapter.
                            final int[] imageSizes = DisplayUtils.computeSizes(this, 52, 2, 1.92);
                            adapter = new PlaybackRecordAdapter(this, imageSizes[0], imageSizes[1]);
                            binding.gridView.setAdapter(adapter);
                            binding.gridView.setOnItemClickListener(new PlaybackRecordItemClickListener(PlaybackRecordActivity.this));

                            // 请求数据
                            showLoadingWithMessage("加载中..");
                            final RequestParams params = new RequestParams(ApiUrls.myPlayUrl);
                            // addEncryptedParams takes parallel key and value arrays, so here the
                            // single pair is type = 1.
                            addEncryptedParams(params, new String[]{"type"}, new String[]{"1"});
                            // The activity is passed twice, and the TypeToken tells the callback
                            // to parse the body as BRes wrapping a list of
                            // PlaybackRecordItemModel.
                            x.http().post(params, new PlaybackRecordListCallback(this, this, params.getUri(), new TypeToken<BRes<List<PlaybackRecordItemModel>>>() {
                            }));
                            // Returning here keeps the success path away from the throw below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its full
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Created in onCreate and attached to the grid; it is null until then.
     */
    public PlaybackRecordAdapter adapter;

}
