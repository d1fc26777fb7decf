/*
 * List adapter that shows each VipTqItemBean as an icon and two texts in a vip_benefit_item row.
 * Each row keeps its binding in the view tag, so a recycled convertView is rebound without being
 * inflated again.
 */
package app.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_member.bean.VipTqItemBean;

import ui.binding.ImageTextsBinding;

public final class VipBenefitAdapter extends ShareAdapter<VipTqItemBean> {
    public VipBenefitAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageTextsBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vip_benefit_item, null, false);

            binding = ImageTextsBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ImageTextsBinding) convertView.getTag();
        }
        // getIcon must return a drawable resource id, because it is passed straight to
        // setImageResource.
        binding.imageView.setImageResource(getItem(position).getIcon());
        String nickname = getItem(position).getTitle();
        // The bean's title goes to subtitleText and its details go to titleText.
        binding.subtitleText.setText(nickname);
        String time = getItem(position).getDetails();
        binding.titleText.setText(time);
        return convertView;
    }
}
