/*
 * Abstract base for profile "about" section views. The first instance built loads text sizes,
 * colors, paddings, a light typeface and one string from resources into static fields that every
 * instance then shares. onFinishInflate finds the optional title and edit views in the inflated
 * layout. Subclasses fill themselves from a SimpleProfile in bind and use the style helpers to
 * apply the shared sizes and colors. init stores the profile flags and wires the edit listener,
 * which receives getEditType when the edit area is tapped.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.OneProfileStreamAdapter;
import com.google.api.services.plusi.model.SimpleProfile;

public abstract class OneProfileAboutView extends LinearLayout implements Recyclable {

  protected TextView mTitle;

  protected View mEditLayout;
  protected View mEdit;
  protected OneProfileStreamAdapter.OneProfileEditOnClickListener mEditOnClickListener;

  /**
   * Stored only by init; subclasses read them when binding.
   */
  protected boolean mIsMyProfile;
  protected boolean mIsPlusPage;
  protected boolean mIsLocalPlusPage;

  /**
   * Static style values are filled once per process by whichever constructor runs first, using
   * that view's context resources, and are reused by every later instance.
   */
  protected static ColorStateList sLightColorStateList;
  protected static String sIsCurrentString;
  protected static int sTitleTextSize;
  protected static int sHeadingTextSize;
  protected static int sSubHeadingTextSize;
  protected static int sHeadingTopPadding;
  protected static int sContentSize;

  protected static int sHeadingColor;
  protected static int sSubHeadingColor;
  protected static int sContentColor;
  protected static int sDisabledColor;

  protected static Typeface sLightTypeFace;

  protected static int sDefaultPadding;
  protected static int sDefaultHalfPadding;

  public OneProfileAboutView(Context context) {
    super(context);

    // A zero title size marks the statics as not yet loaded. If the resource dimension were itself
    // 0, this block would run again on every construction.
    if (sTitleTextSize == 0) {
      Resources resources = getContext().getResources();
      sTitleTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_title_text_size);
      sHeadingTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_heading_text_size);
      sSubHeadingTextSize = resources
          .getDimensionPixelSize(R.dimen.profile_about_subheading_text_size);
      sHeadingTopPadding = resources
          .getDimensionPixelSize(R.dimen.profile_about_heading_top_padding);
      sContentSize = resources.getDimensionPixelSize(R.dimen.profile_about_content_text_size);

      sHeadingColor = resources.getColor(R.color.profile_about_color_heading);
      sSubHeadingColor = resources.getColor(R.color.profile_about_color_subheading);
      sContentColor = resources.getColor(R.color.profile_about_color_content);
      sDisabledColor = resources.getColor(R.color.profile_about_color_disabled);
      sLightColorStateList = resources.getColorStateList(
          R.color.profile_about_editable_content_light);

      sIsCurrentString = getContext().getResources().getString(R.string.profile_end_date_for_current);

      // Requests the platform light sans-serif family by name.
      sLightTypeFace = Typeface.create("sans-serif-light", Typeface.NORMAL);

      sDefaultPadding = resources.getDimensionPixelSize(R.dimen.profile_about_default_padding);
      sDefaultHalfPadding = resources.getDimensionPixelSize(
          R.dimen.profile_about_default_half_padding);
    }
  }

  public OneProfileAboutView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Same loading block as the first constructor, so a change to any loaded value has to be
    // repeated in all three constructors.
    if (sTitleTextSize == 0) {
      Resources resources = getContext().getResources();
      sTitleTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_title_text_size);
      sHeadingTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_heading_text_size);
      sSubHeadingTextSize = resources
          .getDimensionPixelSize(R.dimen.profile_about_subheading_text_size);
      sHeadingTopPadding = resources
          .getDimensionPixelSize(R.dimen.profile_about_heading_top_padding);
      sContentSize = resources.getDimensionPixelSize(R.dimen.profile_about_content_text_size);

      sHeadingColor = resources.getColor(R.color.profile_about_color_heading);
      sSubHeadingColor = resources.getColor(R.color.profile_about_color_subheading);
      sContentColor = resources.getColor(R.color.profile_about_color_content);
      sDisabledColor = resources.getColor(R.color.profile_about_color_disabled);
      sLightColorStateList = resources.getColorStateList(
          R.color.profile_about_editable_content_light);

      sIsCurrentString = getContext().getResources().getString(R.string.profile_end_date_for_current);

      sLightTypeFace = Typeface.create("sans-serif-light", Typeface.NORMAL);

      sDefaultPadding = resources.getDimensionPixelSize(R.dimen.profile_about_default_padding);
      sDefaultHalfPadding = resources.getDimensionPixelSize(
          R.dimen.profile_about_default_half_padding);
    }
  }

  public OneProfileAboutView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Third copy of the shared loading block; keep it in step with the other two.
    if (sTitleTextSize == 0) {
      Resources resources = getContext().getResources();
      sTitleTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_title_text_size);
      sHeadingTextSize = resources.getDimensionPixelSize(R.dimen.profile_about_heading_text_size);
      sSubHeadingTextSize = resources
          .getDimensionPixelSize(R.dimen.profile_about_subheading_text_size);
      sHeadingTopPadding = resources
          .getDimensionPixelSize(R.dimen.profile_about_heading_top_padding);
      sContentSize = resources.getDimensionPixelSize(R.dimen.profile_about_content_text_size);

      sHeadingColor = resources.getColor(R.color.profile_about_color_heading);
      sSubHeadingColor = resources.getColor(R.color.profile_about_color_subheading);
      sContentColor = resources.getColor(R.color.profile_about_color_content);
      sDisabledColor = resources.getColor(R.color.profile_about_color_disabled);
      sLightColorStateList = resources.getColorStateList(
          R.color.profile_about_editable_content_light);

      sIsCurrentString = getContext().getResources().getString(R.string.profile_end_date_for_current);

      sLightTypeFace = Typeface.create("sans-serif-light", Typeface.NORMAL);

      sDefaultPadding = resources.getDimensionPixelSize(R.dimen.profile_about_default_padding);
      sDefaultHalfPadding = resources.getDimensionPixelSize(
          R.dimen.profile_about_default_half_padding);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Layouts without a title view skip this styling. The size is set in pixels because the static
    // values came from getDimensionPixelSize, and passing them as sp would scale them a second
    // time.
    mTitle = (TextView) findViewById(R.id.title);
    if (mTitle != null) {
      mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sTitleTextSize);
      mTitle.setTypeface(sLightTypeFace);
    }

    // Either view may be absent. setEditOnClickListener and onRecycle test mEditLayout before
    // touching it.
    mEditLayout = findViewById(R.id.edit_layout);
    mEdit = findViewById(R.id.edit);
  }

  /**
   * Removes the click handler and selector background that setEditOnClickListener installed, so a
   * reused view does not keep the previous binding's edit behavior. The visibility of mEdit is
   * left unchanged until the next listener call.
   */
  public void onRecycle() {
    if (mEditLayout != null) {
      mEditLayout.setOnClickListener(null);
      mEditLayout.setBackgroundDrawable(null);
    }
  }

  protected final String getString(int resourceId) {
    Resources resources = getContext().getResources();
    return resources.getString(resourceId);
  }

  /**
   * Subclasses populate their child views from the given profile here.
   */
  public abstract void bind(SimpleProfile profile);

  /**
   * Passed to the edit listener on tap. This base version reports 0, and subclasses override it to
   * tell the listener which section was tapped.
   */
  protected int getEditType() {
    return 0;
  }

  /**
   * With a listener, the edit layout becomes clickable, gets a selector background and shows the
   * edit icon. With null, the click handler is removed and the icon hidden, but the background
   * stays. This does nothing if called before inflation has set mEditLayout.
   */
  public void setEditOnClickListener(OneProfileStreamAdapter.OneProfileEditOnClickListener listener) {
    mEditOnClickListener = listener;

    if (mEditLayout != null) {
      if (listener != null) {
        mEditLayout.setOnClickListener(new View.OnClickListener() {
          public final void onClick(View v) {
            // Reads the field at click time, so a later listener assignment takes effect without
            // installing a new handler.
            if (mEditOnClickListener != null) {
              mEditOnClickListener.onEditClicked(getEditType());
            }
          }
        });
        mEditLayout.setBackgroundDrawable(getResources()
            .getDrawable(R.drawable.generic_selector_background));
        mEdit.setVisibility(View.VISIBLE);
      } else {
        mEditLayout.setOnClickListener(null);
        mEdit.setVisibility(View.GONE);
      }
    }
  }

  private static void styleCommon(TextView textView, int textSize, int color) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    textView.setTextColor(color);
  }

  /**
   * Headings are bold, with no gap above the first section and sHeadingTopPadding above later
   * ones. When the view has no layout params yet, the gap is applied as top padding, which also
   * sets its other paddings to 0.
   */
  private void styleHeadingInternal(TextView textView, boolean isFirstSection) {
    styleCommon(textView, sHeadingTextSize, sHeadingColor);
    textView.setTypeface(null, Typeface.BOLD);

    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) textView.getLayoutParams();
    if (marginLayoutParams != null) {
      // Changing the params field directly does not request a layout itself; the margin applies on
      // the next layout pass.
      marginLayoutParams.topMargin = isFirstSection ? 0 : sHeadingTopPadding;

    } else {
      textView.setPadding(0, isFirstSection ? 0 : sHeadingTopPadding, 0, 0);
    }
  }

  /**
   * The one-argument form treats the heading as the first section, so no top gap is added.
   */
  public final void styleHeading(TextView textView) {
    styleHeadingInternal(textView, true);
  }

  public final void styleHeading(TextView textView, boolean isFirstSection) {
    styleHeadingInternal(textView, isFirstSection);
  }

  public final void styleGhostHeading(TextView textView) {
    styleHeadingInternal(textView, true);
  }

  /**
   * When editable, the color state list replaces the fixed heading color, so the text color
   * follows the view's drawable state.
   */
  public final void styleGhostHeading(TextView textView, boolean isFirstSection,
      boolean isEditable) {
    styleHeadingInternal(textView, true);
    if (isEditable) {
      textView.setTextColor(sLightColorStateList);
    }
  }

  public final void styleSubHeading(TextView textView) {
    styleCommon(textView, sSubHeadingTextSize, sSubHeadingColor);
  }

  public final void styleContent(TextView textView) {
    styleCommon(textView, sContentSize, sContentColor);
  }

  /**
   * Ghost content uses the content text size with the disabled color.
   */
  public final void styleGhostContent(TextView textView) {
    styleCommon(textView, sContentSize, sDisabledColor);
  }

  public final void styleGhostContent(TextView textView, boolean isEditable) {
    styleGhostContent(textView);
    if (isEditable) {
      textView.setTextColor(sLightColorStateList);
    }
  }

  /**
   * Should run after inflation, because the listener is only attached when mEditLayout has already
   * been found.
   */
  public final void init(boolean isMyProfile, boolean isPlusPage,
      boolean isLocalPlusPage, OneProfileStreamAdapter.OneProfileEditOnClickListener listener) {
    mIsMyProfile = isMyProfile;
    mIsPlusPage = isPlusPage;
    mIsLocalPlusPage = isLocalPlusPage;
    setEditOnClickListener(listener);
  }
}
