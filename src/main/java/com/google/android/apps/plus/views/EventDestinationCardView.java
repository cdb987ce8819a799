package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.api.services.plusi.model.PlusEvent;

/**
 * A card of the events list: one event drawn as the stream draws an event card
 * (StreamEventCardDrawer), its theme image loaded while the card is on screen. A tap on the card
 * goes to the click listener that init gives.
 */
public class EventDestinationCardView extends View implements ResourceConsumer, Recyclable {
    private final StreamEventCardDrawer mDrawer;
    private PlusEvent mEvent;

    public EventDestinationCardView(Context context) {
        this(context, null);
    }

    public EventDestinationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawer = new StreamEventCardDrawer(context);
    }

    /**
     * Sets who hears of taps on the card. The card is drawn alike in every display type (0: one
     * column), and the drawer's parts take no taps of their own.
     */
    public void init(int displayType, View.OnClickListener clickListener,
            ItemClickListener itemClickListener) {
        setOnClickListener(clickListener);
    }

    /** Shows the event. */
    public void bindData(PlusEvent event) {
        mEvent = event;
        mDrawer.bind(this, event);
        requestLayout();
        invalidate();
    }

    /** The event shown, or null. */
    public PlusEvent getEvent() {
        return mEvent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mEvent != null) {
            height += mDrawer.layout(getContext(), getPaddingLeft(), getPaddingTop(), contentWidth);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mEvent != null) {
            mDrawer.draw(getPaddingTop(), canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        unbindResources();
        super.onDetachedFromWindow();
    }

    @Override
    public void bindResources() {
        if (ViewUtils.isViewAttached(this)) {
            mDrawer.bindResources(this);
            requestLayout();
        }
    }

    @Override
    public void unbindResources() {
        mDrawer.unbindResources(this);
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object obj) {
        invalidate();
    }

    @Override
    public void onRecycle() {
        mDrawer.clear();
        mEvent = null;
    }
}
