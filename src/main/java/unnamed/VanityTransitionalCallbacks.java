/*
 * Handles account events for the vanity transitional activity. On an account change it reads the
 * arguments from the intent extras, requires a non-empty profileId plus a vanity name or URL, and
 * replaces the activity's content with a new fragment carrying those arguments. An account error
 * finishes the activity, a missing account runs cleanup, and loading does nothing. The constructor
 * registers the instance for these callbacks.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.stream.oneup.OneUpVanityTransitionalActivity;

public final class VanityTransitionalCallbacks implements ActivityCallbacks {
    private final OneUpVanityTransitionalActivity activity;
    private final ExtensionRegistry extensionRegistry;

    public VanityTransitionalCallbacks(EventRegistry eventRegistry, OneUpVanityTransitionalActivity oneUpVanityTransitionalActivity, ExtensionRegistry extensionRegistry) {
        this.activity = oneUpVanityTransitionalActivity;
        this.extensionRegistry = extensionRegistry;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        boolean z = true;
        VanityTransitionalArguments vanityTransitionalArguments = (VanityTransitionalArguments) IntentUtils.getProto(this.activity.getIntent().getExtras(), "one_up_vanity_transitional_arguments", VanityTransitionalArguments.defaultInstance, this.extensionRegistry);
        Preconditions.checkArgument(!vanityTransitionalArguments.profileId.isEmpty());
        // z becomes false only when both vanityName and vanityUrl are empty. For example, an empty
        // name with URL "x" passes.
        if (vanityTransitionalArguments.vanityName.isEmpty()) {
            if (vanityTransitionalArguments.vanityUrl.isEmpty()) {
                z = false;
            }
        }
        Preconditions.checkArgument(z);
        VanityTransitionalFragment vanityTransitionalFragment = new VanityTransitionalFragment();
        ContextUnwrapper.initializeArguments(vanityTransitionalFragment);
        ContextUnwrapper.putArgument(vanityTransitionalFragment, vanityTransitionalArguments);
        FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        // Every account change builds a fresh fragment and replaces whatever occupies the content
        // view.
        beginTransaction.replace(android.R.id.content, vanityTransitionalFragment);
        beginTransaction.commit();
    }
}
