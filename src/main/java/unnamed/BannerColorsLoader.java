/*
 * Loads banner colours for one colour-set id from the CollexionsStore that the component registry
 * supplies, doing the read in loadInBackground, and watches the banner-colours content URI for
 * changes. registerObserver and unregisterObserver use the same ChangeObserver instance, created
 * with this loader, so the observer removed is the one that was added.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.social.collexions.impl.async.CollexionBannerColorsTask;

public final class BannerColorsLoader extends AbstractObserverLoader {
    private final ChangeObserver contentObserver = new ChangeObserver(this);
    private final CollexionsStore colorStore;
    private final int colorSetId;

    public BannerColorsLoader(Context context, int colorSetId) {
        super(context);
        this.colorStore = ComponentRegistry.get(context, CollexionsStore.class);
        this.colorSetId = colorSetId;
    }

    @Override
    public Object loadInBackground() {
        return this.colorStore.getBannerColors(this.colorSetId);
    }

    @Override
    protected boolean registerObserver() {
        ContentResolver resolver = super.context.getContentResolver();
        Uri uri = CollexionBannerColorsTask.getBannerColorsUri(super.context);
        // Passing false means only notifications for this exact URI reach the observer, not those
        // for URIs below it.
        resolver.registerContentObserver(uri, false, this.contentObserver);
        return true;
    }

    @Override
    protected void unregisterObserver() {
        ContentResolver resolver = super.context.getContentResolver();
        resolver.unregisterContentObserver(this.contentObserver);
    }
}
