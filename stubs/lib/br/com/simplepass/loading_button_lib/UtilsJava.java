/*
 * Stand-in for br.com.simplepass.loading_button_lib.UtilsJava from loading-button-android 1.x, which
 * is not available. Only the member the app calls.
 */
package br.com.simplepass.loading_button_lib;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class UtilsJava {

    /**
     * The drawable of a drawable resource.
     */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
