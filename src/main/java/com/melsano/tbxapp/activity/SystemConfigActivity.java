/*
 * Shows build details: the channel name from the application's manifest metadata, the version name
 * and code, and the names of entries in a tbx folder at the external storage root, listed through
 * DownloadBookFileRecordAdapter. All loading happens once in onCreate, and both back paths just
 * finish.
 */
package com.melsano.tbxapp.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.DownloadBookFileRecordAdapter;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 系统配置界面
 */
@ContentView(R.layout.activity_system_config)
public class SystemConfigActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_channel_value)
    private TextView tv_channel_value;
    @ViewInject(R.id.tv_ver_name)
    private TextView tv_ver_name;
    @ViewInject(R.id.tv_ver_code)
    private TextView tv_ver_code;
    @ViewInject(R.id.lv_download_book_record)
    private MyListView lv_download_book_record;
    @ViewInject(R.id.tv_is_download_book)
    private TextView tv_is_download_book;
    @ViewInject(R.id.tv_log_value)
    private TextView tv_log_value;

    private List<String> list=null;
    private DownloadBookFileRecordAdapter adapter=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        // Always shows the fixed text false; nothing in this class changes it.
        tv_log_value.setText(String.valueOf(false));

        // Any exception here, such as a missing metadata bundle, is ignored and the channel text
        // is left unset.
        try {
            PackageManager pm = this.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            String channel_name = info.metaData.getString("UMENG_CHANNEL");
            tv_channel_value.setText(channel_name);
        } catch (Exception e) {
        }

        tv_ver_name.setText(CommonTools.getVerName(this));
        tv_ver_code.setText(String.valueOf(CommonTools.getVersionCode(this)));
        list=new ArrayList<>();
        adapter=new DownloadBookFileRecordAdapter(list,this);
        lv_download_book_record.setAdapter(adapter);
        // The path is the external storage root plus /tbx; any exception while listing is only
        // logged.
        String download_book_path= Environment.getExternalStorageDirectory().getAbsolutePath() +File.separator + "tbx";
        try{
            this.list.addAll(getFilesAllName(download_book_path));
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            LogUtil.e("LogUtil", e.toString(), "Exception");
        }
    }

    /**
     * Returns the bare names of the direct children of path, in listFiles order, and sets the
     * status text. When listFiles returns null, for example if the path does not exist or is not a
     * directory, it returns null rather than an empty list; an existing empty directory gives an
     * empty list and the downloaded-files text.
     */
    public List<String> getFilesAllName(String path) {
        File file=new File(path);
        File[] files=file.listFiles();
        if (files == null){
            tv_is_download_book.setText("当前是空目录没有任何下载的书本");
            return null;
        }else {
            tv_is_download_book.setText("已经下载的文件");
        }
        List<String> s = new ArrayList<>();
        for(int i =0;i<files.length;i++){
            s.add(files[i].getName());
        }
        return s;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Event({R.id.img_back})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
