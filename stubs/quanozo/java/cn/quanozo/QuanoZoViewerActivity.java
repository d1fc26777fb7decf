// Stand-in for the Ella/Quanozo picture-book viewer (cn.quanozo) QuanoZoViewerActivity: the
// activity that hosts the native viewer. With no native viewer it shows the downloaded book
// plainly (bookPath from the launch: Iphone1334/json.txt names the book and its page files): the
// book's name, one page at a time (a tap on the page turns it) and the page number. Without a
// book it shows a notice that the reader is not available and closes on back.
package cn.quanozo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class QuanoZoViewerActivity extends Activity {

    private File book;
    private JSONArray pages;
    private int page;
    private ImageView pageView;
    private TextView pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setTextColor(Color.DKGRAY);
        book = new File(String.valueOf(getIntent().getStringExtra("bookPath")), "Iphone1334");
        JSONObject info;
        try (InputStream in = new FileInputStream(new File(book, "json.txt"))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            info = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            notice.setText("绘本阅读器不可用");
            setContentView(notice);
            return;
        }
        pages = info.optJSONArray("pages");
        if (pages == null) {
            pages = new JSONArray();
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        notice.setText(info.optString("bookName"));
        pageView = new ImageView(this);
        pageView.setOnClickListener(v -> showPage(page + 1 < pages.length() ? page + 1 : page));
        pageNumber = new TextView(this);
        pageNumber.setGravity(Gravity.CENTER);
        column.addView(notice);
        column.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(pageNumber);
        setContentView(column);
        showPage(0);
    }

    private void showPage(int index) {
        page = index;
        String name = pages.optString(index);
        pageView.setImageBitmap(BitmapFactory.decodeFile(new File(new File(book, "page"), name).getAbsolutePath()));
        pageView.setContentDescription(name);
        pageNumber.setText((pages.length() == 0 ? 0 : index + 1) + " / " + pages.length());
    }
}
