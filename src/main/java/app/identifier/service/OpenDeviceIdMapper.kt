/*
 * Turns an IBinder into an OpenDeviceIdentifierService. When queryLocalInterface yields one, it is
 * returned directly. Otherwise the binder is wrapped in OpenDeviceIdServiceProxy. A null or
 * non-IBinder argument fails at the cast.
 */
package app.identifier.service

import android.os.IBinder

object OpenDeviceIdMapper : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        val item = p1 as IBinder
        val queryLocalInterface = item!!.queryLocalInterface(
            "com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        return (
                if (queryLocalInterface != null && queryLocalInterface
                        is OpenDeviceIdentifierService)
                    queryLocalInterface
                else
                    OpenDeviceIdServiceProxy(item))
    }

}
