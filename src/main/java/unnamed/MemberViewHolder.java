package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

/*
 * A view holder for a square member row or for the status row at the end of the member list.
 */
final class MemberViewHolder extends BaseViewHolder
{
	/**
	 * Both row layouts share this holder, so a view missing from the inflated layout is left null
	 * here; content rows use photo, avatar and name, and status rows use statusText and divider.
	 */
	final View container;
	final ImageView photo;
	final AvatarView avatar;
	final TextView nameText;
	final TextView statusText;
	final View divider;

	public MemberViewHolder(View source)
	{
		super(source);

		container = source.findViewById(R.id.row);
		photo = (ImageView) source.findViewById(R.id.photo);
		avatar = (AvatarView) source.findViewById(R.id.avatar);
		nameText = (TextView) source.findViewById(R.id.name);
		statusText = (TextView) source.findViewById(R.id.status);
		divider = source.findViewById(R.id.divider);
	}
}
