package com.melsano.tbxapp.souti.logic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melsano.tbxapp.souti.StSearchQuestionActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Picture list for the question search: every image on the device, newest first. Tapping one
 * starts the search screen again with that path as the first entry of the "files" extra (the search
 * screen finished itself when it opened this list) and closes the list.
 */
public class ImgFileListActivity extends Activity implements AdapterView.OnItemClickListener {

    ListView listView;
    final ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        listView.setEmptyView(empty);
        setContentView(listView);
        loadImages();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, imagePaths));
        listView.setOnItemClickListener(this);
    }

    /**
     * Paths of the images the media store knows, skipping files that are gone.
     */
    void loadImages() {
        imagePaths.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    imagePaths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // no readable media store (permission refused): the list stays empty
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> files = new ArrayList<>();
        files.add(imagePaths.get(position));
        Intent intent = new Intent(this, StSearchQuestionActivity.class);
        intent.putStringArrayListExtra("files", files);
        startActivity(intent);
        finish();
    }
}
