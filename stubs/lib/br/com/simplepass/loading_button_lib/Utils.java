/*
 * Stand-in for br.com.simplepass.loading_button_lib.Utils from loading-button-android 1.x, which is
 * not available. Only the member the app calls.
 */
package br.com.simplepass.loading_button_lib;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class Utils {

    /**
     * The colour of a colour resource.
     */
    public static int getColorWrapper(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
