/*
 * Shows an ordered list of AccountController2 items as a row of text chips inside a container
 * view. refreshViews walks the items in order and binds one chip for each circle, then one for
 * each entity. It reuses chip views by index, adds missing ones and removes those left over.
 * addEntry, removeEntry, applySelection and chip clicks edit the items and redraw, and
 * buildSummary merges all items into one value. When removable is set, chips get a click listener,
 * an end icon and a spoken description, and a click removes the whole item that owns the chip.
 * Items and both flags survive save and restore through ChipsSavedState.
 */
package unnamed;

import android.support.v4.content.Loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class ChipsView extends FrameLayout 
implements android.view.View.OnClickListener, LoaderCallbacks
{

	/**
	 * Holds the chip TextViews, set by initViews; child index i is the i-th chip bound by
	 * refreshViews.
	 */
	protected ViewGroup chipContainer;
	/**
	 * addEntry, removeEntry and applySelection set this even when nothing changes. It is saved and
	 * restored along with the items.
	 */
	protected boolean modified;
	/**
	 * In this class it is only saved and restored.
	 */
	public boolean selectionLocked;
	/**
	 * List order is chip order; one item may carry several circles, entities, groups and account
	 * keys.
	 */
	protected final ArrayList items = new ArrayList();
	/**
	 * Passed to NoticeAnimator.shouldHighlight for circle chips; stays -1 until a caller sets it.
	 */
	public int accountId = -1;
	/**
	 * Assigned after initViews runs, so any code reached from initViews reads it as false.
	 */
	protected final boolean removable;

	public ChipsView(Context context)
	{
		this(context, null);
	}

	/**
	 * Counts every child of the container, hidden ones included.
	 */
	protected int getChipCount()
	{
		return chipContainer.getChildCount();
	}

	protected final View inflateLayout(int i)
	{
		// The layout params come from this view, but the inflated view is not attached; callers
		// add it themselves.
		return LayoutInflater.from(getContext()).inflate(i, this, false);
	}
	
	/**
	 * Constructs an AccountController2 instance that represents the user's current selection. It holds the
	 * entities, circles, groups and account keys of all items, each de-duplicated and sorted, and the sum of
	 * the items' counts.
	 * 
	 * @return A representation of the user's current selection.
	 */
	public final AccountController2 buildSummary()
	{
		AccountController2 summary = null;
		if (items != null)
		{
			LinkedHashSet entitySet = new LinkedHashSet();
			LinkedHashSet circleSet = new LinkedHashSet();
			LinkedHashSet groupSet = new LinkedHashSet();
			LinkedHashSet keySet = new LinkedHashSet();
			Iterator iterator = items.iterator();
			int i = 0;
			while (iterator.hasNext()) 
			{
				AccountController2 accountcontroller = (AccountController2)iterator.next();
				if (accountcontroller != null)
				{
					EntityId aentityid[] = accountcontroller.entities;
					if (aentityid != null)
					{
						Collections.addAll(entitySet, aentityid);
					}
					CircleInfo acircleinfo[] = accountcontroller.circles;
					if (acircleinfo != null)
					{
						Collections.addAll(circleSet, acircleinfo);
					}
					GroupInfo agroupinfo[] = accountcontroller.groups;
					if (agroupinfo != null)
					{
						Collections.addAll(groupSet, agroupinfo);
					}
					AccountKey aaccountkey[] = accountcontroller.accountKeys;
					if (aaccountkey != null)
					{
						Collections.addAll(keySet, aaccountkey);
					}
					// Counts are summed per item, not per distinct part. Two items of count 2 and
					// 1 that share entity B give a count of 3, while B appears once.
					i += accountcontroller.count;
				}
			}
			ArrayList entityList = new ArrayList(entitySet);
			// Collections.sort needs these element types to be mutually Comparable.
			Collections.sort(entityList);
			ArrayList circleList = new ArrayList(circleSet);
			Collections.sort(circleList);
			ArrayList groupList = new ArrayList(groupSet);
			Collections.sort(groupList);
			ArrayList keyList = new ArrayList(keySet);
			Collections.sort(keyList);
			summary = new AccountController2(entityList, circleList, groupList, keyList, i);
		}
		return summary;
	}

	protected void addChildView(int i)
	{
		// Only removable chips take clicks; onClick then finds the item that owns the chip.
		View view = inflateLayout(2131624382);
		if (removable)
		{
			view.setOnClickListener(this);
		}
		chipContainer.addView(view, i);
	}

	public final void addEntry(EntityId entityid)
	{
		modified = true;
		// The summary is rebuilt from every item on each call. modified is already set even when
		// the entity is shown and nothing is added.
		if (entityid.containedIn(buildSummary().entities))
		{
			return;
		} else
		{
			items.add(new AccountController2(entityid));
			refreshViews();
			return;
		}
	}

	protected void initViews()
	{
		addView(inflateLayout(2131624005));
		chipContainer = (ViewGroup)findViewById(2131428769);
	}

	public final void removeEntry(EntityId entityid)
	{
		modified = true;
		Iterator iterator = items.iterator();
		AccountController2 accountcontroller;
		// Matches only an item that is exactly one entity, with no circles, equal to entityid. An
		// item holding the entity among other parts is left alone, and with no match nothing is
		// redrawn.
		do
		{
			if (!iterator.hasNext())
			{
				accountcontroller = null;
				break;
			}
			accountcontroller = (AccountController2)iterator.next();
		} while (accountcontroller.getEntityCount() != 1 || accountcontroller.getCircleCount() != 0 || !EntityId.areEqual(accountcontroller.getEntity(0), entityid));
		if (accountcontroller != null)
		{
			items.remove(accountcontroller);
			refreshViews();
			return;
		}
	}

	/**
	 * Keeps only the items whose every part is contained in the passed in AccountController2, then adds an
	 * item for each part of it that was not shown yet.
	 * 
	 * @param selection the new selection, or null to clear all items
	 */
	public final void applySelection(AccountController2 selection)
	{
		modified = true;
		// The old items and their merged parts are captured before clearing, so "not shown yet" is
		// judged against the previous items. Example: old items [circle C1] and [entity E1], with
		// a selection of C1 and E2, keep the C1 item, drop the E1 item and add a new item for E2.
		ArrayList arraylist = new ArrayList(items);
		AccountController2 summary = buildSummary();
		CircleInfo acircleinfo[] = summary.circles;
		EntityId aentityid[] = summary.entities;
		GroupInfo agroupinfo[] = summary.groups;
		AccountKey aaccountkey[] = summary.accountKeys;
		// With a null selection the items stay empty.
		items.clear();
		if (selection != null)
		{
			int j = arraylist.size();
			nextItem:
			for (int i = 0; i < j; i++)
			{
				AccountController2 accountcontroller = (AccountController2)arraylist.get(i);
				// An item with no parts passes every check and is kept.
				for (EntityId entityid : accountcontroller.entities)
				{
					if (!entityid.containedIn(selection.entities))
					{
						continue nextItem;
					}
				}
				for (CircleInfo circleinfo : accountcontroller.circles)
				{
					if (!circleinfo.containedIn(selection.circles))
					{
						continue nextItem;
					}
				}
				for (GroupInfo groupinfo : accountcontroller.groups)
				{
					if (!groupinfo.containedIn(selection.groups))
					{
						continue nextItem;
					}
				}
				for (AccountKey accountkey : accountcontroller.accountKeys)
				{
					if (!accountkey.containsKey(selection.accountKeys))
					{
						continue nextItem;
					}
				}
				items.add(accountcontroller);
			}

			// New circle items are placed before the new entity, group and key items, and each new
			// part becomes its own single-part item.
			for (CircleInfo circleinfo : selection.circles)
			{
				if (!circleinfo.containedIn(acircleinfo))
				{
					AccountController2 item = new AccountController2(circleinfo);
					// circles of type 9 are shown first
					int l1;
					if (circleinfo.type == 9)
					{
						l1 = 0;
					} else
					{
						l1 = items.size();
					}
					items.add(l1, item);
				}
			}
			for (EntityId entityid : selection.entities)
			{
				if (!entityid.containedIn(aentityid))
				{
					items.add(new AccountController2(entityid));
				}
			}
			// Group and account-key items stay in the list, but refreshViews draws chips only for
			// circles and entities, so these items show no chip.
			for (GroupInfo groupinfo : selection.groups)
			{
				if (!groupinfo.containedIn(agroupinfo))
				{
					items.add(new AccountController2(groupinfo));
				}
			}
			for (AccountKey accountkey : selection.accountKeys)
			{
				if (!accountkey.containsKey(aaccountkey))
				{
					items.add(new AccountController2(accountkey));
				}
			}
		}
		refreshViews();
	}

	public void refreshViews()
	{
		// i is the running chip index across all items; after the loops it equals the number of
		// chips bound.
		int i = 0;
		for (Object obj : items)
		{
			AccountController2 accountcontroller = (AccountController2)obj;
			CircleInfo acircleinfo[] = accountcontroller.circles;
			for (CircleInfo circleinfo : acircleinfo)
			{
				// Only circle chips can be highlighted; the flag depends on the context, accountId
				// and circle type.
				boolean flag = NoticeAnimator.shouldHighlight(getContext(), accountId, circleinfo.type);
				String s;
				if (!TextUtils.isEmpty(circleinfo.name))
				{
					s = circleinfo.name;
				} else
				{
					s = getContext().getString(2132018502);
				}
				int l3;
				// Circle types 7, 8 and 9 each get their own start icon; every other type shares
				// one.
				switch (circleinfo.type)
				{
				case 7: // '\007'
					l3 = 2131231145;
					break;

				case 8: // '\b'
					l3 = 2131231127;
					break;

				case 9: // '\t'
					l3 = 2131231411;
					break;

				default:
					l3 = 2131231106;
					break;
				}
				bindChip(i, l3, getEndIconRes(), s, circleinfo, flag);
				i++;
			}

			EntityId aentityid[] = accountcontroller.entities;
			for (EntityId entityid : aentityid)
			{
				String s;
				// The label falls back from name to secondaryName and then to the platform's
				// unknown-name string.
				if (!TextUtils.isEmpty(entityid.name))
				{
					s = entityid.name;
				} else
				if (!TextUtils.isEmpty(entityid.secondaryName))
				{
					s = entityid.secondaryName;
				} else
				{
					s = getResources().getString(android.R.string.unknownName);
				}
				// Entity chips get no start icon (0) and are never highlighted.
				bindChip(i, 0, getEndIconRes(), s, entityid, false);
				i++;
			}
		}
		// Chips beyond the last bound index are hidden (GONE), then every GONE child is
		// removed, iterating backwards so removals don't shift unvisited indexes.
		for (int j = getChipCount(); i < j; i++)
		{
			// Example: with 5 chips before and 3 bound now, chips 3 and 4 are hidden here and
			// removed by the loop below.
			chipContainer.getChildAt(i).setVisibility(View.GONE);
		}

		for (int k = chipContainer.getChildCount() - 1; k >= 0; k--)
		{
			View view1 = chipContainer.getChildAt(k);
			if (view1.getVisibility() == View.GONE)
			{
				chipContainer.removeView(view1);
			}
		}
	}

	protected void bindChip(int i, int j, int k, String s, Object obj, boolean flag)
	{
		// refreshViews binds indexes in order from 0, so a missing chip is exactly the next one,
		// added at the end.
		if (i > getChipCount() - 1)
		{
			addChildView(i);
		}
		TextView textview = (TextView)chipContainer.getChildAt(i);
		// j is the start drawable and k the end drawable; 0 leaves that side empty.
		textview.setCompoundDrawablesWithIntrinsicBounds(j, 0, k, 0);
		textview.setText(s);
		boolean flag2 = obj instanceof CircleInfo;
		int backgroundRes;
		// The highlight background wins. Otherwise circles of type 7, 8 or 9 get one background,
		// and every other circle and every entity gets the default.
		if (flag)
		{
			backgroundRes = 2131230845;
		} else
		{
			CircleInfo circleinfo;
			if (flag2)
			{
				circleinfo = (CircleInfo)obj;
			} else
			{
				circleinfo = null;
			}
			if (circleinfo != null)
			{
				switch (circleinfo.type)
				{
				case 7: // '\007'
				case 8: // '\b'
				case 9: // '\t'
					backgroundRes = 2131230843;
					break;

				default:
					backgroundRes = 2131230842;
					break;
				}
			} else
			{
				backgroundRes = 2131230842;
			}
		}
		textview.setBackgroundResource(backgroundRes);
		if (removable)
		{
			int descriptionRes;
			if (flag2)
			{
				descriptionRes = 2132018085;
			} else
			{
				descriptionRes = 2132018084;
			}
			// The description string is formatted with the chip label; circles use a different
			// string from other parts.
			textview.setContentDescription(getContext().getResources().getString(descriptionRes, s));
		}
		// Reused chips may have been hidden.
		if (textview.getVisibility() != View.VISIBLE)
		{
			textview.setVisibility(View.VISIBLE);
		}
		// The tag keeps the circle or entity this chip shows.
		textview.setTag(obj);
	}

	@Override
	public final Loader onCreateLoader(int i, Bundle bundle)
	{
		throw new AssertionError();
	}

	@Override
	public final void onLoadFinished(Loader loader, Object obj)
	{
		Cursor cursor = (Cursor)obj;
		int id = loader.getId();
		throw new AssertionError();
	}

	@Override
	public final void onLoaderReset(Loader loader)
	{
	}

	@Override
	public final void onClick(View view)
	{
		if (!removable)
		{
			return;
		}
		// Each item produces one chip per circle and entity, so chips are counted to find the owning item.
		int i = chipContainer.indexOfChild(view);
		if (i != -1)
		{
			int itemIndex = 0;
			// Example: items [circle C1 with entity E1] and [entity E2] give chips 0, 1 and 2. A
			// click on chip 2 passes the first item at chips = 2 and stops at the second with
			// chips = 3, so the second item and all of its chips are removed.
			for (int chips = 0; itemIndex < items.size(); itemIndex++)
			{
				AccountController2 accountcontroller = (AccountController2)items.get(itemIndex);
				chips += accountcontroller.circles.length + accountcontroller.entities.length;
				if (i < chips)
				{
					break;
				}
			}
			// If the index lies beyond every item's chips, the loop ends with itemIndex equal to
			// items.size() and nothing changes.
			if (itemIndex < items.size())
			{
				modified = true;
				items.remove(itemIndex);
				refreshViews();
			}
			return;
		}
		return;
	}

	@Override
	protected final void onRestoreInstanceState(Parcelable parcelable)
	{
		// The cast expects the state this view saved; the items are replaced as a whole and
		// redrawn.
		ChipsSavedState savedState = (ChipsSavedState)parcelable;
		super.onRestoreInstanceState(savedState.getSuperState());
		items.clear();
		items.addAll(savedState.entries);
		modified = savedState.modified;
		selectionLocked = savedState.selectionLocked;
		refreshViews();
	}

	@Override
	protected final Parcelable onSaveInstanceState()
	{
		Object obj = super.onSaveInstanceState();
		ChipsSavedState chipssavedstate = new ChipsSavedState(((Parcelable) (obj)));
		// entries is the live items list itself, not a copy.
		chipssavedstate.entries = items;
		chipssavedstate.modified = modified;
		chipssavedstate.selectionLocked = selectionLocked;
		return chipssavedstate;
	}

	public ChipsView(Context context, AttributeSet attributeset)
	{
		this(context, attributeset, 0);
	}

	public ChipsView(Context context, AttributeSet attributeset, int i)
	{
		this(context, attributeset, i, false);
	}

	public ChipsView(Context context, AttributeSet attributeset, int i, boolean flag)
	{
		// The shorter constructors all arrive here with removable false.
		super(context, attributeset, i);
		initViews();
		removable = flag;
	}

	protected final int getEndIconRes()
	{
		int i;
		if (removable)
		{
			// A fixed end-icon drawable for removable chips; 0 means no end icon.
			i = 2131231078;
		} else
		{
			i = 0;
		}
		return i;
	}

}
