/*
 * Contract for a controllable animation: start, pause, resume, cancel and a running check, plus
 * access to its animator resource id, its AnimatorSet and a start callback.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.annotation.AnimatorRes;

public interface AnimationController {

    boolean isRunning();

    void pause();

    void resume();

    void cancel();

    void start();

    @AnimatorRes
    int getAnimatorRes();

    AnimatorSet getAnimatorSet();

    void onAnimationStart(Animator animation);
}
