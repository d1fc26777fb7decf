/*
 * Shows a paged list of material files for one document and lets the user open, download or share
 * each one. onCreate reads the document id and title from the launching intent, then loads the
 * first page; pull-to-refresh and load-more reload or extend the same list. The list and the
 * adapter share listBeans, which only the request callback changes. A row click either opens an
 * existing local file, starts a download into the material folder, or sends non-VIP users to a
 * membership prompt. The share button reads a downloaded file into memory and sends it to a WeChat
 * chat.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.content_material.bean.MaterialFileModel;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.manager.DirectoryManager;
import app.util2.FileOpener;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.view.DownloadDialog;
import com.melsano.tbxapp.view.WindowShare;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.dialog.DialogHint;
import com.melsano.tbxapp.widget.dialog.DialogHintCancelable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_material_file)
public class BookMaterialFileActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.ll_parent)
    private LinearLayout ll_parent;
    /**
     * Created and bound to this activity in onCreate, before any download can start, because
     * download callbacks show and update it.
     */
    private DownloadDialog downloadDialog = null;//下载
    private ArrayList<MaterialFileModel.ListBean> listBeans = null;
    private MaterialParentAdapter materialParentAdapter = null;
    private Context context;
    private String id = "";
    private String name = "";
    /**
     * One-based page number sent with each request; reset to 1 on refresh and incremented on
     * load-more.
     */
    private int page=1;
    /**
     * Records which gesture started the request: 1 for refresh, 2 for load-more, 0 for the first
     * load. onFinished uses it to close the matching indicator.
     */
    private int refresh_state=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before tv_title is used below, since the annotated view fields stay
        // null until then.
        x.view().inject(this);
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        name=intent.getStringExtra("name");
        context=this;
        tv_title.setText(name);

        // The list and adapter exist before the first request, so the success callback can always
        // append and notify.
        listBeans=new ArrayList<>();
        materialParentAdapter =new MaterialParentAdapter();
        lv_list.setAdapter(materialParentAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh_state=1;
            page=1;
            httpGetLists(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh_state=2;
            page++;
            httpGetLists(false);
        });

        downloadDialog = new DownloadDialog();
        downloadDialog.init(BookMaterialFileActivity.this);

        // Only the first load shows the blocking loading dialog; refresh and load-more pass false
        // because the refresh layout shows its own indicator.
        httpGetLists(true);
    }

    @Event({R.id.img_back})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void httpGetLists(boolean hasLoading) {
        if (hasLoading) {
            CustomDialogLoading.show(this, "加载中..");
        }
        // Posts document_id, page and a fixed limit of 20. For example, after two load-mores page
        // is 3, so rows 41 to 60 are requested and appended.
        RequestParams params = new RequestParams(ApiUtils.get_document_files);
        RequestParamsUtils.setParams(this, params, new String[]{"document_id", "page","limit"},
                new String[]{id, String.valueOf(page),"20"});
        x.http().post(params, new XSuperCallBack<MaterialFileModel>(BookMaterialFileActivity.this, new TypeToken<BRes<MaterialFileModel>>() {
        }) {
            @Override
            public void onRequestSuccess(MaterialFileModel result) {
                super.onRequestSuccess(result);
                // Page 1 replaces the list, so a refresh drops old rows; any later page is
                // appended to what is already shown.
                if (page==1){
                    listBeans.clear();
                }
                listBeans.addAll(result.getLists());
                materialParentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                CustomDialogLoading.closeDelayed();
                // Any state other than 1, including the initial 0, is closed through
                // finishLoadMore.
                if (refresh_state==1){
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    private void download(String download_url, final String name, String id) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 找到保存文件的文件夹
            final String path = DirectoryManager.ROOT_PATH + "tbx/material/" + id +name;
            // Rejects names that resolve outside the material folder, for example a title
            // containing "../", before any request is made.
            if (!isInMaterialFolder(path)) {
                toaStr("下载错误");
                return;
            }
            // The URL is passed through CommonTools.formatEncode before the GET request; the file
            // is saved directly to the computed path.
            RequestParams params = new RequestParams(CommonTools.formatEncode(download_url));
            // 设置保存路径
            params.setSaveFilePath(path);
            // 设置是否自动重命名
            params.setAutoRename(true);
            x.http().get(params, new Callback.ProgressCallback<File>() {

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                    downloadDialog.show();
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    // Progress arrives as long byte counts and is narrowed to int for the dialog.
                    downloadDialog.setData((int) total, (int) current);
                }

                @Override
                public void onSuccess(File result) {
                    downloadDialog.dismiss();
                    // Refreshing the list makes the downloaded row show its downloaded icon and,
                    // for doc, docx or pdf files, the share button.
                    materialParentAdapter.notifyDataSetChanged();
                    new DialogHintCancelable(context, 3000, new DialogHintCancelable.OnCallBackListener() {
                        @Override
                        public void callBack(int type) {
                            // The hint dialog reports 0 to open the material list screen and 1 to
                            // open the file just saved.
                            if (type == 0) {
                                startActivity(new Intent(context, MyMaterialActivity.class));
                            } else if (type == 1) {
                                FileOpener.openFile(context, path);
                            }
                        }
                    }).show();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    toaStr("下载错误");
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the progress dialog is closed on
                    // every outcome.
                    downloadDialog.dismiss();
                }
            });
        }
    }

    /**
     * 分享到微信联系人
     */
    private void shareWX(String name) {
        // Same folder check as download; if the name resolves elsewhere, the share silently does
        // nothing.
        if (!isInMaterialFolder(DirectoryManager.ROOT_PATH + "tbx/material/" + name)) {
            return;
        }
        WXFileObject wxFileObject = new WXFileObject();
        // The whole file is read into memory; a null result means it could not be read, and the
        // share stops with a failure message.
        wxFileObject.fileData = inputStreamToByte(DirectoryManager.ROOT_PATH + "tbx/material/" + name);//待分享文件本地地址
        if (wxFileObject.fileData == null) {
            toaStr("分享失败");
            return;
        }
        wxFileObject.filePath=DirectoryManager.ROOT_PATH + "tbx/material/" + name;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxFileObject);
        wxMediaMessage.title=name;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // WXSceneSession sends the file to a chat contact rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        App.getInstance().getWxAPI().sendReq(req);
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved before
     * the prefix test. The trailing separator stops a sibling folder whose name starts with
     * "material" from matching. Any IOException counts as outside.
     */
    private static boolean isInMaterialFolder(String path) {
        try {
            String base = new File(DirectoryManager.ROOT_PATH + "tbx/material/").getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 将file转为byte[]
     */
    public static byte[] inputStreamToByte(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            for (int b; (b = fis.read()) != -1; ) {
                bos.write(b);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }



    private class MaterialParentAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the holder stored in the recycled row's tag, so injection and inflation
            // happen only for new rows.
            ItemView itemView = null;
            if (convertView == null) {
                itemView = new ItemView();
                convertView = UiUtils.getXml(activity, R.layout.item_material_parent, parent);
                x.view().inject(itemView, convertView);
                convertView.setTag(itemView);
            } else {
                itemView = (ItemView) convertView.getTag();
            }

            itemView.tv_material.setText(listBeans.get(position).getTitle());

            // A row counts as downloaded when the joined id-plus-title path exists under
            // OLD_PATH_MATERIAL; otherwise both the icon and the share button are hidden.
            if (DirectoryManager.isFolderExists(DirectoryManager.OLD_PATH_MATERIAL + listBeans.get(position).getId()+listBeans.get(position).getTitle())){
                itemView.img_is_download.setVisibility(View.VISIBLE);
                //是否是可分享的文档格式
                if (listBeans.get(position).getUrl().endsWith(".doc")||
                        listBeans.get(position).getUrl().endsWith(".docx")||
                        listBeans.get(position).getUrl().endsWith(".pdf")){
                    itemView.tv_share.setVisibility(View.VISIBLE);
                }else {
                    itemView.tv_share.setVisibility(View.GONE);
                }
            }else {
                itemView.img_is_download.setVisibility(View.GONE);
                itemView.tv_share.setVisibility(View.GONE);
            }

            // Listeners are set on every bind because recycled rows would otherwise keep the
            // position of the item they showed before.
            itemView.tv_material.setOnClickListener(new OnClick(position));
            itemView.tv_share.setOnClickListener(new OnClick(position));

            return convertView;
        }


        class ItemView {
            @ViewInject(R.id.tv_material)
            private TextView tv_material;//名称
            @ViewInject(R.id.img_is_download)
            private ImageView img_is_download;//是否下载
            @ViewInject(R.id.tv_share)
            private TextView tv_share;//分享
        }

        /**
         * Captures the row position at bind time, and both click targets of a row share this
         * handler, which branches on the clicked view's id.
         */
        class OnClick implements View.OnClickListener {
            int position;
            public OnClick(int position) {
                this.position=position;
            }

            @Override
            public void onClick(View view) {
                if (view.getId()==R.id.tv_material){
                    // Non-VIP users never reach the open or download path; they only see the
                    // membership hint.
                    if (isVip()){//是vip
                        //是否已下载
                        if (DirectoryManager.isFolderExists(DirectoryManager.OLD_PATH_MATERIAL + listBeans.get(position).getId()+listBeans.get(position).getTitle())){
                            String path = DirectoryManager.ROOT_PATH + "tbx/material/" + listBeans.get(position).getId()+listBeans.get(position).getTitle();
                            // Opens the file at the ROOT_PATH-based material path, the same path
                            // that download saves to.
                            FileOpener.openFile(context,path);
                        }else {
                            download(listBeans.get(position).getUrl(),listBeans.get(position).getTitle(),listBeans.get(position).getId());
                        }
                    }else {//不是vip
                        Intent intent = new Intent(BookMaterialFileActivity.this, MembershipOpeningActivity.class);
                        new DialogHint(BookMaterialFileActivity.this, 10000, new DialogHint.OnCallBackListener() {
                            @Override
                            public void callBack() {
                                // Accepting the hint opens the membership screen and closes this
                                // list, so Back does not return here.
                                startActivity(intent);
                                finish();
                            }
                        }).show();
                    }
                }else if (view.getId()==R.id.tv_share){
                    // Dims the window while the share popup is open; onDismiss restores full
                    // opacity.
                    backgroundAlpha(0.5f);//透明化
                    WindowShare.showWindowShare(context, ll_parent, new WindowShare.OnChangeShareListener() {
                        @Override
                        public void selected() {
                            shareWX(listBeans.get(position).getId()+listBeans.get(position).getTitle());
                        }

                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);//拉回
                        }
                    });
                }
            }
        }
    }

}
