package com.melsano.tbxapp.activity.user_mine;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionItemModel;

public final class CollectionItemClickListener implements AdapterView.OnItemClickListener {
    public final MyCollectionActivity activity;

    public CollectionItemClickListener(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    /**
     * i is the adapter position. In edit mode a tap flips that item's selection and redraws the
     * whole list. Otherwise it opens the video player with the item's book and course ids, tagged
     * "come_from_course".
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MyCollectionActivity myCollectionActivity = this.activity;
        if(myCollectionActivity.adapter.editMode){
            if(myCollectionActivity.adapter.getItem(i).isSelect()){
                myCollectionActivity.adapter.getItem(i).setSelect(false);
            }else{
                myCollectionActivity.adapter.getItem(i).setSelect(true);
            }
            myCollectionActivity.adapter.notifyDataSetChanged();
        }else{
            CollectionItemModel collectionItemModel = myCollectionActivity.adapter.getItem(i);
            VideoPlayerActivity.startFromCourse(myCollectionActivity.currentActivity, "come_from_course", collectionItemModel.getBook_id(), collectionItemModel.getCourse_id());
        }
    }
}
