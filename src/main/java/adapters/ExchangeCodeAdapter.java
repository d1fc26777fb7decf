package adapters;

import com.melsano.tbxapp.activity.manager_r_code.adapter.RCodeAdapter;

/**
 * Codes of one batch in RCOrderDetailsActivity.
 */
public class ExchangeCodeAdapter extends RCodeAdapter {
}
