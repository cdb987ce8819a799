/*
 * Supplies the rows of an ArrayAdapter of Integer values, whose wording depends only on the
 * position and on whether the fragment's check box is checked; when it is checked, the fragment's
 * displayName is placed into the text. getDropDownView builds on getView, then swaps the second
 * line for a longer label and applies the fragment's layout params and padding. Text is read from
 * the check box on every call, so a change shows only when the views are built again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

final class VisibilityAdapter extends ArrayAdapter<Integer>
{
	final PhotosFragment fragment;
	private final LayoutInflater inflater;

	public VisibilityAdapter(PhotosFragment fragment, Context context, Integer[] values)
	{
		super(context, R.layout.lite_square_post_privacy_row, values);

		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused, so inflating happens only when there is none.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.lite_square_post_privacy_row, parent, false);
		}

		TextView textView = (TextView) convertView.findViewById(R.id.text);

		boolean visible = fragment.checkBox.isChecked();
		String msg = null;

		// Positions other than 0 and 1 leave msg null, which clears the text.
		switch (position)
		{
			case 0:
			{
				msg = !visible
					? fragment.getString(R.string.square_post_visibility_unchecked_private)
					: fragment.getString(R.string.square_post_visibility_checked_private, fragment.displayName);
				break;
			}

			case 1:
			{
				msg = !visible
					? fragment.getString(R.string.square_post_visibility_unchecked_public)
					: fragment.getString(R.string.square_post_visibility_checked_public, fragment.displayName);
				break;
			}
		}

		textView.setText(msg);
		((TextView) convertView.findViewById(R.id.text2)).setText(labelFor(position, false));
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		// The drop-down row shares getView's main text; only its subtitle is overwritten.
		ViewGroup layout = (ViewGroup) getView(position, convertView, parent);

		TextView subtitle = (TextView) layout.findViewById(R.id.text2);
		subtitle.setText(labelFor(position, true));

		layout.setLayoutParams(PhotosFragment.dropDownLayoutParams);
		// The same padding is applied to all four sides.
		layout.setPadding(fragment.dropDownPadding, fragment.dropDownPadding, fragment.dropDownPadding, fragment.dropDownPadding);
		return layout;
	}

	private CharSequence labelFor(int position, boolean dropDown)
	{
		boolean visible = fragment.checkBox.isChecked();
		CharSequence msg;

		if (!dropDown)
		{
			// The collapsed label is returned before the position is looked at.
			return fragment.getString(R.string.square_post_visibility_collapsed);
		}

		switch (position)
		{
			case 0:
				msg = !visible
					? fragment.getString(R.string.square_post_visibility_unchecked_private_dropdown)
					: fragment.getString(R.string.square_post_visibility_checked_private_dropdown, fragment.displayName);
				break;

			case 1:
				msg = !visible
					? fragment.getString(R.string.square_post_visibility_unchecked_public_dropdown)
					: fragment.getString(R.string.square_post_visibility_checked_public_dropdown, fragment.displayName);
				break;

			default:
				msg = null;
				break;
		}

		return msg;
	}
}
