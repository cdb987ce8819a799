/*
 * Builds a suggestions panel of "people you may know" style cards from a people-view response and
 * a celebrity response, in one column, or in two columns when a second card is requested. bind
 * picks, for each requested card, the matching list and builds the card through addPreviewCard,
 * which reuses layouts cached by onRecycle. bind keeps the built cards in fields that onMeasure,
 * onLayout and getAppearedOnScreenViews later walk in a fixed order. Measure and layout both pair
 * cards into rows of mNumColumns, so bind must run first to set that count. Clicks on rows, "view
 * all" links and the find buttons are forwarded to the supplied OnClickListener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.util.ViewUtils;
import com.google.api.services.plusi.model.DataAlmaMaterProperties;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponse;
import com.google.api.services.plusi.model.ListResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PeopleSuggestionsView extends ViewGroup implements View.OnClickListener,
        PeopleListRowView.OnClickListener, Recyclable {
    /**
     * Static paddings are shared by every instance and are read from the first instance's context,
     * guarded by sIsInitialized.
     */
    private static int sColumnPadding;
    private static boolean sIsInitialized;
    private static int sRowPadding;

    private int mColumnWidth;
    private CircleNameResolver mCircleNameResolver;
    private View mCelebritiesView;
    private View mFriendsAddView;
    private View mGetMoreSuggestionsView;
    private int mHeight;
    /**
     * Heights of the cards in the current row during onMeasure, one slot per column;
     * mHeightTrackerIndex is the next free slot.
     */
    private int[] mHeightTracker;
    private int mHeightTrackerIndex;
    private LayoutInflater mInflater;
    /**
     * Card layouts currently added to this view; onRecycle moves them to mCachedSuggestionsLayouts
     * so later binds can reuse them.
     */
    private ArrayList<View> mInUseSuggestionsLayouts;
    private PeopleListRowView[] mLayoutRowViews;
    private OnClickListener mOnClickListener;
    private ArrayList<View> mOrganizationViews;
    private ArrayList<View> mSchoolViews;
    private int mNumColumns;
    /**
     * Height of the left card of the row being placed in onLayout, or 0 while no left card is
     * pending.
     */
    private int mUpdateRowTopCachedHeight;
    private View mYouMayKnowView;
    private Context mContext;
    private ArrayList<View> mCachedSuggestionsLayouts = new ArrayList<View>();

    /**
     * Row callbacks pass straight through to the outer listener and are dropped while none is set.
     */
    @Override
    public final void onAvatarClicked(String focusGaiaId, String suggestionData) {
        if (mOnClickListener != null) {
            mOnClickListener.onAvatarClicked(focusGaiaId, suggestionData);
        }
    }

    @Override
    public final void onAddToCircleButtonClicked(String focusGaiaId, String circleId,
            boolean add, String suggestionData) {
        if (mOnClickListener != null) {
            mOnClickListener.onAddToCircleButtonClicked(focusGaiaId, circleId, add, suggestionData);
        }
    }

    @Override
    public final void onInACircleButtonClicked(String focusGaiaId,
            String focusName, String suggestionData) {
        if (mOnClickListener != null) {
            mOnClickListener.onInACircleButtonClicked(focusGaiaId, focusName, suggestionData);
        }
    }

    /**
     * Unblock clicks from rows are ignored here.
     */
    @Override
    public final void onUnblockButtonClicked(String focusGaiaId, boolean isPlusPage) {
    }

    public PeopleSuggestionsView(Context context) {
        this(context, null);
    }

    public PeopleSuggestionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeopleSuggestionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mInUseSuggestionsLayouts = new ArrayList<View>();
        this.mHeightTracker = new int[2];
        this.mHeightTrackerIndex = 0;

        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only the first constructed instance loads the paddings, so every later instance uses
        // values from that first context.
        if (!sIsInitialized) {
            Resources resources = context.getResources();
            sRowPadding = resources.getDimensionPixelOffset(
                    R.dimen.people_row_spacing);
            sColumnPadding = new StreamLayoutInfo(context).separatorWidth;
            sIsInitialized = true;
        }
    }

    /**
     * Drops the card references and listener, then returns every in-use layout to the cache; bind
     * later clears the remaining fields and the child views.
     */
    @Override
    public void onRecycle() {
        mFriendsAddView = null;
        mYouMayKnowView = null;
        mOrganizationViews = null;
        mSchoolViews = null;
        mCelebritiesView = null;
        mOnClickListener = null;

        mCachedSuggestionsLayouts.addAll(mInUseSuggestionsLayouts);
        mInUseSuggestionsLayouts.clear();
    }

    /**
     * Builds a card with no description; the default "view all" text and a suggestionData of 0 are
     * passed on.
     */
    private View addPreviewCard(int categoryName, List<?> items, boolean isContact,
        int suggestionType, int suggestionData) {
        return addPreviewCard(categoryName, 0, 0, items, isContact, suggestionType, 0);
    }

    /**
     * Resolves resource ids to strings; a description id of 0 becomes null, which hides the
     * description line.
     */
    private View addPreviewCard(int categoryName, int categoryDescription,
            int stringToReattachViewAll, List<?> items, boolean isContact,
            int suggestionType, int suggestionData) {
        Resources resources = mContext.getResources();
        String categoryDescriptionStr;
        String viewAllStr;

        categoryDescriptionStr =
                categoryDescription != 0 ? resources.getString(categoryDescription) : null;
        viewAllStr = resources.getString(R.string.find_people_view_all);

        return addPreviewCard(resources.getString(categoryName), categoryDescriptionStr, viewAllStr,
                items, isContact, suggestionType, suggestionData);
    }

    /**
     * Returns the new card, or null without adding anything when items is null or empty.
     */
    private View addPreviewCard(String categoryName, String categoryDescription,
        String viewAllStr, List<?> items, boolean isContact,
        int suggestionType, Object suggestionData) {
        View previewLayout = null;

        if (items != null && items.size() != 0) {

            // A cached layout is taken only while at least two are cached; with one or none a
            // fresh layout is inflated.
            if (mCachedSuggestionsLayouts.size() > 1) {
                previewLayout = mCachedSuggestionsLayouts.remove(0);
            } else {
                previewLayout = mInflater.inflate(R.layout.people_suggestions, null);
            }
            // Tracked so that onRecycle can hand this layout back to the cache.
            mInUseSuggestionsLayouts.add(previewLayout);

            TextView nameView = (TextView) previewLayout.findViewById(R.id.category_name);
            nameView.setText(categoryName);

            TextView descriptionView =
                    (TextView) previewLayout.findViewById(R.id.category_description);
            // A reused layout may still hold an earlier description, so it is explicitly cleared
            // and hidden when there is none.
            if (!TextUtils.isEmpty(categoryDescription)) {
                descriptionView.setText(categoryDescription);
                descriptionView.setVisibility(View.VISIBLE);
            } else {
                descriptionView.setText(null);
                descriptionView.setVisibility(View.GONE);
            }

            int numItems;
            // This field holds only the rows of the most recently built card.
            mLayoutRowViews = new PeopleListRowView[3];
            mLayoutRowViews[0] = (PeopleListRowView)previewLayout.findViewById(R.id.row_1);
            mLayoutRowViews[1] = (PeopleListRowView)previewLayout.findViewById(R.id.row_2);
            mLayoutRowViews[2] = (PeopleListRowView)previewLayout.findViewById(R.id.row_3);

            for (int i = 0; i < mLayoutRowViews.length; i++) {
                // All three rows are initialised, even those that will be hidden, so each row
                // holds this view as its listener and the current resolver.
                mLayoutRowViews[i].init(this, mCircleNameResolver, isContact);
            }

            // At most three people are shown; for example, 5 items bind rows 1 to 3, while 2 items
            // bind rows 1 and 2 and hide row 3.
            numItems = items.size() > 3 ? 3 : items.size();
            for (int i = 0; i < numItems; i++) {
                mLayoutRowViews[i].bind(items.get(i));
                mLayoutRowViews[i].setOnClickListener(this);
                View dividerView = mLayoutRowViews[i].findViewById(R.id.divider);
                dividerView.setVisibility(View.VISIBLE);
            }
            // Unused rows of a reused layout lose their click listener and are hidden.
            for (int i = numItems; i < 3; i++) {
                mLayoutRowViews[i].setOnClickListener(null);
                mLayoutRowViews[i].setVisibility(View.GONE);
            }

            View viewAllView = previewLayout.findViewById(R.id.view_all);
            viewAllView.setOnClickListener(this);
            // onClick reads these tags to choose the callback: the card type, plus the
            // ListResponse for school and organization cards (0 for the others).
            viewAllView.setTag(R.id.people_suggestion_type, suggestionType);
            viewAllView.setTag(R.id.people_suggestion_data, suggestionData);
            viewAllView.setVisibility(View.VISIBLE);

            // School and organization cards pass null here and so get the default "view all" text.
            if (viewAllStr == null) {
                Resources resources = mContext.getResources();
                viewAllStr = resources.getString(R.string.find_people_view_all);
            }
            TextView viewAllTextView = (TextView) previewLayout.findViewById(R.id.view_all_text);
            viewAllTextView.setText(viewAllStr);
            addView(previewLayout);
        }

        return previewLayout;
    }

    /**
     * Gives "startYear - endYear" when both years are set, a single year when only one is set, and
     * an empty string when neither is set.
     */
    private static String createYearDescription(DataAlmaMaterProperties almaMater) {
        StringBuilder sb = new StringBuilder();

        boolean hasStartYearString = almaMater.startYear != null;
        boolean hasEndYearString = almaMater.endYear != null;
        if (hasStartYearString && hasEndYearString) {
            sb.append(almaMater.startYear);
            sb.append(" - ");
            sb.append(almaMater.endYear);
        } else if (hasStartYearString) {
            sb.append(almaMater.startYear);
        } else if (hasEndYearString) {
            sb.append(almaMater.endYear);
        }

        return sb.toString();
    }

    /**
     * Rebuilds the panel: a non-null cardTwo selects two columns, and all previous cards and
     * children are cleared before any new card is built.
     */
    public final void bind(PeopleViewDataResponse people,
            GetCelebritySuggestionsResponse celebrities,
            CardInfo cardOne, CardInfo cardTwo,
            CircleNameResolver resolver,
            OnClickListener onClickListener) {
        mNumColumns = cardTwo != null ? 2 : 1;
        mOnClickListener = onClickListener;
        mCircleNameResolver = resolver;

        mFriendsAddView = null;
        mYouMayKnowView = null;
        mOrganizationViews = null;
        mSchoolViews = null;
        mGetMoreSuggestionsView = null;
        mCelebritiesView = null;
        removeAllViews();

        // With no response or no lists the panel stays empty, but the column count and listener
        // are already updated.
        if (people == null || people.listResponse == null) {
            return;
        }

        // Column 0 builds cardOne and column 1 builds cardTwo.
        for (int i = 0; i < mNumColumns; i++) {
            CardInfo card;
            if (i == 0) {
                card = cardOne;
            } else {
                card = cardTwo;
            }

            List<ListResponse> listResponses = people.listResponse;
            ListResponse response = null;
            int type = card.type;
            int listIndex = card.index;
            String listType;

            // Types 1 to 4 select a list type by name; types 5 and 6 use no list, so response
            // stays null for them.
            switch (type) {
            case 1:
                listType = "FRIEND_ADDS";
                break;
            case 2:
                listType = "YOU_MAY_KNOW";
                break;
            case 3:
                listType = "SCHOOL";
                break;
            case 4:
                listType = "ORGANIZATION";
                break;
            default:
                listType = null;
                break;
            }

            // Pick the card.index-th non-empty list of the requested type
            if (!TextUtils.isEmpty(listType)) {
                // Example: with index 1 and lists [SCHOOL (empty), SCHOOL A, ORGANIZATION, SCHOOL
                // B], the empty list is skipped, A lowers the index to 0, and B is chosen.
                int size = listResponses.size();
                for (int j = 0; j < size; j++) {
                    ListResponse candidate = listResponses.get(j);
                    if (listType.equals(candidate.listType) && candidate.people != null &&
                            candidate.people.size() != 0) {
                        if (listIndex == 0) {
                            response = candidate;
                            break;
                        }
                        listIndex--;
                    }
                }
            }

            View viewAll = null;
            switch (card.type) {
            // Cases 1 to 4 read response directly, so the card must point at a non-empty list of
            // its type that exists in this response.
            case 1:
                mFriendsAddView = addPreviewCard(
                        R.string.find_people_friends_add,
                        R.string.find_people_friends_add_desc,
                        0,
                        response.people, true, card.type, 0);
                break;

            case 2:
                mYouMayKnowView = addPreviewCard(
                        R.string.find_people_suggestions,
                        response.people, true, card.type, 0);
                break;

            case 3:
                // A school card is titled with the alma mater name and its years; the ListResponse
                // itself is passed along for onSchoolViewAll.
                viewAll = addPreviewCard(response.almaMater.name,
                        createYearDescription(response.almaMater),
                        null, response.people, true, card.type, response);

                // The school and organization lists are created lazily, so null means no such card
                // was built.
                if (viewAll != null) {
                    if (mSchoolViews == null) {
                        mSchoolViews = new ArrayList<View>();
                    }
                    mSchoolViews.add(viewAll);
                }
                break;

            case 4:
                // Organization cards also take their title and years from the response's
                // almaMater.
                viewAll = addPreviewCard(response.almaMater.name,
                        createYearDescription(response.almaMater),
                        null, response.people, true, card.type, response);

                if (viewAll != null) {
                    if (mOrganizationViews == null) {
                        mOrganizationViews = new ArrayList<View>();
                    }
                    mOrganizationViews.add(viewAll);
                }
                break;

            case 5:
                // This card is inflated fresh on every bind and is not taken from the cache; both
                // of its buttons route clicks to onClick.
                mGetMoreSuggestionsView = mInflater.inflate(
                        R.layout.get_more_suggestions, null);
                viewAll = mGetMoreSuggestionsView.findViewById(R.id.find_coworkers);
                viewAll.setOnClickListener(this);
                viewAll = mGetMoreSuggestionsView.findViewById(R.id.find_classmates);
                viewAll.setOnClickListener(this);
                addView(mGetMoreSuggestionsView);
                break;

            case 6:
                // Celebrity rows are initialised with isContact false, and this case needs a
                // non-null celebrities response.
                mCelebritiesView = addPreviewCard(
                        R.string.find_people_interesting,
                        celebrities.previewCeleb, false, card.type, 0);
                break;
            }
        }
    }

    /**
     * Records one card height; once a row is full (the index reaches mNumColumns) or when
     * flushing, adds the taller of the two slots to mHeight and resets them. Example with two
     * columns: 300 then 420 adds 420. A trailing odd card of 250 waits until the flush, which adds
     * max(250, 0) = 250. With one column, each height is added at once.
     */
    private void addCardHeight(int height, boolean flush) {
        mHeightTracker[mHeightTrackerIndex++] = height;
        if (mHeightTrackerIndex == mNumColumns || flush) {
            mHeight += Math.max(mHeightTracker[0], mHeightTracker[1]);
            mHeightTrackerIndex = mHeightTracker[0] = mHeightTracker[1] = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int drawableWidth = totalWidth - getPaddingLeft() - getPaddingRight();

        // Starts from vertical padding and clears any row left pending by an earlier measure pass.
        mHeight = getPaddingTop() + getPaddingBottom();
        mHeightTrackerIndex = mHeightTracker[0] = mHeightTracker[1] = 0;

        // Two columns split the inner width around one separator; for example, 1000 px wide with
        // no padding and a 20 px separator gives 490 px per column.
        mColumnWidth =
                mNumColumns != 1 ? (drawableWidth - sColumnPadding) / 2 : drawableWidth;

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mColumnWidth, MeasureSpec.EXACTLY);
        // An unspecified height lets each card report its natural height, which addCardHeight then
        // combines row by row.
        int childHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        if (mFriendsAddView != null) {
            mFriendsAddView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            addCardHeight(mFriendsAddView.getMeasuredHeight(), false);
        }
        if (mYouMayKnowView != null) {
            mYouMayKnowView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            addCardHeight(mYouMayKnowView.getMeasuredHeight(), false);
        }

        if (mOrganizationViews != null) {
            int count = mOrganizationViews.size();
            for (int i = 0; i < count; i++) {
                View view = mOrganizationViews.get(i);
                view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                addCardHeight(view.getMeasuredHeight(), false);
            }
        }

        if (mSchoolViews != null) {
            int count = mSchoolViews.size();
            for (int i = 0; i < count; i++) {
                View view = mSchoolViews.get(i);
                view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                addCardHeight(view.getMeasuredHeight(), false);
            }
        }

        if (mGetMoreSuggestionsView != null) {
            mGetMoreSuggestionsView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            addCardHeight(mGetMoreSuggestionsView.getMeasuredHeight(), false);
        }

        if (mCelebritiesView != null) {
            mCelebritiesView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            addCardHeight(mCelebritiesView.getMeasuredHeight(), false);
        }

        addCardHeight(0, true);  // Flush any remaining view

        // The full width from the spec is reported whatever its mode, with the summed row heights
        // as the height.
        setMeasuredDimension(totalWidth, mHeight);
    }

    /**
     * Toggles between the left column and the right column. Otherwise the position resets to the
     * left padding, so later rows start aligned with the first card.
     */
    private int updateColLeft(int colLeft) {
        // Example with 16 px left padding, 490 px columns and a 20 px separator: the first card
        // sits at 16, the next at 526, and the one after returns to 16.
        if (mNumColumns != 1 && colLeft == getPaddingLeft()) {
            colLeft += mColumnWidth + sColumnPadding;
        } else {
            colLeft = getPaddingLeft();
        }
        return colLeft;
    }

    /**
     * In one column every card moves rowTop down. In two columns the first card of a row is only
     * remembered, and the second moves rowTop down by the taller of the pair plus the row padding;
     * for example, 300 and 420 with 8 px padding add 428. A first card of height 0 counts as no
     * pending card.
     */
    private int updateRowTop(int rowTop, int height) {
        if (mNumColumns == 1) {
            rowTop += height + sRowPadding;
        } else if (mUpdateRowTopCachedHeight == 0) {
            mUpdateRowTopCachedHeight = height;
        } else {
            int maxHeight = Math.max(mUpdateRowTopCachedHeight, height);
            mUpdateRowTopCachedHeight = 0;
            rowTop += maxHeight + sRowPadding;
        }
        return rowTop;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int colLeft = getPaddingLeft();
        int rowTop = getPaddingTop();
        // Clears any left-card height left over from a previous layout pass.
        mUpdateRowTopCachedHeight = 0;

        int height;
        // Cards are placed in this order: friend adds, you may know, organizations, schools,
        // celebrities, then the get-more card. Each card fills the next column slot.
        if (mFriendsAddView != null) {
            height = mFriendsAddView.getMeasuredHeight();
            mFriendsAddView.layout(colLeft, rowTop, colLeft + mColumnWidth, rowTop + height);
            colLeft = updateColLeft(colLeft);
            rowTop = updateRowTop(rowTop, height);
        }

        if (mYouMayKnowView != null) {
            height = mYouMayKnowView.getMeasuredHeight();
            mYouMayKnowView.layout(colLeft, rowTop, colLeft + mColumnWidth, rowTop + height);
            colLeft = updateColLeft(colLeft);
            rowTop = updateRowTop(rowTop, height);
        }

        if (mOrganizationViews != null) {
            int count = mOrganizationViews.size();
            for (int i = 0; i < count; i++) {
                View view = mOrganizationViews.get(i);
                height = view.getMeasuredHeight();
                view.layout(colLeft, rowTop, colLeft + mColumnWidth, rowTop + height);
                colLeft = updateColLeft(colLeft);
                rowTop = updateRowTop(rowTop, height);
            }
        }

        if (mSchoolViews != null) {
            int count = mSchoolViews.size();
            for (int i = 0; i < count; i++) {
                View view = mSchoolViews.get(i);
                height = view.getMeasuredHeight();
                view.layout(colLeft, rowTop, colLeft + mColumnWidth, rowTop + height);
                colLeft = updateColLeft(colLeft);
                rowTop = updateRowTop(rowTop, height);
            }
        }

        if (mCelebritiesView != null) {
            height = mCelebritiesView.getMeasuredHeight();
            mCelebritiesView.layout(colLeft, rowTop, colLeft + mColumnWidth, rowTop + height);
            colLeft = updateColLeft(colLeft);
            rowTop = updateRowTop(rowTop, height);
        }

        if (mGetMoreSuggestionsView != null) {
            height = mGetMoreSuggestionsView.getMeasuredHeight();
            mGetMoreSuggestionsView.layout(colLeft, rowTop, colLeft + mColumnWidth,
                    rowTop + height);
            colLeft = updateColLeft(colLeft);
            rowTop = updateRowTop(rowTop, height);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener all clicks are ignored.
        if (mOnClickListener == null) {
            return;
        }

        int id = v.getId();
        // Any of the three rows reports an avatar click with that row's person and suggestion ids.
        if (id == R.id.row_1 ||
                id == R.id.row_2 ||
                id == R.id.row_3) {
            PeopleListRowView rowView = (PeopleListRowView) v;
            mOnClickListener.onAvatarClicked(rowView.getPersonId(), rowView.getSuggestionId());
        } else if (id == R.id.view_all) {
            // The type tag is always set as an Integer by addPreviewCard, so it unboxes directly;
            // types 3 and 4 also carry their ListResponse in the data tag.
            switch ((Integer)v.getTag(R.id.people_suggestion_type)) {
            case 3: {
                ListResponse response = (ListResponse) v.getTag(R.id.people_suggestion_data);
                mOnClickListener.onSchoolViewAll(response);
                break;
                }
            case 4: {
                ListResponse response = (ListResponse) v.getTag(R.id.people_suggestion_data);
                mOnClickListener.onOrganizationViewAll(response);
                break;
                }
            case 1:
                mOnClickListener.onFriendsAddViewAll();
                break;
            case 2:
                mOnClickListener.onYouMayKnowViewAll();
                break;
            case 6:
                mOnClickListener.onFollowInterestingPeople();
                break;
            }
        } else if (id == R.id.find_coworkers) {
            mOnClickListener.onFindCoworkers();
        } else if (id == R.id.find_classmates) {
            mOnClickListener.onFindClassmates();
        }
    }

    /**
     * Names one requested card: type selects the kind (1 friend adds, 2 you may know, 3 school, 4
     * organization, 5 get more suggestions, 6 celebrities), and index selects the zero-based
     * index-th non-empty list of that type.
     */
    public static final class CardInfo {
        int type;
        int index;

        public CardInfo(int type, int index) {
            this.type = type;
            this.index = index;
        }

        /**
         * Produces text such as "type: 3; index=1".
         */
        @Override
        public final String toString() {
            StringBuilder output = new StringBuilder();
            output.append("type: ").append(type);
            output.append("; index=").append(index);
            return output.toString();
        }
    }

    /**
     * Callbacks that this view forwards from its rows, its "view all" links and its find buttons.
     */
    public interface OnClickListener {
        void onAddToCircleButtonClicked(String personId, String personName, boolean forSharing,
                String suggestionId);

        void onAvatarClicked(String personId, String suggestionId);

        void onFindClassmates();

        void onFindCoworkers();

        void onFollowInterestingPeople();

        void onFriendsAddViewAll();

        void onInACircleButtonClicked(String personId, String personName, String suggestionId);

        void onOrganizationViewAll(ListResponse response);

        void onSchoolViewAll(ListResponse response);

        void onYouMayKnowViewAll();
    }

    /**
     * Returns the rows of cardView that are visible within parentView.
     */
    private List<PeopleListRowView> getAppearedOnScreenViews(
            View cardView, View parentView) {

        // The result is always a new list; an empty list is returned when there is nothing to
        // check.
        List<PeopleListRowView> views = new ArrayList<PeopleListRowView>();

        // mLayoutRowViews is null until some card has been built, and then no rows can be looked
        // up.
        if (cardView == null || parentView == null ||
                mLayoutRowViews == null) {
            return views;
        }

        PeopleListRowView rowView = null;
        // Row ids come from the most recently built card and are looked up again inside cardView;
        // this works because every card layout uses the same row ids. Only rows for which
        // ViewUtils.hasAppearedOnScreen returns true are kept.
        for (int i = 0; i < mLayoutRowViews.length; i++) {
            rowView = (PeopleListRowView) cardView.findViewById(mLayoutRowViews[i].getId());
            if (rowView != null && ViewUtils.hasAppearedOnScreen(rowView, parentView)) {
                views.add(rowView);
            }
        }

        return views;
    }

    /**
     * Gathers visible rows from the cards in placement order; the get-more card has no rows and is
     * not checked.
     */
    public final List<PeopleListRowView> getAppearedOnScreenViews(View parentView) {
        List<PeopleListRowView> views = new ArrayList<PeopleListRowView>();

        View cardView = null;
        if (mFriendsAddView != null) {
            views.addAll(getAppearedOnScreenViews(mFriendsAddView, parentView));
        }

        if (mYouMayKnowView != null) {
            views.addAll(getAppearedOnScreenViews(mYouMayKnowView, parentView));
        }

        if (mOrganizationViews != null) {
            for (Iterator<View>  i = mOrganizationViews.iterator(); i.hasNext();) {
                cardView = i.next();
                views.addAll(getAppearedOnScreenViews(cardView, parentView));
            }
        }

        if (mSchoolViews != null) {
            for (Iterator<View>  i = mSchoolViews.iterator(); i.hasNext();) {
                cardView = i.next();
                views.addAll(getAppearedOnScreenViews(cardView, parentView));
            }
        }

        if (mCelebritiesView != null) {
            views.addAll(getAppearedOnScreenViews(mCelebritiesView, parentView));
        }

        return views;
    }
}
