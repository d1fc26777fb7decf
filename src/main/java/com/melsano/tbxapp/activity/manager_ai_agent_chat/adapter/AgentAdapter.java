/*
 * Binds agent list entries to rows showing name, description, icon and a chat count. The icon
 * falls back to a bundled default when no image URL is given. The count line falls back to a
 * random number when the stored click value is empty or zero.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListItemBean;
import com.melsano.tbxapp.utils.GlideUtils;

import java.util.Random;

public class AgentAdapter extends BaseQuickAdapter<AgentListItemBean, BaseViewHolder> {
    public AgentAdapter() {
        super(R.layout.adapter_item_z_l_t);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListItemBean item) {
        helper.setText(R.id.tvTitle,item.getZnt_name());
        helper.setText(R.id.tvDetails,item.getZnt_content());
        if (TextUtils.isEmpty(item.getZnt_image())){
            helper.setImageResource(R.id.icon, R.mipmap.icon_znt_default);
        }else {
            GlideUtils.loadImageAgent(getContext(),item.getZnt_image(),(ImageView) helper.getView(R.id.icon));
        }

        if (TextUtils.isEmpty(item.getClick())){
            helper.setText(R.id.tvClick,clickNumRandom(1,5)+"人聊过");
        }else {
            // getClick must hold a decimal integer here, or parseInt throws NumberFormatException;
            // a stored zero draws from 1 to 8 instead of 1 to 5.
            if(Integer.parseInt(item.getClick())==0){
                helper.setText(R.id.tvClick,clickNumRandom(1,8)+"人聊过");
            }else {
                helper.setText(R.id.tvClick,item.getClick()+"人聊过");
            }
        }

    }

    //生成 min 到 max 范围内的随机数
    private int clickNumRandom(int min, int max) {
        int randomNum = 0;
        for (int i = 0; i < 1; i++) {
            // nextInt(max) gives 0..max-1 and the modulo folds it into min..max; for (1,5) a draw
            // of 4 becomes 4 % 5 + 1 = 5.
            randomNum = new Random().nextInt(max);
            randomNum = randomNum % (max - min + 1) + min;
        }
        return randomNum;
    }
}
