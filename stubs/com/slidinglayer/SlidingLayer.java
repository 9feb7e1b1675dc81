/*
 * Small working replacement for the sliding-layer library, which no package registry serves. It
 * keeps only the members this app calls: a layer that slides in over the views beneath it from
 * one edge and out again, animated when asked, hidden when closed, telling its listener of each
 * step.
 */
package com.slidinglayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

    /**
     * Stick-to value that keeps the layer on the right edge; any other value keeps it on the left.
     */
    public static final int STICK_TO_RIGHT = -1;

    private static final long DURATION_MS = 300;

    private OnInteractListener mListener;
    private Drawable mShadowDrawable;
    private int mShadowWidth;
    private int mOffsetWidth;
    private int mStickTo = STICK_TO_RIGHT;
    private boolean mCloseOnTapEnabled = true;
    private boolean mOpened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateClosedVisibility();
    }

    public void setOnInteractListener(OnInteractListener listener) {
        mListener = listener;
    }

    public void setShadowWidth(int shadowWidth) {
        mShadowWidth = shadowWidth;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        mShadowDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    /**
     * How much of the layer stays in sight while it is closed; 0 hides it whole.
     */
    public void setOffsetWidth(int offsetWidth) {
        mOffsetWidth = offsetWidth;
        if (!mOpened) {
            setTranslationX(closedTranslation());
            updateClosedVisibility();
        }
    }

    public void setStickTo(int stickTo) {
        mStickTo = stickTo;
        if (!mOpened) {
            setTranslationX(closedTranslation());
        }
        invalidate();
    }

    /**
     * Whether a tap on the open layer itself, outside its children, closes it.
     */
    public void setCloseOnTapEnabled(boolean enabled) {
        mCloseOnTapEnabled = enabled;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void openLayer(boolean smoothAnim) {
        switchLayer(true, smoothAnim);
    }

    public void closeLayer(boolean smoothAnim) {
        switchLayer(false, smoothAnim);
    }

    private void switchLayer(final boolean open, boolean smoothAnim) {
        if (open == mOpened) {
            return;
        }
        mOpened = open;
        if (mListener != null) {
            if (open) {
                mListener.onOpen();
            } else {
                mListener.onClose();
            }
        }
        animate().cancel();
        setVisibility(VISIBLE);
        float target = open ? 0 : closedTranslation();
        if (smoothAnim && getWidth() > 0) {
            animate().translationX(target).setDuration(DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    settle(open);
                }
            });
        } else {
            setTranslationX(target);
            settle(open);
        }
    }

    private void settle(boolean open) {
        if (!open) {
            updateClosedVisibility();
        }
        if (mListener != null) {
            if (open) {
                mListener.onOpened();
            } else {
                mListener.onClosed();
            }
        }
    }

    private void updateClosedVisibility() {
        setVisibility(mOffsetWidth > 0 ? VISIBLE : INVISIBLE);
    }

    private float closedTranslation() {
        int distance = getWidth() - mOffsetWidth;
        return mStickTo == STICK_TO_RIGHT ? distance : -distance;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mOpened) {
            setTranslationX(closedTranslation());
        }
    }

    /**
     * The shadow is drawn along the edge that leads as the layer slides in.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShadowDrawable != null && mShadowWidth > 0) {
            int left = mStickTo == STICK_TO_RIGHT ? 0 : getWidth() - mShadowWidth;
            mShadowDrawable.setBounds(left, 0, left + mShadowWidth, getHeight());
            mShadowDrawable.draw(canvas);
        }
    }

    /**
     * An open layer takes the taps that its children leave, so none reach the views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOpened && mCloseOnTapEnabled && event.getAction() == MotionEvent.ACTION_UP) {
            closeLayer(true);
        }
        return mOpened;
    }

    public interface OnInteractListener {
        public void onOpen();

        public void onClose();

        public void onOpened();

        public void onClosed();
    }
}
