package adapter;

import com.melsano.tbxapp.activity.user_coupon.adapter.CouponListAdapter;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;

import java.util.List;

/**
 * Coupon rows of CouponListActivity and of the coupon picker (CouponListDialog): the coupon list
 * adapter with the list setter and the row-tap listener they use.
 */
public class CouponAdapter extends CouponListAdapter {
    public listener.OnItemClickListener itemClickListener;

    public CouponAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
    }

    public void setData(List<CouponItemBean> list) {
        setList(list);
    }
}
