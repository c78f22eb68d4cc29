/*
 * Stand-in for br.com.simplepass.loading_button_lib.animatedDrawables.CircularRevealAnimatedDrawable
 * from loading-button-android 1.x, which is not available. Written from the app's calls: a circle of
 * the fill colour grows from the centre until it fills the bounds, then the bitmap is drawn centred.
 */
package br.com.simplepass.loading_button_lib.animatedDrawables;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularRevealAnimatedDrawable extends Drawable implements Animatable {

    private static final long DURATION = 300;

    private final View mAnimatedView;
    private final Bitmap mReadyImage;
    private final Paint mPaint;
    private ValueAnimator mRevealAnimator;
    private float mRadius;
    private boolean mRevealed;

    /**
     * @param view the view that shows this drawable; it is invalidated on every frame
     * @param fillColor colour of the growing circle
     * @param bitmap image drawn centred once the circle is full; may be null
     */
    public CircularRevealAnimatedDrawable(View view, int fillColor, Bitmap bitmap) {
        mAnimatedView = view;
        mReadyImage = bitmap;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
    }

    private float finalRadius() {
        Rect bounds = getBounds();
        return Math.min(bounds.width(), bounds.height()) / 2f;
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        mRevealed = false;
        mRadius = 0;
        mRevealAnimator = ValueAnimator.ofFloat(0, finalRadius());
        mRevealAnimator.setDuration(DURATION);
        mRevealAnimator.setInterpolator(new DecelerateInterpolator());
        mRevealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRadius = (float) animation.getAnimatedValue();
                mAnimatedView.invalidate();
            }
        });
        mRevealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRevealed = true;
                mAnimatedView.invalidate();
            }
        });
        mRevealAnimator.start();
    }

    @Override
    public void stop() {
        if (mRevealAnimator != null) {
            mRevealAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return mRevealAnimator != null && mRevealAnimator.isRunning();
    }

    /**
     * Stops the animation.
     */
    public void dispose() {
        stop();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        canvas.drawCircle(centerX, centerY, mRevealed ? finalRadius() : mRadius, mPaint);
        if (mRevealed && mReadyImage != null) {
            canvas.drawBitmap(mReadyImage, centerX - mReadyImage.getWidth() / 2f,
                centerY - mReadyImage.getHeight() / 2f, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
