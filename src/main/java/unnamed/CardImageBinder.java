package unnamed;

import android.content.Context;

/** Binds the images of an image card: the app's context, its image binder and the placeholder source. */
public final class CardImageBinder {
    public final Context context;
    public final GroupResult imageBinder;
    public final SupplierHolder placeholderProvider;

    public CardImageBinder(Context context, GroupResult imageBinder, SupplierHolder placeholderProvider) {
        this.context = context;
        this.imageBinder = imageBinder;
        this.placeholderProvider = placeholderProvider;
    }
}
