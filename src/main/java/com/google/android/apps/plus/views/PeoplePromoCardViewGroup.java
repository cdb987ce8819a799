/*
 * Renders a stream card that lists suggested people under an optional title and body, with an
 * optional action button at the bottom. initCard deserializes the promo message from the cursor,
 * fills the text fields and builds one SuggestedPersonCardRow per suggested person. createCard
 * then measures title, body, rows and button from top to bottom and records the row geometry.
 * drawCard walks the same vertical sequence to paint them, so the two must stay in step.
 * applyPromoCircleDeltas edits the circles of matching people in the message and rebuilds the
 * rows, and getAppearedOnScreenViews reports each row once it has appeared within a scrolling
 * parent.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.DbPromoPeopleMessage;
import com.google.android.apps.plus.content.DbSuggestedPerson;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.phone.PromoCircleDeltaManager;
import com.google.android.apps.plus.util.AccessibilityUtils;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A card view for presenting suggested people. This container view allows several
 * people to be presented in a single card.
 */
public class PeoplePromoCardViewGroup extends PromoCardViewGroup
        implements ClickableButton.ClickableButtonListener {
    protected String mTitleText;
    protected String mButtonText;
    protected String mBodyText;
    /**
     * Row geometry captured by the last createCard pass, so updatePeopleRows can lay the rows out
     * again without a new measure pass; all stay zero until createCard has run.
     */
    protected int mSuggestedPeopleFullBleedStartX;
    protected int mSuggestedPeopleFullBleedWidth;
    protected int mSuggestedPeopleStartX;
    protected int mSuggestedPeopleHeight;
    protected int mSuggestedPeopleWidth;

    /**
     * Text layouts built in createCard at the given maxWidth and reused by drawCard; null after
     * onRecycle and until createCard builds them for non-empty text.
     */
    private StaticLayout mTitleLayout;
    private StaticLayout mBodyLayout;
    private ClickableButton mActionButton;
    private DbPromoPeopleMessage mMessage;
    /**
     * Every row built from the message, in message order; mNotYetSeenSuggestedPeople starts as a
     * copy of it and shrinks as rows are reported visible.
     */
    private List<SuggestedPersonCardRow> mSuggestedPeople;
    private List<SuggestedPersonCardRow> mNotYetSeenSuggestedPeople;

    // Re-usable Rect objects for the calculation of visibility.
    private final Rect mCardViewGroupRect = new Rect();
    /**
     * mRelativeRowRect holds a row's rect in card coordinates, mAbsoluteRowRect the same rect
     * shifted into absolute coordinates, and mAbsoluteParentRect the scroll view's absolute rect;
     * reusing them avoids allocating on every scroll check.
     */
    private final Rect mRelativeRowRect = new Rect();
    private final Rect mAbsoluteRowRect = new Rect();
    private final Rect mAbsoluteParentRect = new Rect();

    /**
     * Starts with an empty row list so createCard, drawCard and the resource methods can iterate
     * before any message arrives; the card itself is non-clickable, and the action button is
     * registered as a clickable item instead.
     */
    public PeoplePromoCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSuggestedPeople = new ArrayList<SuggestedPersonCardRow>();
        setClickable(false);
    }

    public PeoplePromoCardViewGroup(Context context) {
        this(context, null);
    }

    public PeoplePromoCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected final void initCard(Cursor cursor, StreamLayoutInfo layoutInfo,
            int numberOfColumns) {
        super.initCard(cursor, layoutInfo, numberOfColumns);

        // Column 38 holds the serialized promo message.
        final byte[] messageBytes = cursor.getBlob(38);
        // When the blob is null nothing here changes, so the text, message and rows keep whatever
        // the previous bind or recycle left.
        if (messageBytes != null) {
            mMessage = DbPromoPeopleMessage.deserialize(messageBytes);
            mTitleText = mMessage.getTitleText();
            mBodyText = mMessage.getBodyText();
            mButtonText = mMessage.getButtonText();

            // The description reads title, then body, then each person's name and reason as
            // updatePeopleRows appends them.
            StringBuilder contentDescription = new StringBuilder();
            AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescription, mTitleText);
            AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescription, mBodyText);

            updatePeopleRows(contentDescription);
            setContentDescription(contentDescription.toString());
        }
    }

    /**
     * (Re-)Populate the people rows from the current DbPromoPeopleMessage and instantiate the
     * corresponding widgets.
     *
     * @param contentDescriptionBuilder If not null, the content description (for accessibility)
     *            will be appended to this StringBuilder.
     */
    private void updatePeopleRows(StringBuilder contentDescriptionBuilder) {
        // Reset the people cards.
        SuggestedPersonCardRow currentRow;
        // Each old row gets its onRecycle call before the list is cleared and the row dropped.
        for (int i = mSuggestedPeople.size() - 1; i >= 0; i--) {
            currentRow = mSuggestedPeople.get(i);
            currentRow.onRecycle();
        }
        mSuggestedPeople.clear();

        List<DbSuggestedPerson> people = mMessage.getSuggestedPeople();
        final int size = people.size();
        DbSuggestedPerson currentSuggestedPerson;

        Context context = getContext();
        // Rows stack downward: each create returns the bottom edge of its row, which becomes the
        // top of the next. Before the first createCard this starts at zero, and createCard lays
        // the rows out again anyway.
        int currentHeight = mSuggestedPeopleHeight;
        for (int i = 0; i < size; i++) {
            currentSuggestedPerson = people.get(i);
            currentRow = new SuggestedPersonCardRow(context);
            // Rows get their listener and resources as they are built; createCard reapplies the
            // listener on each pass.
            currentRow.setCardActionListener(mPromoActionListener);
            currentRow.init(this, this, currentSuggestedPerson, mPromoType);
            mSuggestedPeople.add(currentRow);
            currentRow.bindResources();

            currentHeight = currentRow.create(context, mSuggestedPeopleStartX,
                    mSuggestedPeopleFullBleedStartX, mSuggestedPeopleFullBleedWidth, currentHeight,
                    mSuggestedPeopleWidth);

            // Setup the content description as a narrative so the user can understand the
            // context.
            PersonData personData = currentSuggestedPerson.getPerson();
            if (personData != null && contentDescriptionBuilder != null) {
                String person = personData.getName();
                String accessReason = currentSuggestedPerson.getDescription();
                AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescriptionBuilder, person);
                AccessibilityUtils.appendAndSeparateIfNotEmpty(contentDescriptionBuilder,
                        accessReason);
            }
        }

        // Create a list of SuggestedPersonCardRow that have not yet been fully seen by the user.
        mNotYetSeenSuggestedPeople = new ArrayList<SuggestedPersonCardRow>(mSuggestedPeople);
    }

    @Override
    protected final int createCard(int startY, int fullBleedStartX, int fullBleedWidth,
        int startX, int maxWidth) {
        final int originalY = startY;
        // Heights accumulate top down. With startY 0, defaultPadding 8, a 40-pixel title,
        // mediaMetaDataPadding 4, a 30-pixel body and button text: 0+16=16, +40=56, +4=60, +30=90,
        // +16=106, where the rows start. If two rows end at 234 and the button measures 36 against
        // an avatarSize of 48, it grows to 48, giving 282, and the final 8 makes 290.
        int currentHeight = startY + sStaticData.defaultPadding * 2;

        // The Title
        if (!TextUtils.isEmpty(mTitleText)) {
            // The title paint style depends on mPromoType; a type of 1 selects a different style
            // from every other type.
            TextPaint textPaint = TextFactory.getTextPaint(getContext(), mPromoType == 1
                    ? 16
                    : 17);
            mTitleLayout = new StaticLayout(mTitleText, textPaint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            currentHeight += mTitleLayout.getHeight();
        }

        // Would we have had a title, add some padding
        if (originalY != currentHeight && !TextUtils.isEmpty(mBodyText)) {
            currentHeight += sStaticData.mediaMetaDataPadding;
        }

        // The Body
        if (!TextUtils.isEmpty(mBodyText)) {
            TextPaint textPaint =
                    TextFactory.getTextPaint(getContext(), 11);
            mBodyLayout = new StaticLayout(mBodyText, textPaint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            currentHeight += mBodyLayout.getHeight();
        }

        // Would we have had a title or body, add some space to separate the button
        if (originalY != currentHeight && !TextUtils.isEmpty(mButtonText)) {
            currentHeight += sStaticData.defaultPadding * 2;
        }

        // Saved so updatePeopleRows can rebuild rows at this same position after a delta, without
        // a new createCard call.
        mSuggestedPeopleStartX = startX;
        mSuggestedPeopleFullBleedStartX = fullBleedStartX;
        mSuggestedPeopleFullBleedWidth = fullBleedWidth;
        mSuggestedPeopleHeight = currentHeight;
        mSuggestedPeopleWidth = maxWidth;

        // The people
        if (mSuggestedPeople != null) {
            final int size = mSuggestedPeople.size();
            SuggestedPersonCardRow currentRow;
            for (int i = 0; i < size; i++) {
                currentRow = mSuggestedPeople.get(i);
                // Rows are laid out again at the current width; each call returns the row's bottom
                // edge.
                currentHeight = currentRow.create(getContext(), startX,
                        fullBleedStartX, fullBleedWidth, currentHeight, maxWidth);
                currentRow.setCardActionListener(mPromoActionListener);
            }
        }

        // The Action Button
        if (!TextUtils.isEmpty(mButtonText)) {
            // The old button is removed from the clickable items before a new one is registered,
            // so repeated layout passes leave a single button rather than a stack.
            if (mActionButton != null) {
                removeClickableItem(mActionButton);
            }
            mActionButton = ButtonUtils.getButton(getContext(), mButtonText,
                    3, startX, currentHeight, this);
            mActionButton.setWidthAndPosition(maxWidth, startX, currentHeight);
            final int height = mActionButton.getRect().height();
            // Enforces a minimum button height of avatarSize; the grown rect height is what
            // advances currentHeight.
            mActionButton.setHeight(Math.max(height, sStaticData.avatarSize));
            currentHeight += mActionButton.getRect().height();
            addClickableItem(mActionButton);
        }

        // Add the final padding.
        currentHeight += sStaticData.defaultPadding;

        return currentHeight;
    }

    @Override
    protected final int drawCard(Canvas canvas, int fullBleedStartX, int fullBleedWidth, int startX,
        int maxWidth, int startY) {
        final int originalY = startY;

        // Must follow the same steps and paddings as createCard, or the drawn text and separators
        // drift away from the rects measured for the rows and button.
        int currentHeight = startY + sStaticData.defaultPadding * 2;

        // The Title
        if (mTitleLayout != null) {
            canvas.translate(startX, currentHeight);
            mTitleLayout.draw(canvas);
            canvas.translate(-startX, -currentHeight);
            currentHeight += mTitleLayout.getHeight();
        }

        // Would we have had a title, add some padding
        if (originalY != currentHeight && !TextUtils.isEmpty(mBodyText)) {
            currentHeight += sStaticData.mediaMetaDataPadding;
        }

        // The Body
        if (mBodyLayout != null) {
            canvas.translate(startX, currentHeight);
            mBodyLayout.draw(canvas);
            canvas.translate(-startX, -currentHeight);

            currentHeight += mBodyLayout.getHeight();
        }

        // Would we have had a title or body, add some space to separate the button
        if (originalY != currentHeight && !TextUtils.isEmpty(mButtonText)) {
            currentHeight += sStaticData.defaultPadding * 2;
        }

        // The people
        if (mSuggestedPeople != null) {
            final int size = mSuggestedPeople.size();
            SuggestedPersonCardRow currentRow;
            for (int i = 0; i < size; i++) {
                currentRow = mSuggestedPeople.get(i);
                // A separator is drawn at the top edge of each row, so there is one above every
                // row and none below the last.
                canvas.drawLine(startX, currentHeight, startX + maxWidth, currentHeight,
                        sStaticData.separatorPaint);
                currentHeight = currentRow.draw(canvas, startX,
                    fullBleedStartX, fullBleedWidth, currentHeight,
                    maxWidth);
            }
        }

        // The Action Button
        if (mActionButton != null) {
            // The button paints at the rect fixed in createCard; only currentHeight needs to
            // advance here.
            mActionButton.draw(canvas);
            currentHeight += mActionButton.getRect().height();
        }

        // Add the final padding.
        currentHeight += sStaticData.defaultPadding;
        return currentHeight;
    }


    @Override
    public void onRecycle() {
        // Clears the text and layouts so a recycled card draws nothing stale; rows are recycled
        // but stay in mSuggestedPeople until updatePeopleRows clears the list.
        super.onRecycle();
        mTitleText = null;
        mBodyText = null;
        mButtonText = null;
        mActionButton = null;
        mTitleLayout = null;
        mBodyLayout = null;
        if (mSuggestedPeople != null) {
            for (int i = mSuggestedPeople.size() - 1; i >= 0; i--) {
                mSuggestedPeople.get(i).onRecycle();
            }
        }
    }

    @Override
    public void bindResources() {
        super.bindResources();

        // Rows bind their resources only while ViewUtils reports the card attached; the base
        // resources are bound either way.
        if (ViewUtils.isViewAttached(this) && mSuggestedPeople != null) {
            for (int i = mSuggestedPeople.size() - 1; i >= 0; i--) {
                mSuggestedPeople.get(i).bindResources();
            }
        }
    }

    @Override
    public void unbindResources() {
        // Rows are unbound before the base class, the reverse of the order in bindResources.
        if (mSuggestedPeople != null) {
            for (int i = mSuggestedPeople.size() - 1; i >= 0; i--) {
                mSuggestedPeople.get(i).unbindResources();
            }
        }
        super.unbindResources();
    }

    /**
     * Click handler for the action button.
     */
    @Override
    public final void onClickableButtonListenerClick(ClickableButton button) {
        // Only the action button launches circles; a click from any other button naming this
        // listener is ignored, and nothing happens without a listener.
        if (mActionButton == button) {
            if (mPromoActionListener != null) {
                mPromoActionListener.onLaunchCircles(mPromoType);
            }
        }
    }


    /**
     * Applies the list of deltas to the people promo message.
     */
    public final void applyPromoCircleDeltas(List<PromoCircleDeltaManager.PromoCircleDelta> deltas,
            boolean invalidate) {
        // Expects a message from initCard; with null deltas only the optional invalidate happens.
        if (deltas != null) {
            // Apply each delta individually to the correct DbSuggestedPerson.
            for (int deltaIndex = deltas.size() - 1; deltaIndex >= 0; deltaIndex--) {
                PromoCircleDeltaManager.PromoCircleDelta currentDelta = deltas.get(deltaIndex);

                // Find the matching person.
                String deltaPersonId = currentDelta.getPersonId();
                List<DbSuggestedPerson> people = mMessage.getSuggestedPeople();
                int peopleSize = people.size();
                for (int personIndex = peopleSize - 1; personIndex >= 0; personIndex--) {
                    DbSuggestedPerson currentPerson = people.get(personIndex);
                    if (TextUtils.equals(deltaPersonId, currentPerson.getPersonId())) {

                        // We found the right DbSuggestedPerson, now modify it according to the
                        // delta.
                        final PromoCircleDeltaManager.PromoCircleDelta delta = currentDelta;
                        CircleData circle = delta.getCircleData();
                        if (circle.getType() == 301) {
                            currentPerson.addCircle(circle);
                        } else if (circle.getType() == 302) {
                            currentPerson.removeCircle(circle);
                        }

                        // Stop scanning for a matching person.
                        break;
                    }
                }
            }

            // Now refresh the Views based on this updated message.
            updatePeopleRows(null);
        }
        if (invalidate) {
            invalidate();
        }
    }

    /**
     * Check if any SuggestedPersonCardRow has just appeared on screen completely.
     * @return The list of SuggestedPersonCardRow of this PeoplePromoCardViewGroup that have
     * become visible, which may be empty. It returns null if there is no parent view or no
     * row left that has not yet been seen.
     */
    public final ArrayList<SuggestedPersonCardRow> getAppearedOnScreenViews(View scrollView) {
        // Null signals there is nothing to check; an empty list means rows remain unseen but none
        // has newly appeared.
        if (scrollView == null || mNotYetSeenSuggestedPeople == null
                || mNotYetSeenSuggestedPeople.isEmpty()) {
            return null;
        }

        final ArrayList<SuggestedPersonCardRow> newlyVisibleRows = new ArrayList<>();
        for (int i = 0, j = mNotYetSeenSuggestedPeople.size(); i < j; i++) {
            final SuggestedPersonCardRow cardRowView = mNotYetSeenSuggestedPeople.get(i);

            // The row's card-relative rect is kept as is, and a copy is shifted by the card's
            // absolute top-left: a row at (0, 120) in a card at (16, 400) becomes (16, 520). Both
            // rects, with the scroll view's absolute rect, go to hasAppearedOnScreen.
            cardRowView.getRect(mRelativeRowRect);
            ViewUtils.getAbsoluteRect(mCardViewGroupRect, this);
            cardRowView.getRect(mAbsoluteRowRect);
            mAbsoluteRowRect.offset(mCardViewGroupRect.left, mCardViewGroupRect.top);
            ViewUtils.getAbsoluteRect(mAbsoluteParentRect, scrollView);
            if (ViewUtils.hasAppearedOnScreen(mRelativeRowRect, mAbsoluteRowRect, mAbsoluteParentRect)) {
                newlyVisibleRows.add(cardRowView);
            }
        }
        // Removal happens after the loop so the list is not changed while it is being walked; a
        // reported row is not reported again until the rows are rebuilt.
        mNotYetSeenSuggestedPeople.removeAll(newlyVisibleRows);

        return newlyVisibleRows;
    }
}
