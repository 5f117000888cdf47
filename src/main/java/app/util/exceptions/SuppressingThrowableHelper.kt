/*
 * Reads the Android SDK level by reflection once, in AndroidSdkVersion, and picks between super.a
 * and addSuppressed from it.
 */
package app.util.exceptions

import pi.a_2

/**
 * Adds suppressed throwables through [Throwable.addSuppressed] unless the Android SDK level is below 19.
 */
internal open class SuppressingThrowableHelper : a_2() {
    final override fun a(cause: Throwable, exception: Throwable) {
        val sdkInt = AndroidSdkVersion.SDK_INT
        // A null level, off Android or after a reflection failure, takes the addSuppressed path.
        if (sdkInt != null && sdkInt < 19) {
            super.a(cause, exception)
            return
        }

        return cause.addSuppressed(exception)
    }

    internal object AndroidSdkVersion {
        val SDK_INT: Int? = run {
            try {
                // The nested class needs its binary name with '$'. Any failure, or a level of 0 or
                // below, yields null.
                val fieldClazz = Class.forName("android.os.Build\$VERSION")
                val field = fieldClazz.getField("SDK_INT")
                val value = field.get(null)
                value as? Int
            } catch (t: Throwable) {
                null
            }?.takeIf { i -> i > 0 }
        }
    }
}
