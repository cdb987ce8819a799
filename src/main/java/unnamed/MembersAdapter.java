/*
 * Shows square members from a cursor in a RecyclerView, plus one extra row after the last member
 * unless cursorState is 2. getItemCount, getItemViewType and onCreateViewHolder agree on three row
 * types: 1 for a member, 2 for a loading row and 3 for a retry row. swapCursor replaces the cursor
 * and the state together, then redraws the list. Binding a retry row submits a "fetch_older" task
 * through the host, which must be a SquareMembersFragment.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.squares.members.ReadSquareMembersTask;

public final class MembersAdapter extends RecyclerAdapter
{
	/**
	 * onBindViewHolder looks up name, qualified_id and avatar by name with getColumnIndexOrThrow,
	 * so a cursor without them throws.
	 */
	public static final String[] PROJECTION_COLUMNS =
	{
		"_id",
		"qualified_id",
		"name",
		"avatar"
	};

	public final OwnerLookup ownerLookup;
	public final MediaLookup mediaLookup;
	private final Context context;
	private final MembersHost host;
	private Cursor cursor;
	/**
	 * Starting at 1 means a new cursor gets an extra row that falls back to type 1.
	 */
	private int cursorState = 1;

	public MembersAdapter(Context context, OwnerLookup ownerLookup, MediaLookup mediaLookup, MembersHost host)
	{
		this.context = context;
		this.ownerLookup = ownerLookup;
		this.mediaLookup = mediaLookup;
		this.host = host;
	}

	@Override
	public int getItemCount()
	{
		// For example, 5 cursor rows give 6 items in state 1 and 5 in state 2; a null cursor gives
		// 0 whatever the state.
		return (cursor == null) ? 0 : cursor.getCount() + (cursorState != 2 ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position)
	{
		// Positions below cursor.getCount() are members; the position equal to it is the extra
		// row.
		if (cursor == null
			|| position != cursor.getCount())
		{
			return 1;
		}
		// The extra last row takes its type from the load state.
		switch (cursorState)
		{
			case 4:
				return 2;
			case 3:
				return 3;
		}
		// In any other state the extra row is type 1, and its bind finds moveToPosition false, so
		// the holder is left as it is.
		return 1;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		MemberViewHolder holder;
		switch (viewType)
		{
			case 2:
			case 3:
				// Types 2 and 3 share one layout; only onBindViewHolder tells them apart.
				holder = new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.square_members_bottom_row, parent, false));
				break;
			case 1:
			default:
				holder = new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.square_members_content_row, parent, false));
				holder.photo.setVisibility(View.VISIBLE);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder baseHolder, int position)
	{
		MemberViewHolder holder = (MemberViewHolder) baseHolder;

		switch (getItemViewType(position))
		{
			case 1:
				// Show the content row.
				if (cursor != null
					&& cursor.moveToPosition(position))
				{
					// Bind the cursor data.
					String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
					String qualifiedId = cursor.getString(cursor.getColumnIndexOrThrow("qualified_id"));
					String obfuscatedId = GroupRoleUtils.extractGroupId(qualifiedId);
					String photoUrl = com.google.android.apps.plus.content.EsAvatarData.uncompressAvatarUrl(cursor.getString(cursor.getColumnIndexOrThrow("avatar")));

					holder.nameText.setText(name);

					// Bind the avatar.
					holder.avatar.setAvatar(obfuscatedId, photoUrl);
					// Listeners are rebuilt on every bind because recycled holders carry those of
					// earlier rows.
					holder.photo.setOnClickListener(new MemberPhotoClickListener(this, qualifiedId, name, 0));
					holder.container.setOnClickListener(new ActionClickListener(this, obfuscatedId, 15));
					holder.itemView.setBackgroundResource(R.drawable.placeholder_drawable);
				}
				break;
			case 2:
				// Bind the status row.
				holder.divider.setVisibility(View.GONE);
				holder.statusText.setText(context.getResources().getString(R.string.square_members_loading));
				break;
			default:
			{
				// Bind the bottom row and fetch older members.
				holder.divider.setVisibility(View.VISIBLE);
				holder.statusText.setText(context.getResources().getString(R.string.square_retry_load_more));
				// The cast throws ClassCastException if the host is another MembersHost type.
				SquareMembersFragment fragment = (SquareMembersFragment) host;
				RpcTask2 request = new ReadSquareMembersTask(fragment.getActivity(), fragment.accountStore.getCount(), fragment.squareId, 3, fragment.squareName);
				// This tag is distinct from the "fetch_newer" tag that hasNewerFetchPending
				// checks, and a request is submitted each time this row is bound.
				request.tag = "fetch_older";
				fragment.taskManager.submit(request);
				break;
			}
		}
	}

	public void swapCursor(Cursor newCursor, int state)
	{
		// Both fields are set before notifyDataSetChanged, so the rebind sees the matching count
		// and extra row type.
		cursor = newCursor;
		cursorState = state;
		notifyDataSetChanged();
	}
}
