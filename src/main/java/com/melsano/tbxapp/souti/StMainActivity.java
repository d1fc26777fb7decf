/*
 * Entry screen with one button; clicking it starts StSearchQuestionActivity, and this screen is
 * not finished, so it stays beneath it.
 */
package com.melsano.tbxapp.souti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melsano.tbxapp.R;

public class StMainActivity extends Activity {

    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_demo);
        btn = findViewById(R.id.btn_search_question);
        // No extras are put on the intent, so the search screen opens with its placeholder image.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StMainActivity.this, StSearchQuestionActivity.class);
                startActivity(intent);
            }
        });
    }
}
