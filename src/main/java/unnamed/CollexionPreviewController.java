/*
 * Manages the shared-preview container of a collection screen from three cached streams, all keyed
 * by the collection id from the navigation arguments. On view creation it subscribes one callback
 * per stream. The can-post stream drives the container's visibility, the entity stream supplies
 * the title, and the domain-restricted stream sets hasImage. It also listens for dialog events on
 * the fragment. On an activity result of RESULT_OK (-1), it starts the chooser intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class CollexionPreviewController implements Attachable, ActivityAware, ActivityResultListener
{
    private final DataSubscriber observers;
    public final Fragment fragment;
    public final ProfileData dataStore;
    private final CollexionVisibilityCallback visibilityCallback;
    private final DataSource collexionLive;
    private final CollexionImageCheckCallback imageCheckCallback;
    private final DataSource imageLive;
    private final CollexionPreviewDecodeCallback decodeCallback;
    private final DataSource entityLive;
    public final RecommendedStreamFragmentPeer navigator;
    public final TextFormatter imageLoader;
    public final String collexionId;
    /**
     * Stays false until the image-check callback receives a non-empty payload that bytesToBoolean
     * accepts.
     */
    public boolean hasImage;
    public View contentView;
    public String title;

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // contentView must be found before the subscriptions start, because the visibility
        // callback calls setVisibility on it whenever data arrives.
        contentView = view.findViewById(R.id.collexion_shared_preview_view_container_layout_id);
        observers.subscribe(collexionLive, DurationUnit.HALF_HOUR, visibilityCallback);
        observers.subscribe(entityLive, DurationUnit.HALF_HOUR, decodeCallback);
        // The image stream subscribes with DONT_CARE, while the visibility and title streams use
        // HALF_HOUR.
        observers.subscribe(imageLive, DurationUnit.DONT_CARE, imageCheckCallback);
        Events.listen(fragment, DialogEvent.class, new MixinEventHandler(this, 4));
    }

    @Override
    public final void onResult(final int n, final Intent intent) {
        if (n == -1) {
            FragmentUtil.startSafely(ChooserIntentFactory.create(), fragment);
        }
    }

    public CollexionPreviewController(final ReshareSettings navigationArguments, final ProfileData dataStore, final ComponentRegistrar3 componentRegistrar3, final StreamDataManager streamDataManager, final DataSubscriber observers, final Fragment fragment, final TextFormatter imageLoader, final FragmentViewBinder fragmentViewBinder, final RecommendedStreamFragmentPeer navigator) {
        super();
        visibilityCallback = new CollexionVisibilityCallback(this);
        imageCheckCallback = new CollexionImageCheckCallback(this);
        decodeCallback = new CollexionPreviewDecodeCallback(this);
        this.hasImage = false;
        this.observers = observers;
        this.dataStore = dataStore;
        this.fragment = fragment;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        fragmentViewBinder.register(R.id.collexion_preview_view_controller_id, this);
        collexionId = navigationArguments.name;
        // All three stream keys derive from the same collexionId, so every callback tracks one
        // collection.
        collexionLive = streamDataManager.streamForKey(CommonUtils.buildCanPostKey(collexionId));
        entityLive = streamDataManager.streamForKey(CommonUtils.buildEntityKey(collexionId, EntityType.COLLEXION_ENTITY));
        imageLive = streamDataManager.streamForKey(CommonUtils.buildDomainRestrictedKey(collexionId));
        componentRegistrar3.register(this);
    }
}
