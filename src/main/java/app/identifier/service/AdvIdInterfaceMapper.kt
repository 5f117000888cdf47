/*
 * Turns a bound service IBinder into the advertising-ID interface. When queryLocalInterface
 * returns a c_2, that object is returned as is. Otherwise the binder is wrapped in
 * AdvIdServiceProxy.
 */
package app.identifier.service

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c_2

object AdvIdInterfaceMapper : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val it = p1 as IBinder
        val binderInterface =
            it.queryLocalInterface(
                "com.yandex.android.advid.service.YandexAdvIdInterface"
            )

        return if (binderInterface != null && binderInterface is c_2) {
            binderInterface
        } else {
            AdvIdServiceProxy(it)
        }
    }

}
