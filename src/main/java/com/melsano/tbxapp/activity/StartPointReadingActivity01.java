/*
 * Shows a book's point-reading courses: onCreate posts the book id to the click-list API, and the
 * response fills a drawer list of topics whose first entry is marked selected. Tapping a topic
 * copies its images into itemImagesList, resets page to zero and overlays one tappable frame per
 * audio entry on the page picture, each placed by scaling four comma-separated numbers from the
 * image's own pixel size to the screen width. The previous and next buttons move page within
 * itemImagesList and redraw the frames through drawText. Every frame shares the one MediaPlayer,
 * which is reset before each new clip and released in onDestroy.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadAudiosModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadImagesModel;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadLocalModel;
import com.melsano.tbxapp.utils.AccurateCalculation;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 开始点读
 * */

@ContentView(R.layout.activity_start_point_reading)
public class StartPointReadingActivity01 extends BaseAppCompatActivity {

	@ViewInject(R.id.drawerLayout)
	private DrawerLayout drawerLayout;

	@ViewInject(R.id.ll_main_left)
	private LinearLayout ll_main_left;

	@ViewInject(R.id.lv_topic)
	private ListView lv_topic;

	@ViewInject(R.id.img_main_pic)
	private ImageView img_main_pic;

	@ViewInject(R.id.re_main_container)
	private RelativeLayout re_main_container;

	@ViewInject(R.id.tv_play)
	private ImageView tv_play;
	@ViewInject(R.id.tv_set_up)
	private TextView tv_set_up;
	@ViewInject(R.id.tv_continuity)
	private TextView tv_continuity;
	@ViewInject(R.id.tv_repetition_ab)
	private TextView tv_repetition_ab;
	@ViewInject(R.id.tv_repetition)
	private TextView tv_repetition;
	@ViewInject(R.id.tv_translate)
	private TextView tv_translate;

	@ViewInject(R.id.btn_previous_page)
	private Button btn_previous_page;
	@ViewInject(R.id.btn_page_num)
	private Button btn_page_num;
	@ViewInject(R.id.btn_next_page)
	private Button btn_next_page;

	private Context context;

	private ReadLocalModel pointReadingModel = null;

	/**
	 * Courses returned by the server, read directly by TopicAdapter; the tap handler clears every
	 * select flag before setting one, so after a tap exactly one course is selected.
	 */
	private ArrayList<ReadCourseModel> listPointReading = null;

	private TopicAdapter topicAdapter = null;

	private String book_id = "";

	/**
	 * Images of the selected course, indexed by page; it is refilled only when a topic is tapped
	 * in the drawer.
	 */
	private ArrayList<ReadImagesModel> itemImagesList = null;

	private MediaPlayer mediaPlayer = null;

	/**
	 * Zero-based index into itemImagesList; the page label shows page + 1 over the list size.
	 */
	private int page = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views must be injected here, before lv_topic is used to attach the adapter below.
		x.view().inject(this);

		context = this;

		book_id = getIntent().getStringExtra("bookId");

		listPointReading = new ArrayList<>();
		topicAdapter = new TopicAdapter();
		lv_topic.setAdapter(topicAdapter);

		itemImagesList = new ArrayList<>();

		// Without a connection no request is made and the topic list stays empty.
		if (CommonTools.isNetworkConnected(this)) {
			httpGetPointReadingCourseList(true, book_id);
		} else {
			toaStr("请检查网络设置");
		}

		mediaPlayer = new MediaPlayer();
	}

	@Event({ R.id.img_back, R.id.img_catalog, R.id.tv_play, R.id.tv_continuity,
			R.id.btn_previous_page, R.id.tv_translate, R.id.tv_set_up,
			R.id.tv_repetition, R.id.btn_next_page, R.id.tv_repetition_ab })
	private void onClickBtn(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;

		case R.id.img_catalog:
			drawerLayout.openDrawer(ll_main_left);
			break;

		// Reset first so a clip from the old page stops before its frames are replaced. Example
		// with three images at page 1: page becomes 2, the label reads 3/3 and the next button
		// hides because 2 equals size - 1.
		case R.id.btn_next_page:
			if (mediaPlayer != null) {
				mediaPlayer.reset();
			}
			if (page < itemImagesList.size() - 1) {
				page++;
				btn_page_num.setText((page + 1) + "/" + itemImagesList.size());
				if (page == itemImagesList.size() - 1) {
					btn_next_page.setVisibility(View.GONE);
				}
				btn_previous_page.setVisibility(View.VISIBLE);
				drawText(page);
			}
			break;

		// Mirror of the next case: with three images at page 1, page becomes 0, the label reads
		// 1/3, previous hides and next shows again.
		case R.id.btn_previous_page:
			if (mediaPlayer != null) {
				mediaPlayer.reset();
			}
			if (page > 0) {
				page--;
				btn_page_num.setText((page + 1) + "/" + itemImagesList.size());
				if (page == 0) {
					btn_previous_page.setVisibility(View.GONE);
				}
				btn_next_page.setVisibility(View.VISIBLE);
				drawText(page);
			}
			break;
		}
	}

	/**
	 * 获取点读课程接口
	 * */
	private void httpGetPointReadingCourseList(boolean DialogLoading,
			String book_id) {
		if (DialogLoading)
			CustomDialogLoading.show(this, "加载中..");

		final RequestParams requestParams = new RequestParams(
				ApiUtils.get_click_lists);

		// Sends book_id as the single form parameter through RequestParamsUtils.
		RequestParamsUtils.setParams(this, requestParams, new String[] {
				"book_id" }, new String[] { book_id });

		// The TypeToken tells XSuperCallBack to parse the body as BRes wrapping a ReadLocalModel,
		// whose payload is handed to onRequestSuccess.
		x.http().post(
				requestParams,
				new XSuperCallBack<ReadLocalModel>(this,
						new TypeToken<BRes<ReadLocalModel>>() {
						}) {

					@Override
					public void onRequestSuccess(ReadLocalModel result) {
						super.onRequestSuccess(result);

						// Appended rather than replaced, so the list grows if the request runs
						// more than once.
						listPointReading.addAll(result.getLists());

						if (listPointReading.size() > 0) {
							// The first course is marked selected and its first image previewed,
							// but itemImagesList stays empty until a topic is tapped, so the page
							// buttons move nothing before then.
							listPointReading.get(0).setSelect(true);

							// 第一个课题可能没有图片
							if (listPointReading.get(0).getImages().size() > 0) {
								GlideUtils.loadImage01(
										context,
										listPointReading.get(0).getImages().get(0)
												.getImage_url(), img_main_pic);
							}
						}
						topicAdapter.notifyDataSetChanged();
					}

				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulling the field lets the null checks in the click handlers see that the player is
		// gone.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Rebuilds the overlay for one page: clears the old frames, loads the page image, then adds
	 * one frame per audio entry. The math takes the shown image as screen-wide with its height
	 * kept in proportion to the stored width and height.
	 */
	private void drawText(int page) {
		re_main_container.removeAllViews();// 移除视图
		GlideUtils.loadImage01(context, itemImagesList.get(page).getImage_url(),
				img_main_pic);

		String width = itemImagesList.get(page).getWidth();
		String height = itemImagesList.get(page).getHeight();

		for (int i = 0; i < itemImagesList.get(page).getAudios().size(); i++) {
			ReadAudiosModel model = itemImagesList.get(page)
					.getAudios().get(i);
			// Four comma-separated numbers in image pixels: the first and third are scaled by
			// width, the second and fourth by height, so fewer than four parts throws
			// ArrayIndexOutOfBoundsException.
			String[] strZuoBiao = model.getZuobiao().split(",");

			String ratio = AccurateCalculation.div(height, width, 3);

			// Example: width 800, height 1200 and a 1080 screen give ratio 1.5 and mainImgHeight
			// 1620; parts 200,300,600,900 then give x 270, y 405, left 810 and bottom 1215.
			int mainImgHeight = (int) (Double.parseDouble(ratio) * ScreenSizeUtil
					.getScreenWidth(context));

			ratio = AccurateCalculation.div(strZuoBiao[0], width, 3);

			int x = (int) (ScreenSizeUtil.getScreenWidth(context) * Double
					.parseDouble(ratio));

			ratio = AccurateCalculation.div(strZuoBiao[1], height, 3);

			int y = (int) (mainImgHeight * Double.parseDouble(ratio));

			ratio = AccurateCalculation.div(strZuoBiao[2], width, 3);

			int left = (int) (ScreenSizeUtil.getScreenWidth(context) * Double
					.parseDouble(ratio));

			ratio = AccurateCalculation.div(strZuoBiao[3], height, 3);

			int bottom = (int) (mainImgHeight * Double.parseDouble(ratio));

			// The third and fourth values are far edges, so frame size is the difference: 810 -
			// 270 = 540 wide and 1215 - 405 = 810 high in the example.
			drawFrame(i, y, x, left - x, bottom - y, model.getChinese(),
					model.getAudio());
		}

	}

	/**
	 * Adds one tappable hotspot to re_main_container at the given margins and size; the
	 * MATCH_PARENT passed to the constructor is overwritten by the explicit width and height.
	 */
	private void drawFrame(int id, int Ycoordinate, int Xcoordinate,
			int imageWidth, int imageheight, String chineseName,
			String httpAudio) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.topMargin = Ycoordinate;
		layoutParams.leftMargin = Xcoordinate;
		layoutParams.width = imageWidth;
		layoutParams.height = imageheight;

		ImageView img = new ImageView(this);
		img.setScaleType(ImageView.ScaleType.CENTER);
		img.setImageResource(R.drawable.selector011);
		// Ids are index + 1000, so frame i of every page gets the same id; the container is
		// cleared before each page is drawn, so no two live frames share one.
		img.setId(id + 1000);
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// reset returns the player to its idle state, which setDataSource needs after an
				// earlier clip; playback begins only when the async prepare finishes and
				// onPrepared calls start.
				if (mediaPlayer != null) {
					mediaPlayer.reset();
				}
				try {
					mediaPlayer.setDataSource(httpAudio);
					mediaPlayer.prepareAsync();

					mediaPlayer
							.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer mp) {
									mp.start();
								}
							});

				} catch (Exception e) {
					toaStr("播放失败");
				}
			}
		});
		re_main_container.addView(img, layoutParams);
	}

	/**
	 * Backs the drawer list straight from listPointReading; whoever changes that list must call
	 * notifyDataSetChanged afterwards.
	 */
	private class TopicAdapter extends CustomBaseAdapter {

		@Override
		public int getCount() {
			return listPointReading.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Holder reuse: new rows are inflated and injected once, recycled rows take their
			// holder back from the tag.
			ItemView itemView = null;
			if (convertView == null) {
				itemView = new ItemView();

				convertView = UiUtils.getXml(StartPointReadingActivity01.this.activity,
						R.layout.item_topic, parent);

				x.view().inject(itemView, convertView);

				convertView.setTag(itemView);
			} else {
				itemView = (ItemView) convertView.getTag();
			}

			itemView.tv_name.setText(listPointReading.get(position).getName());
			itemView.tv_desc.setText(listPointReading.get(position).getDesc());
			// Only the exact string "1" counts as free; any other value, including null, shows
			// VIP.
			if ("1".equals(listPointReading.get(position).getIs_free())) {
				itemView.tv_text_state.setText("免费");
			} else {
				itemView.tv_text_state.setText("VIP");
			}

			// The badge's selected state marks the current course and is set in both branches
			// because rows are recycled.
			if (listPointReading.get(position).isSelect()) {
				itemView.tv_text_state.setSelected(true);
			} else {
				itemView.tv_text_state.setSelected(false);
			}
			// A fresh listener per bind carries this row's position, so a recycled row never keeps
			// an old index.
			itemView.re_parent.setOnClickListener(new OnClick(position));

			return convertView;
		}

		private class ItemView {

			@ViewInject(R.id.re_parent)
			private RelativeLayout re_parent;
			@ViewInject(R.id.tv_name)
			private TextView tv_name;
			@ViewInject(R.id.tv_desc)
			private TextView tv_desc;
			@ViewInject(R.id.tv_text_state)
			private TextView tv_text_state;
		}

		private class OnClick implements View.OnClickListener {

			private int position = -1;

			public OnClick(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.re_parent:

					for (ReadCourseModel course : listPointReading) {
						course.setSelect(false);
					}
					listPointReading.get(position).setSelect(true);
					TopicAdapter.this.notifyDataSetChanged();

					itemImagesList.clear();

					// Picking a topic always starts at its first image, matching the 1/n label set
					// below.
					page = 0;

					re_main_container.removeAllViews();

					// With an empty image list the label reads 1/0.
					itemImagesList.addAll(listPointReading.get(position)
							.getImages());

					btn_page_num.setText("1/" + itemImagesList.size());

					// With one image or none there is nowhere to go, so the next button is hidden.
					btn_previous_page.setVisibility(View.GONE);
					if (itemImagesList.size() > 1) {
						btn_next_page.setVisibility(View.VISIBLE);
					} else {
						btn_next_page.setVisibility(View.GONE);
					}

					if (itemImagesList.size() > 0) {
						GlideUtils.loadImage01(context, itemImagesList.get(0)
								.getImage_url(), img_main_pic);
					}

					// Same frame layout as drawText(0), written out here; see drawText for the
					// worked numbers.
					if (itemImagesList.size() > 0) {

						String width = itemImagesList.get(0).getWidth();
						String height = itemImagesList.get(0).getHeight();

						for (int i = 0; i < itemImagesList.get(0).getAudios()
								.size(); i++) {
							ReadAudiosModel model = itemImagesList
									.get(0).getAudios().get(i);
							String[] strZuoBiao = model.getZuobiao()
									.split(",");

							String ratio = AccurateCalculation.div(height,
									width, 3);

							int mainImgHeight = (int) (Double
									.parseDouble(ratio) * ScreenSizeUtil
									.getScreenWidth(context));

							ratio = AccurateCalculation.div(strZuoBiao[0],
									width, 3);

							int x = (int) (ScreenSizeUtil
									.getScreenWidth(context) * Double
									.parseDouble(ratio));

							ratio = AccurateCalculation.div(strZuoBiao[1],
									height, 3);

							int y = (int) (mainImgHeight * Double
									.parseDouble(ratio));

							ratio = AccurateCalculation.div(strZuoBiao[2],
									width, 3);

							int left = (int) (ScreenSizeUtil
									.getScreenWidth(context) * Double
									.parseDouble(ratio));

							ratio = AccurateCalculation.div(strZuoBiao[3],
									height, 3);

							int bottom = (int) (mainImgHeight * Double
									.parseDouble(ratio));

							drawFrame(i, y, x, left - x, bottom - y,
									model.getChinese(), model.getAudio());
						}
					} else {
						// Shown only when the topic has no images at all; a topic whose first
						// image has no audios gets no frames and no message.
						toaStr("该课题没有音频文件");
					}

					// The drawer closes in both cases so the page picture is visible.
					drawerLayout.closeDrawer(ll_main_left);

					break;
				}
			}
		}
	}
}
