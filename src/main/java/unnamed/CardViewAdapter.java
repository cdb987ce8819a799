/*
 * Turns a card model (AccountKey2) into a CardView whose one child, a CardContentView, has two
 * slots. The primary slot is filled by a shared content adapter, and the secondary slot by a
 * presenter chosen per LayoutType from modeProviders. bindView reads the PageSection extension
 * from the model's account, picks a view mode through the span policy and a layout type through
 * the style resolver's tags, and reuses the secondary view when the layout type matches the one
 * recorded in the holder. It then binds a CardBindingData message. unbindView relies on the layout
 * type that bindView recorded to find the matching presenter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.util.List;
import java.util.Map;

public final class CardViewAdapter extends AbstractBaseModel {
    /**
     * Fallback used when the style resolver returns null or none of its tags has an entry in
     * modeProviders.
     */
    private static final LayoutType DEFAULT_LAYOUT_TYPE = LayoutType.STANDARD;
    private final ImageRequestFactory interactionLogger;
    private final AbstractBaseModel contentAdapter;
    private final TransformerPrimary styleResolver;
    private final TransformerSecondary spanPolicy;
    /**
     * Keyed by LayoutType, with Provider2 values that yield ModelBase presenters. It is consulted
     * on every bind and unbind, so it needs an entry for LayoutType.STANDARD, because the fallback
     * layout type is looked up without a null check.
     */
    private final Map modeProviders;
    private final WrappedContext context;

    @Override
    public final View createView(ViewGroup group) {
        // The group argument is ignored. bindView and unbindView cast child 0 of the returned
        // CardView to CardContentView, so the view passed to them must come from here.
        CardView view = new CardView(context);
        view.addView(new CardContentView(context));
        return view;
    }

    @Override
    public final void bindView(View view, Object model) {
        AccountKey2 accountKey = (AccountKey2) model;
        AbstractProto account = accountKey.account;
        Descriptor descriptor = PageSection.descriptor;
        account.verifyExtension(descriptor);
        Object value = account.extensions.getField(descriptor.key);
        // A model without the extension falls back to the descriptor's default value instead of
        // null.
        if (value == null) {
            value = descriptor.defaultValue;
        } else {
            descriptor.fromFieldSetType(value);
        }
        PageSection cardProto = (PageSection) value;
        // getClass on a null reference throws NullPointerException, so a null section stops the
        // bind here.
        cardProto.getClass();
        CardView cardView = (CardView) view;
        CardContentView content = (CardContentView) cardView.getChildAt(0);
        // A reused view would otherwise keep the previous model's background, description, item
        // and bound data, so all of these are cleared before binding.
        content.setBackgroundColor(0);
        content.setContentDescription(null);
        content.getPeer().item = null;
        ViewUtils2.clear(content);
        // The title becomes the content description only when flag bit 1 is set and the title is
        // non-empty.
        if ((cardProto.flags & 1) != 0 && !cardProto.title.isEmpty()) {
            content.setContentDescription(cardProto.title);
        }
        TransformerSecondary spanPolicy = this.spanPolicy;
        ProtoList groups = cardProto.groups;
        List items = CardFilter.getCardList(accountKey.options);
        TileStyle viewMode;
        // Each StreamKind in the options is tried in order, and the first non-null view mode wins.
        // Example: for kinds [A, B], where A gives null and B gives mode M, the result is M; an
        // empty list gives DEFAULT_VIEW_MODE. With no list, a single null kind is tried.
        if (items != null) {
            int size = items.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    viewMode = ViewModeMatcher.DEFAULT_VIEW_MODE;
                    break;
                }
                StreamKind kind = (StreamKind) items.get(i);
                viewMode = ((ViewModeMatcher) spanPolicy).findViewMode(groups, kind);
                if (viewMode != null) {
                    break;
                }
                i++;
            }
        } else {
            viewMode = ((ViewModeMatcher) spanPolicy).findViewMode(groups, null);
            if (viewMode == null) {
                viewMode = ViewModeMatcher.DEFAULT_VIEW_MODE;
            }
        }
        cardView.invalidateOutline();
        // ItemRemovalHandler later reads this item back from the holder, so it must be set before
        // any removal event reaches the card.
        content.getPeer().item = accountKey.account;
        Object transformed = this.styleResolver.transform(cardProto.rows, accountKey.options);
        TileGroup tileGroup;
        Optional2 secondaryRange;
        // The secondary range exists only when the style resolver returned a group with flag bit 2
        // set; a null secondary is replaced by Range2.DEFAULT_INSTANCE.
        if (transformed != null && ((tileGroup = (TileGroup) transformed).flags & 2) != 0) {
            Range2 secondary = tileGroup.secondary;
            secondaryRange = Optional2.of(secondary == null ? Range2.DEFAULT_INSTANCE : secondary);
        } else {
            secondaryRange = Optional2.absent();
        }
        LayoutType layoutType;
        // Picks the first tag, after conversion through TileGroup.converter, that has a provider.
        // Example: for tags [X, Y], where only Y is in modeProviders, the layout type is Y; with
        // no matching tag it is DEFAULT_LAYOUT_TYPE.
        if (transformed != null) {
            TileGroup group = (TileGroup) transformed;
            int size = group.tags.size();
            List tagList = new ConvertingList(group.tags, TileGroup.converter);
            int i = 0;
            while (true) {
                if (i >= size) {
                    layoutType = DEFAULT_LAYOUT_TYPE;
                    break;
                }
                layoutType = (LayoutType) tagList.get(i);
                if ((Provider2) modeProviders.get(layoutType) != null) {
                    break;
                }
                i++;
            }
        } else {
            layoutType = DEFAULT_LAYOUT_TYPE;
        }
        // Only the three full-span layouts adjust layout params, and only when those params are a
        // RecyclerView.LayoutParams.
        if (layoutType == LayoutType.DYNAMIC_SINGLE_ROW_FULL_SPAN || layoutType == LayoutType.SINGLE_COLUMN_FULL_SPAN
                || layoutType == LayoutType.DYNAMIC_MULTI_ROW_FULL_SPAN) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                StatsProtoUtil.applyLayoutParams(view, (RecyclerView.LayoutParams) layoutParams, true);
            }
        }
        // Flag bit 0x80 shows the primary slot. Its view is created once per content view and kept
        // in the holder; later binds only make the container visible again.
        if ((cardProto.flags & 0x80) != 0) {
            View primaryView = content.getPeer().primaryView;
            if (primaryView == null) {
                primaryView = this.contentAdapter.createView(content);
                CardViewHolder holder = content.getPeer();
                holder.primaryContainer.removeAllViews();
                holder.primaryContainer.addView(primaryView);
                holder.primaryContainer.setVisibility(View.VISIBLE);
                holder.primaryView = primaryView;
            } else {
                content.getPeer().primaryContainer.setVisibility(View.VISIBLE);
            }
            // With a secondary range, the content adapter binds a rebuilt copy of the model whose
            // options are replaced by that range, rather than the model itself.
            if (secondaryRange.isPresent()) {
                AbstractBaseModel adapter = this.contentAdapter;
                FeedItemBuilder builder = accountKey.toBuilder();
                builder.options = (Range2) secondaryRange.get();
                adapter.bindView(primaryView, builder.build());
            } else {
                this.contentAdapter.bindView(primaryView, accountKey);
            }
        } else {
            // GONE hides the slot but keeps primaryView in the holder, so a later bind with bit
            // 0x80 reuses it.
            content.getPeer().primaryContainer.setVisibility(View.GONE);
        }
        ModelBase presenter = (ModelBase) ((Provider2) modeProviders.get(layoutType)).get();
        View secondaryView;
        // The secondary view is reused only for the same layout type. Otherwise a new view
        // replaces the container's contents and the new type is recorded, so unbindView asks the
        // presenter that created it.
        if (layoutType == content.getPeer().layoutType) {
            secondaryView = content.getPeer().secondaryView;
        } else {
            secondaryView = presenter.createView(content);
            CardViewHolder holder = content.getPeer();
            holder.secondaryContainer.removeAllViews();
            holder.secondaryContainer.addView(secondaryView);
            holder.secondaryView = secondaryView;
            content.getPeer().layoutType = layoutType;
        }
        // The two dynamic row layouts get equal left and right padding from a dimension resource.
        if (layoutType == LayoutType.DYNAMIC_SINGLE_ROW || layoutType == LayoutType.DYNAMIC_MULTI_ROW) {
            int dimensionPixelOffset = content.getResources().getDimensionPixelOffset(2131166647);
            secondaryView.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
        }
        // Each set field also sets its presence bit: card 1, options 2, secondary options 4 and
        // view mode 8. copyOnWrite runs before each write whenever the builder's instance is not
        // mutable.
        MessageBuilder builder = CardBindingData.DEFAULT_INSTANCE.createBuilder();
        Range2 options = accountKey.options;
        if (options != null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CardBindingData message = (CardBindingData) builder.instance;
            message.options = options;
            message.bitField |= 2;
        }
        if (viewMode != null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CardBindingData message = (CardBindingData) builder.instance;
            message.viewMode = viewMode;
            message.bitField |= 8;
        }
        if (secondaryRange.isPresent()) {
            Object secondaryValue = secondaryRange.get();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CardBindingData message = (CardBindingData) builder.instance;
            message.secondaryOptions = (Range2) secondaryValue;
            message.bitField |= 4;
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CardBindingData message = (CardBindingData) builder.instance;
        message.card = cardProto;
        message.bitField |= 1;
        presenter.bindView(secondaryView, (CardBindingData) builder.build());
        // Flag bit 0x40 binds an extra object to the content view, built by the factory from the
        // card's section list, or from the default instance when that list is null.
        if ((cardProto.flags & 0x40) != 0) {
            ImageRequestFactory factory = this.interactionLogger;
            ReportMessage2 sectionList = cardProto.sectionList;
            ViewUtils2.bind(content, factory.create(sectionList == null ? ReportMessage2.DEFAULT_INSTANCE : sectionList));
        }
    }

    @Override
    public final void unbindView(View view) {
        // Slots that bindView never filled hold null and are skipped, so this can run on a view
        // that was never bound.
        CardViewHolder holder = ((CardContentView) ((CardView) view).getChildAt(0)).getPeer();
        View secondaryView = holder.secondaryView;
        if (secondaryView != null) {
            ((ModelBase) ((Provider2) modeProviders.get(holder.layoutType)).get()).unbindView(secondaryView);
        }
        View primaryView = holder.primaryView;
        if (primaryView != null) {
            this.contentAdapter.unbindView(primaryView);
        }
    }

    public CardViewAdapter(ImageRequestFactory interactionLogger, AbstractBaseModel contentAdapter,
            TransformerPrimary styleResolver, TransformerSecondary spanPolicy, Map modeProviders,
            WrappedContext context) {
        this.interactionLogger = interactionLogger;
        this.contentAdapter = contentAdapter;
        this.styleResolver = styleResolver;
        this.spanPolicy = spanPolicy;
        this.modeProviders = modeProviders;
        this.context = context;
    }
}
