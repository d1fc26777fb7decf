/*
 * Shows one daily English sentence with its Chinese line. onCreate inflates the layout by hand,
 * looks up three required child views and builds a HeaderBinding from them, throwing if any is
 * absent. Only then does it post a single request and fill the two labels from the parsed
 * response. No field but the binding holds state.
 */
package com.melsano.tbxapp.activity.content_party;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OneEnglishModel;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.lang.reflect.Type;

import ui.binding.HeaderBinding;
import ui.binding.ProfileInfoBinding;
import book.hb.listeners.MultiClickListener;
import androidx.viewbinding.ViewBindings;

public class OneEnglishActivity extends BActivity {

	public HeaderBinding binding;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent, so the root is cast to LinearLayout and set as the content
		// view once all children are found.
		View v = getLayoutInflater().inflate(R.layout.item_date_calendar,
				null, false);
		// id always holds the last ID looked up, so when a lookup fails the exception below names
		// exactly the missing view.
		int id = R.id.header;
		View childView = ViewBindings.findChildViewById(v, id);
		if (childView != null) {
			ProfileInfoBinding headerBinding = ProfileInfoBinding.bind(childView);
			id = R.id.first_label;
			TextView titleText = (TextView) ViewBindings.findChildViewById(v, id);
			if (titleText != null) {
				id = R.id.second_label;
				TextView subtitleText = (TextView) ViewBindings.findChildViewById(v, id);
				if (subtitleText != null) {
					binding = new HeaderBinding((LinearLayout) v, headerBinding,
							titleText, subtitleText);
					setContentView(v);
					binding.toolbar.avatarImage.setOnClickListener(
							new MultiClickListener(this, 1));
					binding.toolbar.subtitleText.setText("每日英语一句话");
					showLoadingWithMessage("加载中..");
					String url = api.ApiUrls.at("https://apis.tianapi.com/ensentence/index");
					RequestParams request = new RequestParams(url);
					request.addBodyParameter("key", "YOUR_TIANAPI_KEY");
					x.http()
							.post(request, new Callback.CommonCallback<String>() {
								@Override
								public void onFinished() {
									// Dismisses the dialog shown before the post; xUtils calls
									// this after success, error or cancellation.
									dismissLoading();
								}

								//服务器返回数据回调
								@Override
								public void onSuccess(final String result) {
									Type type = new TypeToken<OtherBaseResponse<OneEnglishModel>>() {
									}.getType();
									OtherBaseResponse<OneEnglishModel> response = App.instance.gson.fromJson(result,
											type);
									// A body that parses to null or lacks a result leaves both
									// labels as inflated.
									if (response == null || response.getResult() == null) {
										return;
									}
									// The en value goes to subtitleText and the zh value to
									// titleText.
									binding.subtitleText.setText(response.getResult()
											.getEn());
									binding.titleText.setText(response.getResult()
											.getZh());
								}

								//请求错误
								@Override
								public void onError(final Throwable e,
										final boolean op) {
								}

								//用户取消
								@Override
								public void onCancelled(final Callback.CancelledException ce) {
								}
							});
					return;
				}
			}
		}
		// Reached only when a lookup failed; getResourceName turns id into its resource name for
		// the message.
		String resourceName = v.getResources()
				.getResourceName(id);
		throw new NullPointerException("Missing required view with ID: "
				+ resourceName);
	}
}
