/*
 * Binds follower rows from a cursor to list items with a name, an avatar, a click action and a
 * visual element. When a row near the end is bound, it asks for the next page using the owning
 * fragment's continuation token and task manager.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionFollowersTask;

public final class FollowersAdapter extends AbstractCursorAdapter
{
    public final CollexionFollowersFragment fragment;
    private final LayoutInflater inflater;

    public FollowersAdapter(CollexionFollowersFragment collexionFollowersFragment, Context context)
    {
        super(context);
        fragment = collexionFollowersFragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup)
    {
        return inflater.inflate(0x7f0e0084, viewGroup, false);
    }

    @Override
    public final void bindView(View v, Context context, Cursor cursor)
    {
        // The gaia_id value feeds the avatar, the click listener and the visual element; a missing
        // column makes getColumnIndexOrThrow throw.
        String personId = cursor.getString(cursor.getColumnIndexOrThrow("gaia_id"));
        ((TextView)v.findViewById(0x7f0b01ab)).setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        ((AvatarView)v.findViewById(0x7f0b01aa)).setAvatar(personId, cursor.getString(cursor.getColumnIndexOrThrow("photo_url")));
        v.setOnClickListener(new ClickListenerAdapter(new ActionClickListener(this, personId, 19)));
        ViewUtils2.setElement(v, new PersonVisualElement(FieldIds.FOLLOWER, personId));
        // Example: with 50 rows and a non-empty token, binding any of rows 44 to 49 requests the
        // page after that token. Row 0 never does, and an empty token means no later page is
        // requested.
        int position = cursor.getPosition();
        // Fetch the next page of followers when the list gets close to its end.
        if (position > 0 && !TextUtils.isEmpty(fragment.continuationToken) && position >= fragment.adapter.getCount() - 6)
        {
            GetCollexionFollowersTask.n(fragment.context, fragment.accountId, fragment.taskManager, fragment.collexionId, false, fragment.continuationToken);
            fragment.cancelLoading();
        }
    }
}
