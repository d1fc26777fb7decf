/*
 * Empty implementation of GSYVideoGLView.c_2 that adds no members of its own.
 */
package app.video.glview;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public final class GlViewListener implements GSYVideoGLView.c_2 {
}
