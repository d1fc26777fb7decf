package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RcProductAdapter;

/**
 * Code packs of RCBuyActivity: setSelectedPosition marks the one chosen pack.
 */
public class ProductAdapter extends RcProductAdapter {
    public void setSelectedPosition(int position) {
        selectPosition(position);
    }
}
