/*
 * Binds each agent row for a BaseQuickAdapter that is constructed with a null data list. convert
 * fills the title, the description, the icon and a chat-count label from an AgentListItemBean.
 */
package app.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsano.tbxapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListItemBean;

import java.util.Random;

import app.util2.ImageLoader;

public final class AgentListAdapter extends BaseQuickAdapter {
   public AgentListAdapter() {
      super(R.layout.adapter_item_z_l_t, null);
   }

   @Override
   public final void convert(@NonNull BaseViewHolder holder, Object item) {
      // Items must be AgentListItemBean, and any other type throws ClassCastException.
      AgentListItemBean bean = (AgentListItemBean)item;
      holder.setText(R.id.tvTitle, bean.getZnt_name());
      holder.setText(R.id.tvDetails, bean.getZnt_content());
      if (TextUtils.isEmpty(bean.getZnt_image())) {
         holder.setImageResource(R.id.icon, R.mipmap.icon_znt_default);
      } else {
         Context context = getContext();
         String image = bean.getZnt_image();
         ImageView iconView = (ImageView)holder.getView(R.id.icon);
         // Glide caches both source and transformed images on disk, and it shows the default icon
         // while loading and when the load fails.
         Glide.with(context).load(ImageLoader.buildUrl(image)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_znt_default).error(R.mipmap.icon_znt_default)
               .into(iconView);
      }

      // Without a real click count a small random count is shown instead
      if (TextUtils.isEmpty(bean.getClick())) {
         // nextInt(5) already lies in 0..4, so % 5 changes nothing and the label shows 1 to 5. A
         // new value is drawn on every bind, so the number can change when the row is rebound.
         holder.setText(R.id.tvClick, new Random().nextInt(5) % 5 + 1 + "人聊过");
      } else if (Integer.parseInt(bean.getClick()) == 0) {
         // This is the same scheme as the empty case and gives 1 to 8. The parse in the test above
         // throws NumberFormatException when the click text is not a whole number.
         holder.setText(R.id.tvClick, new Random().nextInt(8) % 8 + 1 + "人聊过");
      } else {
         holder.setText(R.id.tvClick, bean.getClick() + "人聊过");
      }

   }
}
