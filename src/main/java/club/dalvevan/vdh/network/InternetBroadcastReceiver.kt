/*
 * Tracks connectivity across broadcasts and publishes EventNoInternet on RxBusGlobal: true once
 * when the device comes back online, false on every offline broadcast.
 */
package club.dalvevan.vdh.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.repository.network.isOnline

class InternetBroadcastReceiver : BroadcastReceiver() {

    /**
     * Starts true, so an online broadcast that comes before any offline one publishes nothing.
     */
    var isOnline = true

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            if (isOnline(context)) {
                if (!isOnline) {
                    isOnline = true
                    RxBusGlobal.publish(RxEvent.EventNoInternet(true))
                }
            } else {
                isOnline = false
                RxBusGlobal.publish(RxEvent.EventNoInternet(false))
            }
        }
    }
}
