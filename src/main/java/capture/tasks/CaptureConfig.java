/*
 * Capture settings type with no members, requiring API level 21.
 */
package capture.tasks;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class CaptureConfig {
}
