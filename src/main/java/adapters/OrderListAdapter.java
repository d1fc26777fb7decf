package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RCOrderItemAdapter;

/**
 * Redeem-code order batches of RCOrderListActivity.
 */
public class OrderListAdapter extends RCOrderItemAdapter {
}
