/*
 * Drives LightBoxActivity through account events. When an account becomes available, it reads
 * MediaArguments from the 'media_arguments' Intent extra and shows them in a LightBoxFragment that
 * fills the activity's content view. onNoAccount hands the presenter to ActivityUtil.runCleanup,
 * cleanUp asks the photo controller for an account, and an account error closes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.lightbox.LightBoxActivity;

public final class LightBoxPresenter implements ActivityCallbacks, ResultListener2
{
    private final ActivityController photoController;
    private final LightBoxActivity activity;
    private final ExtensionRegistry dataSource;
    
    public LightBoxPresenter(final LightBoxActivity activity, final EventRegistry eventRegistry, final ExtensionRegistry dataSource, final MenuNavigator menuNavigator, final ActivityController photoController) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.photoController = photoController;
        menuNavigator.addMenu(2131755027);
        // Registering with eventRegistry is what routes the account callbacks below to this
        // presenter.
        eventRegistry.register(this);
    }
    
    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
    
    @Override
    public final void cleanUp() {
        this.photoController.requestAccount();
    }
    
    @Override
    public final void onAccountError() {
        this.activity.finish();
    }
    
    @Override
    public final void onAccountLoading() {
    }
    
    @Override
    public final void onAccountChanged(final FragmentRequest fragmentRequest) {
        // dataSource is passed as the registry for parsing the stored proto, with
        // MediaArguments.DEFAULT_INSTANCE as the default given to getProto.
        final MediaArguments mediaArguments = (MediaArguments)IntentUtils.getProto(this.activity.getIntent().getExtras(), "media_arguments", MediaArguments.DEFAULT_INSTANCE, this.dataSource);
        final FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        final LightBoxFragment fragment = new LightBoxFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, mediaArguments);
        // replace removes any fragment already in the content view, so a second account change
        // swaps in a fresh LightBoxFragment rather than stacking one.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }
}
