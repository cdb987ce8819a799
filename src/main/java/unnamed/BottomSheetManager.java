package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Manager for a BottomSheet.
 *
 * <p>The {@link BottomSheetManager} allows its owner to configure the options of bottom sheet
 * before it is created. Once created, the bottom sheet view cannot be changed. If the owner wishes
 * to change a bottom sheet that's been created, a new {@link BottomSheetManager} and bottom sheet
 * should be created.
 *
 * <p>Options that are added via {@link #addOption(BottomSheetOption)} will all be displayed in the
 * order they are added and this order cannot be changed.
 */
public final class BottomSheetManager implements Attachable, ObserverMarker {

  /**
   * Set only by setLayoutRequested; nothing in this class reads it.
   */
  public boolean layoutRequested;
  public final Context context;
  public final BaseAndroidFragment host;
  private final TracingContext eventLogger;
  public final Resources resources;

  /** Referenced View of the bottom sheet, null if the bottom sheet is not created. */
  public View bottomSheetView;

  /** Bottom sheet title. */
  private CharSequence title = "";

  /** Height of the title area, including the top padding of the options. */
  public int titleHeight;

  /** List of bottom sheet options to display in the bottom sheet. */
  private final List<BottomSheetOption> options;

  /** Height of a single option view. */
  public int optionHeight;

  /** Map of option click events to the option views that generate them. */
  public final Map<Event, View> optionViews;

  /** Height of the device's status bar. */
  public int statusBarHeight;

  /** Height of the device's navigation bar, 0 if the device has a hardware back key. */
  public int navigationBarHeight;

  /**
   * Height available for the bottom sheet contents: the screen height minus the status bar,
   * navigation bar, app bar and corner radius.
   */
  public int contentHeight;

  public int screenShortSide;
  public int screenLongSide;
  private final CharSequence contentDescription;
  public BottomSheetUi listUi;
  private boolean landscapeWidthAllowed;

  /**
   * Registers with the registrar before any field is assigned, so the registrar must not call back
   * into this object during register.
   */
  public BottomSheetManager(
      Context context,
      ComponentRegistrar3 registrar,
      BaseAndroidFragment host,
      TracingContext eventLogger) {
    this.contentDescription = "";
    this.landscapeWidthAllowed = true;
    registrar.register(this);
    this.context = context;
    this.host = host;
    this.eventLogger = eventLogger;
    this.resources = host.getResources();
    this.options = new ArrayList<>();
    this.optionViews = new LruMap<>();
  }

  /**
   * Both the title and the list UI are write-once and must be set before createView; an empty
   * title counts as unset, so setTitle("") may be followed by another setTitle.
   */
  private void checkTitleUnset() {
    Checks.checkState(this.bottomSheetView == null, "Cannot set title after bottom sheet is created.");
    Checks.checkState(TextUtils.isEmpty(this.title), "Cannot set title multiple times.");
  }

  public void logImpressions() {
    if (host.isAdded()) {
      Events.send(new ViewImpressionEvent(), bottomSheetView);
    }
  }

  /**
   * Options keep insertion order; they can be added only while bottomSheetView is null.
   */
  public void addOption(BottomSheetOption option) {
    Checks.checkState(this.bottomSheetView == null, "Cannot add an option after bottom sheet is created.");
    Checks.checkArgument(true, "Cannot add a null option.");
    this.options.add(option);
  }

  /**
   * Creates the view hierarchy of the bottom sheet and records the heights of the title and
   * option views.
   */
  public View createView(LayoutInflater inflater, ViewGroup container) {
    // Falls back to a default UI spec when none was set, which also makes a later setListUi fail
    // its "multiple times" check.
    if (this.listUi == null) {
      this.listUi = BottomSheetUi.newBuilder().build();
    }
    BottomSheetUi listUi = this.listUi;

    View sheetView = inflater.inflate(R.layout.bottom_sheet_list_items, container, false);
    sheetView.setBackgroundColor(
        ColorResolver.getColor(this.context, listUi.backgroundColor));
    sheetView.setContentDescription(this.contentDescription);

    if (!TextUtils.isEmpty(this.title)) {
      TextView titleTextView = (TextView) sheetView.findViewById(R.id.bottom_sheet_title);
      CharSequence title2 = this.title;
      titleTextView.setVisibility(View.VISIBLE);
      titleTextView.setText(title2);
      titleTextView.setTextColor(
          ColorResolver.getColor(this.context, listUi.titleTextColor));

      // With no title minimum height, the text view keeps its own minimum and the header height
      // comes from bottom_sheet_header_height instead.
      int minTextViewHeight = 0;
      int h = listUi.titleMinHeight;
      if (h != 0) {
        minTextViewHeight = this.resources.getDimensionPixelSize(h);
        titleTextView.setMinHeight(minTextViewHeight);
      }
      this.titleHeight = minTextViewHeight;
      if (h == 0) {
        this.titleHeight = this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_header_height);
      }

      int dimensionPixelSize =
          this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_side_padding);
      // Each side uses the UI spec's padding resource when non-zero, otherwise the shared side
      // padding; 0 means "not set", not "zero padding".
      int paddingStart = dimensionPixelSize;
      int paddingStartRes = listUi.titlePaddingStart;
      if (paddingStartRes != 0) {
        paddingStart = this.resources.getDimensionPixelSize(paddingStartRes);
      }
      int paddingEnd = dimensionPixelSize;
      int paddingEndRes = listUi.titlePaddingEnd;
      if (paddingEndRes != 0) {
        paddingEnd = this.resources.getDimensionPixelSize(paddingEndRes);
      }
      RtlUtils.setPaddingRelative(
          titleTextView, paddingStart, 0 /* top */, paddingEnd, 0 /* bottom */);
    } else {
      this.titleHeight = 0;
    }

    ViewGroup optionGroup = (ViewGroup) sheetView.findViewById(R.id.bottom_sheet_list_options_group);

    int bottomPadding =
        this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_views_bottom_padding);

    // A titled sheet uses the small top padding and an untitled one the large one; either way it
    // is added into titleHeight, so titleHeight is nonzero even without a title.
    int dimensionPixelSize2;
    if((!TextUtils.isEmpty(this.title))){
      dimensionPixelSize2 = this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_views_top_padding_small);
    }else{
      dimensionPixelSize2 = this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_views_top_padding_large);
    }
    RtlUtils.setPaddingRelative(optionGroup, 0, dimensionPixelSize2, 0, bottomPadding);
    this.titleHeight += dimensionPixelSize2;

    // These three lookups discard their results and change no state.
    this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_text_padding);
    this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_icon_padding);
    this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_option_text_size);
    for (int i = 0; i < this.options.size(); i++) {
      BottomSheetOption option = this.options.get(i);
      TextView textView = (TextView) inflater.inflate(R.layout.bottom_sheet_list_options, optionGroup, false);
      int color = option.colorId;
      if (color != 0) {
        textView.setTextColor(
            ColorResolver.getColor(
                this.context, color));
      } else {
        textView.setTextColor(
            ColorResolver.getColor(
                this.context, listUi.optionTextColor));
      }
      // optionHeight is overwritten on every pass, so it holds the last option's height; every
      // option computes the same value from listUi.
      int minTextViewHeight2 = 0;
      int minHeight = listUi.optionMinHeight;
      if (minHeight != 0) {
        minTextViewHeight2 = this.resources.getDimensionPixelSize(minHeight);
        textView.setMinHeight(minTextViewHeight2);
      }
      this.optionHeight = minTextViewHeight2;
      if (minHeight == 0) {
        this.optionHeight = this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_option_height);
      }
      int dimensionPixelSize6 =
          this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_side_padding);
      int paddingStart2 = dimensionPixelSize6;
      int paddingStart2Res = listUi.optionPaddingStart;
      if (paddingStart2Res != 0) {
        paddingStart2 = this.resources.getDimensionPixelSize(paddingStart2Res);
      }
      int paddingEnd2 = dimensionPixelSize6;
      int paddingEnd2Res = listUi.optionPaddingEnd;
      if (paddingEnd2Res != 0) {
        paddingEnd2 = this.resources.getDimensionPixelSize(paddingEnd2Res);
      }
      int paddingTop = 0;
      int paddingBottom = 0;
      RtlUtils.setPaddingRelative(textView, paddingStart2, paddingTop, paddingEnd2, paddingBottom);

      int drawablePaddingRes = listUi.optionDrawablePadding;
      if (drawablePaddingRes != 0) {
        textView.setCompoundDrawablePadding(this.resources.getDimensionPixelSize(drawablePaddingRes));
      }

      textView.setContentDescription(option.contentDescription);
      int textResId = option.textId;
      if (textResId != 0) {
        textView.setText(textResId);
      } else {
        textView.setText(option.text);
      }
      int iconResId = option.iconId;
      if (iconResId != 0) {
        int paddingBottom2 = 0;
        TextStyles.setCompoundDrawable(textView, iconResId, paddingBottom2);
      }
      // Only options with a click event are registered in optionViews, keyed by the event; a
      // second option with an equal event replaces the first entry, so BottomSheetEventLogger can
      // only find the later view.
      Event optionClickEvent = option.onClickEvent;
      if (optionClickEvent != null) {
        this.optionViews.put(optionClickEvent, textView);
        textView.setOnClickListener(
            this.eventLogger.wrapClickListener(
                new ClickHandler2(
                    BottomSheetManager.this, optionClickEvent, textView, 4),
                "Modal bottom sheet option click"));
      }
      optionGroup.addView(textView);
    }

    // Assigned only after all options are built; every setter's "after created" check depends on
    // this field being non-null.
    this.bottomSheetView = sheetView;
    sheetView
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new GlobalLayoutDispatcher(this, 6));
    return this.bottomSheetView;
  }

  /**
   * Needs host to be a Fragment whose dialog is already showing a window; sides are taken from
   * the real display size, so rotation does not swap them.
   */
  @Override
  public void onStart() {
    Point screenSize = new Point();
    Window window = ((Fragment) host).getDialog().getWindow();
    window.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
    this.screenShortSide = Math.min(screenSize.x, screenSize.y);
    this.screenLongSide = Math.max(screenSize.x, screenSize.y);

    int orientation = this.resources.getConfiguration().orientation;
    int createAppBarHeight =
            TextAppender.getAppBarHeight(this.host.requireContext());
    Context hostContext = this.host.requireContext();
    int statusBarResId =
        hostContext
            .getResources()
            .getIdentifier("status_bar_height", "dimen", "android");
    int statusBarHeight2 = 0;
    // getIdentifier returns 0 when the platform has no such dimension, in which case the height
    // stays 0.
    if (statusBarResId > 0) {
      statusBarHeight2 =
          hostContext
              .getResources()
              .getDimensionPixelSize(statusBarResId);
    }
    this.statusBarHeight = statusBarHeight2;

    int navBarHeight2 = 0;
    int navBarResId =
        this.resources.getIdentifier(
            orientation == Configuration.ORIENTATION_PORTRAIT
                ? "navigation_bar_height"
                : "navigation_bar_height_landscape",
            "dimen",
            "android");

    // Devices with a hardware back key are treated as having no on-screen navigation bar; if the
    // key query throws, an on-screen bar is assumed.
    boolean hasHardwareButton;
    try {
      hasHardwareButton = KeyCharacterMap.deviceHasKey(4 /* KeyEvent.KEYCODE_BACK*/);
    } catch (NullPointerException | IllegalStateException e) {
      hasHardwareButton = false;
    }

    this.navigationBarHeight = 0;
    if (!hasHardwareButton && navBarResId > 0) {
      navBarHeight2 = this.resources.getDimensionPixelSize(navBarResId);
      this.navigationBarHeight = navBarHeight2;
    }

    // Portrait subtracts from the long side, landscape from the short side; landscape on a small
    // screen leaves the navigation bar out. Example portrait: 2400 - (80 + 130 + 150) = 2040
    // before the corner radius.
    if(orientation == Configuration.ORIENTATION_PORTRAIT){
      this.contentHeight = this.screenLongSide - (this.statusBarHeight + navBarHeight2 + createAppBarHeight);
    }else {
      if(!DisplayUtil.isLargeScreen(this.context)){
        this.contentHeight = this.screenShortSide - createAppBarHeight - this.statusBarHeight;
      }
      else {
        this.contentHeight = this.screenShortSide - createAppBarHeight - navigationBarHeight - statusBarHeight;
      }
    }

    this.contentHeight -= this.resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius);

    // -1 is MATCH_PARENT; it stays full width unless the screen is large or landscape width is
    // disabled.
    int adjustedWidth = -1;
    if (DisplayUtil.isLargeScreen(this.context)) {
      int shortSide = this.screenShortSide;
      int extra;
      int available;
      // Width is the mean of a multiple of the app bar height and the short side minus an inset.
      // Example with app bar 100 and short side 1200: (600 + 1000) / 2 = 800.
      if (shortSide < 1280) {
        extra = createAppBarHeight * 6;
        available = shortSide - (createAppBarHeight + createAppBarHeight);
      } else {
        int inset;
        if (shortSide < 1440) {
          extra = createAppBarHeight * 8;
          inset = createAppBarHeight * 4;
        } else {
          extra = createAppBarHeight * 9;
          inset = createAppBarHeight * 6;
        }
        available = shortSide - inset;
      }
      adjustedWidth = (extra + available) / 2;
    }
    else if(orientation == Configuration.ORIENTATION_LANDSCAPE && !this.landscapeWidthAllowed){
      // On small landscape screens with the width disabled, the sheet is no wider than the
      // portrait screen width.
      adjustedWidth = this.screenShortSide;
    }
    window.setLayout(adjustedWidth, -1);
  }

  /** Sets the title for the bottom sheet. */
  public void setTitle(CharSequence title) {
    Checks.checkArgument(title != null, "Cannot set title to null.");
    checkTitleUnset();
    this.title = title;
  }

  /** Sets the title for the bottom sheet with a string resource id. */
  public void setTitleRes(int titleResId) {
    // The resource is resolved now, so a later configuration change does not update the title.
    checkTitleUnset();
    this.title = this.resources.getString(titleResId);
  }

  /**
   * Sets the UI specs for bottom sheet elements.
   */
  public void setListUi(BottomSheetUi ui) {
    Checks.checkArgument(true, "Cannot set list UI to null.");
    Checks.checkState(this.bottomSheetView == null, "Cannot set UI after bottom sheet is created.");
    Checks.checkState(this.listUi == null, "Cannot set UI multiple times.");
    this.listUi = ui;
  }

  public void setLayoutRequested() {
    layoutRequested = true;
  }

  public void disableLandscapeWidth() {
    landscapeWidthAllowed = false;
  }
}
