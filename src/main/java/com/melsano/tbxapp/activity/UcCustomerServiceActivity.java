/*
 * Shows a customer service screen titled from the intent's "title" extra, where the copy button
 * puts a fixed text on the clipboard and then calls CommonTools.getWechatApi.
 */
package com.melsano.tbxapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.CommonTools;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_customer_service)
public class UcCustomerServiceActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // A missing "title" extra yields null here, which the title TextView shows as empty text.
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Event(value = {R.id.img_back, R.id.tv_copy})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_copy:
                // The copy runs before getWechatApi, so the text is already on the clipboard when
                // that call runs.
                CommonTools.copyText(UcCustomerServiceActivity.this, "TBX-0001");
                CommonTools.getWechatApi(this);
                break;
        }
    }
}
