/*
 * Lists the books already downloaded to this device. It reads the entry names in the "tbx/read/"
 * directory under DirectoryManager.ROOT_PATH and takes the text after the first underscore in each
 * name as a book id. It sends all the ids to the server in one comma-joined string. The book
 * records that come back fill a grid. Everything runs once from onCreate. listBook is shared by
 * the adapter and the request callback, and the callback refills it in place.
 */
package com.melsano.tbxapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.MyDownloadBookAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookReadDownloadModel;
import com.melsano.tbxapp.utils.AccurateCalculation;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_download)
public class MyDownloadActivity extends BaseAppCompatActivity{

	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@ViewInject(R.id.gv_my_download_book)
	private GridView gv_my_download_book;
	@ViewInject(R.id.tv_empty)
	private TextView tv_empty;

	private MyDownloadBookAdapter myDownloadBookAdapter = null;

	private List<BookReadDownloadModel> listBook = null;
	private List<String> listDownloadBook = null;
	private List<String> listBookId = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);

		tv_title.setText("我的下载");

		listDownloadBook = new ArrayList<String>();
		listDownloadBook.clear();

		listBookId = new ArrayList<String>();
		listBookId.clear();

		// Each cell gets a third of the screen width after 48dp is taken off, with zero decimal
		// places. For example, a 1080px screen at density 3 gives (1080 - 144) / 3 = 312px.
		int imgGvWidth = (int) AccurateCalculation.div((ScreenSizeUtil.getScreenWidth(this) - ScreenSizeUtil.Dp2Px(this, 48)), 3, 0);
		// The height is the width divided by 0.74, so a 312px cell becomes about 421.6px before it
		// is rounded to zero places.
		int imgGvHeight = (int) AccurateCalculation.div(imgGvWidth, 0.74, 0);

		listBook = new ArrayList<BookReadDownloadModel>();
		// The adapter keeps a reference to listBook, so the request callback must refill this same
		// list instead of assigning a new one.
		myDownloadBookAdapter = new MyDownloadBookAdapter(this, listBook, imgGvWidth, imgGvHeight);
		gv_my_download_book.setAdapter(myDownloadBookAdapter);

		// A null listing means the directory has nothing to read, so only the empty hint is shown
		// and no request is made.
		if (DirectoryManager.getFilesAllName(DirectoryManager.ROOT_PATH + "tbx/read/") == null) {
			tv_empty.setVisibility(View.VISIBLE);
		}else {
			tv_empty.setVisibility(View.GONE);
			listDownloadBook.addAll(DirectoryManager.getFilesAllName(DirectoryManager.ROOT_PATH + "tbx/read/"));
			for (int i = 0; i < listDownloadBook.size(); i++) {
				if (listDownloadBook.get(i).contains("_")) {
					// Everything after the first underscore becomes the id. "book_123" gives "123"
					// and "a_b_c" gives "b_c". Names with no underscore are skipped.
					String bookId = listDownloadBook.get(i).substring(listDownloadBook.get(i).indexOf("_") + 1);
					listBookId.add(bookId);
				}
			}
			// Entries exist but none has an underscore, so the screen is treated as empty.
			if (listBookId.size() == 0) {
				tv_empty.setVisibility(View.VISIBLE);
			}else {
				tv_empty.setVisibility(View.GONE);
				StringBuffer stringBuffer = new StringBuffer();
				for (int j = 0; j < listBookId.size(); j++) {
					stringBuffer.append(listBookId.get(j));
					stringBuffer.append(",");
				}
				// Drops the trailing comma, so ids 12 and 34 become "12,34". The size check above
				// guarantees at least one id, so length - 1 is never negative here.
				String book_ids = stringBuffer.substring(0, stringBuffer.length() - 1);
				LogUtil.d("LogUtil", LogUtil.json(book_ids));
				httpDownBook(book_ids);
			}
		}
	}
	
	@Event({ R.id.img_back })
	private void onClickView(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			this.finish();
			break;
		}
	}
	
	// 获取本地已下载书籍的信息
	private void httpDownBook(String book_ids) {
		CustomDialogLoading.show(this, "加载中..");
		RequestParams params = new RequestParams(ApiUtils.get_book_by_ids);
		RequestParamsUtils.setParams(this, params, new String[] { "ids" }, new String[]{ book_ids });
		x.http().post(params, new XSuperCallBack<List<BookReadDownloadModel>>(this, new TypeToken<BRes<List<BookReadDownloadModel>>>() {
		}) {
			@Override
			public void onRequestSuccess(List<BookReadDownloadModel> data) {
				super.onRequestSuccess(data);
				// Clearing first replaces the list contents rather than appending to them, so the
				// grid shows only the latest server response.
				listBook.clear();
				listBook.addAll(data);
				
				myDownloadBookAdapter.notifyDataSetChanged();
			}
		});
	}

}
