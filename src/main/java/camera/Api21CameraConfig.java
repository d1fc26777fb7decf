package camera;

import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.c1_2;

@RequiresApi(21)
public final class Api21CameraConfig implements c1_2 {}
