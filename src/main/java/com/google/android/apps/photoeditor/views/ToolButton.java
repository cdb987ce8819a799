package com.google.android.apps.photoeditor.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.InvalidParameterException;

import unnamed.StyleableAttrs;

/** Tool button with a label under or next to it */
public class ToolButton extends RelativeLayout {
  /**
   * Pixel gap between icon and label, applied as the label's left or top margin.
   */
  private int iconMargin;
  public ImageView icon;
  private TextView label;
  /**
   * Only takes effect in landscape orientation, and only when setLabelVisible is called.
   */
  private boolean labelBeside;

  public ToolButton(Context context) {
    super(context);
    initViews(context);
    setLabelVisible(false);
  }

  public ToolButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);

    // Check if a style attribute is defined in a theme etc.
    int styleAttr = attrs.getStyleAttribute();
    if (styleAttr != 0) {
      setLabelStyle(styleAttr);
    }

    int attrCount;
    boolean labelVisible = true;

    TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TOOL_BUTTON);
    if (a != null) {
      attrCount = a.getIndexCount();
    } else {
      attrCount = 0;
    }

    if (attrCount > 0) {
      // Custom attributes were defined in the XML.
      StateListDrawable iconList = new StateListDrawable();
      Drawable defEnabledBitmap = null;
      boolean customDisabledPresent = false;
      for (int i = 0; i < attrCount; i++) {
        int attr = a.getIndex(i);
        // Index into StyleableAttrs.TOOL_BUTTON. Any index outside 0 to 5 throws.
        switch (attr) {
          case 0:
            setLabelText(a.getString(attr));
            break;

          case 3:
            defEnabledBitmap = a.getDrawable(attr);
            break;

          case 4:
            iconList.addState(new int[]{ android.R.attr.state_selected }, a.getDrawable(attr));
            break;

          case 5:
            iconList.addState(new int[]{ -android.R.attr.state_enabled }, a.getDrawable(attr));
            customDisabledPresent = true;
            break;

          case 1:
            labelVisible = a.getBoolean(attr, true);
            break;

          case 2:
            labelBeside = a.getBoolean(attr, true);
            break;

          default:
            throw new InvalidParameterException("Unsupported custom attribute found!");
        }
      }

      // StateListDrawable uses the first state that matches, so the wildcard entry must be added
      // last or it would hide the selected and disabled icons. Without a default icon no wildcard
      // is added, and the icon is blank in the plain state.
      if (defEnabledBitmap != null) {
        // Without a custom disabled icon, a dimmed copy of the default icon is used.
        if (!customDisabledPresent) {
          iconList.addState(
              new int[]{ -android.R.attr.state_enabled }, createDimmedDrawable(defEnabledBitmap));
        }

        iconList.addState(StateSet.WILD_CARD, defEnabledBitmap);
      }
      icon.setImageDrawable(iconList);
    }

    if (a != null) {
      a.recycle();
    }

    // Defaults to visible when attributes are given. The single-argument constructor hides the
    // label instead.
    setLabelVisible(labelVisible);
  }

  /** Initializes the views and adds them to this layout */
  private void initViews(Context context) {
    Resources res = getResources();

    // Note: since default ImageView doesn't handle duplicated parent states, view duplicated
    // parent state flag has to be set explicitly.
    icon = new ImageView(context);
    icon.setId(android.R.id.icon);
    icon.setBackgroundColor(
        res.getColor(android.R.color.transparent));

    label = new TextView(context);
    label.setId(android.R.id.text1);

    icon.setDuplicateParentStateEnabled(true);
    label.setDuplicateParentStateEnabled(true);

    addView(icon);
    addView(label);

    iconMargin = res.getDimensionPixelSize(2131492958);

    // Make the button respond to clicks.
    setClickable(true);
  }

  public final void setLabelText(String textResource) {
    // A null label is shown as empty text.
    label.setText(textResource == null ? "" : textResource);
  }

  /**
   * Sets the visibility of the button label. When hidden, the icon is moved to the center of
   * the button.
   */
  public final void setLabelVisible(boolean visible) {
    label.setVisibility(visible ? VISIBLE : GONE);

    if (visible) {
      RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

      Resources res = getResources();
      // Orientation is read at call time, so the layout does not follow a rotation until this
      // method is called again.
      boolean showLabelBeside = labelBeside
          && res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
      if (showLabelBeside) {
        // Place icon in left-center.
        iconParams.addRule(CENTER_VERTICAL, TRUE);
        iconParams.addRule(ALIGN_PARENT_LEFT, TRUE);

        // Place label to the right of the icon.
        labelParams.addRule(RIGHT_OF, icon.getId());
        labelParams.addRule(CENTER_VERTICAL, TRUE);
        labelParams.leftMargin = iconMargin;
      } else {
        // Place icon in top-center.
        iconParams.addRule(ALIGN_PARENT_TOP, TRUE);
        iconParams.addRule(CENTER_HORIZONTAL, TRUE);

        // Place label below the icon.
        labelParams.addRule(BELOW, icon.getId());
        labelParams.addRule(CENTER_HORIZONTAL, icon.getId());
        labelParams.topMargin = iconMargin;
      }

      icon.setLayoutParams(iconParams);
      label.setLayoutParams(labelParams);
    } else {
      // Place in center.
      RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      iconParams.addRule(CENTER_IN_PARENT, TRUE);

      icon.setLayoutParams(iconParams);
    }

    requestLayout();
  }

  public final void setIconStates(int defaultResId, int selectedResId, int disabledResId) {
    // A zero default resource id leaves the current icon unchanged.
    if (icon != null && defaultResId != 0) {
      Resources res = getResources();

      StateListDrawable button1drawable = new StateListDrawable();

      // Add selected
      if (selectedResId != 0) {
        Drawable selectedBitmap = res.getDrawable(selectedResId);
        // Selected is only matched while enabled. A disabled button shows the dimmed icon whether
        // or not it is selected.
        button1drawable.addState(
            new int[]{ android.R.attr.state_enabled, android.R.attr.state_selected },
            selectedBitmap);
      }

      // Add disabled.
      Drawable normalBitmap = res.getDrawable(defaultResId);
      BitmapDrawable disabledBitmap = createDimmedDrawable(normalBitmap);
      button1drawable.addState(new int[]{ -android.R.attr.state_enabled }, disabledBitmap);
      button1drawable.addState(
          new int[]{ -android.R.attr.state_enabled, android.R.attr.state_selected },
          disabledBitmap);

      // Add enabled.
      button1drawable.addState(StateSet.WILD_CARD, normalBitmap);

      icon.setImageDrawable(button1drawable);
    }
  }

  public final void setLabelStyle(int styleId) {
    label.setTextAppearance(getContext(), styleId);
  }

  /**
   * Creates a dimmed version of a drawable.
   *
   * @param drawable drawable to dim
   * @return dimmed version
   */
  public BitmapDrawable createDimmedDrawable(Drawable drawable) {
    // Returns null for a null drawable. A drawable without intrinsic size reports -1, and
    // Bitmap.createBitmap rejects non-positive sizes.
    if (drawable == null) {
      return null;
    } else {
      int w = drawable.getIntrinsicWidth();
      int h = drawable.getIntrinsicHeight();
      Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      drawable.setBounds(0, 0, w, h);
      // Dims to 110 of 255 alpha, about 43%. The drawable's alpha is then reset to fully opaque
      // and its bounds are left at w by h.
      drawable.setAlpha(110);
      drawable.draw(c);
      drawable.setAlpha(0xff);
      return new BitmapDrawable(getResources(), b);
    }
  }
}
