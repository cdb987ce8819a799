/*
 * Renders a stream card whose hero area shows an event. initHero decodes a PlusEvent from the
 * cursor row and binds it to a StreamEventCardDrawer, which then lays out the hero in createHero
 * and paints it in drawHero. The drawer follows the card's resource lifecycle: it binds resources
 * while the view is attached, unbinds with the card, and is cleared on recycle. The decoded event
 * also supplies the event and owner extras for the one-up intent.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.apps.plus.service.ResourceConsumer;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.PlusEventJson;

public class EventCardViewGroup extends UpdateCardViewGroup implements ResourceConsumer {
    /**
     * Set in initHero and read again by getOneUpIntent.
     */
    private PlusEvent mEvent;
    private StreamEventCardDrawer mDrawer = new StreamEventCardDrawer(getContext());

    public EventCardViewGroup(Context context) {
        this(context, null);
    }

    public EventCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initHero(Cursor c, StreamLayoutInfo layoutInfo, int maxSize) {
        // The event arrives as a serialized byte array in cursor column 15.
        byte[] protoBuffer = c.getBlob(15);
        mEvent = PlusEventJson.getInstance().fromByteArray(protoBuffer);
        mDrawer.bind(this, mEvent);
    }

    @Override
    protected final boolean hasHero() {
        return true;
    }

    @Override
    protected final int createHero(int left, int top, int width) {
        // The drawer returns the height it used, so the returned value is the y position just
        // below the hero.
        top += mDrawer.layout(getContext(), left, top, width);
        return top;
    }

    @Override
    protected final int drawHero(Canvas canvas, int left, int top, int width) {
        // Drawing also reports the height it consumed, so the next section starts below the hero.
        top += mDrawer.draw(top, canvas);
        return top;
    }

    @Override
    public void bindResources() {
        super.bindResources();
        // Resources are bound only while the view is attached, and requestLayout lays the card out
        // again with them.
        if (ViewUtils.isViewAttached(this)) {
            mDrawer.bindResources(this);
            requestLayout();
        }
    }

    @Override
    public void unbindResources() {
        super.unbindResources();
        mDrawer.unbindResources(this);
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Clears the drawer's state so that a reused card keeps no data from its previous event.
        mDrawer.clear();
    }

    @Override
    public final Intent getOneUpIntent(boolean onCommentClicked){
        Intent intent = super.getOneUpIntent(onCommentClicked);

        // The extras are added only when the base class built an intent.
        if (intent != null) {
            intent.putExtra("event_id", mEvent.id);
            intent.putExtra("owner_id", mEvent.creatorObfuscatedId);
        }
        return intent;
    }
}
