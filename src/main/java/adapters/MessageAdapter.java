package adapters;

import com.melsano.tbxapp.activity.user_coupon.adapter.MsgAdapter;

import listener.OnItemClickListener;

/**
 * Message rows of MsgListActivity; a row tap goes to onItemClickListener with the row position.
 */
public class MessageAdapter extends MsgAdapter {
    public OnItemClickListener onItemClickListener;

    public MessageAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
    }
}
