/*
 * Binds tag entity cards to TagRowView rows. bindView reads the AvatarInfo extension from the
 * card, then the SuggestionBundle extension from that info's owner, and falls back to default
 * instances when either one is absent. It rebuilds the key around the owner before handing it to
 * the presenter. It then adds a tiny avatar and a click listener that raises a TagSelectedEvent
 * for the bundle's primary person.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TagEntityAdapter extends AbstractBaseModel
{
    private final WrappedContext context;
    private final ClickHandlerFactory entityResolver;
    private final ViewRecycler presenter;

    @Override public final View createView(ViewGroup parent) { return new TagRowView(context); }

    @Override public final void bindView(View view, Object model)
    {
        AccountKey2 accountKey = (AccountKey2) model;
        TagRowView rowView = (TagRowView) view;

        Descriptor descriptor = AvatarInfo.DESCRIPTOR;
        AbstractProto card = accountKey.account;
        card.initializeFor(descriptor);

        Object value = card.extensions.get(descriptor.key);
        // A missing extension falls back to the descriptor's default instance; a present one is
        // validated before the cast.
        if (value == null) value = descriptor.defaultInstance;
        else descriptor.validate(value);
        AvatarInfo info = (AvatarInfo) value;

        info.getClass();
        AbstractProto owner = info.owner;
        if (owner == null) owner = PageRequest.defaultInstance;

        descriptor = SuggestionBundle.DESCRIPTOR;
        owner.initializeFor(descriptor);

        value = owner.extensions.get(descriptor.key);
        if (value == null) value = descriptor.defaultInstance;
        else descriptor.validate(value);
        SuggestionBundle bundle = (SuggestionBundle) value;

        bundle.getClass();
        // The key passed to the presenter keeps the original options but uses the owner as its
        // account instead of the card.
        FeedItemBuilder b = AccountKey2.emptyBuilder();

        b.account = (PageRequest) owner;
        b.options = accountKey.options;
        accountKey = b.build();
        presenter.bindView(rowView, accountKey);

        TagRowHolder holder = rowView.getPeer();
        ThumbnailSpec spec = info.payload;
        if (spec == null) spec = ThumbnailSpec.DEFAULT_INSTANCE;

        holder.bindAvatar(spec, AvatarSize.TINY);

        PersonRef ref = bundle.primaryPerson;
        if (ref == null) ref = PersonRef.DEFAULT_INSTANCE;
        holder.setClickListener(entityResolver.create
                (new TagSelectedEvent(ref)));
    }

    /**
     * Unbinding clears the avatar and both text views through the row holder.
     */
    @Override public final void unbindView(View view) { ((TagRowView) view).getPeer().reset(); }

    public TagEntityAdapter(WrappedContext context1, ViewRecycler presenter1, ClickHandlerFactory factory)
    { context = context1; presenter = presenter1; entityResolver = factory; }
}
