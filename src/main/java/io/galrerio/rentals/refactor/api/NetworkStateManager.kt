/*
 * Reports whether the active network offers cellular or Wi-Fi transport. Ethernet, VPN-only or
 * other transports, or having no active network, all give false.
 */
package io.galrerio.rentals.refactor.api

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.galrerio.rentals.MyApplication

object NetworkStateManager {

    @SuppressLint("MissingPermission")
    fun isOnline(): Boolean {
            val connectivityManager =
                MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork ?: return false
            val connection = connectivityManager.getNetworkCapabilities(network)

            // Elvis binds tighter than ||, so missing capabilities count as false on each side.
            return connection?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                    || connection?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }
}
