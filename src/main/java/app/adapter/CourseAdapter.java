/*
 * Builds list rows for course items with a reused view binding, showing selection, name, a
 * formatted duration, a price tag and a favorite icon. Each row gets a FavoriteClickListener that
 * holds this adapter and the row index and sends collect or cancel requests through collectServer.
 * The callbacks then update the course and refresh the whole list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.http.CourseCollectServer;

import java.util.Formatter;

import ui.binding.CourseItemBinding;

public final class CourseAdapter extends ShareAdapter<CourseItemBean> {
    public String priceMode = "0"; // 为 "1" 时隐藏价格标签
    public final CourseCollectServer collectServer;

    public CourseAdapter(Context context) {
        super(context);
        collectServer = new CourseCollectServer(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CourseItemBinding binding;

        // A new row inflates the binding and stores it in the view's tag; a recycled row reads it
        // back, so every row view must have been created in this branch.
        if (view == null) {
            binding = CourseItemBinding.inflate(LayoutInflater.from(context), null, false);
            view = binding.getRoot(); // 用 getRoot() 获取 root view
            // 保存 binding 到 tag（方便复用）
            view.setTag(binding);
        } else {
            // 取出缓存的 binding，无需再次 inflate
            binding = (CourseItemBinding) view.getTag();
        }

        // 设置选中状态
        if (getItem(i).isSelected()) {
            // Selected rows get the checked image and a green name, and other rows reset both,
            // because recycled views keep their previous state.
            binding.ivSelect.setImageResource(R.drawable.stu_select_ok); // 选中图
            binding.tvName.setTextColor(Color.parseColor("#1DB49F"));
        } else {
            binding.ivSelect.setImageResource(R.drawable.stu_select_none); // 未选图
            binding.tvName.setTextColor(Color.parseColor("#333333"));
        }

        //设置课程名称
        binding.tvName.setText(getItem(i).getName());


        //设置课程播放时长
        if (TextUtils.isEmpty(getItem(i).getDuration())) {
            binding.tvDuration.setText("00:00:00");
        } else {
            //秒数转换为 时:分:秒 格式
            long hours = Long.parseLong(getItem(i).getDuration());
            // The parsed value is the total number of seconds, despite the variable's name. For
            // 3725: minutes = 62 % 60 = 2, seconds = 5 and hours = 3725 / 3600 = 1, which gives
            // "01:02:05". A non-numeric duration makes parseLong throw NumberFormatException.
            long minutes = hours / 60;
            long seconds = hours % 60;
            minutes = minutes % 60;
            hours = hours / 3600;
            Formatter fmt = new Formatter();
            String timeString = fmt.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
            binding.tvDuration.setText(timeString);
        }

        // 设置价格模式
        if ("1".equals(priceMode)) {
            // 不显示价格
            binding.tvPrice.setVisibility(View.INVISIBLE);
        } else {
            // 显示价格
            binding.tvPrice.setVisibility(View.VISIBLE);
            //is_free,0：付费，1：免费
            if ("1".equals(getItem(i).getIs_free())) {
                // An is_free value other than "0" or "1" leaves the text as it was on the reused
                // view.
                binding.tvPrice.setText("免费");//免费
            } else if ("0".equals(getItem(i).getIs_free())) {
                binding.tvPrice.setText("VIP");
            }

            if (getItem(i).isSelected()) {
                binding.tvPrice.setSelected(true);//背景改变
            } else {
                binding.tvPrice.setSelected(false);
            }
        }

        //显示是否收藏标识
        boolean isFavorit = getItem(i).isFavorites();
        binding.ivFavorite.setSelected(isFavorit);

        //收藏点击事件
        binding.ivFavorite.setOnClickListener(new FavoriteClickListener(this, i));

        // 返回已配置完成的 view
        return view;
    }
}
