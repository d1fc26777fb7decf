// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer) GSYVideoGLView: the GL render
// view. The stand-in player does not render through GL; only the listener type is offered.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** Told when the GL surface for the video exists. */
    public interface onGSYSurfaceListener {
        default void onSurfaceAvailable(android.view.Surface surface) {
        }
    }
}
