/*
 * Binds account-key models into card item views. createView makes a CardItemView. bindView reads
 * the account's FeedResponse extension and resets the card to blank defaults. It then works out a
 * status from the counts the CountMatcher finds in the feed entries, adds the optional status text
 * and visual element, and lets a ViewBinder chosen by the feed request's entity type fill the
 * rest. unbindView resets the view's peer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public final class CardViewAdapter2 extends AbstractBaseModel {

  private final WrappedContext viewFactory;

  private final CountMatcher comparator;

  private final ImageRequestFactory imageLoader;

  /**
   * Must hold a binder for every entity type a feed can carry, PLUS_ENTITY_UNKNOWN included,
   * because bindView calls the lookup result without a null check.
   */
  private final Map<EntityType, ViewBinder> bindersByType;

  public CardViewAdapter2(Map<EntityType, ViewBinder> bindersByType,
      CountMatcher comparator,
      ImageRequestFactory imageLoader,
      WrappedContext viewFactory) {
    this.bindersByType = bindersByType;
    this.comparator = comparator;
    this.imageLoader = imageLoader;
    this.viewFactory = viewFactory;
  }

  @Override
  public final View createView(ViewGroup parent) {
    return new CardItemView(viewFactory);
  }

  @Override
  public final void bindView(View v, Object model) {
    AccountKey2 accountKey = (AccountKey2) model;
    AbstractProto account = accountKey.account;
    Descriptor feedExtension = FeedResponse.descriptor;
    account.checkExtension(feedExtension);
    Object feedValue = account.extensions.getField(feedExtension.fieldDescriptor);
    if (feedValue == null) {
      feedValue = feedExtension.defaultValue;
    } else {
      feedExtension.convertValue(feedValue);
    }
    FeedResponse feed = (FeedResponse) feedValue;
    CardItemPeer cardViewLookup = ((CardItemView) v).getPeer();
    // Every setting is cleared before binding, so nothing from an earlier bind stays on the card.
    cardViewLookup.reset();
    CardBuilder cardBuilder = cardViewLookup.card.getPeer();
    cardBuilder.resetViews();
    int i = 0;
    cardBuilder.collapsed = false;
    cardBuilder.setImage(null);
    cardBuilder.setTitle(null, false);
    cardBuilder.setSubtitle(null);
    cardBuilder.setTintColor(-1);
    cardBuilder.setIcon(null);
    cardBuilder.setTextAppearance(2132083575);
    cardBuilder.setIconDescription(null);
    cardBuilder.iconView.setColorFilter(null);
    cardBuilder.clearActions();
    cardBuilder.setAction(null);
    cardBuilder.subtitleView.setText(null);
    cardBuilder.hideProgress();
    cardBuilder.setBadge(null);
    // 2 is the status kept when no lookup returns a non-zero count.
    int status = 2;
    cardBuilder.setStatus(2);
    cardBuilder.rootView.setContentDescription(null);
    cardBuilder.headerVisible = true;
    cardBuilder.bodyVisible = true;
    cardBuilder.footerVisible = true;

    CardView2 cardView22 = cardViewLookup.card;
    CardBuilder statusBuilder = cardView22.getPeer();
    CountMatcher comparator = this.comparator;
    ProtoList entries = feed.entries;
    AbstractProto options = accountKey.options;
    // With options, each ThreadSummary item is tried in order as a StreamKind; without options, a
    // single lookup with a null kind is made. Example: items A and B with counts 0 and 3 give
    // status 3. If every count is 0, or the list is empty, the status stays 2.
    if (options != null) {
      Descriptor summaryExtension = ThreadSummary.descriptor;
      options.checkExtension(summaryExtension);
      Object summaryValue =
          options.extensions.getField(summaryExtension.fieldDescriptor);
      if (summaryValue == null) {
        summaryValue = summaryExtension.defaultValue;
      } else {
        summaryExtension.convertValue(summaryValue);
      }
      ThreadSummary threadSummary = (ThreadSummary) summaryValue;
      int size = threadSummary.items.size();
      List streamKinds = new ConvertingList(threadSummary.items, ThreadSummary.converter);
      // The first stream kind with a non-zero match decides the status.
      for (; i < size; i++) {
        int found = comparator.findCount(entries, (StreamKind) streamKinds.get(i));
        if (found != 0) {
          status = found;
          break;
        }
      }
    } else {
      int found = comparator.findCount(entries, null);
      if (found != 0) {
        status = found;
      }
    }
    statusBuilder.setStatus(status);
    // Only status 3 adds text, formatted from the account's title.
    if (status == 3) {
      statusBuilder.setStatusText(AccountHelper.formatStatus(accountKey.account.title));
    }

    // Bit 0x10 of count gates whether the card is tagged with the metadata's visual element.
    if ((feed.count & 0x10) != 0) {
      ImageRequestFactory imageLoader = this.imageLoader;
      ReportMessage2 meta = feed.meta;
      statusBuilder.setVisualElement(imageLoader.create(meta == null ? ReportMessage2.DEFAULT_INSTANCE : meta));
    }

    ContentRequest request = feed.request;
    // A missing request or an unknown offset resolves to PLUS_ENTITY_UNKNOWN before the binder
    // lookup.
    EntityType entityType = EntityType.fromValue(
        (request == null ? ContentRequest.defaultInstance : request).offset);
    if (entityType == null) {
      entityType = EntityType.PLUS_ENTITY_UNKNOWN;
    }
    ViewBinder binder = bindersByType.get(entityType);
    // The binder runs last, after all the defaults and the status above, so whatever it sets
    // overrides them.
    binder.bind(cardView22, accountKey);
  }

  /**
   * Resetting the peer on unbind leaves the view blank until the next bindView.
   */
  @Override
  public final void unbindView(View view) {
    ((CardItemView) view).getPeer().reset();
  }
}
