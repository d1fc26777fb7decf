/*
 * Binds the video player screen layout: a StandardGSYVideoPlayer, a curriculum ListView, several
 * containers and many text views. The inflate overloads create R.layout.activity_video_player and
 * pass it to bind. bind checks twenty required ids in a fixed order and, on the first one missing,
 * throws with that view's resource name. After constructing the binding, bind fills two extra
 * button fields without any check. Those two stay null when the layout lacks them, and unlike the
 * rest they can be reassigned later. getRoot returns the RelativeLayout at the top of the layout.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.melsano.tbxapp.R;

//播放视频
public final class ActivityVideoPlayerBinding implements ViewBinding {
/**
 * The top view of the layout, cast in bind. A root element of another type throws
 * ClassCastException there.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView imgGif;

@NonNull
public final LinearLayout linearDesc;

/**
 * Typed as RelativeLayout. The field, the constructor parameter and the lookup in bind must change
 * together if the layout element type changes.
 */
@NonNull
public final RelativeLayout llVideoPlayCount;

/**
 * A plain ListView, so list content comes from whatever adapter the screen code sets on it.
 */
@NonNull
public final ListView lvCurriculumList;

@NonNull
public final RelativeLayout reNoMember;

@NonNull
public final RelativeLayout reWeb;

@NonNull
public final TextView tvAddBookshelf;

@NonNull
public final TextView tvBookName;

@NonNull
public final TextView tvBookTitle;

@NonNull
public final TextView tvCourseExercises;

@NonNull
public final TextView tvCourseList;

@NonNull
public final TextView tvCourseSize;

@NonNull
public final TextView tvCourseTitle;

@NonNull
public final TextView tvCourseTitleTxt;

@NonNull
public final TextView tvHint;

@NonNull
public final TextView tvOpenMember;

@NonNull
public final TextView tvPlayCount;

@NonNull
public final TextView tvTeacherName;

@NonNull
public final TextView tvWeb;

/**
 * Found through the generic findViewById, so an element with this id of another view class fails
 * with ClassCastException at the assignment in bind.
 */
@NonNull
public final StandardGSYVideoPlayer videoPlayer;

// The knowledge-point and exercise buttons in the linearDesc row.
public TextView btnBkZj;

public TextView btnStXc;

private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGif,
        @NonNull LinearLayout linearDesc, @NonNull RelativeLayout llVideoPlayCount,
        @NonNull ListView lvCurriculumList, @NonNull RelativeLayout reNoMember,
        @NonNull RelativeLayout reWeb, @NonNull TextView tvAddBookshelf,
        @NonNull TextView tvBookName, @NonNull TextView tvBookTitle,
        @NonNull TextView tvCourseExercises, @NonNull TextView tvCourseList,
        @NonNull TextView tvCourseSize, @NonNull TextView tvCourseTitle,
        @NonNull TextView tvCourseTitleTxt, @NonNull TextView tvHint, @NonNull TextView tvOpenMember,
        @NonNull TextView tvPlayCount, @NonNull TextView tvTeacherName, @NonNull TextView tvWeb,
        @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.linearDesc = linearDesc;
    this.llVideoPlayCount = llVideoPlayCount;
    this.lvCurriculumList = lvCurriculumList;
    this.reNoMember = reNoMember;
    this.reWeb = reWeb;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvBookName = tvBookName;
    this.tvBookTitle = tvBookTitle;
    this.tvCourseExercises = tvCourseExercises;
    this.tvCourseList = tvCourseList;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTitleTxt = tvCourseTitleTxt;
    this.tvHint = tvHint;
    this.tvOpenMember = tvOpenMember;
    this.tvPlayCount = tvPlayCount;
    this.tvTeacherName = tvTeacherName;
    this.tvWeb = tvWeb;
    this.videoPlayer = videoPlayer;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout parameters, while attaching is
    // done below at most once. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first and breaks out of the labeled block when the result is
    // null. The code after the block then knows which view failed. Example: if the first fourteen
    // views exist but tvHint does not, id equals R.id.tvHint at the break, and the later views are
    // never looked up.
    missingId: {
        id = R.id.imgGif;
        ImageView imgGif = rootView.findViewById(id);
        if (imgGif == null) {
            break missingId;
        }

        id = R.id.linearDesc;
        LinearLayout linearDesc = rootView.findViewById(id);
        if (linearDesc == null) {
            break missingId;
        }

        id = R.id.llVideoPlayCount;
        RelativeLayout llVideoPlayCount = rootView.findViewById(id);
        if (llVideoPlayCount == null) {
            break missingId;
        }

        id = R.id.lvCurriculumList;
        ListView lvCurriculumList = rootView.findViewById(id);
        if (lvCurriculumList == null) {
            break missingId;
        }

        id = R.id.reNoMember;
        RelativeLayout reNoMember = rootView.findViewById(id);
        if (reNoMember == null) {
            break missingId;
        }

        id = R.id.reWeb;
        RelativeLayout reWeb = rootView.findViewById(id);
        if (reWeb == null) {
            break missingId;
        }

        id = R.id.tvAddBookshelf;
        TextView tvAddBookshelf = rootView.findViewById(id);
        if (tvAddBookshelf == null) {
            break missingId;
        }

        id = R.id.tvBookName;
        TextView tvBookName = rootView.findViewById(id);
        if (tvBookName == null) {
            break missingId;
        }

        id = R.id.tvBookTitle;
        TextView tvBookTitle = rootView.findViewById(id);
        if (tvBookTitle == null) {
            break missingId;
        }

        id = R.id.tvCourseExercises;
        TextView tvCourseExercises = rootView.findViewById(id);
        if (tvCourseExercises == null) {
            break missingId;
        }

        id = R.id.tvCourseList;
        TextView tvCourseList = rootView.findViewById(id);
        if (tvCourseList == null) {
            break missingId;
        }

        id = R.id.tvCourseSize;
        TextView tvCourseSize = rootView.findViewById(id);
        if (tvCourseSize == null) {
            break missingId;
        }

        id = R.id.tvCourseTitle;
        TextView tvCourseTitle = rootView.findViewById(id);
        if (tvCourseTitle == null) {
            break missingId;
        }

        id = R.id.tvCourseTitleTxt;
        TextView tvCourseTitleTxt = rootView.findViewById(id);
        if (tvCourseTitleTxt == null) {
            break missingId;
        }

        id = R.id.tvHint;
        TextView tvHint = rootView.findViewById(id);
        if (tvHint == null) {
            break missingId;
        }

        id = R.id.tvOpenMember;
        TextView tvOpenMember = rootView.findViewById(id);
        if (tvOpenMember == null) {
            break missingId;
        }

        id = R.id.tvPlayCount;
        TextView tvPlayCount = rootView.findViewById(id);
        if (tvPlayCount == null) {
            break missingId;
        }

        id = R.id.tvTeacherName;
        TextView tvTeacherName = rootView.findViewById(id);
        if (tvTeacherName == null) {
            break missingId;
        }

        id = R.id.tvWeb;
        TextView tvWeb = rootView.findViewById(id);
        if (tvWeb == null) {
            break missingId;
        }

        id = R.id.videoPlayer;
        StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
        if (videoPlayer == null) {
            break missingId;
        }

        // The binding is held in a local, not returned at once, so the two optional button fields
        // can be filled before it leaves bind.
        ActivityVideoPlayerBinding binding = new ActivityVideoPlayerBinding((RelativeLayout) rootView, imgGif, linearDesc,
                llVideoPlayCount, lvCurriculumList, reNoMember, reWeb, tvAddBookshelf, tvBookName,
                tvBookTitle, tvCourseExercises, tvCourseList, tvCourseSize, tvCourseTitle,
                tvCourseTitleTxt, tvHint, tvOpenMember, tvPlayCount, tvTeacherName, tvWeb,
                videoPlayer);
        // These lookups neither update id nor break. A missing button leaves its field null
        // instead of failing the bind.
        binding.btnBkZj = rootView.findViewById(R.id.btnBkZj);
        binding.btnStXc = rootView.findViewById(R.id.btnStXc);
        return binding;
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.melsano.tbxapp:id/videoPlayer", so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException although nothing was dereferenced, so callers catching the
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
