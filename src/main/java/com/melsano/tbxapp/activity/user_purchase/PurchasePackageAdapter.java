/*
 * Backs a selectable list of bundle packages and answers questions about them from the adapter's
 * own data. bindData shows each package's name and mirrors its select flag on the box image.
 * selectPosition marks only the clicked package as selected. The lookup methods scan the loaded
 * packages by id to collect book thumbnails or add up book prices. Every method reads getData()
 * live, so each one sees only what was last loaded into the adapter.
 */
package com.melsano.tbxapp.activity.user_purchase;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_words.adapter.BaseAbstractAdapter;
import com.melsano.tbxapp.activity.book_words.adapter.BaseItemView;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBean;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBooksBean;
import com.melsano.tbxapp.activity.user_purchase.bean.ThumbAndTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 大礼包
 */
public class PurchasePackageAdapter extends BaseAbstractAdapter<PackageItemBean> {

    public PurchasePackageAdapter(Context context) {
        super(context, R.layout.item_package);
    }

    @Override
    public BaseItemView getItemView() {
        return new BaseItemView() {

            @ViewInject(R.id.imgBox)
            private ImageView imgBox;

            @ViewInject(R.id.tvTitle)
            private TextView tvTitle;


            @Override
            public void bindData(int position) {
                tvTitle.setText(getItem(position).getName());
                imgBox.setSelected(getItem(position).isSelect());
            }
        };
    }


    /**
     * 点击某个大礼包
     */
    public void selectPosition(int clickPosition) {
        // Clears every flag before setting the clicked one, so afterwards exactly one package is
        // selected. clickPosition must be a valid index, or get() throws.
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(clickPosition).setSelect(true);

        notifyDataSetChanged();
    }


    /**
     * 获取某个大礼包里面的所有课本的资源列表
     */
    public List<ThumbAndTypeBean> getPackageBookThumbList(String packageId) {
        List<ThumbAndTypeBean> bookList = new ArrayList<>();

        int size = getData().size();
        for (int i = 0; i < size; i++) {
            // packageId must be non-null. If several packages share the id, all their books are
            // appended in list order.
            if (packageId.equals(getData().get(i).getId())) {

                for (int j = 0; j < getData().get(i).getBooks().size(); j++) {
                    String thumb = getData().get(i).getBooks().get(j).getThumb();
                    String title = getData().get(i).getBooks().get(j).getName();
                    String book_type = getData().get(i).getBooks().get(j).getBook_type();
                    // Only book_type "1" and "2" produce an entry, with the type kept as an int. A
                    // book of any other type is left out, so the result can be shorter than the
                    // package's book list.
                    if ("1".equals(book_type)) {
                        bookList.add(new ThumbAndTypeBean(thumb, 1, title));
                    } else if ("2".equals(book_type)) {
                        bookList.add(new ThumbAndTypeBean(thumb, 2, title));
                    }
                }


            }
        }

        return bookList;
    }


    /**
     * 获取某个大礼包的单品价格总和
     */
    public int getSumPrice(String packageId) {
        double result = 0;

        int size = getData().size();
        for (int i = 0; i < size; i++) {
            if (packageId.equals(getData().get(i).getId())) {

                for (int j = 0; j < getData().get(i).getBooks().size(); j++) {
                    // Each price string must parse as a double, or NumberFormatException ends the
                    // sum.
                    double price = Double.parseDouble(getData().get(i).getBooks().get(j).getPrice());
                    result += price;
                }

            }
        }

        // The cast truncates: prices 9.9 and 10.5 sum to 20.4 and return 20. An unknown id returns
        // 0.
        return (int) result;
    }


    /**
     * 获取选中的大礼包名字
     */
    public String selectProductName() {
        String name = "";
        // Each selected item overwrites the name, so the last selected package wins. Returns the
        // empty string when none is selected.
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelect()) {
                name = getItem(i).getName();
            }
        }

        return name;
    }
}
