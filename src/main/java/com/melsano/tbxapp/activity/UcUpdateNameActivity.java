/*
 * Lets the user change their nickname. The field starts with the value stored under "nick_name" in
 * SpUtils. Saving posts the trimmed text to the user info update endpoint with empty image and sex
 * values, then closes the screen once the request succeeds.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *功能:                    个人中心-修改昵称
 */
@ContentView(R.layout.activity_update_name)
public class UcUpdateNameActivity extends BaseAppCompatActivity {

    private Context context ;

    @ViewInject(R.id.tv_title)         private TextView tv_title ;
    @ViewInject(R.id.edt_nickname)     private CustomEditText edt_nickname ;

    /**
     * The back icon and the save button both route through this one handler.
     */
    @Event(value = {R.id.img_back,R.id.tv_save})
    private void onClickBtn(View view){
        switch (view.getId()){
            case R.id.img_back:                     //返回
                finish();
                break;
            case R.id.tv_save:                      //保存
                // Trimming first means input made only of spaces counts as empty and is rejected.
                if (TextUtils.isEmpty(edt_nickname.getText().toString().trim())){
                    toaStr("请输入昵称");
                }else {           //保存
                    // Only the nickname carries a value; image and sex are sent as empty strings.
                    httpUpdateUserInfo(edt_nickname.getText().toString().trim(),"","");
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        context = this;
        tv_title.setText("修改昵称");
        // Prefills the field with the nickname saved locally, so the user edits the current value.
        edt_nickname.setText(SpUtils.get("nick_name"));

    }



    /**
     * 请求更新用户信息
     */
    private void httpUpdateUserInfo(String nick_name,String image,String sex){
        CustomDialogLoading.show(this,"加载中..");
        RequestParams params = new RequestParams(ApiUtils.UPDATE_USER_INFO);
        RequestParamsUtils.setParams(this, params, new String[]{"nick_name","image","sex"} , new String[]{nick_name,image,sex});
        x.http().post(params, new XSimpleCallBack(this){
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("修改成功!");
                // Closes only after a successful update, returning to the previous screen; on
                // failure the screen stays open.
                finish();
            }
        });
    }

}
