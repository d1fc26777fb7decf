/*
 * Shares an invite code into a WeChat chat as a picture. It first checks through the app's shared
 * WeChat API that WeChat is installed, then draws a 600×300 white bitmap with a caption and the
 * code centred at x=300. It sends the picture with a JPEG thumbnail as a session message.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.melsano.tbxapp.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * Shares the user's invite code to a WeChat chat as a picture with the code on it.
 */
public final class ShareImageHelper {
    private final Context context;

    public ShareImageHelper(Context context) {
        this.context = context;
    }

    public void shareImageToWeChat(String code) {
        if (!App.instance.getWxApi().isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36f);
        canvas.drawText("我的邀请码", 300, 110, paint);
        paint.setTextSize(64f);
        paint.setFakeBoldText(true);
        // A null code draws an empty line, so only the caption shows.
        canvas.drawText(code == null ? "" : code, 300, 200, paint);

        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        App.instance.getWxApi().sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scaling to 150×75 keeps the 2:1 ratio of the 600×300 picture, and JPEG quality 80 keeps
        // the thumbnail bytes small.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 150, 75, true);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
