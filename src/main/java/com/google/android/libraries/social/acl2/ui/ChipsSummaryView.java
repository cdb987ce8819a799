/*
 * Summary of the current selection shown as chips in a MultiLineLayout, with an optional text
 * label as the first child. XML attributes set a collapsed row limit, clickability and the label.
 * Like the search view, it mirrors a ColorPickerController, adding chips for the existing
 * selection and registering for callbacks. When it is not clickable, chips are still added but
 * removal and clear callbacks are ignored. The height collapses to collapsedLimit rows, with one
 * row fewer in landscape.
 */
package com.google.android.libraries.social.acl2.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.social.ui.views.multilinelayout.MultiLineLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AttributeIds;
import unnamed.ChipFactory;
import unnamed.ChipItem;
import unnamed.ChipListener;
import unnamed.ChipView;
import unnamed.ColorPickerController;
import unnamed.ColorPickerControllerImpl;
import unnamed.ComponentRegistry;
import unnamed.PlaceholderLayout;

public final class ChipsSummaryView
		extends ScrollView
		implements View.OnClickListener,
				ChipListener {
	private final MultiLineLayout chipsLayout;
	/**
	 * -1 means no limit; any other value is the number of rows shown before the view scrolls.
	 */
	private int collapsedLimit = -1;
	private String label = "";
	/**
	 * When true, child 0 is the label TextView, and removal and emptiness checks skip it.
	 */
	private boolean hasLabel = false;
	private boolean clickable = true;
	/**
	 * Set only by an addition, so onLayout scrolls to the bottom only after a chip is added.
	 */
	private boolean chipAdded;
	private boolean isOverflowing;
	private final List chipProviders;
	private final ColorPickerController chipSource;

	/**
	 * Shown while there are no chips; adding a chip clears it.
	 */
	private final void setEmptyDescription() {
		chipsLayout.setContentDescription(getContext().getResources().getString(2132017260));
	}

	@Override
	public final void onSelectionChanged(int i, Parcelable parcelable) {
		chipAdded = false;
		// 1: item added, 2: item removed, anything else: selection cleared.
		switch (i - 1) {
			case 0:
				chipAdded = true;
				ChipItem chipItem = null;
				List<ChipFactory> list = chipProviders;
				if (list != null) {
					Iterator<ChipFactory> it = list.iterator();
					while (true) {
						if (!it.hasNext()) {
							break;
						}
						ChipFactory contactChipFactory = it.next();
						if (contactChipFactory.canCreateChip(parcelable)) {
							chipItem = contactChipFactory.createChip(getContext(), parcelable);
							break;
						}
					}
				}
				Context context = getContext();
				if (chipItem == null) {
					return;
				}
				// A chip's selected state follows clickable. Because onClick deselects only
				// selected chips, chips in a non-clickable view cannot be removed by tapping.
				chipItem.setSelected(clickable);
				ChipView chipView = new ChipView(context);
				chipView.bindChip(chipItem);
				chipView.setTag(parcelable);
				if (clickable) {
					chipView.setOnClickListener(this);
				}
				// Appended at the end, after the label if there is one.
				chipsLayout.addView(chipView);
				chipsLayout.setContentDescription(null);
				announceForAccessibility(getContext().getString(2132017256));
				return;
			case 1:
				if (clickable) {
					chipsLayout.removeView(findViewWithTag(parcelable));
					announceForAccessibility(getContext().getString(2132017257));
					// The view counts as empty when only the label remains or when there are no
					// children at all.
					if ((hasLabel && chipsLayout.getChildCount() == 1) || chipsLayout.getChildCount() == 0) {
						setEmptyDescription();
						return;
					}
					return;
				}
				return;
			default:
				if (!clickable) {
					return;
				}
				setEmptyDescription();
				if (hasLabel) {
					// Removes from index 1 so the label at index 0 stays.
					chipsLayout.removeViews(1, chipsLayout.getChildCount() - 1);
				} else {
					chipsLayout.removeAllViews();
				}
				announceForAccessibility(getContext().getString(2132017255));
				return;
		}
	}

	@Override
	public final void onItemsSelected(Collection collection) {
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			onSelectionChanged(1, (Parcelable) it.next());
		}
	}

	@Override
	protected final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The cast requires the parent to be a ViewGroup. A clickable view makes taps on its
		// parent behave like taps on itself.
		ViewGroup parent = (ViewGroup) getParent();
		if (clickable) {
			parent.setOnClickListener(this);
		}
	}

	@Override
	public final void onClick(View view) {
		chipAdded = false;
		if ((view instanceof PlaceholderLayout)) {
			throw null;
		} else if (!(view instanceof ChipView)) {
			if (!clickable) {
				return;
			}
			int i = 0;
			while (i < chipsLayout.getChildCount()) {
				View childAt = chipsLayout.getChildAt(i);
				if ((childAt instanceof PlaceholderLayout)) {
					throw null;
				}
				i++;
			}
		} else if (((ChipView) view).selected) {
			chipSource.deselect((Parcelable) ((ChipView) view).getTag());
		}
	}

	@Override
	protected final void onLayout(
			boolean z, int i, int i2, int i3, int i4) {
		super.onLayout(z, i, i2, i3, i4);
		if (chipAdded &&
				isOverflowing) {
			smoothScrollTo(0, chipsLayout.getMeasuredHeight());
		}
	}

	@Override
	protected final void onMeasure(
			int i, int i2) {
		super.onMeasure(i, i2);
		int measuredHeight = chipsLayout.getMeasuredHeight();
		MultiLineLayout multiLineLayout = chipsLayout;
		int i3 = collapsedLimit;
		// Collapsed height is paddingTop × (rows + 1) + rowHeight × rows, but never less than
		// minRowHeight. For example, padding 8, rowHeight 40 and a limit of 2 give 8 × 3 + 40 × 2
		// = 104. With a limit of -1 this value is ignored.
		int max = Math.max((multiLineLayout.getPaddingTop() * (i3 + 1)) + (multiLineLayout.rowHeight * i3), multiLineLayout.minRowHeight);
		boolean z = false;
		if (collapsedLimit != -1 &&
				measuredHeight >= max) {
			z = true;
		}
		isOverflowing = z;
		setMeasuredDimension(resolveSize(Integer.MAX_VALUE, i),
				resolveSize(z ? max : measuredHeight, i2));
	}

	public ChipsSummaryView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		int dimensionPixelSize = getResources().getDimensionPixelSize(2131165281);
		int dimensionPixelSize2 = getResources().getDimensionPixelSize(2131165286);
		// Without an AttributeSet, the defaults stay: no row limit, clickable and no label.
		if (attributeSet != null) {
			TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet,
					AttributeIds.ATTRIBUTE_IDS);
			collapsedLimit = obtainStyledAttributes.getInt(2, -1);
			clickable = obtainStyledAttributes.getBoolean(1, true);
			// getString may return null; the isEmpty check below turns both null and "" into "no
			// label".
			label = obtainStyledAttributes.getString(0);
			obtainStyledAttributes.recycle();
		}
		if (clickable) {
			setOnClickListener(this);
		}
		chipsLayout = new MultiLineLayout(context, null);
		chipsLayout.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
		chipsLayout.minRowHeight = dimensionPixelSize2;
		if (clickable) {
			chipsLayout.setOnClickListener(this);
		}
		if (!TextUtils.isEmpty(label)) {
			TextView textView = new TextView(getContext());
			textView.setText(label);
			textView.setTextAppearance(getContext(), 2132083758);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			int dimensionPixelSize3 = getResources().getDimensionPixelSize(
					2131165281);
			// The label has padding on the top, end and bottom but none at the start.
			textView.setPadding(0, dimensionPixelSize3, dimensionPixelSize3, dimensionPixelSize3);
			chipsLayout.addView(textView);
			hasLabel = true;
		} else {
			label = "";
			hasLabel = false;
		}
		addView(chipsLayout, new FrameLayout.LayoutParams(-1, -2));
		Configuration configuration = context.getResources().getConfiguration();
		// Orientation 2 is landscape, which removes one row, so 3 becomes 2. A limit of 0 becomes
		// -1, which means no limit.
		if (collapsedLimit != -1 &&
				configuration.orientation == 2) {
			collapsedLimit--;
		}
		chipProviders = ComponentRegistry.getAll(context, ChipFactory.class);
		// Starts with the empty description; the initial onItemsSelected below clears it if any
		// chip is built.
		setEmptyDescription();
		chipSource = ComponentRegistry.getOptional(context, ColorPickerController.class);
		ColorPickerController colorPickerController = chipSource;
		if (colorPickerController != null) {
			onItemsSelected(colorPickerController.getSelectedItems());
			if ((chipSource instanceof ColorPickerControllerImpl)) {
				((ColorPickerControllerImpl) chipSource).addListener(this);
				return;
			}
			return;
		}
		// Hidden when there is no controller to mirror.
		setVisibility(View.GONE);
	}
}
