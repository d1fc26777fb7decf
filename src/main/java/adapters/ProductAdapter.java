package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RcProductAdapter;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;

import java.util.List;

/**
 * Code packs of RCBuyActivity: i(position) is the row's pack, o(list) replaces
 * the rows and setSelectedPosition marks the one chosen pack.
 */
public class ProductAdapter extends RcProductAdapter {
    public ExchangeCodeProductItemBean i(int position) {
        return getItem(position);
    }

    public void o(List<ExchangeCodeProductItemBean> list) {
        setList(list);
    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }
}
