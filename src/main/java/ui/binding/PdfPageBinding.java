/*
 * Pairs a PDFView with a nested ProfileInfoBinding under a LinearLayout root; the constructor
 * stores backCell as toolbar and keeps pdfView under its own name.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbar;

    @NonNull
    public final PDFView pdfView;

    public PdfPageBinding(@NonNull LinearLayout rootView,
                          @NonNull ProfileInfoBinding backCell,
                          @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.toolbar = backCell;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
