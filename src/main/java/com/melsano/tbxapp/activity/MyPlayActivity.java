/*
 * Shows the user's playback records fetched from the server in a list. Tapping a row opens
 * VideoPlayerActivity for that record's book and course. The data path is a single request made in
 * onCreate. Its callback replaces the contents of listPlay, which the adapter reads for its row
 * count and for every row it binds. Each row's click listener looks the record up again in
 * listPlay by the position it captured when the row was bound.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_collection)
public class MyPlayActivity extends BaseAppCompatActivity {

	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@ViewInject(R.id.lv_list)
	private ListView lv_list;
	@ViewInject(R.id.ll_bottom)
	private LinearLayout ll_bottom;
	@ViewInject(R.id.tv_delete_all)
	private TextView tv_delete_all;
	@ViewInject(R.id.tv_all_select)
	private TextView tv_all_select;

	private BookAdapter bookAdapter = null;
	private boolean isManager = false;
	private PlaybackRecordItemModel myPlayModel = null;
	private Context context = null;
	private ArrayList<PlaybackRecordItemModel> listPlay = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		
		context = this;
		tv_title.setText("我的播放");

		listPlay = new ArrayList<PlaybackRecordItemModel>();
		bookAdapter = new BookAdapter();
		lv_list.setAdapter(bookAdapter);

		// Passing true shows the loading dialog before the request starts.
		httpMyPlayList(true);
	}

	@Event({ R.id.img_back, R.id.tv_all_select, R.id.tv_delete_all})
	private void onClickBtn(View view) {
		// Only img_back has a case here, and it closes the screen.
		switch (view.getId()) {
		case R.id.img_back:
			this.finish();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The back key simply finishes the activity.
		finish();
	}

	private void httpMyPlayList(boolean isFirstPage) {
		// isFirstPage only controls whether the loading dialog is shown. It does not change the
		// request parameters.
		if (isFirstPage) {
			CustomDialogLoading.show(this, "加载中..");
		}
		// The "type" field is always sent as "1" from this screen.
		int index = 1;
		RequestParams params = new RequestParams(ApiUtils.MY_PLAY_LIST);
		RequestParamsUtils.setParams(this, params, new String[] { "type" }, new String[] { String.valueOf(index) });
		x.http().post(params, new XSuperCallBack<List<PlaybackRecordItemModel>>(this, new TypeToken<BRes<List<PlaybackRecordItemModel>>>() {
		}) {
			@Override
			public void onRequestSuccess(List<PlaybackRecordItemModel> data) {
				super.onRequestSuccess(data);
				// The list is replaced rather than appended to, so a repeat response does not
				// duplicate rows.
				listPlay.clear();
				listPlay.addAll(data);
				bookAdapter.notifyDataSetChanged();
			}
		});
	}

	private class BookAdapter extends CustomBaseAdapter {

		@Override
		public int getCount() {
			return listPlay.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemView itemView = null;
			if (convertView == null) {
				itemView = new ItemView();
				// The inflated row and its injected ItemView are kept together through setTag, so
				// recycled rows skip inflation and injection.
				convertView = UiUtils.getXml(context, R.layout.item_book_collection_play, parent);
				x.view().inject(itemView, convertView);
				convertView.setTag(itemView);
			}else {
				itemView = (ItemView) convertView.getTag();
			}

			// With no thumbnail URL, a solid colour resource is set as the image. This also clears
			// any picture left over from a recycled row.
			if (TextUtils.isEmpty(listPlay.get(position).getThumb())) {
				itemView.img_book_icon.setImageResource(R.color.CF5F5F5);
			} else {
				AQueryUtils.loadPicCache(itemView.img_book_icon, listPlay.get(position).getThumb());
			}
			itemView.tv_book_name.setText(listPlay.get(position).getBook_name());
			itemView.tv_course.setText(listPlay.get(position).getName());
			
			// An empty click total is shown as getClickTotal("0"). Any other value first passes
			// through showClickTotalType and then getClickTotal.
			if (TextUtils.isEmpty(listPlay.get(position).getClick_total())) {
				itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
			}else {
				itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(listPlay.get(position).getClick_total())));
			}
			
			// A new listener is made on each bind so that recycled rows open the record now at
			// this position.
			itemView.re_parent.setOnClickListener(new OnClick(position));

			return convertView;
		}

		class ItemView {
			@ViewInject(R.id.re_parent)
			private RelativeLayout re_parent;
			@ViewInject(R.id.img_book_icon)
			private ImageView img_book_icon;
			@ViewInject(R.id.tv_book_name)
			private TextView tv_book_name;
			@ViewInject(R.id.tv_course)
			private TextView tv_course;
			@ViewInject(R.id.tv_play_count)
			private TextView tv_play_count;
		}

		class OnClick implements View.OnClickListener {
			private int position = 0;

			public OnClick(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.re_parent:
					Intent intent = new Intent(context, VideoPlayerActivity.class);
					// "fromType" is set to "come_from_course", and bookId, bookName and courseId
					// are taken from the record at the captured position.
					intent.putExtra("fromType", "come_from_course");
					intent.putExtra("bookId", listPlay.get(position).getBook_id());
					intent.putExtra("bookName", listPlay.get(position).getBook_name());
					intent.putExtra("courseId", listPlay.get(position).getCourse_id());
					startActivity(intent);
					break;
				}
			}

		}

	}

}
