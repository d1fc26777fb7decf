/*
 * Shows one page image of a read-along book and lays clickable hotspot rectangles over it, one for
 * each audio entry of the page. onViewCreated takes pageCode from the arguments and fetches that
 * page's model from the host ReadPlayActivity. It then picks the display size from the image's
 * height-to-width ratio against the host's scrollThreshold and passes that size to placeHotspots.
 * placeHotspots resizes the image view, turns each audio's coordinates into pixel margins and
 * calls addHotspot, which adds an ImageView wired to a ReadPageClickListener. Each call to
 * placeHotspots appends one list to activity.pageAudioViews: this page's hotspots, or an empty
 * list when the page has no audio. The host must be a ReadPlayActivity whose pages and screen
 * metrics are already filled in.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadAudiosModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.fragment.LazyFragment;
import com.melsano.tbxapp.manager.FileUtils;

import java.io.File;
import java.util.ArrayList;

import ui.binding.ItemPairBinding;
import app.util2.ImageLoader;
import app.util2.JsonUtils;
import app.util2.MathUtils;
import androidx.viewbinding.ViewBindings;

public class ReadPlayFragment extends LazyFragment {

    public ItemPairBinding binding;
    public ImageView imageView;
    /**
     * This stays 0 when no arguments were passed, and it selects the page model from
     * activity.pages.
     */
    public int pageCode; // 页码
    public ReadImagesModel imagesModel = null;
    public ReadPlayActivity activity;
    public static final int NO_PAGE = 0;

    /**
     * Created fresh in onViewCreated. This same list object is handed to activity.pageAudioViews,
     * and it holds the hotspots in audio order.
     */
    public ArrayList<ImageView> hotspots = null;
    public TextView pageLabel = null, countLabel = null;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tbx_item_pair, container, false);
        // 缺失视图时用于报错的 ID
        int missingId = R.id.imgMainPic;
        // Same pattern as above: missingId moves forward with each view found, so the exception
        // names the first required view that is missing.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMainPic);
        if (iconView != null) {
            missingId = R.id.reMainContainer;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reMainContainer);
            if (contentLayout != null) {
                RelativeLayout root = (RelativeLayout) rootView;
                binding = new ItemPairBinding(root, iconView, contentLayout);
                return root;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not a ReadPlayActivity.
        activity = (ReadPlayActivity) requireActivity();
        hotspots = new ArrayList<>();
        // 获取传递过来的参数
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            pageCode = bundle.getInt("pageCode");
        }
        imagesModel = activity.pages.get(pageCode);

        if (pageCode == 16) JsonUtils.logObject(imagesModel);

        String imgWidth = imagesModel.getWidth();
        String imgHeight = imagesModel.getHeight();
        if ("".equals(imgWidth) || "".equals(imgHeight)) {
            imgWidth = "";imgHeight = "";
        }
        // 图片高宽比 （100/200）
        String imageRatio = MathUtils.divideToString(3, imgHeight, imgWidth);
        double parseDoubleImageRatio = Double.parseDouble(imageRatio);
        // 判断 imageRatio 是否大于 长宽比
        if (activity.scrollThreshold >= parseDoubleImageRatio) {
            double W = (double) activity.screenWidth;
            double H = W * Double.parseDouble(imageRatio);
            placeHotspots(activity.screenWidth, (int) H, imgWidth, imgHeight);
        } else {
            int AH = activity.screenHeight - activity.bottomBarHeightPx - activity.statusBarHeight;
            int AW = (int) MathUtils.divide(AH, Double.parseDouble(imageRatio),3);
            placeHotspots(AW, AH, imgWidth, imgHeight);
        }
        // readDir, fileName and the image URL are joined with no separator added, so each part
        // must carry its own slashes. The image is loaded from a local file.
        String fileUrl = FileUtils.readDir + activity.fileName + "" + imagesModel.getImage_url();
        ImageLoader.loadUri(requireActivity(), Uri.fromFile(new File(fileUrl)), binding.iconView);
    }

    // 动态添加视图 View
    public final void addHotspot(final int play_index, int TopMargin, int LeftMargin, int width, int height, final String play_text, final String play_audio_path, String toListen_text) {
        // 设置标签布局参数
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The margins position the hotspot from the top-left of contentLayout. The explicit width
        // and height replace the MATCH_PARENT values given to the constructor.
        relativeParam.topMargin = TopMargin;
        relativeParam.leftMargin = LeftMargin;
        relativeParam.width = width;
        relativeParam.height = height;

        // 创建热区图片视图
        final ImageView borderedTextView = new ImageView(requireActivity());
        // 设置背景
        borderedTextView.setScaleType(ImageView.ScaleType.CENTER); // 控制图像适应控件大小的方式
        borderedTextView.setImageResource(R.drawable.selector_shape_2_0000_4dee7c33_stroke_1_ff0000);
        // 设置ID
        borderedTextView.setId(play_index + 1000);
        // 设置点击事件
        borderedTextView.setOnClickListener(new ReadPageClickListener(this, play_index, TopMargin, LeftMargin, width, height, borderedTextView, play_text, play_audio_path, toListen_text));

        // 添加到视图
        hotspots.add(borderedTextView);
        binding.contentLayout.addView(borderedTextView, relativeParam);
    }

    // 动态添加文字标签
    public final TextView addLabel(int TopMargin, int LeftMargin, int width, String text) {
        // 设置标签布局参数
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The label is a 36×36 px square centred over the hotspot and sitting just above its top
        // edge. For example, top 200, left 100 and width 80 give top 164 and left 122.
        relativeParam.topMargin = TopMargin - 36;
        relativeParam.leftMargin = LeftMargin + (width / 2) - 18;
        relativeParam.width = 36;
        relativeParam.height = 36;

        // 创建文本框
        TextView label_Text = new TextView(requireActivity());
        // 设置文本
        label_Text.setText(text);
        label_Text.setTextSize(10.0F);
        label_Text.setTextColor(Color.WHITE);
        label_Text.getPaint().setFakeBoldText(true);
        label_Text.setGravity(Gravity.CENTER);
        // 设置背景
        label_Text.setBackgroundResource(R.drawable.ui_textview_play_label_bg);

        // 添加到视图
        binding.contentLayout.addView(label_Text, relativeParam);
        return label_Text;
    }

    // Hotspots addContentLayout
    public final void placeHotspots(int W, int H, String widt, String high) {
        // 获取视图的布局参数对象
        ViewGroup.LayoutParams layoutParams = binding.iconView.getLayoutParams();
        // 修改视图的宽度和高度
        layoutParams.width = W;
        layoutParams.height = H;
        // 将新的布局参数应用到视图
        binding.iconView.setLayoutParams(layoutParams);
        binding.iconView.setScaleType(ImageView.ScaleType.FIT_XY);

        double relative_y,relative_x;
        int margin_y , margin_x ,margin_w,margin_h;
        if (imagesModel.getAudios().size() > 0){
            for (int i = 0; i < imagesModel.getAudios().size(); i++){
                ReadAudiosModel audios = imagesModel.getAudios().get(i);
                // Coordinates are expected as four comma-separated numbers: left, top, right and
                // bottom, in the image's own pixel units. Fewer than four parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                String[] ts = audios.getZuobiao().split(",");
                // 获取图片全屏 dp 的点，换算当前屏幕的点
                relative_x = Double.parseDouble(MathUtils.divideToString(3, ts[0], widt));
                relative_y = Double.parseDouble(MathUtils.divideToString(3, ts[1], high));
                // 屏幕点击定位点，转化相对图片的点
                margin_x = (int) (relative_x * W);     // Left_Margin
                margin_y = (int) (relative_y * H);     // top_Margin
                // Worked example: widt 1000, high 2000, W 500, H 1000 and coordinates
                // "100,200,300,600" give left 50 and top 100. The right edge lands at 150 and the
                // bottom at 300, so after the subtractions below the hotspot is 100 wide and 200
                // high.
                margin_w = (int) (W * Double.parseDouble(MathUtils.divideToString(3, ts[2], widt)));
                margin_h = (int) (Double.parseDouble(MathUtils.divideToString(3, ts[3], high)) * H);

                // Until here margin_w and margin_h hold the right and bottom edges. Subtracting
                // the left and top turns them into width and height.
                margin_w -= margin_x;   // 精灵大小
                margin_h -= margin_y;   // 精灵大小

                String url = FileUtils.readDir + activity.fileName + "" + audios.getAudio(); // 音频文件路径
                // When languageCode is 1000, the Chinese text becomes the play text and the
                // English text is passed as the listen text. Otherwise the two are swapped.
                if (((ReadPlayActivity) requireActivity()).languageCode == 1000)
                    addHotspot(i, margin_y, margin_x, margin_w, margin_h, audios.getChinese(), url, audios.getEnglish());
                else
                    addHotspot(i, margin_y, margin_x, margin_w, margin_h, audios.getEnglish(), url, audios.getChinese());
            }
            // Exactly one entry is appended per call, whether this list or the empty one below, so
            // a page with no audio still takes a slot.
            activity.pageAudioViews.add(hotspots);
        } else {
            activity.pageAudioViews.add(new ArrayList());
        }
    }

}
