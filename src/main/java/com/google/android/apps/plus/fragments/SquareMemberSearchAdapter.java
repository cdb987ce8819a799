/*
 * Runs square member search on top of the shared search adapter. Queries of at least three
 * characters go to a member search loader scoped to this adapter's square. Each result row is
 * bound into a member list item view along with the admin flag and the click listener. A single
 * message view reports loading, error or the empty state.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.views.SquareMemberListItemView;

public final class SquareMemberSearchAdapter extends BaseSearchAdapter {
    private final String mSquareId;
    private final boolean mIsSquareAdmin;
    /**
     * Stays null until setListener runs, and is handed unchanged to every item view bound after
     * that.
     */
    private SquareMemberListItemView.OnItemClickListener mClickListener;

    public SquareMemberSearchAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account, String squareId, boolean isSquareAdmin) {
        // Delegates to the private constructor, whose trailing int argument is ignored.
        this(context, fragmentManager, loaderManager, account, squareId, isSquareAdmin, 0);
    }

    private SquareMemberSearchAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account, String squareId,
            boolean isSquareAdmin, int unused) {
        super(context, fragmentManager, loaderManager, account, 0);
        this.mSquareId = squareId;
        this.mIsSquareAdmin = isSquareAdmin;
    }

    public final void setListener(SquareMemberListItemView.OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    protected final String[] getQueryProjection() {
        return BaseSquareMemberFragment.SQUARE_MEMBERS_PROJECTION;
    }

    @Override
    protected final int getMinQueryLength() {
        // Queries shorter than three characters are not searched. createSearchLoader passes its
        // own literal 3 rather than calling this method, so keep the two values equal.
        return 3;
    }

    @Override
    protected final BaseSearchLoader createSearchLoader(String continuationToken) {
        // Each loader fetches one page. The continuation token chooses the page, and the account
        // and current query are read from the base class fields when the loader is created.
        return new SquareMemberSearchLoader(getContext(), this.mAccount, this.mQuery,
                continuationToken, this.mSquareId, BaseSquareMemberFragment.SQUARE_MEMBERS_PROJECTION, 3);
    }

    @Override
    protected final View newSearchMessageView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.square_member_list_message_view, parent, false);
    }

    @Override
    protected final View newSearchItemView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.square_member_list_item_view, parent, false);
    }

    @Override
    protected final void bindSearchItemView(View view, Cursor cursor) {
        SquareMemberListItemView itemView = (SquareMemberListItemView) view;
        // The admin flag and listener are supplied on every bind, so each row reflects the values
        // current at that moment.
        itemView.bind(cursor, this.mIsSquareAdmin, this.mClickListener);
    }

    @Override
    protected final void bindSearchMessageView(View view, int status) {
        int textResId;
        boolean isLoading = false;
        // 1 = loading, 3 = error
        switch (status) {
            case 1:
                textResId = R.string.loading;
                isLoading = true;
                break;
            case 3:
                textResId = R.string.square_search_error;
                break;
            // Any status other than 1 or 3, for example 2, shows the no-members text.
            default:
                textResId = R.string.no_square_members;
                break;
        }
        // Outside the loading state the spinner is GONE rather than left visible, so a reused
        // message view never keeps a spinner from an earlier status.
        view.findViewById(R.id.progress_indicator).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.message)).setText(getContext().getText(textResId));
    }
}
