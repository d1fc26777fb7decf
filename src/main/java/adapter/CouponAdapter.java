package adapter;

import com.melsano.tbxapp.activity.user_coupon.adapter.CouponListAdapter;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;

import java.util.List;

/**
 * Coupon rows of CouponListActivity: the coupon list adapter with the list setter the screen calls.
 */
public class CouponAdapter extends CouponListAdapter {

    public void setData(List<CouponItemBean> list) {
        setList(list);
    }
}
