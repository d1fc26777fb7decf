/*
 * Subclasses read rows through getItem, and ids are simply positions. Both list updates call
 * notifyDataSetChanged so an attached ListView or GridView redraws at once. The static helper
 * builds a WeChat file message from a file under the material directory. It reads the whole file
 * into memory first and hands the request to the app's shared WeChat API object.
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
import com.melsano.tbxapp.manager.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView/GridView adapters: holds the context and a typed item list; subclasses
 * only write getView. setItems replaces the list (a null list empties it) and redraws.
 */
public abstract class ShareAdapter<T> extends BaseAdapter {

    public Context context;

    /**
     * Owned by the adapter: setItems and addItems copy elements into it rather than keeping the
     * caller's list, so later changes to that list show only after another call.
     */
    public ArrayList<T> items = new ArrayList<>();

    public ShareAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows; a null list adds nothing but still triggers a redraw.
     */
    public void addItems(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id stays with a row slot, not with an item, when the list is
        // replaced.
        return position;
    }

    /**
     * Inflates a row layout for the given parent without attaching it.
     */
    public View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Sends a downloaded material file (name under FileUtils.materialDir) to a WeChat chat.
     */
    public static void shareFileToWeChat(String name) {
        String path = FileUtils.materialDir + name;
        WXFileObject fileObject = new WXFileObject();
        // The whole file is held in memory; if reading fails, readFile returns null and only
        // filePath describes the file.
        fileObject.fileData = readFile(path);
        fileObject.filePath = path;

        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = name;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with the send time in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession targets a chat rather than Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // Reads App.instance directly, so the application object must exist when a share runs.
        App.instance.getWxApi().sendReq(req);
    }

    private static byte[] readFile(String path) {
        try (FileInputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Copies in 8192-byte chunks until read returns -1 at end of file; try-with-resources
            // closes both streams on either path.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            // Any read error is printed and reported to the caller as null.
            e.printStackTrace();
            return null;
        }
    }
}
