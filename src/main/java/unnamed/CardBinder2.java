/*
 * Binds a card's title row from an ArticleContent. It sets up three parts: a label row driven by
 * the content's BorderSpec and FlagSet, a reshare button driven by its RouteConfig, and a
 * side-text button driven by its SideTextInfo and a flag bit in content.id. bindCard resets or
 * hides each part before deciding to show it, so a reused row keeps nothing from the previous
 * card. The two Object fields are filled differently by the two constructors. When the buttons are
 * shown, bindCard casts consentController to ShareDialogPeer and cardConfig to CountButtonHelper,
 * so it expects an instance built with the two-argument constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.text.NumberFormat;

public final class CardBinder2 {
  public final Object cardConfig;
  public final Object consentController;

  /**
   * Stores the config and controller and tags the dialog and its positive and negative actions
   * with card-dialog visual elements on the mixin.
   */
  public CardBinder2(
      ActionProto cardConfig,
      ConsentController consentController,
      VisualElementsDialogMixin mixin) {
    this.cardConfig = cardConfig;
    this.consentController = consentController;
    mixin.setDialogVisualElement(new ActionSpec(SquareLabels.CARD_DIALOG));
    mixin.setPositiveAction(new ActionSpec(SquareLabels.CARD_DIALOG_POSITIVE_BUTTON));
    mixin.setNegativeAction(new ActionSpec(SquareLabels.CARD_DIALOG_NEGATIVE_BUTTON));
  }

  public final void bindCard(TitleRowView titleRow, ArticleContent content, StreamKind kind) {
    titleRow.setVisibility(View.VISIBLE);
    TitleRowPeer titleRowPeer = titleRow.getPeer();
    SquareLabelRow labelRow = titleRowPeer.labelRow;
    Banner2 banner = content.banner;
    // Missing sub-messages are replaced with their default instances here and below, so later
    // field reads never see null.
    if (banner == null) {
      banner = Banner2.DEFAULT_INSTANCE;
    }
    BorderSpec borderSpec = content.url;
    if (borderSpec == null) {
      borderSpec = BorderSpec.DEFAULT_INSTANCE;
    }
    // Puts the label row back to a neutral state before deciding whether to show it: zero count,
    // inactive, non-interactive, no click listener. Without this the row could still carry the
    // previous card's values.
    SquareLabelRowPeer labelPeer = labelRow.getPeer();
    labelPeer.setCount(0);
    labelPeer.setActive(false);
    labelPeer.interactive = false;
    labelPeer.countView.setVisibility(View.VISIBLE);
    labelPeer.button.setOnClickListener(null);
    labelPeer.button.setClickable(false);
    labelPeer.reset();
    // A disabled BorderSpec hides the row, and none of the values below are applied.
    if (!borderSpec.enabled) {
      labelRow.setVisibility(View.GONE);
    } else {
      FlagSet state = borderSpec.color;
      if (state == null) {
        state = FlagSet.DEFAULT_INSTANCE;
      }
      labelPeer.itemKey = banner.key;
      labelPeer.setActive(state.enabled);
      labelPeer.setCount(state.beta);
      // Bit 4 of radius marks that restricted was set; restricted is copied only then, so an unset
      // value leaves the peer's current value in place.
      int hasRestricted = borderSpec.radius & 4;
      if (hasRestricted != 0) {
        labelPeer.restricted = borderSpec.restricted;
      }
      // The prompt shows only when restricted is present, restricted is false and the state is not
      // enabled. For example, radius 4 with restricted false and enabled false shows it, while
      // radius 0 never does.
      if (hasRestricted != 0 && !borderSpec.restricted && !state.enabled) {
        labelPeer.showPrompt(true);
      } else {
        labelPeer.showPrompt(false);
      }
      labelPeer.refresh();
      labelRow.setVisibility(View.VISIBLE);
    }

    // Reshare button.
    Object reshareBinder = this.consentController;
    ButtonWithSideTextView reshareButton = titleRowPeer.reshareButton;
    RouteConfig route = content.window;
    if (route == null) {
      route = RouteConfig.DEFAULT_INSTANCE;
    }
    // Hidden first; the branches below either fill and show the button or mark the view GONE.
    ButtonWithSideTextPresenter resharePeer = reshareButton.getPeer();
    resharePeer.hide();
    if (route != null) {
      VisibilityState visibility = route.visibility;
      if ((visibility == null ? VisibilityState.DEFAULT_INSTANCE : visibility).visible) {
        Resources resources = reshareButton.getResources();
        int startPadding = resources.getDimensionPixelOffset(2131167420);
        int endPadding = resources.getDimensionPixelOffset(2131167448);
        resharePeer.setIcon(2131231777);
        resharePeer.setIconPadding(startPadding, 0, endPadding);
        CountValue countValue = route.count;
        int count = (countValue == null ? CountValue.DEFAULT_INSTANCE : countValue).count;
        // A positive count is shown as locale-formatted text with a plural content description;
        // 1234 formats as "1,234" in an English locale. Zero or a negative count shows no text and
        // uses a fixed description.
        if (count > 0) {
          resharePeer.setText(NumberFormat.getInstance().format(count));
          reshareButton.setContentDescription(
              reshareButton.getResources().getQuantityString(2131886173, count, Integer.valueOf(count)));
        } else {
          reshareButton.setContentDescription(reshareButton.getResources().getString(2132019671));
        }
        ShareDialogPeer reshareHandler = (ShareDialogPeer) reshareBinder;
        // On the media one-up surface, a tap sends a ReshareEvent carrying the route's action list
        // through a traced click listener. On any other surface, the action list is bound as the
        // button's options instead.
        if (reshareHandler.surface == StreamKind.MEDIA_ONE_UP) {
          Object tracing = reshareHandler.popup;
          Object clickHandlers = reshareHandler.content;
          EntryList action = route.action;
          EntryList target = action == null ? EntryList.DEFAULT_INSTANCE : action;
          ReshareEvent event = new ReshareEvent(target);
          View.OnClickListener listener = ((ClickHandlerFactory) clickHandlers).create(event);
          reshareButton.setOnClickListener(
              ((TracingContext) tracing).wrapClickListener(listener, "MediaReshareEvent sent"));
        } else {
          EntryList action = route.action;
          resharePeer.bindOptions(action == null ? EntryList.DEFAULT_INSTANCE : action);
        }
        ViewUtils2.bind(reshareButton, new ActionSpec(StreamLabels.RESHARE_BUTTON));
        reshareButton.setVisibility(View.VISIBLE);
      } else {
        reshareButton.setVisibility(View.GONE);
      }
    } else {
      reshareButton.setVisibility(View.GONE);
    }

    // Side-text button.
    Object countHelper = this.cardConfig;
    // The side-text button is hidden here and is made visible only on the path that ends in the
    // early return below; every failed check falls through to the GONE at the end.
    ButtonWithSideTextView sideTextButton = titleRow.getPeer().sideTextButton;
    sideTextButton.getPeer().hide();
    SideTextInfo sideText = content.sideText;
    if (sideText == null) {
      sideText = SideTextInfo.DEFAULT_INSTANCE;
    }
    // Bit 0x800 of content.id gates the side-text button; without it the button stays hidden even
    // when sideText says visible.
    if ((content.id & 0x800) != 0) {
      VisibilityState visibility = sideText.visibility;
      if ((visibility == null ? VisibilityState.DEFAULT_INSTANCE : visibility).visible) {
        Resources resources = sideTextButton.getResources();
        int padding = resources.getDimensionPixelOffset(2131167420);
        int iconPadding = resources.getDimensionPixelOffset(2131167423);
        sideTextButton.getPeer().setIcon(2131231964);
        sideTextButton.getPeer().setIconPadding(padding, iconPadding, padding);
        if ((content.id & 0x800) != 0) {
          CountValue countValue = sideText.count;
          int count = (countValue == null ? CountValue.DEFAULT_INSTANCE : countValue).count;
          // This count uses the helper's own NumberFormat rather than the default-locale instance
          // used for reshares.
          if (count > 0) {
            sideTextButton.getPeer().setText(
                ((CountButtonHelper) countHelper).numberFormat.format(count));
            sideTextButton.setContentDescription(
                resources.getQuantityString(2131886100, count, Integer.valueOf(count)));
          } else {
            sideTextButton.setContentDescription(resources.getString(2132017827));
          }
        }
        // Outside the two one-up stream kinds, the button gets an options list holding one entry
        // built from the banner and side text. In one-up streams it is enabled, and a tap sends a
        // SideTextClickEvent through a traced listener.
        if (kind != StreamKind.MEDIA_ONE_UP && kind != StreamKind.ONE_UP_STREAM) {
          MessageBuilder builder = EntryList.DEFAULT_INSTANCE.toBuilder();
          Banner2 contentBanner = content.banner;
          builder.addEntry(
              SquareUtils2.sideTextEntry(
                  contentBanner == null ? Banner2.DEFAULT_INSTANCE : contentBanner, sideText));
          EntryList action = (EntryList) builder.build();
          sideTextButton.getPeer().bindOptions(action);
        } else {
          sideTextButton.setEnabled(true);
          CountButtonHelper helper = (CountButtonHelper) countHelper;
          Object tracing = helper.tracing;
          Object clickHandlers = helper.clickHandlers;
          SideTextClickEvent event = new SideTextClickEvent();
          View.OnClickListener listener = ((ClickHandlerFactory) clickHandlers).create(event);
          sideTextButton.setOnClickListener(
              ((TracingContext) tracing).wrapClickListener(listener, "ButtonWithSideText click"));
        }
        ViewUtils2.bind(sideTextButton, new ActionSpec(StreamLabels.SIDE_TEXT_BUTTON));
        sideTextButton.setVisibility(View.VISIBLE);
        // Returning here skips the GONE below, which is the fallback for every case that does not
        // reach this point.
        return;
      }
    }
    sideTextButton.setVisibility(View.GONE);
  }

  /**
   * Fills the fields with the reshare handler and count helper that bindCard casts them back to.
   */
  public CardBinder2(ShareDialogPeer reshareHandler, CountButtonHelper countHelper) {
    this.consentController = reshareHandler;
    this.cardConfig = countHelper;
  }
}
