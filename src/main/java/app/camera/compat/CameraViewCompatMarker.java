/*
 * Marker class that carries the TransformExperimental opt-in and requires API 21; it has no state
 * or behavior.
 */
package app.camera.compat;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.view.TransformExperimental;

/**
 * Empty class annotated with {@link TransformExperimental}.
 */
@RequiresApi(21)
@TransformExperimental
public final class CameraViewCompatMarker {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public CameraViewCompatMarker() {}
}
