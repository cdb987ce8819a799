/*
 * Builds autocomplete rows: one per entity in the query result, then a text row with the count of
 * further matches when remainingCount is positive. Rows of view type 0 show an avatar and get a
 * click listener; other types hide the avatar and drop the listener. All rows share one layout.
 * Every row gets its text set and its SuggestionRow as the view tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.ArrayList;

public final class PeopleSuggestionAdapter extends BaseAdapter {
    private final ArrayList items;
    public final Context context;
    public final int variant;

    public PeopleSuggestionAdapter(Context context, AccountController2 queryContacts, int variant) {
        this.items = new ArrayList();
        this.context = context;
        this.variant = variant;
        // Entity order is kept, so row positions follow the query result, and the count row always
        // comes last.
        for (EntityId entityId : queryContacts.entities) {
            this.items.add(new SuggestionRow(entityId));
        }
        // For example, a remaining value of 3 adds one row with the plural string chosen for 3 and
        // formatted with 3. A value of zero or below adds no row.
        int remaining = queryContacts.remainingCount();
        if (remaining > 0) {
            String quantityString = context.getResources().getQuantityString(R.plurals.multiple_contacts_autocomplete, remaining, Integer.valueOf(remaining));
            this.items.add(new SuggestionRow(quantityString));
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int n) {
        return this.items.get(n);
    }

    /**
     * Android requires view types in the range 0 to getViewTypeCount() - 1, so SuggestionRow.viewType
     * may only be 0 or 1.
     */
    @Override
    public final int getItemViewType(int n) {
        return ((SuggestionRow) this.items.get(n)).viewType;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflation happens only when no view is recycled. A reused view keeps its old avatar
            // state, so each branch below sets visibility itself.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.autocomplete_suggestion_row, viewGroup, false);
        }
        final SuggestionRow suggestionRow = (SuggestionRow) this.items.get(n);
        // The tag is replaced on each call, so a recycled view never carries a stale row.
        view.setTag(suggestionRow);
        final AvatarView avatarView = (AvatarView) view.findViewById(R.id.autocomplete_avatar);
        switch (suggestionRow.viewType) {
            default: {
                avatarView.setVisibility(View.INVISIBLE);
                // Clearing the listener stops a recycled view from firing a previous row's click
                // handler.
                view.setOnClickListener(null);
                break;
            }
            case 0: {
                // A row with no entity, or with an empty id, keeps whatever avatar the view
                // already showed, but the avatar is still made visible.
                if (suggestionRow.entity != null && !TextUtils.isEmpty(((EntityId) suggestionRow.entity).id)) {
                    final EntityId entityId = (EntityId) suggestionRow.entity;
                    avatarView.setAvatar(entityId.id, PhoneNumberHelper.normalize(entityId.avatarUrl));
                }
                avatarView.setVisibility(View.VISIBLE);
                view.setOnClickListener(new ActionClickListener(this, suggestionRow, 9));
                break;
            }
        }
        ((TextView) view.findViewById(R.id.autocomplete_text)).setText((CharSequence) suggestionRow.text);
        return view;
    }

    @Override
    public final long getItemId(int n) {
        // The position serves as the id. items is filled only in the constructor, so ids stay
        // fixed.
        return n;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
