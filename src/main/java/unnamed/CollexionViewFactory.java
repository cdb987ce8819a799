/*
 * Renders attributes tagged COLLEXION_V2 as a CollexionEmbedView: it reads the attribute's
 * CollexionState extension, wraps it in CollexionData and writes its fields into the peer's views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public final class CollexionViewFactory extends EmbedRenderer {
    @Override
    public final boolean supports(Attribute attribute) {
        // Only attributes whose types include COLLEXION_V2 are rendered here.
        return new ConvertingList(attribute.types, Attribute.CONVERTER).contains(ObjectType.COLLEXION_V2);
    }

    @Override
    public final View createView(Context context, Attribute attribute) {
        CollexionEmbedView collexionEmbedView = new CollexionEmbedView(context);
        Descriptor extension = CollexionState.extension;
        attribute.verifyExtension(extension);
        Object value = attribute.extensions.getField(extension.descriptor);
        // An attribute without the extension gets the descriptor's default state instead.
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromStoredValue(value);
        }
        CollexionState collexionState = (CollexionState) value;
        CollexionData collexionData = new CollexionData(collexionState, context);
        // The view's constructor has already injected the peer, so getPeer does not throw here.
        CollexionEmbedPeer peer = collexionEmbedView.getPeer();
        Preconditions.checkArgument(true, "Invalid dbEmbedCollexion");
        peer.collexion = collexionData;
        // The cover image's address stands in location, the owner's photo in ownerStreet (the
        // image attributes that CollexionHeaderCallbacks writes).
        String imageUrl = collexionData.location;
        // With no cover address the media view is left without a media reference.
        if (!TextUtils.isEmpty(imageUrl)) {
            peer.mediaView.setMediaRef(BannerPhoto.create(peer.context, imageUrl, 1));
        }
        peer.titleView.setText(collexionData.name);
        // The divider band behind the text is tinted with the collexion's color.
        peer.divider.setBackgroundColor(collexionData.color);
        peer.subtitleView.setText(collexionData.description);
        // The pile gets a one-element array: only the owner's photo.
        peer.avatarPile.setAvatarUrls(new String[]{collexionData.ownerStreet});
        return collexionEmbedView;
    }
}
