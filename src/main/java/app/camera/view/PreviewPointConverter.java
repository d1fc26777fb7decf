/*
 * Maps view coordinates through a matrix that is guarded by this object's lock. While no matrix is
 * set, every call returns the shared default point (2, 2) instead of a mapped point.
 */
package app.camera.view;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import media.u0_2;

@RequiresApi(21)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class PreviewPointConverter extends u0_2 {
    public static final PointF defaultPoint = new PointF(2.0f, 2.0f);
    @GuardedBy("this")
    @Nullable
    public Matrix matrix;

    @NonNull
    public final androidx.camera.view.b_2 viewport;

    public PreviewPointConverter(@NonNull androidx.camera.view.b_2 viewport) {
        this.viewport = viewport;
    }

    @Override
    @AnyThread
    @NonNull
    public final PointF a(float x, float y) {
        float[] point = {x, y};
        // mapPoints runs inside the lock, so it cannot overlap with another synchronized change to
        // the matrix. The PointF is built afterwards from the local array.
        synchronized (this) {
            Matrix matrix = this.matrix;
            if (matrix == null) {
                // Every caller receives this same shared PointF instance, so callers must not
                // modify it.
                return defaultPoint;
            }
            matrix.mapPoints(point);
        }
        return new PointF(point[0], point[1]);
    }
}
