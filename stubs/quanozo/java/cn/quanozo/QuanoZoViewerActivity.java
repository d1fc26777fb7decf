// Stand-in for the Ella/Quanozo picture-book viewer (cn.quanozo) QuanoZoViewerActivity: the
// activity that hosts the native viewer. With no native viewer it shows a notice that the reader
// is not available and closes on back.
package cn.quanozo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class QuanoZoViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setTextColor(Color.DKGRAY);
        notice.setText("绘本阅读器不可用");
        setContentView(notice);
    }
}
