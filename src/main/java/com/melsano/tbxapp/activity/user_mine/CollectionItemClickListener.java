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
     * position is the adapter position. In edit mode a tap flips that item's selection and redraws the
     * whole list. Otherwise it opens the video player with the item's book and course ids, tagged
     * "come_from_course".
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MyCollectionActivity myCollectionActivity = this.activity;
        if(myCollectionActivity.adapter.editMode){
            if(myCollectionActivity.adapter.getItem(position).isSelect()){
                myCollectionActivity.adapter.getItem(position).setSelect(false);
            }else{
                myCollectionActivity.adapter.getItem(position).setSelect(true);
            }
            myCollectionActivity.adapter.notifyDataSetChanged();
        }else{
            CollectionItemModel collectionItemModel = myCollectionActivity.adapter.getItem(position);
            VideoPlayerActivity.startFromCourse(myCollectionActivity.currentActivity, "come_from_course", collectionItemModel.getBook_id(), collectionItemModel.getCourse_id());
        }
    }
}
