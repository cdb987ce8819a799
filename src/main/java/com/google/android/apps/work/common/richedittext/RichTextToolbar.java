package com.google.android.apps.work.common.richedittext;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import unnamed.CheckedChangeListener;
import unnamed.FormatState;
import unnamed.LinkListener;
import unnamed.RichTextActions;
import unnamed.RichTextSavedState;
import unnamed.ToolbarFocusListener;

/**
 * The row of formatting buttons under a rich text editor: bold, italic and strikethrough toggles
 * that show the style of the selection (updateFormatState) and hand a change on to the actions,
 * and a button that clears the formatting. It shows while formatting is enabled for the focused
 * editor and the user has not hidden it; whether it is hidden is kept in its saved state. The
 * option groups (text colour, highlight, alignment, font) and their toggles are used where a
 * screen sets them.
 */
public class RichTextToolbar extends LinearLayout {
  /** Where the buttons hand their changes on; none until set. */
  public RichTextActions b;
  /** Where a link that the user adds is handed on. */
  public LinkListener linkListener;
  /** The option groups: text colour, highlight colour, font and alignment. */
  public RadioGroup g;
  public RadioGroup h;
  public RadioGroup i;
  public RadioGroup x;
  /** The colours of the text colour group's buttons. */
  public int k;
  public int l;
  public int m;
  public int n;
  public int o;
  /** The colours of the highlight group's buttons. */
  public int p;
  public int q;
  public int r;
  public int s;
  public int t;
  /** The toggles that open the text colour, highlight, alignment and font groups. */
  public CompoundButton u;
  public CompoundButton v;
  public CompoundButton w;
  public CompoundButton y;
  /** Whether the buttons hand changes on: false while the toolbar itself sets their state. */
  public boolean z;
  /** The toggle whose option group is open, or null. */
  public View activeButton;

  private final RichTextToggleButton boldButton;
  private final RichTextToggleButton italicButton;
  private final RichTextToggleButton strikethroughButton;
  private FormatState formatState;
  private boolean formattingEnabled;
  private boolean expanded = true;
  private boolean initialized;

  public RichTextToolbar(Context context) {
    this(context, null);
  }

  public RichTextToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    boldButton = addToggle("B");
    italicButton = addToggle("I");
    strikethroughButton = addToggle("S");
    Button clearButton = new Button(context);
    clearButton.setText("Clear");
    clearButton.setOnClickListener(view -> {
      if (b != null) {
        b.clearFormatting();
      }
    });
    addView(clearButton);
    setVisibility(GONE);
  }

  private RichTextToggleButton addToggle(String label) {
    RichTextToggleButton button = new RichTextToggleButton(getContext());
    button.setText(label);
    button.setTextOn(label);
    button.setTextOff(label);
    button.setContentDescription(label);
    addView(button);
    return button;
  }

  /** Makes the buttons hand their changes on; once is enough. */
  public void initialize() {
    if (initialized) {
      return;
    }
    initialized = true;
    boldButton.setOnCheckedChangeListener((button, checked) -> {
      if (z && b != null) {
        b.applyBold(checked);
      }
    });
    italicButton.setOnCheckedChangeListener((button, checked) -> {
      if (z && b != null) {
        b.applyItalic(checked);
      }
    });
    strikethroughButton.setOnCheckedChangeListener((button, checked) -> {
      if (z && b != null) {
        b.applyStrikethrough(checked);
      }
    });
    CheckedChangeListener groupListener = new CheckedChangeListener(this);
    for (RadioGroup group : new RadioGroup[] {g, h, i, x}) {
      if (group != null) {
        group.setOnCheckedChangeListener(groupListener);
      }
    }
    getViewTreeObserver().addOnWindowFocusChangeListener(new ToolbarFocusListener(this));
    z = true;
  }

  /** Shows the style of the selection on the buttons, without handing it on. */
  public void updateFormatState(FormatState state) {
    formatState = state;
    boolean active = z;
    z = false;
    boldButton.setChecked(state.bold);
    italicButton.setChecked(state.italic);
    strikethroughButton.setChecked(state.strikethrough);
    z = active;
  }

  /** Whether the editor allows formatting now (enabled and focused). */
  public void setFormattingEnabled(boolean enabled) {
    formattingEnabled = enabled;
    updateVisibility();
  }

  /** Shows or hides the toolbar at the user's choice, while formatting is enabled. */
  public void setShown(boolean shown) {
    expanded = shown;
    updateVisibility();
  }

  private void updateVisibility() {
    setVisibility(formattingEnabled && expanded ? VISIBLE : GONE);
  }

  /** Closes the open option group and shows the last style again on the buttons. */
  public void refreshState() {
    if (activeButton instanceof CompoundButton) {
      ((CompoundButton) activeButton).setChecked(false);
    }
    activeButton = null;
    if (formatState != null) {
      updateFormatState(formatState);
    }
  }

  /**
   * Shows the colour chosen in group on its toggle, which the string descriptionRes then
   * describes, and closes the group.
   */
  public void g(CompoundButton toggle, int color, int descriptionRes, RadioGroup group) {
    toggle.setTextColor(color);
    toggle.setContentDescription(getResources().getString(descriptionRes));
    group.setVisibility(GONE);
    if (activeButton == toggle) {
      activeButton = null;
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    RichTextSavedState state = new RichTextSavedState(super.onSaveInstanceState());
    state.isExpanded = expanded;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable parcelable) {
    if (!(parcelable instanceof RichTextSavedState)) {
      super.onRestoreInstanceState(parcelable);
      return;
    }
    RichTextSavedState state = (RichTextSavedState) parcelable;
    super.onRestoreInstanceState(state.getSuperState());
    setShown(state.isExpanded);
  }
}
