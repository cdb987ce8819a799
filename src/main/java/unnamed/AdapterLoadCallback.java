/*
 * Receives a loaded adapter for an AclPickerFragment and stores it by index: 0 fills the search
 * slot, any other value fills the browse slot. The adapter goes on the list at once only if the
 * list exists and the fragment's mode wants that slot.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.ListView;

final class AdapterLoadCallback
implements AdapterLoadListener
{

	private final int index;
	
	final AclPickerFragment owner;

	@Override
	public final void onAdapterLoaded(BaseAdapter baseadapter)
	{
		switch (index)
		{
		case 0:
			owner.primaryAdapter = baseadapter;
			ListView listView = owner.listView;
			// The fragment's isModeActive decides this, not its mode field.
			if (listView != null && owner.isModeActive())
			{
				listView.setAdapter(owner.primaryAdapter);
			}
			return;

		default:
			owner.secondaryAdapter = baseadapter;
			ListView secondaryListView = owner.listView;
			if (secondaryListView != null && !owner.isModeActive())
			{
				secondaryListView.setAdapter(owner.secondaryAdapter);
				return;
			}
			return;
		}
	}

	public AdapterLoadCallback(AclPickerFragment aclpickerfragment, int i)
	{
		index = i;
		owner = aclpickerfragment;
	}
}
