/*
 * Shows people-search results as card-styled rows, picking a layout by query id: query 1 rows
 * become circle cards with a member count, query 5 becomes a status panel, and every other query
 * becomes a person row inside a PeopleListRowAsCardView. getItemViewType and newView split the
 * queries the same three ways, so a recycled view has the layout bindView casts it to. After
 * binding, each card gets first, last, body or first-and-last padding from its position within its
 * own query. Row taps come back to onClick, which opens a circle's member screen for circle cards
 * or passes person rows to the listener set through setOnClickListener.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.views.PeopleListRowAsCardView;
import com.google.android.apps.plus.views.PeopleListRowView;

/**
 * The adapter is its own click listener, so taps are decoded from the tags and row fields set in
 * bindView.
 */
public final class PeopleSearchGridAdapter extends PeopleSearchAdapter implements View.OnClickListener {
    /**
     * Passed to each person row's init and told of avatar clicks in onClick; while it is null,
     * person-row taps do nothing.
     */
    private PeopleListRowView.OnClickListener mOnClickListener;
    /**
     * Given to the card only when it is the first or last row of its query; it stays 0 until
     * setTopBottomPadding is called.
     */
    private int mTopBottomPadding;

    public PeopleSearchGridAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account) {
        super(context, fragmentManager, loaderManager, account);
    }

    public final void setOnClickListener(PeopleListRowView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public final void setTopBottomPadding(int topBottomPadding) {
        this.mTopBottomPadding = topBottomPadding;
    }

    @Override
    protected final boolean isEnabled$255f299(int position) {
        return false;
    }

    @Override
    public final int getItemViewTypeCount() {
        // Three types, matching the values 0, 1 and 2 that getItemViewType returns.
        return 3;
    }

    @Override
    protected final int getItemViewType(int queryId, int position) {
        // Query 1 maps to 0, query 5 to 2 and any other query to 1, the same split newView uses,
        // so the list never hands bindView a view of the wrong layout.
        switch (queryId) {
            case 1:
                return 0;

            case 5:
                return 2;

            default:
                return 1;
        }
    }

    @Override
    protected final View newView(Context context, int queryId, Cursor cursor, int partition,
            ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (queryId) {
            case 1:
                view = inflater.inflate(R.layout.people_list_circle_as_card, parent, false);
                break;

            case 5:
                view = inflater.inflate(R.layout.people_suggestions_status, parent, false);
                break;

            default:
                // The default branch serves queries 0, 2 and 4, whose rows bindView reaches
                // through getRowView.
                PeopleListRowAsCardView rowAsCardView = (PeopleListRowAsCardView)
                        inflater.inflate(R.layout.people_list_row_as_card, null);
                PeopleListRowView rowView = (PeopleListRowView) rowAsCardView.getRowView();
                rowView.setAllowAvatarClickWithoutGaiaId(false);
                view = rowAsCardView;
                break;
        }
        return view;
    }

    @Override
    protected final void bindView(View view, int queryId, Cursor cursor, int partition,
            ViewGroup parent) {
        String circleName;
        PeopleListRowAsCardView rowAsCardView = null;
        PeopleListRowView rowView;
        boolean allowPlusPageBadge;
        String innerHTML;
        String gaiaId;
        String packedCircleIds;
        String circleId;
        TextView circleNameField;
        View row;
        switch (queryId) {
            case 0:
                rowAsCardView = (PeopleListRowAsCardView) view;
                rowView = (PeopleListRowView) rowAsCardView.getRowView();
                // The row is initialised again on every bind because a recycled view may last have
                // shown another person.
                rowView.init(mOnClickListener, mCircleNameResolver, false);

                String personId = cursor.getString(2);
                // Column 4 holds the avatar URL in compressed form, which is expanded before it is
                // bound.
                String avatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(4));
                rowView.bind(cursor.getString(1), personId, avatarUrl,
                        cursor.getString(3), null, false, cursor.getString(5), null);
                // Taps reach onClick, which passes the row's person id and suggestion id to
                // mOnClickListener.onAvatarClicked.
                rowView.setOnClickListener(this);
                break;

            case 1:
                rowAsCardView = (PeopleListRowAsCardView) view;

                circleId = cursor.getString(1);
                circleName = cursor.getString(3);
                circleNameField = (TextView) view.findViewById(R.id.circle_name);
                circleNameField.setText(circleName);

                TextView countView = (TextView) view.findViewById(R.id.member_count);
                countView.setText("(" + cursor.getString(4) + ")");

                row = rowAsCardView.getRowView();
                // onClick reads these tags instead of the cursor: type 1 marks a circle card, and
                // the id and name build the circle-members intent.
                row.setTag(com.google.android.apps.plus.R.id.people_suggestion_type, 1);
                row.setTag(com.google.android.apps.plus.R.id.people_search_circle_id, circleId);
                row.setTag(com.google.android.apps.plus.R.id.people_search_circle_name, circleName);
                row.setOnClickListener(this);
                break;

            case 2:
                rowAsCardView = (PeopleListRowAsCardView) view;

                rowView = (PeopleListRowView) rowAsCardView.getRowView();
                rowView.init(mOnClickListener, mCircleNameResolver, true);
                // Query 2 shows one row built from the current query text with an "e:" prefix, and
                // it is made unclickable.
                rowView.bind("e:" + mQuery, null, null, null, null, false, null, null);
                rowView.setOnClickListener(null);
                rowView.setClickable(false);
                break;

            case 4:
                rowAsCardView = (PeopleListRowAsCardView) view;
                rowView = (PeopleListRowView) rowAsCardView.getRowView();

                int profileType = cursor.getInt(5);
                // The plus-page badge is allowed only when column 5 equals 1.
                allowPlusPageBadge = (profileType == 1);
                rowView.init(mOnClickListener, mCircleNameResolver, allowPlusPageBadge);
                // The text shown under the name comes from column 12, else column 8, else column
                // 9, and stays null if all three are null.
                innerHTML = cursor.getString(12);
                if (innerHTML == null) {
                    innerHTML = cursor.getString(8);
                    if (innerHTML == null) {
                        innerHTML = cursor.getString(9);
                    }
                }
                gaiaId = cursor.getString(3);
                packedCircleIds = cursor.getString(7);
                String profileId = cursor.getString(1);
                String name = cursor.getString(4);
                avatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(6));
                rowView.bind(profileId, gaiaId, avatarUrl, name, innerHTML, true, packedCircleIds, null);
                // The row is clickable only when it has a gaia id or packed circle ids; otherwise
                // the listener is removed, so a recycled row keeps no earlier handler.
                rowView.setOnClickListener(gaiaId != null || packedCircleIds != null ? this : null);
                rowView.setClickable(gaiaId != null || packedCircleIds != null);

                // Binding the final row triggers more public-profile loading. For example, with 20
                // rows, binding partition 19 calls continueLoadingPublicProfiles.
                if (partition == cursor.getCount() - 1) {
                    continueLoadingPublicProfiles();
                }
                break;

            case 5:
                // All three status views start hidden, so at most one is shown and an unknown
                // status shows none.
                int loadingVisibility = View.GONE;
                int notFoundVisibility = View.GONE;
                int errorVisibility = View.GONE;

                // Status: 1 = searching, 2 = no results, 3 = error
                switch(cursor.getInt(0)) {
                    case 1:
                        loadingVisibility = View.VISIBLE;
                        break;

                    case 2:
                        notFoundVisibility = View.VISIBLE;
                        break;

                    case 3:
                        errorVisibility = View.VISIBLE;
                        break;

                    default:
                        break;
                }

                view.findViewById(R.id.loading).setVisibility(loadingVisibility);
                view.findViewById(R.id.not_found).setVisibility(notFoundVisibility);
                view.findViewById(R.id.error).setVisibility(errorVisibility);
                break;

            default:
                break;
        }

        // Only card rows get edge padding, because query 5 leaves rowAsCardView null. For a query
        // with 3 rows, partition 0 is first, 1 is body and 2 is last; with a single row, 0 + 1 ==
        // 1 makes it both first and last.
        if (rowAsCardView != null) {
            boolean firstRow = partition == 0;
            boolean lastRow = partition + 1 == getCount(queryId);
            if (firstRow && lastRow) {
                rowAsCardView.setIsFirstAndLastRow(mTopBottomPadding, 0);
            } else if (firstRow) {
                rowAsCardView.setIsFirstRow(mTopBottomPadding);
            } else if (lastRow) {
                rowAsCardView.setIsLastRow(mTopBottomPadding);
            } else {
                rowAsCardView.setIsBodyRow();
            }
        }
    }

    @Override
    public final boolean isCursorClosingEnabled() {
        return false;
    }

    public final void onClick(View view) {
        int viewId = view.getId();
        // Only views with the id R.id.row are handled; any other click is ignored.
        if (viewId == R.id.row) {
            // bindView tags circle cards with type 1; any other value sends the click to the
            // person-row branch.
            int suggestionType = PrimitiveUtils.safeInt((Integer) view.getTag(com.google.android.apps.plus.R.id.people_suggestion_type));
            if (suggestionType == 1) {
                String circleId = (String) view.getTag(com.google.android.apps.plus.R.id.people_search_circle_id);
                String circleName = (String) view.getTag(com.google.android.apps.plus.R.id.people_search_circle_name);
                Intent intent = Intents.getCirclePeopleActivityIntent(mContext, mAccount, circleId, circleName);
                mContext.startActivity(intent);
            } else if (mOnClickListener != null && view instanceof PeopleListRowView) {
                PeopleListRowView rowView = (PeopleListRowView) view;
                mOnClickListener.onAvatarClicked(rowView.getPersonId(), rowView.getSuggestionId());
            }
        }
    }
}
