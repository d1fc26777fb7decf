/*
 * Binds each TangShiSanBaiModel to a row with a title, a bracketed author, and a nested MyListView
 * that lists the text sentence by sentence, and passes taps to an optional listener. When
 * convertView is null, the row is inflated and an ItemView holder is filled by xUtils and stored
 * in the view's tag; otherwise the holder is taken back from the tag. Every bind gives the nested
 * list a new SentenceAdapter and sets both an item-click handler on it and an OnClick on
 * ll_parent. Either handler sends the outer item to the current listener.
 */
package com.melsano.tbxapp.activity.content_party.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;
import com.melsano.tbxapp.widget.MyListView;

import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class TangShiSanBaiAdapter extends BaseFastAdapter<TangShiSanBaiModel> {

    /**
     * Null until setOnCustomItemClickListener is called; both handlers check it at tap time, so a
     * listener set later still receives taps.
     */
    private OnCustomItemClickListener listener = null;

    public TangShiSanBaiAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView view = null;
        if (convertView == null) {
            view = new ItemView();
            convertView = getLayoutView(R.layout.item_tang_shi_san_bai, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (ItemView) convertView.getTag();
        }

        view.tv_title.setText(getItem(position).getTitle());
        // TextUtils.isEmpty treats null and "" alike, so a missing author shows as "()", and "X"
        // shows as "(X)".
        view.tv_author.setText("(".concat(TextUtils.isEmpty
                (getItem(position).getAuthor()) ? "" : getItem(position).getAuthor()).concat(")"));

        // one row per sentence, split at the ideographic full stop
        List<String> content = Arrays.asList(getItem(position).getContent().split("。"));
        // Building a new adapter here stops a recycled row from keeping the sentences of the item
        // it showed earlier.
        SentenceAdapter adapter = new SentenceAdapter(getContext());
        view.content.setAdapter(adapter);
        // Because split drops trailing empty strings, text ending in 。 gives no blank last row:
        // "A。B。" gives the rows "A" and "B".
        adapter.setNewData(content);

        view.content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (listener != null) {
                    // Whatever sentence is tapped, the listener gets the outer item at position,
                    // not the sentence at index i.
                    listener.onItemClick(getItem(position));
                }
            }
        });

        // Set again on each bind so the captured position matches the recycled row's new item.
        view.ll_parent.setOnClickListener(new OnClick(position));

        return convertView;
    }

    public interface OnCustomItemClickListener {
        void onItemClick(TangShiSanBaiModel tangShiSanBaiModel);
    }

    class OnClick implements View.OnClickListener {
        private int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_parent:
                    if (listener != null) {
                        listener.onItemClick(getItem(position));
                    }
                    break;
            }
        }
    }

    class ItemView {
        @ViewInject(R.id.tv_title)
        private TextView tv_title;
        @ViewInject(R.id.tv_author)
        private TextView tv_author;
        @ViewInject(R.id.ll_parent)
        private LinearLayout ll_parent;
        @ViewInject(R.id.content)
        private MyListView content;

    }


    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.listener = listener;
    }
}
