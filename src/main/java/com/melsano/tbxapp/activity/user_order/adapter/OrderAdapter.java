/*
 * Adapts a list of OrderItemModel orders to rows in one of three layouts, chosen by each order's
 * type string. getView inflates a layout or reuses a recycled row through the holder stored in its
 * tag. bindTexts then fills the order number, price, type label and status, and an overload of
 * bindGoodsData fills the product area and sets button visibility and listeners. Click listeners
 * are rebuilt on every bind with the row's position and read the item again when clicked.
 * renewHidden is read during binding, and refundListener by RefundDialogClickListener.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import listener.AdapterClickListener;
import app.util2.ImageLoader;

public final class OrderAdapter extends ShareAdapter<OrderItemModel>
{

	public OrderAdapter(final Context context) {
		super(context);
	}

	/**
	 * ListView sizes its recycling pools from this count, so it must exceed every value
	 * getItemViewType returns; those values run from 0 to 2.
	 */
	@Override
	public final int getViewTypeCount() {
		return OrderAdapter.VIEW_TYPE_COUNT;
	}

	/**
	 * Maps the type string to a layout. "1", "3", "7", "10", "11" and "16" give 0; "2", "4", "5",
	 * "6" and "9" give 1; "8" gives 2; anything else, including null, falls through to 0. For
	 * example, "9" passes the first test, fails the second and returns 1.
	 */
	@Override
	public final int getItemViewType(final int position) {
		final String type = this.getItem(position).getType();
		if (!"1".equals(type) && !"3".equals(type) && !"7".equals(type) && !"11".equals(type) && !"16".equals(type)
				&& !"10".equals(type)) {
			if (!"2".equals(type) && !"4".equals(type) && !"5".equals(type) && !"6".equals(type) && !"9".equals(type)) {
				if ("8".equals(type)) {
					return 2;
				}
				return 0;
			}
			return 1;
		}
		return 0;
	}

	/**
	 * Rebuilding the three listeners on each bind means a recycled row never keeps the position of
	 * the item it showed before.
	 */
	public final void bindButtons(final int position, final Button tvDetails, final Button tvCancelOrder, final Button btnPay) {
		tvDetails.setOnClickListener(new OrderDetailClickListener(this, position));
		tvCancelOrder.setOnClickListener(new CancelOrderClickListener(this, position));
		btnPay.setOnClickListener(new RefundDialogClickListener(this, position));
	}

	/**
	 * Fills a book-layout row. Type "9" takes its book model from the first product's reads and
	 * other types from its bookinfo, so the product list must not be empty. Visibility is set
	 * before the listeners, and the renew-cancel button always ends hidden.
	 */
	private void bindGoodsData(final int position, final BookViewHolder pg) {
		BookItemModel bookItemModel;
		if ("9".equals(this.getItem(position).getType())) {
			bookItemModel = this.getItem(position).getProducts().get(0).getReads();
		} else {
			bookItemModel = this.getItem(position).getProducts().get(0).getBookinfo();
		}
		pg.tvGoodsTitle.setText(bookItemModel.getName());
		ImageLoader.loadImageWithPlaceholder(this.context, bookItemModel.getThumb(), pg.imgGoods);
		this.updateButtonVisibility(position, pg.btnCancelRenew, pg.tvCancelOrder, pg.btnPay);
		this.bindButtons(position, pg.tvDetails, pg.tvCancelOrder, pg.btnPay);
	}

	/**
	 * Fills the product area and listeners of the type-0 layout. Button visibility for this layout
	 * is set in getView before this call, not through updateButtonVisibility.
	 */
	private void bindGoodsData(final int position, final SuperCombinationViewHolder supv) {
		String goodsName;
		// Type "10" gets a fixed title and image and shows the link to all items. Other types use
		// the continuous title, the product name, or an empty title without products, and hide the link.
		if ("10".equals(this.getItem(position).getType())) {
			supv.tvGoodsTitle.setText("\u8d85\u7ea7\u7ec4\u5408\u5957\u9910");
			supv.tvAllSuperCombination.setVisibility(View.VISIBLE);
			supv.imgGoods.setImageResource(R.mipmap.icon_book_more);
		} else {
			if (this.getItem(position).getProducts().size() == 0) {
				goodsName = "";
			} else if (this.getItem(position).getProducts().get(0).isContinuous()) {
				goodsName = "\u81ea\u52a8\u7eed\u8d39\u4f1a\u5458";
			} else {
				goodsName = this.getItem(position).getProducts().get(0).getName();
			}
			supv.tvGoodsTitle.setText(goodsName);
			supv.tvAllSuperCombination.setVisibility(View.GONE);
			supv.imgGoods.setImageResource(R.mipmap.icon_order_vip_left_top);
		}
		// Unlike the other listeners here, this one is given no row position.
		supv.btnCancelRenew.setOnClickListener(new AdapterClickListener(this, 1));
		// Set on every type-0 row, but only type "10" rows make this link visible.
		supv.tvAllSuperCombination.setOnClickListener(new ProductInfoClickListener(this, position));
		this.bindButtons(position, supv.tvDetails, supv.tvCancelOrder, supv.btnPay);
	}

	/**
	 * Gives the nested list a new BookItemAdapter over the first product's package items, so the
	 * product list must not be empty.
	 */
	private void bindGoodsData(final int position, final PackageViewHolder pg) {
		ShareAdapter<BookItemModel> bookItemAdapter = new BookItemAdapter(this.context);
		pg.listView.setAdapter(bookItemAdapter);
		bookItemAdapter.setItems(this.getItem(position).getProducts().get(0).getPackageX());
		this.updateButtonVisibility(position, pg.btnCancelRenew, pg.tvCancelOrder, pg.btnPay);
		this.bindButtons(position, pg.tvDetails, pg.tvCancelOrder, pg.btnPay);
	}

	/**
	 * Sets the four header views shared by every layout. A null or empty order number leaves only
	 * the label prefix. For types "1" and "3" the label depends on the first product's
	 * member_class ("1", "2" or "3", otherwise empty). Those types fall back to a fixed label when
	 * there are no products, and type "7" uses the same fallback.
	 */
	public final void bindTexts(final int position, final TextView tvTitle, final TextView tvPrice, final TextView tvType, final TextView tvState) {
		tvTitle.setText("\u8ba2\u5355\u7f16\u53f7:".concat(TextUtils.isEmpty(this.getItem(position).getOrder_no()) ? "" : this.getItem(position).getOrder_no()));
		tvPrice.setText(this.getItem(position).getTotal());
		final OrderItemModel item = this.getItem(position);
		String type = item.getType();
		String typeText;
		switch (type) {
			case "1":
			case "3":
				if (item.getProducts().size() == 0) {
					typeText = "\u672a\u77e5\u7684\u4f1a\u5458\u7c7b\u578b";
				} else {
					String memberClass = item.getProducts().get(0).getMember_class();
					if ("1".equals(memberClass)) {
						typeText = "\u540c\u6b65\u5b66VIP";
					} else if ("2".equals(memberClass)) {
						typeText = "\u540c\u6b65\u5b66SVIP";
					} else if ("3".equals(memberClass)) {
						typeText = "\u540c\u6b65\u5b66\u8fde\u7eed\u5305\u6708";
					} else {
						typeText = "";
					}
				}
				break;
			case "2":
				typeText = "\u89c6\u9891\u8bfe\u672c";
				break;
			case "4":
				typeText = "\u7ed8\u672c\u8bfe\u672c";
				break;
			case "5":
				typeText = "\u6717\u8bfb\u8bfe\u672c";
				break;
			case "6":
				typeText = "\u70b9\u8bfb\u8bfe\u672c";
				break;
			case "7":
				if (item.getProducts().size() == 0) {
					typeText = "\u672a\u77e5\u7684\u4f1a\u5458\u7c7b\u578b";
				} else {
					typeText = "\u7b7e\u5230\u8fd4\u73b0";
				}
				break;
			case "8":
				typeText = "\u4e0a\u4e0b\u518c\u5957\u9910";
				break;
			case "9":
				typeText = "\u6717\u8bfb";
				break;
			case "10":
				typeText = "\u8d85\u7ea7\u7ec4\u5408\u5546\u54c1";
				break;
			case "11":
				typeText = "\u5151\u6362\u7801";
				break;
			case "16":
				typeText = "\u81ea\u7136\u62fc\u8bfb\u4f1a\u5458";
				break;
			default:
				typeText = "";
		}
		tvType.setText(typeText);
		// The status starts as an unknown-state text in gray #CCCCCC. Statuses "1" and "2" also
		// switch the color to #1DB49F, "3", "4" and "5" change only the text, and any other value
		// keeps both defaults.
		String stateText = "\u672a\u77e5\u8ba2\u5355\u72b6\u6001";
		String stateColor = "#CCCCCC";
		switch (this.getItem(position).getOrder_status()) {
			case "1":
				stateText = "\u672b\u652f\u4ed8";
				stateColor = "#1DB49F";
				break;
			case "2":
				stateText = "\u4ea4\u6613\u6210\u529f";
				stateColor = "#1DB49F";
				break;
			case "3":
				stateText = "\u5df2\u53d6\u6d88";
				break;
			case "4":
				stateText = "\u9000\u6b3e\u7533\u8bf7\u6210\u529f";
				break;
			case "5":
				stateText = "\u5df2\u9000\u6b3e";
				break;
			default:
				break;
		}
		tvState.setText(stateText);
		tvState.setTextColor(Color.parseColor(stateColor));
	}

	/**
	 * Used by the book and package layouts. The renew-cancel button is always hidden. Status "1"
	 * shows the cancel button, and the pay button too unless renewHidden is set; every other
	 * status hides both. For example, status "2" with renewHidden false leaves all three hidden.
	 */
	public final void updateButtonVisibility(final int position, final Button btnCancelRenew, final Button tvCancelOrder, final Button btnPay) {
		btnCancelRenew.setVisibility(View.GONE);
		if ("1".equals(this.getItem(position).getOrder_status())) {
			tvCancelOrder.setVisibility(View.VISIBLE);
			if (this.renewHidden) {
				btnPay.setVisibility(View.GONE);
			} else {
				btnPay.setVisibility(View.VISIBLE);
			}
		} else {
			tvCancelOrder.setVisibility(View.GONE);
			btnPay.setVisibility(View.GONE);
		}
	}

	/**
	 * A row is created only when convertView is null; otherwise its holder is read back from the
	 * tag. ListView hands back only views made for the same view type, so the cast for that type
	 * matches the stored holder.
	 */
	@Override
	public final View getView(int position, View convertView, final ViewGroup parent) {
		SuperCombinationViewHolder pg = null;
		PackageViewHolder packageHolder = null;
		BookViewHolder bookHolder = null;
		View inflate = convertView;
		final int itemViewType = getItemViewType(position);
		if (inflate == null) {
			if (itemViewType == 0) {
				final SuperCombinationViewHolder holder = new SuperCombinationViewHolder();
				inflate = inflateView(parent, R.layout.item_order_type_vip);
				x.view().inject(holder, inflate);
				inflate.setTag(holder);
				pg = holder;
			} else if (itemViewType == 1) {
				final BookViewHolder holder = new BookViewHolder();
				inflate = inflateView(parent, R.layout.item_order_type_book);
				x.view().inject(holder, inflate);
				inflate.setTag(holder);
				bookHolder = holder;
			} else if (itemViewType == 2) {
				final PackageViewHolder holder = new PackageViewHolder();
				inflate = inflateView(parent, R.layout.item_order_type_sc_xc);
				x.view().inject(holder, inflate);
				inflate.setTag(holder);
				packageHolder = holder;
			}
		} else if (itemViewType == 0) {
			pg = (SuperCombinationViewHolder) inflate.getTag();
		} else if (itemViewType == 1) {
			bookHolder = (BookViewHolder) inflate.getTag();
		} else if (itemViewType == 2) {
			packageHolder = (PackageViewHolder) inflate.getTag();
		}
		// Type-0 rows set button visibility inline. Status "1" matches updateButtonVisibility,
		// status "2" may show the renew-cancel button, and any other status hides all three
		// buttons.
		if (itemViewType == 0) {
			this.bindTexts(position, pg.tvTitle, pg.tvPrice, pg.tvType, pg.tvState);
			if ("1".equals(this.getItem(position).getOrder_status())) {
				pg.tvCancelOrder.setVisibility(View.VISIBLE);
				if (this.renewHidden) {
					pg.btnPay.setVisibility(View.GONE);
				} else {
					pg.btnPay.setVisibility(View.VISIBLE);
				}
				pg.btnCancelRenew.setVisibility(View.GONE);
			} else if ("2".equals(this.getItem(position).getOrder_status())) {
				pg.tvCancelOrder.setVisibility(View.GONE);
				pg.btnPay.setVisibility(View.GONE);
				// Under status "2", the renew-cancel button appears only for a continuous first
				// product whose date_added, parsed as a number, is strictly greater than the
				// threshold. For example, "1756828800" shows the button and "1756828799" hides it.
				if (this.getItem(position).getProducts().get(0).isContinuous()) {
					// Cancelling auto-renewal is offered only for orders added after this epoch second
					if (Long.parseLong(this.getItem(position).getDate_added()) > 1756828799L) {
						pg.btnCancelRenew.setVisibility(View.VISIBLE);
					} else {
						pg.btnCancelRenew.setVisibility(View.GONE);
					}
				} else {
					pg.btnCancelRenew.setVisibility(View.GONE);
				}
			} else {
				pg.tvCancelOrder.setVisibility(View.GONE);
				pg.btnPay.setVisibility(View.GONE);
				pg.btnCancelRenew.setVisibility(View.GONE);
			}
			this.bindGoodsData(position, pg);
		} else {
			// Book and package rows get their button visibility inside bindGoodsData, through
			// updateButtonVisibility.
			if (itemViewType == 1) {
				this.bindTexts(position, bookHolder.tvTitle, bookHolder.tvPrice, bookHolder.tvType, bookHolder.tvState);
				this.bindGoodsData(position, bookHolder);
			} else if (itemViewType == 2) {
				this.bindTexts(position, packageHolder.tvTitle, packageHolder.tvPrice, packageHolder.tvType, packageHolder.tvState);
				this.bindGoodsData(position, packageHolder);
			}
		}
		return inflate;
	}

	/**
	 * Hides the pay button on status "1" rows of every layout; a change shows only when rows are
	 * bound again.
	 */
	public boolean renewHidden;
	/**
	 * Read at click time by RefundDialogClickListener, which casts it to RefundListenerImpl; while
	 * it is null, pay clicks do nothing.
	 */
	public RefundListener refundListener;

	public static final int VIEW_TYPE_COUNT = 4;

	/**
	 * Type of refundListener; the adapter itself never calls applyRefund.
	 */
	public interface RefundListener
	{
		void applyRefund(OrderItemModel item);
	}

	/**
	 * Holder for layout type 2. x.view().inject fills each field from the view with the annotated
	 * id, and the outer adapter reads these private fields directly.
	 */
	public final class PackageViewHolder
	{

		@ViewInject(R.id.tvState)
		private TextView tvState;

		@ViewInject(R.id.listView)
		private MyListView listView;

		@ViewInject(R.id.tvTitle)
		private TextView tvTitle;

		@ViewInject(R.id.tvDetails)
		private Button tvDetails;

		@ViewInject(R.id.btnPay)
		private Button btnPay;

		@ViewInject(R.id.tvCancelOrder)
		private Button tvCancelOrder;

		@ViewInject(R.id.tvPrice)
		private TextView tvPrice;

		@ViewInject(R.id.tvType)
		private TextView tvType;

		@ViewInject(R.id.btnCancelRenew)
		private Button btnCancelRenew;
	}

	/**
	 * Holder for layout type 1, filled the same way by injection.
	 */
	public final class BookViewHolder
	{

		@ViewInject(R.id.tvState)
		private TextView tvState;

		@ViewInject(R.id.tvTitle)
		private TextView tvTitle;

		@ViewInject(R.id.tvDetails)
		private Button tvDetails;

		@ViewInject(R.id.btnPay)
		private Button btnPay;

		@ViewInject(R.id.imgGoods)
		private RoundImageView imgGoods;

		@ViewInject(R.id.tvGoodsTitle)
		private TextView tvGoodsTitle;

		@ViewInject(R.id.tvCancelOrder)
		private Button tvCancelOrder;

		@ViewInject(R.id.tvPrice)
		private TextView tvPrice;

		@ViewInject(R.id.tvType)
		private TextView tvType;

		@ViewInject(R.id.btnCancelRenew)
		private Button btnCancelRenew;
	}

	/**
	 * Holder for layout type 0, the only layout with the link to all combination items.
	 */
	public final class SuperCombinationViewHolder
	{

		@ViewInject(R.id.tvState)
		private TextView tvState;

		@ViewInject(R.id.tvAllSuperCombination)
		private TextView tvAllSuperCombination;

		@ViewInject(R.id.tvTitle)
		private TextView tvTitle;

		@ViewInject(R.id.tvDetails)
		private Button tvDetails;

		@ViewInject(R.id.btnPay)
		private Button btnPay;

		@ViewInject(R.id.imgGoods)
		private RoundImageView imgGoods;

		@ViewInject(R.id.tvGoodsTitle)
		private TextView tvGoodsTitle;

		@ViewInject(R.id.tvCancelOrder)
		private Button tvCancelOrder;

		@ViewInject(R.id.tvPrice)
		private TextView tvPrice;

		@ViewInject(R.id.tvType)
		private TextView tvType;

		@ViewInject(R.id.btnCancelRenew)
		private Button btnCancelRenew;
	}
}
