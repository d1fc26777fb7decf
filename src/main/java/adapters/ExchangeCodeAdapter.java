package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RCodeAdapter;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;

import java.util.List;

/**
 * Codes of one batch in RCOrderDetailsActivity: i(position) is the row's code, o(list) replaces
 * the rows and d(list) appends a page.
 */
public class ExchangeCodeAdapter extends RCodeAdapter {
    public ExchangeCodeChildItemBean i(int position) {
        return getItem(position);
    }

    public void o(List<ExchangeCodeChildItemBean> list) {
        setList(list);
    }

    public void d(List<ExchangeCodeChildItemBean> list) {
        addData(list);
    }
}
