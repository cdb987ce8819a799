/*
 * Creates one PlusOneRowView per row from the stored image loader. On bind it reads the
 * PlusOneInfo extension from the item's account message and builds a small avatar request from the
 * author token. It then shows the avatar and name in the row's holder and records the token key as
 * the bound user id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binds plus-one entries to rows that display plusoners.
 */
public final class PlusOneViewBinder extends AbstractBaseModel {
    private final WrappedContext imageLoader;

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new PlusOneRowView(imageLoader);
    }

    @Override
    public final void bindView(View view, Object obj) {
        // The item must be an AccountKey2 and the view one made by createView, or the casts throw
        // ClassCastException.
        AccountKey2 accountKey2 = (AccountKey2) obj;
        AbstractProto abstractProto = accountKey2.account;
        Descriptor descriptor = PlusOneInfo.plusOneExtension;
        abstractProto.ensureInitialized(descriptor);
        Object obj2 = abstractProto.extensions.get(descriptor.key);
        // A missing extension falls back to its default value, and a null author falls back to the
        // token's default instance, so binding always has fields to read.
        if (obj2 == null) {
            obj2 = descriptor.defaultValue;
        } else {
            descriptor.memoize(obj2);
        }
        SignedToken signedToken = ((PlusOneInfo) obj2).author;
        if (signedToken == null) {
            signedToken = SignedToken.DEFAULT_INSTANCE;
        }
        AvatarModelBuilder avatarRequestBuilder = AvatarModel.newBuilder();
        avatarRequestBuilder.setAvatarSize(AvatarSize.SMALL);
        avatarRequestBuilder.setId(signedToken.key);
        avatarRequestBuilder.setName(signedToken.secret);
        avatarRequestBuilder.setImage(
                new DrawableImageSource(signedToken.issuer, new ImageRequestBuilder()));
        AvatarModel avatarRequest = avatarRequestBuilder.build();
        PlusOneRowHolder holder = ((PlusOneRowView) view).getPeer();

        // Both views are made visible again because reset hides them.
        holder.avatarView.setVisibility(View.VISIBLE);
        holder.avatarView.b(avatarRequest);

        String str = signedToken.secret;

        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(str);

        holder.boundUserId = signedToken.key;
    }

    public PlusOneViewBinder(WrappedContext imageLoader) {
        this.imageLoader = imageLoader;
    }
}
