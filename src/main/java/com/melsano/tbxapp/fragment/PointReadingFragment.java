/*
 * Builds one read-along page from a book folder name and a JSON page model passed as arguments.
 * onViewCreated parses the model and sizes the page image to the host activity's screen width,
 * keeping the model's aspect ratio. For each audio clip, it scales the clip's four comma-separated
 * coordinates into that frame and calls addHotspot, which places a clickable marker. Each page
 * appends one list of its markers, possibly empty, to the host PointReadingActivity's audioViews.
 * The host must therefore be a PointReadingActivity, and page order in audioViews follows
 * view-creation order.
 */
package com.melsano.tbxapp.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.PointReadingActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadAudiosModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.manager.FileUtils;

import java.io.File;
import java.util.ArrayList;

import app.util2.ImageLoader;
import app.util2.MathUtils;
import app.util2.ToastUtil;

import ui.binding.ImageCardBinding;

/**
 * 点读页面
 */
@Deprecated
public class PointReadingFragment extends LazyFragment {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Read from the "pageCode" argument, which newInstance does not set, so it is 0 unless a
     * caller adds it.
     */
    public int pageCode;

    public ImageView markerView;

    public String json = "";

    public String fileName = "";

    public ReadImagesModel readModel = null;

    /**
     * Raw list of this page's hotspot markers in clip order, given to the host activity after all
     * hotspots are added.
     */
    public ArrayList viewList = null;

    // Toast
    public Toast toast = null;

    public TextView titleView = null;

    public TextView hintView = null;

    // The record-compare icon shown next to the tapped sentence.
    public ImageView imageView;

    public ImageCardBinding binding;

    public PointReadingFragment() {
    }

    /**
     * One page: the book's folder name and the page's image model as JSON, read back in
     * onViewCreated.
     */
    public static PointReadingFragment newInstance(String fileName, String json) {
        Bundle args = new Bundle();
        args.putString("file_name", fileName);
        args.putString("json", json);
        PointReadingFragment fragment = new PointReadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ImageCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toast
        View toastRoot = LayoutInflater.from(requireActivity()).inflate(R.layout.toast_custom2, new LinearLayout(getActivity()));
        TextView toastText = toastRoot.findViewById(R.id.custom_style_toast_text);
        toast = new Toast(requireActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);

        viewList = new ArrayList();

        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            fileName = bundle.getString("file_name");
            json = bundle.getString("json");
            pageCode = bundle.getInt("pageCode");
        }
        if (TextUtils.isEmpty(json)) {
            ToastUtil.show("传递的点读数据为空");
            // a page with nothing to show has no clips: its empty list keeps audioViews indexed like pages
            ((PointReadingActivity) requireActivity()).audioViews.add(new ArrayList());
            return;
        } else {
            // Parsed with the app's shared Gson instance.
            readModel = App.instance.gson.fromJson(json, ReadImagesModel.class);
        }
        String bgW = readModel.getWidth();
        String bgH = readModel.getHeight();
        // A dimension of "0" is blanked before any division uses it.
        if ("0".equals(bgW) || "0".equals(bgH)) {
            bgW = "";
            bgH = "";
        }
        // 根据屏幕宽度计算图片的高度
        String ratioStr = MathUtils.divideToString(3, bgH, bgW);
        int layoutHeight = (int) (((PointReadingActivity) requireActivity()).screenWidth * Double.parseDouble(ratioStr));
        // 设置该页背景图片的尺寸
        ViewGroup.LayoutParams imageParams = binding.imageView.getLayoutParams();
        imageParams.width = ((PointReadingActivity) requireActivity()).screenWidth;
        imageParams.height = layoutHeight;
        binding.imageView.setLayoutParams(imageParams);
        // 设置该页的背景图片展示
        binding.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both the image and the audio resolve under FileUtils.readDir + fileName + "/", so every
        // file of a book lives in one folder.
        String backPath = FileUtils.readDir + fileName + "/" + readModel.getImage_url();
        // 直接根据图片路径加载本地SD卡图片
        Uri readUri = Uri.fromFile(new File(backPath));
        ImageLoader.loadUri(requireActivity(), readUri, binding.imageView);
        // 获取音频资源
        if (readModel.getAudios().size() > 0) {
            for (int i = 0; i < readModel.getAudios().size(); i++) {
                final ReadAudiosModel audioModel = readModel.getAudios().get(i);
                String zuobiaoStr = audioModel.getZuobiao();
                // zuobiao is read as four comma-separated values: two x values scaled by width and
                // two y values scaled by height. Fewer than four parts throws
                // ArrayIndexOutOfBoundsException.
                String[] arrStr = zuobiaoStr.split(",");
                int makerX, makerY, markerWidth, markerHeight;

                // Each value becomes a fraction of the image size, then a screen position. Width
                // and height are the far edge minus the near edge: with a 1080 screen, fractions
                // 0.250 and 0.500 give makerX 270 and markerWidth 540 - 270 = 270.
                makerX = (int) (((PointReadingActivity) requireActivity()).screenWidth * Double.parseDouble(MathUtils.divideToString(3, arrStr[0], bgW)));
                makerY = (int) (layoutHeight * Double.parseDouble(MathUtils.divideToString(3, arrStr[1], bgH)));
                markerWidth = (int) (((PointReadingActivity) requireActivity()).screenWidth * Double.parseDouble(MathUtils.divideToString(3, arrStr[2], bgW))) - makerX;
                markerHeight = (int) (layoutHeight * Double.parseDouble(MathUtils.divideToString(3, arrStr[3], bgH))) - makerY;
                String audioPath = FileUtils.readDir + fileName + "/" + audioModel.getAudio();
                // When bookLanguage is 1000, the Chinese text goes in addHotspot's first text slot
                // and the English text in the last. Otherwise the two are swapped.
                if (((PointReadingActivity) requireActivity()).bookLanguage == 1000) {
                    addHotspot(i, makerY, makerX, markerWidth, markerHeight, audioModel.getChinese(), audioPath, audioModel.getEnglish());
                } else {
                    addHotspot(i, makerY, makerX, markerWidth, markerHeight, audioModel.getEnglish(), audioPath, audioModel.getChinese());
                }
            }
            ((PointReadingActivity) requireActivity()).audioViews.add(viewList);
        } else {
            ((PointReadingActivity) requireActivity()).audioViews.add(new ArrayList());
        }
    }

    public final void addHotspot(int i, int makerY, int makerX, int markerWidth, int markerHeight, String strChinese, String audioPath, String strEnglish) {
        // The FILL_PARENT sizes are placeholders; the explicit width, height and margins below
        // override them, placing the marker by offset from the layout's top-left corner.
        RelativeLayout.LayoutParams rlGVParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        rlGVParams.topMargin = makerY;
        rlGVParams.leftMargin = makerX;
        rlGVParams.width = markerWidth;
        rlGVParams.height = markerHeight;

        final ImageView markerImage = new ImageView(requireActivity());
        markerImage.setScaleType(ImageView.ScaleType.CENTER);
        markerImage.setImageResource(R.drawable.selector_shape_2_0000_4dee7c33_stroke_1_ff0000);
        // The view id is 1000 plus the clip index, so clip 2 gets 1002.
        markerImage.setId(1000 + i);

        // The listener receives the clip index, geometry, marker view, both texts and audio path,
        // so a tap needs nothing else from this page.
        markerImage.setOnClickListener(new PointClickListener(
                this, i, makerY, makerX, markerWidth, markerHeight, markerImage, strChinese, audioPath, strEnglish));

        viewList.add(markerImage);
        binding.footerLayout.addView(markerImage, rlGVParams);
    }

    /**
     * Adds a 60-pixel round label, centred horizontally over a hotspot and sitting just above it,
     * and returns it to the caller.
     */
    public final TextView addLabel(int makerY, int makerX, int markerWidth, String labelStr) {
        RelativeLayout.LayoutParams rlGVParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // For makerX 270, markerWidth 200 and makerY 400, the margins become left 270 + 100 - 30 =
        // 340 and top 340.
        rlGVParams.topMargin = makerY - 60;
        rlGVParams.leftMargin = makerX + (markerWidth / 2) - 30;
        rlGVParams.width = 60;
        rlGVParams.height = 60;

        TextView textView = new TextView(requireActivity());
        textView.setText(labelStr);
        textView.setTextSize(12.0F);
        textView.setTextColor(Color.WHITE);
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_oval_ff0060);
        binding.footerLayout.addView(textView, rlGVParams);
        return textView;
    }
}
