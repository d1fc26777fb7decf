/*
 * Wraps Bundle.putBinder in a static, non-inlined helper that is only valid from API level 18
 * upward.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

import kotlin.jvm.JvmStatic

@RequiresApi(18)
internal object BundleCompat {
    @JvmStatic
    @DoNotInline
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
