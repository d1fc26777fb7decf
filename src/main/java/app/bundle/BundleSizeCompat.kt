/*
 * Forwards Size and SizeF values into a Bundle under a key through static, non-inlined helpers
 * marked for API level 21; null values are passed on as given.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

import kotlin.jvm.JvmStatic

@RequiresApi(21)
internal object BundleSizeCompat {
    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }

    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }
}
