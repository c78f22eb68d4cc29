/*
 * Stand-in for br.com.simplepass.loading_button_lib.interfaces.AnimatedButton from
 * loading-button-android 1.x (1.7.0-1.12.1 form), which is not available.
 */
package br.com.simplepass.loading_button_lib.interfaces;

public interface AnimatedButton {

    void startAnimation();

    void revertAnimation();

    void revertAnimation(OnAnimationEndListener onAnimationEndListener);

    void dispose();
}
