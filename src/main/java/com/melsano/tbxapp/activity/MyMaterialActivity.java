/*
 * Lists the file names found in the "tbx/material" directory under DirectoryManager.ROOT_PATH. A
 * tap on a name opens that file with FileOpener. Files ending in .doc, .docx or .pdf also get a
 * share button that sends the file to WeChat. That share path dims the window, shows the
 * WindowShare popup anchored on ll_parent, and restores the window when the popup closes. The
 * directory is read only once, in onCreate. The adapter and click handlers all read the outer
 * list, and each rebuilds the full path by appending the file name to ROOT_PATH + "tbx/material/".
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.manager.DirectoryManager;
import app.util2.FileOpener;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.view.WindowShare;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_material)
public class MyMaterialActivity extends BaseAppCompatActivity {

	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@ViewInject(R.id.lv_list)
	private ListView lv_list;
	@ViewInject(R.id.ll_parent)
	LinearLayout ll_parent;

	private Context context;
	private ArrayList<String> list = null;
	private MyMaterialAdapter myMaterialAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);

		tv_title.setText("我的资料");
		context = this;

		 list = new ArrayList<String>();
		 try {
			 // If the listing returns null, ArrayList.addAll throws a NullPointerException. That
			 // lands in the catch, which shows a toast and leaves the list empty.
			 list.addAll(DirectoryManager.getFilesAllName(DirectoryManager.ROOT_PATH + "tbx/material"));
		 } catch (Exception e) {
			 toaStr("暂无资料,请去下载");
		 }
		 // The adapter is attached even after a failed listing, so the screen shows an empty list
		 // rather than nothing.
		 myMaterialAdapter = new MyMaterialAdapter();
		 lv_list.setAdapter(myMaterialAdapter);
	}

	@Event({ R.id.img_back })
	private void onClickView(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			this.finish();
			break;
		}
	}

	private class MyMaterialAdapter extends CustomBaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemView itemView = null;
			if (convertView == null) {
				itemView = new ItemView();
				convertView = UiUtils.getXml(activity, R.layout.item_my_material, parent);
				x.view().inject(itemView, convertView);
				convertView.setTag(itemView);
			}else {
				itemView = (ItemView) convertView.getTag();
			}
			itemView.tv_material.setText(list.get(position));
			// Rows are recycled, so a new listener is made on each bind to carry the row's current
			// position.
			itemView.tv_material.setOnClickListener(new OnClick(position));
			
			// 仅 doc、docx、pdf 文件可分享
			if (!list.get(position).endsWith(".doc") && !list.get(position).endsWith(".docx") && !list.get(position).endsWith(".pdf")) {
				// The suffix test is case-sensitive. A file named "A.PDF" therefore gets no share
				// button.
				itemView.tv_share.setVisibility(View.GONE);
			}else {
				itemView.tv_share.setVisibility(View.VISIBLE);
			}
			// The listener is attached even when the button is hidden. It can only fire while the
			// button is visible.
			itemView.tv_share.setOnClickListener(new OnClick(position));
			return convertView;
		}

		class ItemView {
			@ViewInject(R.id.tv_material)
			private TextView tv_material;
			@ViewInject(R.id.tv_share)
			private TextView tv_share;

			@ViewInject(R.id.re_parent)
			private RelativeLayout re_parent;
		}

		class OnClick implements View.OnClickListener {

			/**
			 * This is the row index captured at bind time. It is used to look the file name up in
			 * list when the click happens.
			 */
			int position = 0;

			public OnClick(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.tv_material:
					String filePath = DirectoryManager.ROOT_PATH + "tbx/material/" + list.get(position);
					FileOpener.openFile(context, filePath);
					break;
				case R.id.tv_share:
					// Dims the window to half opacity. onDismiss below puts it back to 1.0 whether
					// or not a share was chosen.
					backgroundAlpha(0.5f);
					WindowShare.showWindowShare(context, ll_parent, new WindowShare.OnChangeShareListener() {
						@Override
						public void selected() {
							// The file name is read from list only when the user picks the share
							// option, not when the popup opens.
							shareWX(list.get(position));
						}

						@Override
						public void onDismiss() {
							backgroundAlpha(1.0f);
						}
					});
					break;
				}
			}
		}

	}

	private void shareWX(String fileName) {
		WXFileObject wxFileObject = new WXFileObject();
		// The whole file is loaded into memory. If it cannot be read, nothing is shared.
		wxFileObject.fileData = inputStreamToByte(DirectoryManager.ROOT_PATH + "tbx/material/" + fileName);
		// inputStreamToByte returns null on any read failure. In that case a failure toast is
		// shown and no request is sent.
		if (wxFileObject.fileData == null) {
			toaStr("分享失败");
			return;
		}
		wxFileObject.filePath = DirectoryManager.ROOT_PATH + "tbx/material/" + fileName;

		final WXMediaMessage msg = new WXMediaMessage(wxFileObject);
		msg.title = fileName;

		final SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the transaction label for this send request.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// WXSceneSession sends the file to a chat conversation rather than to a timeline or
		// favourites.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		App.getInstance().getWxAPI().sendReq(req);
	}

	//java.io.File convert to byte[]
	public static byte[] inputStreamToByte(String filePath) {
		byte[] data = null;
		FileInputStream is = null;
		try {
			is = new FileInputStream(filePath);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int ch;
			// Each read() call returns one byte as 0 to 255, or -1 at end of file, which stops the
			// loop.
			while ((ch = is.read()) != -1) {
				baos.write(ch);
			}
			data = baos.toByteArray();
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

}
