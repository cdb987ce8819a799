/*
 * Adds a help-and-feedback item to the options menu of a collection screen, driven by a cached
 * preview card. On view creation it subscribes to the stream for a copy-link key built from the
 * navigation name. CollexionPreviewLoadCallback parses each new payload into collexionPreview and
 * invalidates the menu host, and onCreateOptionsMenu then reads that preview. The controller is
 * registered with the menu host only between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public final class CollexionMenuController implements Attachable, ActivityAware, StartListener, MenuLifecycle, ActionBarCallbacks
{
    private final DataSubscriber observers;
    public final MenuNavigator menuHost;
    private final DataSource previewLive;
    public DisplayOptions2 collexionPreview;
    public final EventBus previewLoader;
    private final CollexionPreviewLoadCallback loadCallback;
    private final Context context;
    /**
     * Set in onViewCreated and used as the anchor view for the message bar shown when the item is
     * selected.
     */
    private View rootView;

    @Override
    public final void onViewCreated(final View rootView, final Bundle bundle) {
        this.rootView = rootView;
        observers.subscribe(previewLive, DurationUnit.HALF_HOUR, loadCallback);
    }

    @Override
    public final void onStart() {
        menuHost.register(this);
    }

    @Override
    public final void onStop() {
        menuHost.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_help_and_feedback) {
            // The item exists only when collexionPreview was non-null, so the preview is read
            // without a null check here; the extension read falls back to the descriptor's default
            // value when the field is absent.
            final DisplayOptions2 message = this.collexionPreview;
            message.getClass();
            final Descriptor extension = UserProfile.descriptor;
            message.checkExtension(extension);
            Object value = message.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            }
            else {
                extension.convertValue(value);
            }
            final UserProfile userProfile = (UserProfile) value;
            ActivityUtil.openYoutubeChannel(context, userProfile.title);
            MessageBar.make(rootView, userProfile.summary, 0).show();
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(final MenuWrapper optionsMenu) {
        final DisplayOptions2 collexionPreview = this.collexionPreview;
        // No item is added until a preview has loaded with enabled set; origin falls back to the
        // default text when unset.
        if (collexionPreview != null && collexionPreview.enabled) {
            final TextValue2 origin = collexionPreview.origin;
            optionsMenu.addItemWithTitle(R.id.menu_help_and_feedback, 1, StatsProtoUtil.spannableFromMessage(origin == null ? TextValue2.DEFAULT_INSTANCE : origin)).setVisible(true).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(final ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(final ActionBarBase actionBarBase) {
    }

    public CollexionMenuController(final ReshareSettings navigationArguments, final Context context, final MenuNavigator menuHost, final StreamDataManager streamDataManager, final DataSubscriber observers, final EventBus previewLoader, final ComponentRegistrar3 componentRegistrar3) {
        super();
        loadCallback = new CollexionPreviewLoadCallback(this);
        this.context = context;
        this.menuHost = menuHost;
        this.observers = observers;
        this.previewLoader = previewLoader;
        // The key is built from the navigation name, so each collection gets its own preview
        // stream.
        previewLive = streamDataManager.streamForKey(CommonUtils.buildCopyLinkKey(navigationArguments.name));
        componentRegistrar3.register(this);
    }
}
