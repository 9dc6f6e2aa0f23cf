/*
 * Keeps the shared RequestHelper.isInternetAvailable flag in step with the device's connectivity.
 * register() subscribes this callback for Wi-Fi, cellular or Ethernet networks and sets the flag
 * from the current state. The system then calls onAvailable, which sets the flag, and onLost,
 * which re-reads the state. unregister() must later be called on the same instance to stop
 * updates.
 */
package com.garbefen.api.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.garbefen.utils.network.RequestHelper

class NetworkMonitoring (val context: Context) : ConnectivityManager.NetworkCallback() {
    private val TAG = "[NetworkMonitoring]"

    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Checks only the transport of the active default network, not whether it actually reaches the
     * internet. On API 23 and above it reads that network's capabilities; older versions use the
     * type from activeNetworkInfo. With no active network it returns false.
     */
    private fun isInternetAvailable(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val cap = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.run {
                when (type) {
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            } ?: false
        }
    }

    /**
     * Any matching network coming up sets the flag, without checking which network it is.
     */
    override fun onAvailable(network: Network) {
        RequestHelper.isInternetAvailable = true
    }

    /**
     * Losing a network re-reads the current state, so the flag stays set while another network remains.
     */
    override fun onLost(network: Network) {
        RequestHelper.isInternetAvailable = isInternetAvailable()
    }

    fun register() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
        // Sets the flag from the current state straight away instead of waiting for a callback.
        RequestHelper.isInternetAvailable = isInternetAvailable()
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(this)
    }
}
