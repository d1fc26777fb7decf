/*
 * List adapter for sign-in products. selectItem keeps one bean selected and refreshes the list.
 * getView binds name, description, price, tag visibility and selection state, reusing rows through
 * the binding kept in the view tag.
 */
package app.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingProductsBean;
import com.melsano.tbxapp.activity.ShareAdapter;

import ui.binding.ItemSignProductBinding;

public final class SignProductAdapter extends ShareAdapter<SingProductsBean> {

    public SignProductAdapter(Context context) {
        super(context);
    }

    /**
     * Clears every select flag, then sets the one at position, so exactly one item stays selected;
     * returns that item.
     */
    public SingProductsBean selectItem(int position) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }
        getItem(position).setSelect(true);
        notifyDataSetChanged();
        return getItem(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSignProductBinding binding;
        // A recycled row already carries its binding in the tag, so inflation happens only for new
        // rows.
        if (convertView == null) {
            //构建ViewHolder和findView
            binding = ItemSignProductBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            //把binding存入Tag以便复用
            convertView.setTag(binding);

        } else {
            //获取ViewHolder
            binding = (ItemSignProductBinding) convertView.getTag();
        }

        //获取对象
        SingProductsBean item = getItem(position);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
        binding.tvPrice.setText(item.getPrice());

        // Compares on the string literal, so a null id simply hides the tag.
        if ("7".equals(item.getId())) {
            binding.tvTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvTag.setVisibility(View.GONE);
        }

        binding.rlSignDay.setSelected(item.isSelect());

        return convertView;
    }

}
