package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RcProductAdapter;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;

import java.util.List;

/**
 * Code packs of RCBuyActivity: c gets row taps; i(position) is the row's pack, o(list) replaces
 * the rows and setSelectedPosition marks the one chosen pack.
 */
public class ProductAdapter extends RcProductAdapter {
    public k4.b_2 c;

    public ProductAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            if (c != null) c.b(position);
        });
    }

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
