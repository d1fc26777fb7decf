/*
 * Empty Quirk marker with no members, annotated as needing API level 21 or higher.
 */
package camera;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

@RequiresApi(21)
public final class Api21CaptureConfig implements Quirk {}
