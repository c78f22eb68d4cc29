/*
 * Stand-in for br.com.simplepass.loading_button_lib.interfaces.OnAnimationEndListener from
 * loading-button-android 1.x, which is not available.
 */
package br.com.simplepass.loading_button_lib.interfaces;

public interface OnAnimationEndListener {

    void onAnimationEnd();
}
