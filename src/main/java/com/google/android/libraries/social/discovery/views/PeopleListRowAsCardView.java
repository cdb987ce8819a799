/*
 * Card-style wrapper around a people list row. After inflation it finds its content container, its
 * row and its optional placeholder views. It can switch to a placeholder look, and it reports a
 * suggestion for the wrapped row when a given view lies inside that row. When the list recycles
 * it, the wrapper passes the event on to the row and clears the container background. The
 * placeholder drawable and text are static: the first instance loads them and every later instance
 * shares them.
 */
package com.google.android.libraries.social.discovery.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSource;
import unnamed.AnimationBuilder;
import unnamed.SuggestionSource;
import unnamed.ViewGeometry;

public final class PeopleListRowAsCardView extends FrameLayout implements AbsListView.RecyclerListener, SuggestionSource {
    private static Drawable placeholderDrawable;
    private static String placeholderText;
    private View contentContainer;
    public View rowView;
    private View placeholderView;
    private TextView placeholderTextView;

    public PeopleListRowAsCardView(Context context) {
        this(context, null);
    }

    public PeopleListRowAsCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PeopleListRowAsCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Because of the null check, only the first constructed instance reads these resources;
        // later instances reuse the cached values even if their context differs.
        if (placeholderDrawable == null) {
            Resources resources = getContext().getResources();
            placeholderDrawable = resources.getDrawable(2131230880);
            placeholderText = resources.getString(2132018332);
        }
    }

    /**
     * onFinishInflate must have run first, since contentContainer is used without a null check.
     * When the layout has no placeholder view, only the background colour changes.
     */
    public final void showPlaceholder() {
        this.contentContainer.setBackgroundColor(getContext().getResources().getColor(2131102351));
        if (this.placeholderView != null) {
            this.placeholderView.setVisibility(View.VISIBLE);
            this.placeholderTextView.setText(placeholderText);
        }
    }

    @Override
    public final List<AnimationBuilder> getSuggestions(View view) {
        ArrayList arrayList = new ArrayList();
        View view2 = this.rowView;
        if ((view2 instanceof PeopleListRowView) && ViewGeometry.contains(view2, view)) {
            PeopleListRowView peopleListRowView = (PeopleListRowView) view2;
            String personKey = peopleListRowView.personKey;
            String sourceId = peopleListRowView.sourceId;
            ActionSource actionSource;
            // Maps the row's action source by its ordinal. For example, ordinals 13 and 14 both
            // give PEOPLE_VIEW_CONTACTS, and any ordinal not listed falls back to
            // UNKNOWN_ACTION_SOURCE.
            switch (peopleListRowView.actionSource.ordinal()) {
                case 1:
                    actionSource = ActionSource.STREAM_PEOPLE_ADD_BACK;
                    break;
                case 2:
                    actionSource = ActionSource.STREAM_FRIEND_SUGGESTIONS;
                    break;
                case 13:
                case 14:
                    actionSource = ActionSource.PEOPLE_VIEW_CONTACTS;
                    break;
                case 17:
                    actionSource = ActionSource.PEOPLE_VIEW_SCHOOL;
                    break;
                case 18:
                    actionSource = ActionSource.PEOPLE_VIEW_ORGANIZATION;
                    break;
                case 19:
                    actionSource = ActionSource.STREAM_INTERSTITIAL_CELEBS_PREVIEW;
                    break;
                case 21:
                    actionSource = ActionSource.PEOPLE_VIEW_ADDED_YOU;
                    break;
                case 22:
                    actionSource = ActionSource.ALLFRIENDS_DIALOG_VIEWCOMMON;
                    break;
                case 23:
                    actionSource = ActionSource.ALLFRIENDS_DIALOG_VIEWALL;
                    break;
                case 65:
                    actionSource = ActionSource.ALLFRIENDS_DIALOG_VIEWIN;
                    break;
                case 68:
                    actionSource = ActionSource.PEOPLE_NOTIFICATION_FRIEND_ADDS;
                    break;
                case 163:
                    actionSource = ActionSource.PEOPLE_NOTIFICATION_HQ_YOU_MAY_KNOW;
                    break;
                case 164:
                    actionSource = ActionSource.PEOPLE_NOTIFICATION_YOU_MAY_KNOW;
                    break;
                default:
                    actionSource = ActionSource.UNKNOWN_ACTION_SOURCE;
                    break;
            }
            arrayList.add(new AnimationBuilder(personKey, sourceId, actionSource));
        }
        return arrayList;
    }

    @Override
    protected final void onFinishInflate() {
        // Caches the child views once inflation is done. The placeholder views may be missing from
        // the layout, which showPlaceholder allows for by checking placeholderView.
        super.onFinishInflate();
        this.contentContainer = findViewById(2131429638);
        this.rowView = findViewById(2131429062);
        this.placeholderView = findViewById(2131429583);
        this.placeholderTextView = (TextView) findViewById(2131429584);
    }

    @Override
    public final void onMovedToScrapHeap(View view) {
        if (this.rowView instanceof AbsListView.RecyclerListener) {
            ((AbsListView.RecyclerListener) this.rowView).onMovedToScrapHeap(view);
        }
        this.contentContainer.setBackgroundDrawable(null);
    }
}
