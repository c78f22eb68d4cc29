package edu.garvodor.myfossils.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import edu.garvodor.myfossils.util.Resetable

/**
 * This class will notify a [resetable] when a broadcast has been received.
 */
class ResetListener(val resetable: Resetable) : BroadcastReceiver() {
    /**
     * Every received broadcast resets; context and intent are ignored, so filtering depends on
     * registration.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        resetable.reset()
    }
}
