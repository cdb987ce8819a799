/*
 * Shows an audience picker list that swaps between two adapters: a browse adapter loaded from the
 * audience source chosen by the audience_mode argument, and a search adapter loaded from the
 * module factory. Each loader returns its adapter through an AdapterLoadCallback, which stores it
 * on this fragment and shows it at once if the current mode wants it. showAdapter switches the
 * list when the mode changes. The fragment joins an optional BufferState, whose pending flag is
 * the search mode, and an optional ListenerRegistry that feeds query text to setQueryText. The
 * query text is saved and restored across recreation.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.android.libraries.social.acl2.ui.ChipsSearchView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AclPickerFragment extends BaseFragment
implements SearchQueryListener
{
	private AudienceSource audienceSource;
	private int audienceMode;
	private AclModuleFactory ensembleProvider;
	public ListView listView;
	/**
	 * Search adapter, set by the callback with index 0 and shown in search mode.
	 */
	public BaseAdapter primaryAdapter;
	/**
	 * Browse adapter, set by the callback with index 1 and shown in browse mode.
	 */
	public BaseAdapter secondaryAdapter;
	/**
	 * Optional shared state; its pending flag is read by isModeActive and cleared by handleBack.
	 */
	private BufferState modeState;
	private String queryText;
	private ColorPickerController selectionHandler;
	/** The host told of the chosen audience (acl.AclPickerActivity); null in the other pickers. */
	public AclPickerListener listener;
	/** MODE_SEARCH while the search sections show (the query has text), else MODE_BROWSE. */
	public int mode = MODE_BROWSE;
	public static final int MODE_BROWSE = 2201;
	public static final int MODE_SEARCH = 2202;

	/**
	 * None of the three objects is kept in a field: the tracing helper is bound to the binder, and
	 * the other two get the fragment's lifecycle, the presenter also this fragment.
	 */
	public AclPickerFragment()
	{
		new TracingHelper(new ActionSpec(ConstantsGroupU.ACL_PICKER)).bindTo(binder);
		new ActivityHelper(lifecycle, null);
		new AclPickerPresenter(this, lifecycle);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		// The search field is prefilled with any restored query text.
		// Its chips search view finds the picker's search mode and field watcher in this fragment's registry.
		View view = layoutinflater.cloneInContext(new WrappedContext(this, layoutinflater)).inflate(2131624616, viewgroup, false);
		listView = (ListView)view.findViewById(android.R.id.list);
		listView.setOnScrollListener(new ListScrollListener());
		if (!TextUtils.isEmpty(queryText))
		{
			ChipsSearchView searchView = (ChipsSearchView)view.findViewById(2131427693);
			String text = queryText;
			searchView.searchInput.setText(text);
		}
		return view;
	}

	/**
	 * A true flag means search. If the matching adapter has not loaded yet, or there is no view,
	 * the list keeps its current adapter, and AdapterLoadCallback installs the adapter when it
	 * arrives.
	 */
	public final void showAdapter(boolean flag)
	{
		mode = flag ? MODE_SEARCH : MODE_BROWSE;
		if (listView != null)
		{
			if (flag && primaryAdapter != null)
			{
				listView.setAdapter(primaryAdapter);
				return;
			}
			if (!flag && secondaryAdapter != null)
			{
				listView.setAdapter(secondaryAdapter);
				return;
			}
		}
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		if (bundle != null)
		{
			queryText = bundle.getString("query_text");
		}
		selectionHandler = binder.getOptional(ColorPickerController.class);
		int i;
		if (getArguments() != null)
		{
			// Missing arguments or key give 0. Any value other than 1, 2 or 3 selects the default
			// UnifiedAclFactory source.
			i = getArguments().getInt("audience_mode", 0);
		} else
		{
			i = 0;
		}
		audienceMode = i;
		switch (audienceMode)
		{
		default:
			audienceSource = (AudienceSource)binder.get(UnifiedAclFactory.class);
			break;

		case 1: // '\001'
			audienceSource = (AudienceSource)binder.get(UnifiedAclCirclesFactory.class);
			break;

		case 2: // '\002'
			audienceSource = (AudienceSource)binder.get(UnifiedAclPeopleFactory.class);
			break;

		case 3: // '\003'
			audienceSource = (AudienceSource)binder.get(UnifiedAclCirclesAndPeopleFactory.class);
			break;
		}
		ensembleProvider = binder.get(AclModuleFactory.class);
		modeState = binder.getOptional(BufferState.class);
		// The fragment adds itself to the state's target list and applies the current pending flag
		// at once, so it opens in the mode already in effect.
		if (modeState != null)
		{
			((List) (modeState.target)).add(this);
			showAdapter(modeState.pending);
		}
		ListenerRegistry obj = binder.getOptional(ListenerRegistry.class);
		if (obj != null)
		{
			// As a SearchQueryListener, this fragment then receives each query through
			// setQueryText.
			obj.addListener(this);
		}
	}

	@Override
	public final void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);
		// Index 1 routes the audience source's adapter to the browse slot. Index 0 routes the
		// module factory's adapter, built for the current audience mode, to the search slot.
		new AdapterLoader(audienceSource.getFragments(), audienceSource.getName(), new AdapterLoadCallback(this, 1), getLoaderManager(), lifecycle, null);
		new AdapterLoader(ensembleProvider.getFragments(audienceMode), "UnifiedAclPickerFragment.SEARCH_ENSEMBLE_FACTORY_NAME", new AdapterLoadCallback(this, 0), getLoaderManager(), lifecycle, new EnsembleOptions());
		if (bundle == null)
		{
			if (getArguments() != null)
			{
				ArrayList selection = getArguments().getParcelableArrayList("UnifiedAclPickerFragment.INITIAL_SELECTION");
				if (selection != null)
				{
					// the initial selection is applied only if every AclItem in it is supported
					Iterator iterator = selection.iterator();
					Parcelable parcelable;
					// Elements that are not AclItem never stop the loop. The first AclItem that
					// AclHelper.SUPPORTED does not match ends it, and nothing is applied.
					do
					{
						if (!iterator.hasNext())
						{
							selectionHandler.setSelection(selection);
							return;
						}
						parcelable = (Parcelable)iterator.next();
					} while (!(parcelable instanceof AclItem) || AclHelper.SUPPORTED.matches(((AclItem)parcelable).acl));
				}
			}
		} else
		{
			queryText = bundle.getString("query_text");
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// A null or empty query is not saved, so after a restore queryText stays null and the
		// search field is not prefilled.
		if (!TextUtils.isEmpty(queryText))
		{
			bundle.putString("query_text", queryText);
		}
	}

	/** Back while searching: clears the query, which brings the browsing sections back. */
	public final void handleBack()
	{
		View view = getView();
		ChipsSearchView searchView = view == null ? null : (ChipsSearchView)view.findViewById(2131427693);
		if (searchView != null)
		{
			searchView.searchInput.setText("");
		}
		if (modeState != null)
		{
			// With pending false, isModeActive returns false, so a browse adapter that loads later
			// is still shown.
			modeState.pending = false;
		}
		showAdapter(false);
	}

	public final boolean isModeActive()
	{
		// Without a BufferState this returns false, so the load callbacks treat the fragment as
		// browsing.
		return modeState != null && modeState.pending;
	}

	@Override
	public final void setQueryText(String s)
	{
		// Only stores the text; onSaveInstanceState and onCreateView read it back.
		queryText = s;
	}

}
