/*
 * Search field that shows the current selection as chips in a MultiLineLayout, with the EditText
 * always kept as the last child. It mirrors a ColorPickerController: the constructor adds chips
 * for items already selected and, when the controller is a ColorPickerControllerImpl, registers
 * for later add, remove and clear callbacks through onSelectionChanged. Each chip comes from the
 * first registered ChipFactory that accepts the item, and the chip is tagged with that item.
 * Height is capped at maxHeight; once capped, the layout after an addition scrolls to the bottom.
 * Without a controller the view is hidden.
 */
package com.google.android.libraries.social.acl2.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.libraries.social.ui.views.multilinelayout.MultiLineLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.ActivityUtil;
import unnamed.BackspaceEditText;
import unnamed.BufferState;
import unnamed.ChipFactory;
import unnamed.ChipItem;
import unnamed.ChipListener;
import unnamed.ChipView;
import unnamed.ColorPickerController;
import unnamed.ColorPickerControllerImpl;
import unnamed.ComponentRegistry;
import unnamed.FilterTextWatcher;
import unnamed.FocusChangeListener;
import unnamed.MultiKeyListener;
import unnamed.SearchFieldWatcher;
import unnamed.StringBuilderUtils;
import unnamed.TextAppender;

public final class ChipsSearchView
		extends ScrollView
		implements View.OnClickListener,
				ChipListener {
	public final MultiLineLayout chipsLayout;
	public final EditText searchInput;
	/**
	 * Every registered ChipFactory. List order decides which factory wins when several accept the
	 * same item.
	 */
	private final List chipProviders;
	private final ColorPickerController chipSource;
	private final int maxHeight;
	private final String focusedLabel;
	private final String unfocusedLabel;
	/**
	 * Set only by an addition and cleared by every other selection change and by clicks, so only
	 * additions trigger the auto-scroll in onLayout.
	 */
	private boolean shouldScroll;
	private boolean isOverflowing;

	/**
	 * Returns null when no factory accepts the item; the add path then adds nothing.
	 */
	private final ChipItem createChipModel(
			Parcelable parcelable) {
		if (chipProviders != null) {
			for (ChipFactory contactChipFactory : (List<ChipFactory>) chipProviders) {
				if (contactChipFactory.canCreateChip(parcelable)) {
					return contactChipFactory.createChip(getContext(), parcelable);
				}
			}
		}
		return null;
	}

	public final void clearChipSelection() {
		// The last chip sits just before the input, at index childCount - 2. For example, with
		// three chips plus the input, the count is 4 and index 2 is deselected. A count above 1
		// guarantees that a chip exists.
		if (chipsLayout.getChildCount() > 1) {
			MultiLineLayout multiLineLayout = chipsLayout;
			((ChipView) multiLineLayout.getChildAt(multiLineLayout.getChildCount() - 2)).setSelected(false);
		}
	}

	@Override
	public final void onSelectionChanged(int i, Parcelable parcelable) {
		clearChipSelection();
		shouldScroll = false;
		// 1: item added, 2: item removed, anything else: selection cleared.
		switch (i - 1) {
			case 0:
				shouldScroll = true;
				ChipItem createChipModel = createChipModel(parcelable);
				Context context = getContext();
				if (createChipModel != null) {
					ChipView chipView = new ChipView(context);
					chipView.bindChip(createChipModel);
					chipView.setTag(parcelable);
					chipView.setOnClickListener(this);
					int childCount = chipsLayout.getChildCount();
					// Inserting at count - 1 keeps the input last. For example, with two chips
					// plus the input, the count is 3 and the new chip goes to index 2.
					chipsLayout.addView(chipView, childCount > 0 ? childCount - 1 : 0);
					announceForAccessibility(getContext().getString(2132017256));
					return;
				}
				return;
			case 1:
				// Chips are found by their tag, the item itself. Removing an item that has no chip
				// does nothing.
				if (findViewWithTag(parcelable) != null) {
					chipsLayout.removeView(findViewWithTag(parcelable));
					announceForAccessibility(getContext().getString(2132017257));
					return;
				}
				return;
			default:
				// Clears every child except the last one, which is the input.
				chipsLayout.removeViews(0, chipsLayout.getChildCount() - 1);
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

	public final void handleChipClick(
			ChipView chipView) {
		// Only a chip that is already selected asks the controller to deselect its item; clicks on
		// other chips do nothing here.
		if (chipSource != null &&
				chipView.selected) {
			chipSource.deselect((Parcelable) chipView.getTag());
		}
	}

	/**
	 * The description reads as the focus-dependent label followed by the typed text, or the hint
	 * when the field is empty.
	 */
	public final void updateContentDescription() {
		StringBuilder d = StringBuilderUtils.obtain();
		String str;
		if (searchInput.hasFocus()) {
			str = focusedLabel;
		} else {
			str = unfocusedLabel;
		}
		CharSequence text = searchInput.getText();
		if (text.length() <= 0) {
			text = searchInput.getHint();
		}
		TextAppender.append(d, str);
		TextAppender.append(d, text);
		setContentDescription(StringBuilderUtils.toStringAndRelease(d));
	}

	@Override
	public final void onClick(
			View view) {
		shouldScroll = false;
		if ((view instanceof ChipView)) {
			handleChipClick((ChipView) view);
		} else if ((view instanceof EditText)) {
			clearChipSelection();
		} else {
			clearChipSelection();
			searchInput.requestFocus();
			EditText editText = searchInput;
			editText.setSelection(editText.getText().length());
			ActivityUtil.showKeyboard(searchInput);
		}
	}

	@Override
	protected final void onLayout(
			boolean z, int i, int i2, int i3, int i4) {
		super.onLayout(z, i, i2, i3, i4);
		if (shouldScroll &&
				isOverflowing) {
			// Scrolling to the chips' full measured height reaches the bottom, where the input
			// lives; ScrollView clamps the value to the scroll range.
			smoothScrollTo(0, chipsLayout.getMeasuredHeight());
		}
	}

	@Override
	protected final void onMeasure(
			int i, int i2) {
		super.onMeasure(i, i2);
		int measuredHeight = chipsLayout.getMeasuredHeight();
		// For example, with maxHeight 200, content of 260 gives a 200-pixel view that counts as
		// overflowing, and content of 150 gives a 150-pixel view. The width asks for
		// Integer.MAX_VALUE, so resolveSize returns the parent's width limit.
		boolean overflowing = measuredHeight >= maxHeight;
		isOverflowing = overflowing;
		setMeasuredDimension(resolveSize(Integer.MAX_VALUE, i),
				resolveSize(overflowing ? maxHeight : measuredHeight, i2));
	}

	public ChipsSearchView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// 131072 is FOCUS_BEFORE_DESCENDANTS, so this view may take focus before its children,
		// which fits with being focusable in touch mode.
		setDescendantFocusability(131072);
		setFocusableInTouchMode(true);
		setOnClickListener(this);
		Resources resources = getResources();
		maxHeight = resources.getDimensionPixelSize(2131165283);
		focusedLabel = resources.getString(2132017259);
		unfocusedLabel = resources.getString(2132017258);
		chipsLayout = new MultiLineLayout(context, null);
		Resources layoutResources = getResources();
		int verticalPadding = layoutResources.getDimensionPixelSize(2131165285);
		int horizontalPadding = layoutResources.getDimensionPixelSize(2131165284);
		int minRowHeight = layoutResources.getDimensionPixelSize(2131165286);
		chipsLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		chipsLayout.minRowHeight = minRowHeight;
		chipsLayout.setOnClickListener(this);
		AccessibilityUtils.setImportantForAccessibility(chipsLayout, 2);
		searchInput = new BackspaceEditText(context);
		Resources inputResources = getResources();
		searchInput.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
		int inputHorizontalPadding = inputResources.getDimensionPixelSize(2131165303);
		int inputVerticalPadding = inputResources.getDimensionPixelSize(2131165305);
		searchInput.setPadding(inputHorizontalPadding, inputVerticalPadding, inputHorizontalPadding, inputVerticalPadding);
		searchInput.setMinWidth(inputResources.getDimensionPixelSize(2131165304));
		searchInput.setBackgroundResource(0);
		searchInput.setTextAppearance(context, 2132083754);
		// 268435459 is IME_FLAG_NO_EXTRACT_UI combined with IME_ACTION_SEARCH, and input type 1 is
		// plain text.
		searchInput.setImeOptions(268435459);
		searchInput.setInputType(1);
		searchInput.setHint(inputResources.getString(2132017305));
		// The input is added first, so every chip inserted later goes in front of it.
		chipsLayout.addView(searchInput);
		searchInput.setOnClickListener(this);
		AccessibilityUtils.setImportantForAccessibility(searchInput, 2);
		searchInput.setOnKeyListener(new MultiKeyListener(this, 0));
		SearchFieldWatcher searchFieldWatcher = ComponentRegistry.getOptional(context, SearchFieldWatcher.class);
		if (searchFieldWatcher != null) {
			// The watcher's field is set before it is attached as a listener.
			searchFieldWatcher.editText = searchInput;
			searchInput.addTextChangedListener(searchFieldWatcher);
			searchInput.setOnEditorActionListener(searchFieldWatcher);
		}
		BufferState bufferState = ComponentRegistry.getOptional(context, BufferState.class);
		searchInput.addTextChangedListener(new FilterTextWatcher(this, bufferState, 1));
		searchInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));
		updateContentDescription();
		addView(chipsLayout, new FrameLayout.LayoutParams(-1, -2));
		// Factories and controller are looked up after the layout exists, because onItemsSelected
		// below builds chip views into it.
		chipProviders = ComponentRegistry.getAll(context, ChipFactory.class);
		chipSource = ComponentRegistry.getOptional(context, ColorPickerController.class);
		if (chipSource != null) {
			// Chips for the existing selection are added before the listener is registered, so no
			// item is processed twice.
			onItemsSelected(chipSource.getSelectedItems());
			if (chipSource instanceof ColorPickerControllerImpl) {
				((ColorPickerControllerImpl) chipSource).addListener(this);
			}
			return;
		}
		setVisibility(View.GONE);
	}
}
