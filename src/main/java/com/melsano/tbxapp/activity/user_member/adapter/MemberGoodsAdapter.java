/*
 * Renders a membership product card. Text colours and background depend on the mode field and on
 * the item's selection, and the name gets a prefix by product kind. The price string is trimmed
 * for display, and a tag is shown for two product ids. selectPosition clears every item's flag and
 * selects one before a full redraw.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

@Deprecated
public class MemberGoodsAdapter extends BaseQuickAdapter<ProductsItemModel, BaseViewHolder> {
	public static final int MODE_VIP = 0;
	public static final int MODE_S_VIP = 1;
	/**
	 * Either MODE_VIP or MODE_S_VIP, defaulting to MODE_VIP (0); any other value skips the colour
	 * and background step entirely.
	 */
	private int mode;

	public MemberGoodsAdapter() {
		super(R.layout.item_new_member_goods);
	}

	@Override
	protected void convert(BaseViewHolder helper, ProductsItemModel item) {
		if (mode == MODE_VIP) {
			if (item.isSelected()) {
				helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
				helper.setTextColor(R.id.tv_price_unit, Color.parseColor("#7B4904"));
				helper.setTextColor(R.id.tv_price, Color.parseColor("#7B4904"));
				helper.setTextColor(R.id.tv_details, Color.parseColor("#9E8A6E"));
			} else {
				helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"));
				helper.setTextColor(R.id.tv_price_unit, Color.parseColor("#F1C586"));
				helper.setTextColor(R.id.tv_price, Color.parseColor("#F1C586"));
				helper.setTextColor(R.id.tv_details, Color.parseColor("#F1C586"));
			}

			helper.setBackgroundResource(R.id.linearLayout, R.drawable.selector_shape_10_ffd89f_fff3e1_6b6e83);
		} else if (mode == MODE_S_VIP) {
			helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
			helper.setTextColor(R.id.tv_price_unit, Color.parseColor("#7B4904"));
			helper.setTextColor(R.id.tv_price, Color.parseColor("#7B4904"));
			helper.setTextColor(R.id.tv_details, Color.parseColor("#9E8A6E"));
			helper.setBackgroundResource(R.id.linearLayout, R.drawable.selector_shape_10_ffd89f_fff3e1_f7f7f7_stroke_1_ddb472);
		}

		if (item.isSVip()) {
			helper.setText(R.id.tv_name, "SVIP".concat(item.getName()));
		} else if (item.isVip()) {
			helper.setText(R.id.tv_name, "SVIP".concat(item.getName()));
		} else if (item.isContinuous()) {
			helper.setText(R.id.tv_name, item.getName());
		} else {
			helper.setText(R.id.tv_name, "未知类型");
		}

		//小数点的处理

		String price = item.getPrice();
		// The price is split only when a dot appears after the first character. The integer part
		// is shown if above zero, otherwise the fraction with a leading zero, otherwise "0".
		// Examples: "19.90" shows "19", "0.50" shows "0.50", and "0.00" shows "0". A price without
		// a dot, or starting with one, is shown unchanged.
		if (price.indexOf(".") > 0) {

			String[] split = price.split("\\.");
			float floatA = Float.parseFloat(split[0]);
			float floatB = Float.parseFloat(split[1]);
			if (floatA > 0) {
				helper.setText(R.id.tv_price, split[0]);
			} else if (floatB > 0) {
				helper.setText(R.id.tv_price, "0." + split[1]);
			} else {
				helper.setText(R.id.tv_price, "0");
			}
		} else {
			helper.setText(R.id.tv_price, item.getPrice());
		}

		if (item.isSVip() || item.isContinuous()) {
			helper.setText(R.id.tv_details, "畅学全部内容");
		} else {
			helper.setText(R.id.tv_details, "");
		}

		// Names containing the lifetime marker get a fixed second detail line instead of the
		// item's description.
		if (item.getName().contains("终生")) {
			helper.setText(R.id.tv_details2, "终生使用");
		} else {
			helper.setText(R.id.tv_details2, item.getDesc());
		}

		helper.getView(R.id.linearLayout).setSelected(item.isSelected());

		//限时特惠 / 超值推荐 标签
		if (item.getId().equals("12")) {
			// Ids "12" and "10" show the tag with different texts; every other id hides it, which
			// also clears a tag left on a recycled row.
			helper.setGone(R.id.tv_xian_shi, false);
			helper.setText(R.id.tv_xian_shi, "限时特惠");
		} else if (item.getId().equals("10")) {
			helper.setGone(R.id.tv_xian_shi, false);
			helper.setText(R.id.tv_xian_shi, "超值推荐");
		} else {
			helper.setGone(R.id.tv_xian_shi, true);
		}


	}

	/**
	 * 要买的商品操作
	 *
	 * @param position
	 */
	public void selectPosition(int position) {
		// Does nothing on an empty list; otherwise position must be in range or get throws. All
		// items are deselected first so only one stays selected, and then the whole list is
		// redrawn.
		if (getItemCount() > 0) {
			for (int i = 0; i < getItemCount(); i++) {
				getData().get(i).setSelected(false);
			}

			getData().get(position).setSelected(true);
			notifyDataSetChanged();
		}
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Does not notify the adapter, so rows already drawn keep the old mode until they are rebound.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
