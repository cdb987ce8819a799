/*
 * Shows a promo card listing upcoming birthdays inside a single-column ColumnGridView. initCard
 * deserializes the birthday list from the cursor row, builds one UpcomingBirthdayView per birthday
 * and attaches an adapter that hands those prebuilt views to the grid. createCard measures the
 * views to add the tallest one's height to the card, and layoutCard sizes the grid to the card's
 * padded area. initCard must run before createCard, and onRecycle drops all per-card state until
 * the next initCard.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbPromoUpcomingBirthdays;
import com.google.android.apps.plus.util.StreamLayoutInfo;

public class UpcomingBirthdaysPromoCardViewGroup extends PromoCardViewGroup
{
    protected ListAdapter mUpcomingBirthdaysAdapter;
    protected DbPromoUpcomingBirthdays mDbPromoUpcomingBirthdays;
    /**
     * One view per birthday, index i matching birthday i in mDbPromoUpcomingBirthdays; set in
     * initCard, null after onRecycle, and read without a null check by the adapter's getCount and
     * by createCard.
     */
    protected UpcomingBirthdayView[] mUpcomingBirthdayViews;
    protected ColumnGridView mScrollView;

    public UpcomingBirthdaysPromoCardViewGroup(Context context)
    {
        this(context, null);
    }

    public UpcomingBirthdaysPromoCardViewGroup(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UpcomingBirthdaysPromoCardViewGroup(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // The card as a whole takes no clicks; each birthday view receives mPromoActionListener
        // through init instead.
        setClickable(false);
    }

    protected final void initCard(Cursor cursor, StreamLayoutInfo layoutInfo, int maximumHoleSize)
    {
        super.initCard(cursor, layoutInfo, maximumHoleSize);

        // Column 40 of the row holds the serialized birthday promo; the deserialized object
        // supplies both the count and the per-position data used below.
        byte[] birthdaysBlob = cursor.getBlob(40);
        mDbPromoUpcomingBirthdays = DbPromoUpcomingBirthdays.deserialize(birthdaysBlob);

        recycleAndRemoveChildren();

        mUpcomingBirthdaysAdapter = new BaseAdapter() {
            public final Object getItem(int position)
            {
                return null;
            }

            public final long getItemId(int position)
            {
                return (long)position;
            }

            public final int getCount()
            {
                // Relies on the views array being built before setAdapter below attaches this
                // adapter.
                return UpcomingBirthdaysPromoCardViewGroup.this.mUpcomingBirthdayViews.length;
            }

            // Ignores convertView and returns the prebuilt view for the position, re-running init
            // with the same birthday data and giving it a width relative to the grid; positions
            // past the array yield null.
            public final View getView(int position, View convertView, ViewGroup parent)
            {
                View view = null;

                if (UpcomingBirthdaysPromoCardViewGroup.this.mUpcomingBirthdayViews != null &&
                    UpcomingBirthdaysPromoCardViewGroup.this.mUpcomingBirthdayViews.length > position)
                {
                    view = UpcomingBirthdaysPromoCardViewGroup.this.mUpcomingBirthdayViews[position];
                    UpcomingBirthdayView upcomingBirthdayView = (UpcomingBirthdayView) view;
                    upcomingBirthdayView.init(UpcomingBirthdaysPromoCardViewGroup.this.mPromoActionListener,
                            UpcomingBirthdaysPromoCardViewGroup.this.mDbPromoUpcomingBirthdays.getBirthdayData(position),
                            UpcomingBirthdaysPromoCardViewGroup.this.mDbPromoUpcomingBirthdays.getBirthdayTime(position));

                    // with several birthdays each item is narrower than the card
                    float widthFactor = UpcomingBirthdaysPromoCardViewGroup.this.mUpcomingBirthdayViews.length > 1
                            ? 0.9f : 1.0f;
                    // A plain pixel width despite the name: with a 1000 px parent and three
                    // birthdays each item gets 900 px, with one birthday 1000 px.
                    int decoratedWidthMeasureSpec = (int) ((float) parent.getMeasuredWidth() * widthFactor);
                    ColumnGridView.LayoutParams columnLayoutParams =
                            new ColumnGridView.LayoutParams(1, decoratedWidthMeasureSpec);
                    upcomingBirthdayView.setLayoutParams(columnLayoutParams);
                }
                return view;
            }
        };

        Context context = getContext();
        int numBirthdays = mDbPromoUpcomingBirthdays.getNumBirthdays();
        mUpcomingBirthdayViews = new UpcomingBirthdayView[numBirthdays];
        int horizontalPadding = sStaticData.upcomingBirthdaysPadding;

        for (int i = 0; i < numBirthdays; i++)
        {
            mUpcomingBirthdayViews[i] = new UpcomingBirthdayView(context);
            // The first item gets no left padding and the rest get
            // sStaticData.upcomingBirthdaysPadding, so spacing appears only between neighbours;
            // the grid's item margin is set to 0 below.
            mUpcomingBirthdayViews[i].setPadding(i == 0 ? 0 : horizontalPadding, 0, 0, 0);
            mUpcomingBirthdayViews[i].init(mPromoActionListener,
                    mDbPromoUpcomingBirthdays.getBirthdayData(i),
                    mDbPromoUpcomingBirthdays.getBirthdayTime(i));
        }

        mScrollView = new ColumnGridView(context);
        mScrollView.setColumnCount(1);
        mScrollView.setOrientation(1);
        mScrollView.setBackgroundResource(R.color.host_background);
        mScrollView.setAdapter(mUpcomingBirthdaysAdapter);
        mScrollView.setItemMargin(0);
        // Views leaving the grid for its scrap heap get onRecycle when they implement Recyclable.
        mScrollView.setRecyclerListener(new ColumnGridView.RecyclerListener() {

            public final void onMovedToScrapHeap(View view) {
                if ((view instanceof Recyclable)) {
                    ((Recyclable) view).onRecycle();
                }
            }
        });

        // Requests a new measure and layout pass so the card resizes for the new birthday count.
        addView(mScrollView);
        requestLayout();
        invalidate();
    }

    /**
     * Precondition: initCard has run, since the views array is read unguarded. Each view is
     * measured at an exact width and unspecified height so it reports its natural height; for
     * example widthDimension 500 with 20 px padding each side and several birthdays gives 460 *
     * 0.9 = 414 px.
     */
    protected final int createCard(int widthDimension, int heightDimension, int fullBleedStartX,
            int fullBleedWidth, int startX, int width)
    {
        float sizeFactor = mUpcomingBirthdayViews.length > 1 ? 0.9f : 1.0f;
        int targetWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                (int)((float)(widthDimension - this.mCardPadding.left
                        - this.mCardPadding.right) * sizeFactor), View.MeasureSpec.EXACTLY);
        int targetHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int maxViewHeight = 0;

        for (int i = 0; i < mUpcomingBirthdayViews.length; i++)
        {
            UpcomingBirthdayView birthdayView = mUpcomingBirthdayViews[i];
            birthdayView.measure(targetWidthMeasureSpec, targetHeightMeasureSpec);
            maxViewHeight = Math.max(maxViewHeight, birthdayView.getMeasuredHeight());
        }

        // Card height grows by the tallest birthday view; with no birthdays this adds
        // nothing.
        return heightDimension + maxViewHeight;
    }

    protected final void layoutCard(boolean changed, int left, int top, int right, int bottom)
    {
        super.layoutCard(changed, left, top, right, bottom);
        // Skips sizing until both card dimensions are known and while the grid is null or not a
        // child of this card, as before initCard or after onRecycle.
        if (this.mWidthDimension >= 0 && this.mHeightDimension >= 0 &&
                mScrollView != null && mScrollView.getParent() == this)
        {
            // The grid fills the padded inner area: mWidthDimension 500 with 20 px side padding
            // gives a 460 px grid spanning x 20 to 480.
            int width = mWidthDimension - mCardPadding.left - mCardPadding.right;
            int height = mHeightDimension - mCardPadding.top - mCardPadding.bottom;
            mScrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            int l = mCardPadding.left;
            int t = mCardPadding.top;
            mScrollView.layout(l, t, l + width, t + height);
        }
    }

    protected final int drawCard(Canvas canvas, int fullBleedStartX, int fullBleedWidth, int startX, int width,
            int heightDimension)
    {
        // Draws nothing onto the canvas; the grid and its items draw as child views, and the
        // returned value adds the view's current height to heightDimension.
        return heightDimension + this.getHeight();
    }

    /**
     * Drops the data, adapter, grid and item views after removing children, so a recycled card
     * holds no birthday state until initCard binds it again.
     */
    public void onRecycle()
    {
        super.onRecycle();
        recycleAndRemoveChildren();
        mDbPromoUpcomingBirthdays = null;
        mScrollView = null;
        mUpcomingBirthdaysAdapter = null;
        mUpcomingBirthdayViews = null;
    }
}
