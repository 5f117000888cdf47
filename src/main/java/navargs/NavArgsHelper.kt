package navargs

import android.os.Bundle

/**
 * The check that the Safe-Args `fromBundle` functions run before reading a key: the bundle gets the
 * Args class's class loader (so Parcelable and Serializable values can be rebuilt), then the key is
 * looked up. `name` is the parameter name the generated code reports.
 */
object NavArgsHelper {
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

}
