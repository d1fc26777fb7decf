// Stand-in for the SingSound native core (com.tt.SSound): the native log upload of the offline
// engine. There is no native core here; the lines go to the Android log.
package com.tt;

import android.util.Log;

public final class SSound {

    private SSound() {
    }

    public static int ssound_log(long engine, String log) {
        Log.i("SSound", "[" + engine + "] " + log);
        return 0;
    }
}
