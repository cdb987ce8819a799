/*
 * Searches squares and shows each match as a card in a column grid, reusing the shared search
 * adapter with the hosted square list projection. The adapter is the click listener for every card
 * it binds. It forwards a tapped square's ID to an optional SquareSearchAdapterListener, and its
 * inviter and invitation callbacks do nothing. Result cards and the status card get the same grid
 * layout parameters. The status card shows exactly one of its loading, not-found and error views,
 * or none for an unrecognised status.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.SquareListItemView;

public final class SquareSearchAdapter extends BaseSearchAdapter implements SquareListItemView.OnItemClickListener {
    /**
     * Read from resources once, when the first adapter is created, and then shared. The value 0
     * means it has not been read yet.
     */
    private static int sMinWidth;
    protected SquareSearchAdapterListener mListener;

    public interface SquareSearchAdapterListener {
        /**
         * Receives the ID of the tapped square.
         */
        void onSquareSelected(String str);
    }

    public SquareSearchAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account) {
        this(context, fragmentManager, loaderManager, account, 0);
    }

    private SquareSearchAdapter(Context context, FragmentManager fragmentManager,
            LoaderManager loaderManager, EsAccount account, int unused) {
        super(context, fragmentManager, loaderManager, account, 0);
        if (sMinWidth == 0) {
            sMinWidth = context.getResources().getDimensionPixelSize(R.dimen.square_card_min_width);
        }
    }

    public final void setListener(SquareSearchAdapterListener listener) {
        this.mListener = listener;
    }

    @Override
    protected final String[] getQueryProjection() {
        return HostedSquareListFragment.Query.PROJECTION;
    }

    @Override
    protected final BaseSearchLoader createSearchLoader(String continuationToken) {
        // Unlike the member search adapter, the minimum query length comes from getMinQueryLength.
        // This class does not override it, so the base class sets the value.
        return new SquareSearchLoader(this.mContext, this.mAccount, this.mQuery, continuationToken,
                HostedSquareListFragment.Query.PROJECTION, getMinQueryLength());
    }

    @Override
    protected final View newSearchMessageView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.square_search_status_card, parent, false);
    }

    @Override
    protected final View newSearchItemView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.square_list_item_view, parent, false);
    }

    @Override
    protected final void bindSearchItemView(View view, Cursor cursor) {
        SquareListItemView itemView = (SquareListItemView) view;
        // This adapter is passed as the card's listener, which is how taps reach onClick below.
        itemView.init(cursor, this, true, false);
        // Set on every bind, so each card, whether new or reused, carries the grid params.
        setLayoutParams(view);
    }

    @Override
    protected final void bindSearchMessageView(View view, int status) {
        int loadingVisibility;
        int errorVisibility;
        int notFoundVisibility;

        // 1 = loading, 2 = nothing found, 3 = error
        switch (status) {
            case 1:
                loadingVisibility = View.VISIBLE;
                errorVisibility = View.GONE;
                notFoundVisibility = View.GONE;
                break;
            case 2:
                loadingVisibility = View.GONE;
                errorVisibility = View.GONE;
                notFoundVisibility = View.VISIBLE;
                break;
            case 3:
                loadingVisibility = View.GONE;
                errorVisibility = View.VISIBLE;
                notFoundVisibility = View.GONE;
                break;
            default:
                // An unrecognised status hides all three views, leaving an empty card.
                loadingVisibility = View.GONE;
                errorVisibility = View.GONE;
                notFoundVisibility = View.GONE;
                break;
        }
        view.findViewById(R.id.loading).setVisibility(loadingVisibility);
        view.findViewById(R.id.not_found).setVisibility(notFoundVisibility);
        view.findViewById(R.id.error).setVisibility(errorVisibility);

        setLayoutParams(view);
    }

    private static void setLayoutParams(View view) {
        // A new params object for each view, so no two views share one instance.
        ColumnGridView.LayoutParams params = new ColumnGridView.LayoutParams(2, -2, 1, 1);
        view.setLayoutParams(params);
    }

    @Override
    public final void onInviterImageClick(String gaiaId) {
    }

    @Override
    public final void onInvitationDismissed(String squareId) {
    }

    @Override
    public final void onClick(String squareId) {
        // With no listener set, taps on cards are ignored.
        if (this.mListener != null) {
            this.mListener.onSquareSelected(squareId);
        }
    }
}
