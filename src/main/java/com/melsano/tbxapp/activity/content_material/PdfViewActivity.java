/*
 * Shows a local PDF file whose path and title come from the intent extras that launch() puts in.
 * onCreate inflates the layout, checks that the app bar and the PDF view both exist, and builds
 * the binding. It then wires the back button and hands the file to the PDFView with four
 * listeners. Of these, only the page-error listener acts: it opens a membership prompt, and the
 * answer to that prompt can close this screen. If either required view is missing, onCreate throws
 * a NullPointerException that names the absent view's resource.
 */
package com.melsano.tbxapp.activity.content_material;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.melsano.tbxapp.activity.BActivity;

import java.io.File;

import ui.binding.PdfPageBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

public class PdfViewActivity extends BActivity {
    final static public int defaultIndex = 0;
    public PdfPageBinding binding;
    public String filePath;

    /**
     * filePath must not be null, because onCreate passes the "path" extra straight to new File,
     * which throws on a null argument.
     */
    static public void launch(Context context, String filePath, String title) {
        Intent intent = new Intent(context, PdfViewActivity.class).putExtra("path", filePath);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout's root must be a LinearLayout, since it is cast to one when the binding is
        // built below.
        View view = getLayoutInflater().inflate(R.layout.activity_pdf_view, null, false);
        // missingId starts as the app bar and changes to the PDF view only once the app bar is
        // found, so the exception below names the first view that is absent.
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbar = ProfileInfoBinding.bind(toolbarView);
            // This lookup runs only after the toolbar is found. A null result falls through to the
            // missing-view error.
            PDFView pdfPageView = (PDFView) ViewBindings.findChildViewById(view, R.id.pdfView);
            if (pdfPageView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new PdfPageBinding(root, toolbar, pdfPageView);
                setContentView(root);

                String title = getIntent().getStringExtra("title");
                // 显示标题
                binding.toolbar.subtitleText.setText(title);
                // 点击返回
                binding.toolbar.avatarImage.setOnClickListener(new PdfViewBackClickListener(this));

                filePath = getIntent().getStringExtra("path");

                PDFView pdfView = binding.pdfView;
                File file = new File(filePath);

                PdfLoadListener loadListener = new PdfLoadListener();

                PdfPageErrorListener pageErrorListener = new PdfPageErrorListener(this);

                PdfPageChangeListener pageChangeListener = new PdfPageChangeListener();

                PdfErrorListener errorListener = new PdfErrorListener();

                // Pages are zero-based here, so 0 opens the document on its first page.
                int defaultPage = 0;
                // Pages scroll vertically. load() posts the loading to the view's queue, so it runs
                // only after the configuration is handed over.
                pdfView.fromFile(file)
                        .defaultPage(defaultPage)
                        .onLoad(loadListener)
                        .onPageError(pageErrorListener)
                        .onPageChange(pageChangeListener)
                        .onError(errorListener)
                        .enableDoubletap(true)
                        .swipeHorizontal(false)
                        .load();
                // Returning here skips the exception below; the code reaches this line only when
                // both required views were found.
                return;
            }
            // This line is reached only when the app bar exists but the PDF view does not, so the
            // message names the PDF view.
            missingId = R.id.pdfView;
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
