/*
 * Shows spelling lists as cards, each half of itemWidth wide, with a name and an optional rounded
 * cover image. Each bind resizes the container and loads or clears the thumbnail through Glide. It
 * also attaches a SpellListClickListener, which passes the item's id to the subclass's
 * onItemClick.
 */
package app.obteno;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.SpellListResponse;

import util.ImageUrlHelper;

public abstract class SpellListAdapter extends BaseQuickAdapter<SpellListResponse.SpellListItemBean, BaseViewHolder> {
    /**
     * This is the total width the card size is derived from; each card takes half of it.
     */
    public int itemWidth = 0;// 用于计算项目尺寸的宽度

    // 指定布局对应的视图，数据源为空，传入计算尺寸用的宽度
    public SpellListAdapter(int width) {
        super(R.layout.item_spell_list, null);
        itemWidth = width;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, SpellListResponse.SpellListItemBean spell) {
        // 设置项宽度
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_container).getLayoutParams();
        // Example: itemWidth 720 gives width 360 and height (int)(720·1.4/2.0) = 504, a 1.4
        // height-to-width ratio.
        params.width = itemWidth / 2;
        // 高宽比为1.4
        params.height = (int) (itemWidth * 1.4 / 2.0);

        // 设置名称文本
        holder.setText(R.id.title, spell.getName());


        // 有封面图时加载圆角图片
        if (!spell.getThumb().isEmpty()) {
            // getThumb() must not be null, since isEmpty is called on it; this branch runs only
            // for a non-empty thumb.
            final Context context = getContext();
            String url = spell.getThumb();
            ImageView iv_thumb = holder.getView(R.id.iv_thumb);
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(context).load(ImageUrlHelper.buildRefererUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL);
            // 设置图片圆角角度
            RequestOptions glideRoundTransform = new RequestOptions().transform(
                    new GranularRoundedCorners(8, 8, 8, 8));
            // Both the source and the transformed image are disk-cached. Each corner is rounded by
            // 8 pixels, and the placeholder shows until the load finishes.
            requestBuilder.apply(glideRoundTransform).placeholder(R.drawable.return3).into(iv_thumb);
        } else {
            ImageView iv_thumb = holder.getView(R.id.iv_thumb);
            // Clearing the request and the drawable stops a recycled row from showing an earlier
            // cover or receiving a pending load.
            Glide.with(getContext()).clear(iv_thumb);
            iv_thumb.setImageDrawable(null);
        }

        // 设置布局参数
        holder.getView(R.id.rl_container).setLayoutParams(params);

        // 设置点击事件
        holder.getView(R.id.rl_container).setOnClickListener(new SpellListClickListener(this, spell));
    }

    // 点击某一项时回调该项的id
    public abstract void onItemClick(String spelldetailId);
}
