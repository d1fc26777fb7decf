/*
 * Mirrors reader-SDK download events onto the details screen's action button and status text.
 * Start clears the status and shows a downloading label. Progress shows the value formatted by the
 * activity's priceFormat. Finish switches the button to watch-now and requests book-code data for
 * the current book, and each error shows a toast plus, for known codes, a status text.
 */
package book.hb.listeners;

import com.quanozo.saassdk.IDownloadListener;
import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;

import app.util2.ToastUtil;

public final class DownloadProgressListener implements IDownloadListener {

    public final HbDetailsActivity activity;

    public DownloadProgressListener(HbDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String bookCode, int code, String msg) {
        String.valueOf(code);
        // The toast appears for every error code, including codes the switch does not handle.
        ToastUtil.show(msg);
        // Codes 1020 to 1025 each set both a status text and a button label. Any other code leaves
        // both unchanged, so a progress label such as the last percentage can stay on the button.
        switch (code) {
            case 1020: {
                activity.binding.statusText.setText("书籍下载失败");
                activity.binding.actionButton.setText("重试");
                break;
            }
            case 1021: {
                activity.binding.statusText.setText("权限错误");
                activity.binding.actionButton.setText("联系客服反馈");
                break;
            }
            case 1022: {
                activity.binding.statusText.setText("下载暂停");
                activity.binding.actionButton.setText("继续下载");
                break;
            }
            case 1023: {
                activity.binding.statusText.setText("参数错误:bookCode为空;sign为空;获取签名密钥失败;获取下载链接失败");
                activity.binding.actionButton.setText("联系客服反馈");
                break;
            }
            case 1024: {
                activity.binding.statusText.setText("获取签名密钥失败");
                activity.binding.actionButton.setText("联系客服反馈");
                break;
            }
            case 1025: {
                activity.binding.statusText.setText("获取流量订单失败");
                activity.binding.actionButton.setText("联系客服反馈");
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onFinish(String bookCode) {
        activity.binding.actionButton.setText("立即观看");
        // Reads activity.book, so the details result must already have arrived by the time a
        // download finishes.
        activity.httpServer.getBookCodeData(activity.book.getBookCode());
    }

    @Override
    public final void onProgress(String bookCode, float progress) {
        // The progress value goes through priceFormat unscaled, with a percent sign appended.
        activity.binding.actionButton.setText("下载中" + activity.priceFormat.format(progress) + "%");
    }

    @Override
    public final void onStart(String bookCode) {
        activity.binding.actionButton.setText("下载中..");
        activity.binding.statusText.setText("");
    }
}
