/*
 * Carries a chips view's items and its modified and selection-locked flags across a save and
 * restore. Items are parceled as a typed list of AccountController2 and each flag as an int of 1
 * or 0. The parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class ChipsSavedState
extends View.BaseSavedState
{
	public static final Parcelable.Creator CREATOR = new ParcelableCreator(16);
	public ArrayList entries;
	public boolean modified;
	public boolean selectionLocked;
	
	public ChipsSavedState(Parcel parcel)
	{
		super(parcel);
		entries = parcel.createTypedArrayList(AccountController2.CREATOR);
		boolean flag1;
		boolean flag;
		// Any nonzero int reads as true.
		if (parcel.readInt() != 0)
		{
			flag1 = true;
		} else
		{
			flag1 = false;
		}
		modified = flag1;
		if (parcel.readInt() != 0)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		selectionLocked = flag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		super.writeToParcel(parcel, i);
		parcel.writeTypedList(entries);
		int j;
		int k;
		if (modified)
		{
			j = 1;
		} else
		{
			j = 0;
		}
		parcel.writeInt(j);
		if (selectionLocked)
		{
			k = 1;
		} else
		{
			k = 0;
		}
		parcel.writeInt(k);
	}

	/**
	 * Used when saving; the caller fills the fields afterwards.
	 */
	public ChipsSavedState(Parcelable parcelable)
	{
		super(parcelable);
	}
}
