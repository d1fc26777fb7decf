package app.reader.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quanozo.saassdk.IEllaReaderControl;
import com.quanozo.saassdk.IEllaReaderUse;

import app.util2.ToastUtil;

/**
 * What the picture-book reader reports to while it reads one book: errors are shown as a toast.
 * The reader's dialogs reach the running reader through readerControl, the book through
 * readParams (its book code) and whether the full book is being read through formalRead.
 */
public class DownloadTask implements IEllaReaderUse {

    public final Context context;
    public final String readParams;
    public boolean formalRead = false;
    public boolean canExit = true;
    public IEllaReaderControl readerControl;
    public Dialog dialog;
    /** The reader's views that the mode panel hides and shows again. */
    public View modeCoverView, readerContainer, topControlView, bottomControlView;

    public DownloadTask(Context context, String bookCode) {
        this.context = context;
        this.readParams = bookCode;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onExit() {
    }
}
