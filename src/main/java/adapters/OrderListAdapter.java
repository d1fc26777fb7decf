package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RCOrderItemAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;

import java.util.List;

/**
 * Redeem-code order batches of RCOrderListActivity: i(position) is the row's
 * order, o(list) replaces the rows and d(list) appends a page.
 */
public class OrderListAdapter extends RCOrderItemAdapter {
    public OrderItemModel i(int position) {
        return getItem(position);
    }

    public void o(List<OrderItemModel> list) {
        setList(list);
    }

    public void d(List<OrderItemModel> list) {
        addData(list);
    }
}
