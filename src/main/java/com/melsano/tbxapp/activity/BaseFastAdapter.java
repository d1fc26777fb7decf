/*
 * Backs a list view with an in-memory list of items and gives subclass adapters a set of helper
 * methods. Data enters through setNewData, which replaces the list, or addData, which appends to
 * it. Each of these calls notifyDataSetChanged, so the list view redraws from getCount and
 * getItem. The stored Context must be a BActivity, because the network check, loading message,
 * request parameters and price text are all passed to it by cast. The other helpers format
 * durations, inflate layouts, and read a material file into bytes so it can be sent to a WeChat
 * chat.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.manager.DirectoryManager;

import app.util2.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import org.xutils.http.RequestParams;

public class BaseFastAdapter<T> extends BaseAdapter {

    /**
     * The adapter owns this list and never replaces it. setNewData and addData change its contents
     * in place, so getData returns this same live list.
     */
    private List<T> list;
    private Context context;

    public BaseFastAdapter(Context context) {

        this.context = context;
        list = new ArrayList<>();

    }

    public void setNewData(List<T> list) {

        // Clearing before addAll turns this into a replace. Passing null makes addAll throw
        // NullPointerException after the old items have already been cleared.
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();

    }

    public void addData(List<T> list) {

        this.list.addAll(list);
        this.notifyDataSetChanged();

    }

    public List<T> getData() {

        return this.list;

    }

    @Override
    public int getCount() {

        return list.size();

    }

    @Override
    public T getItem(int position) {

        return list.get(position);

    }

    @Override
    public long getItemId(int position) {

        // Ids are only positions, so an id does not stay with its item once setNewData reorders or
        // replaces the list.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The recycled view is returned as given, so rows come only from a subclass that overrides
        // this method.
        return convertView;

    }

    public Context getContext() {

        return context;

    }

    public boolean isNetConnection() {
        // Throws ClassCastException unless the adapter was built with a BActivity context; the
        // same holds for every delegating helper below.
        return ((BActivity) context).isNetConnection(getContext());
    }

    /**
     * 将秒数格式化为 时:分:秒
     */
    public String stringForTime(long second) {

        // Example: 3725 gives 5 seconds, 2 minutes (62 % 60) and 1 hour, which formats as
        // 01:02:05. Hours do not wrap, so 90000 gives 25:00:00.
        long seconds = second % 60;
        long minutes = (second / 60) % 60;
        long hours = second / 3600;

        return new Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    public View getLayoutView(int layoutId) {

        // With no parent, the layout_ attributes on the inflated layout's root are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);

    }

    public View getLayoutView(int layoutId, ViewGroup parent) {

        // The parent supplies the layout params, and false leaves the attaching to the list view,
        // which adds row views itself.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);

    }

    public void shareWX(String name) {

        WXFileObject fileObject = new WXFileObject();
        // The whole file is read into memory. If the read fails this is null, and nothing is
        // shared.
        fileObject.fileData = inputStreamToByte(DirectoryManager.PATH_MATERIAL + name);
        if (fileObject.fileData == null) {
            ToastUtil.show("分享失败");
            return;
        }
        fileObject.filePath = DirectoryManager.PATH_MATERIAL + name;

        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = name;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        App.getInstance().getWxApi().sendReq(req);

    }

    public byte[] inputStreamToByte(String filePath) {

        // try-with-resources closes the file on every path. Any exception, such as a missing file,
        // is printed and the method returns null, while an empty file returns an empty array
        // rather than null.
        try (FileInputStream inputStream = new FileInputStream(filePath)) {

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int ch;
            while ((ch = inputStream.read()) != -1) {

                outputStream.write(ch);

            }
            byte[] data = outputStream.toByteArray();
            outputStream.close();
            return data;

        } catch (Exception e) {

            e.printStackTrace();

        }

        return null;

    }

    public void showLoading(String message) {

        ((BActivity) getContext()).showLoading(message);

    }

    public void setParams(RequestParams params, String[] key, String[] value) {

        ((BActivity) getContext()).setParams(params, key, value);

    }

    public String getHttpParams(RequestParams params) {

        return ((BActivity) getContext()).getHttpParams(params);

    }

    /**
     * 处理会员价格
     */
    public String handleMemberPrice(String value) {

        return ((BActivity) getContext()).handleMemberPrice(value);

    }

}
