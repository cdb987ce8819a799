/*
 * Binds suggestion cards to TagRowView rows. bindView first returns the row to a baseline:
 * standard height, vertical content, a wrap-content avatar slot, a hidden avatar and subtitle, no
 * bound action and no click listener. It then writes the primary person's title and the bundle's
 * subtitle. Next it picks a tile mode from the bundle's tags and the key's stream kinds, and lays
 * the row out either with a small avatar or in compact horizontal form. Optional bits in the
 * bundle add an item action and a click listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class TagRowAdapter extends AbstractBaseModel
{
    private final ClickHandlerFactory entityResolver;
    private final WrappedContext context;
    private final TileTypeMatcher displayPolicy;
    private final ImageRequestFactory iconResolver;

    @Override public final View createView(ViewGroup parent) { return new TagRowView(context); }

    @Override public final void bindView(View view, Object model)
    {
        AccountKey2 eventKey = (AccountKey2) model;
        TagRowHolder holder = ((TagRowView) view).getPeer();

        Descriptor bundleDescriptor = SuggestionBundle.DESCRIPTOR;
        AbstractProto card = eventKey.account;
        card.initializeFor(bundleDescriptor);

        Object value = card.extensions.get(bundleDescriptor.key);
        if (value == null) value = bundleDescriptor.defaultInstance;
        else bundleDescriptor.validate(value);
        SuggestionBundle bundle = (SuggestionBundle) value;

        bundle.getClass();
        PersonRef ref = bundle.primaryPerson;
        if (ref == null) ref = PersonRef.DEFAULT_INSTANCE;

        // A recycled row may still carry the last bind's settings, so every property that is set
        // conditionally later is reset here first.
        holder.reset();
        holder.itemView.setMinimumHeight(holder.minHeight);
        holder.contentLayout.setOrientation(LinearLayout.VERTICAL);

        ViewGroup.LayoutParams params = holder.avatarContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        holder.avatarView.setVisibility(View.INVISIBLE);
        holder.subtitleView.setVisibility(View.GONE);
        ViewUtils2.unbind(holder.itemView);
        holder.setClickListener(null);

        TextBinding context = ref.context;
        if (context == null) context = TextBinding.DEFAULT_INSTANCE;
        holder.imageLoader.bindText(context, holder.titleView, 2132083784);
        holder.titleView.setMaxLines(1);
        holder.titleView.setEllipsize(TextUtils.TruncateAt.END);

        context = bundle.context;
        if (context == null) context = TextBinding.DEFAULT_INSTANCE;
        holder.imageLoader.bindText(context, holder.subtitleView, 2132083758);

        TextView view1 = holder.subtitleView;
        // An empty subtitle becomes GONE, so a row with only a title shows no blank second line.
        int len = view1.getText().length();
        view1.setVisibility(len > 0 ? View.VISIBLE : View.GONE);
        holder.subtitleView.setMaxLines(1);
        holder.subtitleView.setEllipsize(TextUtils.TruncateAt.END);

        TileTypeMatcher matcher = displayPolicy;
        ProtoList tags = bundle.tags;

        // Each stream kind is tried in order and the first non-null tile type wins; if none match,
        // or the list is empty, mode is STANDARD. With no list at all, the matcher gets null as
        // the kind.
        List list = CardFilter.getCardList(eventKey.options);

        ContactPickerMode mode;
        if (list != null)
        {
            int i = 0;
            int len1 = list.size();

            while (true)
            {
                if (i >= len1)
                {
                    mode = ContactPickerMode.STANDARD;
                    break;
                }
                mode = matcher.findTileType(tags, (StreamKind) list.get(i));
                if (mode != null) break;
                i++;
            }
        }
        else { mode = matcher.findTileType(tags, null); if (mode == null)
        { mode = ContactPickerMode.STANDARD; } }

        // STANDARD shows a small avatar; any other mode uses the compact height, a horizontal
        // layout and a zero-width avatar slot.
        if (mode == ContactPickerMode.STANDARD)
        {
            ThumbnailSpec spec = ref.personKey;
            if (spec == null) spec = ThumbnailSpec.DEFAULT_INSTANCE;
            holder.bindAvatar(spec, AvatarSize.SMALL_MATERIAL);
        } else
        { holder.itemView.setMinimumHeight(holder.compactHeight);
          holder.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
          holder.avatarContainer.getLayoutParams().width = 0; }

        // Bit 4 marks attributes as present; attributes of kind 0 or 1 bind no action.
        if ((bundle.bitField0 & 4) != 0)
        {
            ActionSpec card1;
            ReportMessage2 attributes = bundle.attributes;
            if (attributes == null) attributes = ReportMessage2.DEFAULT_INSTANCE;

            int kind = ReportCodes.getKind(attributes.depth);
            if (kind != 0 && kind != 1)
            {
                ImageRequestFactory resolver = iconResolver;
                attributes = bundle.attributes;
                if (attributes == null) attributes = ReportMessage2.DEFAULT_INSTANCE;
                card1 = resolver.create(attributes);
                ViewUtils2.bind(holder.itemView, card1);
            }
        }

        // Bit 2 marks the secondary person list as present; only then does the row become
        // clickable, opening action options for that list.
        if ((bundle.bitField0 & 2) != 0)
        {
            ClickHandlerFactory factory = entityResolver;
            EntryList secondaryList = bundle.secondaryPerson;
            if (secondaryList == null) secondaryList = EntryList.DEFAULT_INSTANCE;
            holder.setClickListener(factory.create(ActionOptionsEvent.create(secondaryList)));
        }
    }

    /**
     * Clears the avatar and text here; the other view properties are reset on the next bind.
     */
    @Override public final void unbindView(View view) { ((TagRowView) view).getPeer().reset(); }

    public TagRowAdapter(WrappedContext context1, TileTypeMatcher matcher,
                         ImageRequestFactory resolver, ClickHandlerFactory factory)
    {
        context = context1;
        displayPolicy = matcher;
        iconResolver = resolver;
        entityResolver = factory;
    }
}
