/*
 * Holds hash-warning state for a screen: the hash text, whether it matched, and whether the
 * warning was seen. The constructor resolves the request key and registers the presenter with the
 * lifecycle. onCreate restores the seen flag from a saved bundle and subscribes the loader, whose
 * HashInfoCallback fills hashValue and hashMatched. onSaveInstanceState writes the seen flag under
 * the same key that onCreate reads.
 */
package unnamed;

import android.os.Bundle;

public final class HashWarningPresenter implements Attachable, SaveStateListener, ActivityResultListener2 {
    public boolean hashMatched;
    public String hashValue;
    public boolean hashWarningSeen;
    private final DataSubscriber loader;
    private final HashInfoCallback resultCallback = new HashInfoCallback(this);
    private final DataSource requestKey;
    public final StringResolver repository;

    public HashWarningPresenter(ComponentRegistrar3 lifecycle, String key, StringResolver repository, DataSubscriber loader, StringResolver keyResolver) {
        // hashValue starts empty and stays so until the callback receives data.
        this.hashValue = "";
        DataSource resourceIdentifier = keyResolver.fetchKey(key);
        this.requestKey = resourceIdentifier;
        this.repository = repository;
        this.loader = loader;
        lifecycle.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // With no saved bundle the seen flag keeps its default of false.
        if (bundle != null) {
            this.hashWarningSeen = bundle.getBoolean("state_hash_seen_warning_dialog");
        }
        // The subscription is made in onCreate, so the callback can fill the fields only after the
        // lifecycle has created the presenter.
        this.loader.subscribe(this.requestKey, DurationUnit.FEW_SECONDS, this.resultCallback);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("state_hash_seen_warning_dialog", this.hashWarningSeen);
    }
}
