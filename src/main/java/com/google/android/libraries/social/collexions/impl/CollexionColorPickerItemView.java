/*
 * One tappable swatch in a color picker owned by an EditCollexionFragment. It shows its color as a
 * multiply tint over a background image, and swaps background and elevation when selected while
 * keeping its accessibility description in step. A tap moves the host's single selection from the
 * old index to this one, pushes the color to the host's picker and logs the interaction.
 * onFinishInflate must run before any styling method, because it finds the image view they use.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.ColorProto;
import unnamed.EditCollexionFragment;
import unnamed.FieldIds;
import unnamed.IndexedActionSpec;
import unnamed.InteractionLogger;
import unnamed.StringBuilderUtils;
import unnamed.TextAppender;
import unnamed.VisualElementPath;

public final class CollexionColorPickerItemView extends RelativeLayout implements View.OnClickListener {
  public int color;
  /**
   * Position of this item in host.colorItems, and the index passed to host.getColorAt.
   */
  public int colorIndex;
  public String colorName;
  public EditCollexionFragment host;
  private ImageView imageView;
  public boolean selected;

  public CollexionColorPickerItemView(Context context) {
    super(context);
  }

  public final void applyTint() {
    ImageView imageView = this.imageView;
    // Throws NullPointerException if called before onFinishInflate has found the image view.
    imageView.getClass();
    imageView.getBackground().setColorFilter(color,
        PorterDuff.Mode.MULTIPLY);
  }

  public final void applySelected(boolean z) {
    this.selected = z;
    this.imageView.setBackgroundResource(true != z ? 2131230954 : 2131230955);
    this.imageView.setElevation(true != z ? 0.0f : getResources().getDimension(2131165541));
    // The tint is reapplied after the background is swapped, so the filter lands on the drawable
    // now in use.
    applyTint();
    updateContentDescription();
  }

  public final void updateContentDescription() {
    StringBuilder sb = StringBuilderUtils.newStringBuilder();
    Context context = getContext();
    TextAppender.append(sb, context.getString(2132017638));
    TextAppender.append(sb, this.colorName);
    // The parts are joined in order: prefix, color name, then the selected or unselected phrase.
    TextAppender.append(sb, context.getString(true != this.selected ? 2132017639 : 2132017640));
    setContentDescription(sb);
  }

  // Moves the host's selection to this item, updates the banner color and logs the tap.
  @Override
  public final void onClick(View view) {
    EditCollexionFragment host = this.host;
    int colorIndex = this.colorIndex;
    int selectedColorIndex = host.selectedColorIndex;
    // -1 means nothing is selected yet. Tapping the item that is already selected deselects it and
    // then reselects it, so it stays selected.
    if (selectedColorIndex != -1) {
      host.colorItems[selectedColorIndex].applySelected(false);
    }
    host.colorItems[colorIndex].applySelected(true);
    host.selectedColorIndex = colorIndex;
    ColorProto bannerColor = host.getColorAt(colorIndex);
    // With no color at this index the selection still moves, but the picker is not updated and
    // nothing is logged.
    if (bannerColor == null) {
      return;
    }
    host.colorPicker.setColor(host.toColorInt(bannerColor), bannerColor.name);
    View bindingContext = host.getView();
    VisualElementPath path = new VisualElementPath();
    path.add(new IndexedActionSpec(FieldIds.COLOR_PICKER_ITEM, colorIndex));
    path.addAncestors(bindingContext);
    InteractionLogger.log(bindingContext, 4, path);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    this.imageView = (ImageView) findViewById(R.id.color_value);
    setOnClickListener(this);
  }

  public CollexionColorPickerItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public CollexionColorPickerItemView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }
}
