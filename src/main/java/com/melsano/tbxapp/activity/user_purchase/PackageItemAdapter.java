/*
 * Lists purchasable packages as single-choice rows and answers questions about one package by its
 * id. The rows live in the inherited items field. selectItem rewrites every select flag and asks
 * for a redraw, and getView then draws each row's title and selected icon state from those flags.
 * getBookList and getOriTotalPrice both find a package through booksOf, which scans items for the
 * id.
 */
package com.melsano.tbxapp.activity.user_purchase;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBean;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBooksBean;
import com.melsano.tbxapp.activity.user_purchase.bean.ThumbAndTypeBean;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ItemIconTextBinding;

public final class PackageItemAdapter extends ShareAdapter<PackageItemBean> {
    public PackageItemAdapter(Context context) {
        super(context);
    }

    /** Single choice: only the package at position stays selected. */
    public final void selectItem(int position) {
        for (PackageItemBean item : items) item.setSelect(false);
        getItem(position).setSelect(true);
        notifyDataSetChanged();
    }

    /** The books inside the package with this id, as thumbnails (empty when there is none). */
    public final List<ThumbAndTypeBean> getBookList(String packageId) {
        List<ThumbAndTypeBean> list = new ArrayList<>();
        for (PackageItemBooksBean book : booksOf(packageId)) {
            // book_type must hold a whole number as text, or parseInt throws
            // NumberFormatException. The number becomes the type that ThumbAndTypeAdapter turns
            // into a label.
            list.add(new ThumbAndTypeBean(book.getThumb(), Integer.parseInt(book.getBook_type()), book.getName()));
        }
        return list;
    }

    /** What the books inside the package with this id cost one by one. */
    public final double getOriTotalPrice(String packageId) {
        double total = 0;
        // Each price string is parsed as a double, so a null or non-numeric price throws. For
        // example, prices "12.5" and "7.5" give 20.0, and a missing or bookless package gives 0.
        for (PackageItemBooksBean book : booksOf(packageId)) total += Double.parseDouble(book.getPrice());
        return total;
    }

    /**
     * The first item whose id matches and whose books list is non-null wins. A match with null
     * books is passed over and the scan goes on. An item with a null id throws
     * NullPointerException at equals.
     */
    private List<PackageItemBooksBean> booksOf(String packageId) {
        for (PackageItemBean item : items) {
            if (item.getId().equals(packageId) && item.getBooks() != null) return item.getBooks();
        }
        // Each miss returns a fresh list, so callers may add to it without touching adapter data.
        return new ArrayList<>();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ItemIconTextBinding itemIconTextBinding;
        // A row is inflated only when no view is handed in. Its binding is stored as the tag, so
        // recycled rows skip the lookups.
        if (view == null) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_package, (ViewGroup) null, false);
            int missingId = R.id.imgBox;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (imageView != null) {
                missingId = R.id.tvDetails;
                // tvDetails must exist in the layout, but it is not kept in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
                    missingId = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        itemIconTextBinding = new ItemIconTextBinding(relativeLayout, imageView, textView);
                        view = relativeLayout;
                        view.setTag(itemIconTextBinding);
                        itemIconTextBinding.titleText.setText(getItem(position).getName());
                        boolean isSelect = getItem(position).isSelect();
                        itemIconTextBinding.iconView.setSelected(isSelect);
                        return view;
                    }
                }
            }
            // Reached only when a lookup returned null. missingId still holds the failing ID, so the
            // message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        itemIconTextBinding = (ItemIconTextBinding) view.getTag();
        itemIconTextBinding.titleText.setText(getItem(position).getName());
        boolean isSelect = getItem(position).isSelect();
        itemIconTextBinding.iconView.setSelected(isSelect);
        return view;
    }
}
