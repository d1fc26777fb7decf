package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RCodeAdapter;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;

import java.util.List;

/**
 * Codes of one batch in RCOrderDetailsActivity: c gets row taps, d gets taps on a row's copy
 * button; i(position) is the row's code, o(list) replaces the rows and d(list) appends a page.
 */
public class ExchangeCodeAdapter extends RCodeAdapter {
    public k4.b_2 c;
    public k4.a_2 d;

    public ExchangeCodeAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            if (c != null) c.b(position);
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            if (d != null) d.a(view, position);
        });
    }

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
