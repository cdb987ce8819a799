/*
 * Adds a menu item that copies a value from the square's display options to the clipboard. The
 * constructor looks up the stream for the square's copy-link key. onViewCreated keeps the root
 * view and subscribes CategoryStateObserver, which stores parsed options in state and invalidates
 * the host. The controller is registered with the host between onStart and onStop. The item is
 * added only when state is present and enabled, and selecting it copies a label and shows a
 * message bar.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public final class CategoryMenuController implements Attachable, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    private final DataSource liveData;
    private final CategoryStateObserver stateObserver = new CategoryStateObserver(this);
    private final Context context;
    public final MenuNavigator host;
    private final DataSubscriber eventBus;
    public final FragmentPeer actions;
    /**
     * Null until CategoryStateObserver delivers data; while it is null, onCreateOptionsMenu adds
     * no item.
     */
    public DisplayOptions2 state;
    private View rootView;

    public CategoryMenuController(final SquareStreamArgs entityHeaderArgs, final Context context, final MenuNavigator navigator, final StreamDataManager streamData, final DataSubscriber dataSubscriber, final FragmentPeer fragmentPeer, final ComponentRegistrar3 componentRegistrar3) {
        this.context = context;
        this.host = navigator;
        this.eventBus = dataSubscriber;
        this.actions = fragmentPeer;
        this.liveData = streamData.streamForKey(SquareUtils.getSquareCopyLinkKey(entityHeaderArgs.squareId));
        componentRegistrar3.register(this);
    }


    /**
     * The root view kept here anchors the message bar shown after copying.
     */
    @Override
    public final void onViewCreated(final View rootView, final Bundle bundle) {
        this.rootView = rootView;
        this.eventBus.subscribe(this.liveData, DurationUnit.HALF_HOUR, this.stateObserver);
    }

    @Override
    public final void onStart() {
        this.host.register(this);
    }

    @Override
    public final void onStop() {
        this.host.unregister(this);
    }

    /**
     * Reacts only to item 2131427849, the one added in onCreateOptionsMenu; every other item
     * returns false.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean b = false;
        if (menuItem.getItemId() == 2131427849) {
            AbstractProto displayOptions2 = this.state;
            // Null check: state is expected to be set, which holds whenever the item was added.
            displayOptions2.getClass();
            Descriptor descriptor = Account4.EXTENSION;

            // verifyExtension is called with the same descriptor before the stored field is looked
            // up.
            displayOptions2.verifyExtension(descriptor);

            // Read the extension value, falling back to its default when unset
            Object generatedExtension = displayOptions2.extensions.getField(descriptor.key);
            if (generatedExtension == null) {
                generatedExtension = descriptor.defaultValue;
            } else {
                descriptor.fromStored(generatedExtension);
            }
            Account4 account = (Account4) generatedExtension;

            final Context context = this.context;
            // The clipboard receives label_, while the message bar shows address_ from the same
            // extension.
            ActivityUtil.copyToClipboard(context, account.label_);

            View rootView = this.rootView;
            MessageBar.make(rootView, account.address_, 0).show();
            b = true;
        }
        return b;
    }

    @Override
    public final void onCreateOptionsMenu(final MenuWrapper menu) {
        final DisplayOptions2 state = this.state;
        if (state != null) {

            if (state.enabled) {
                // The item's order comes from an integer resource.
                final int n = this.context.getResources().getInteger(2131492883);
                TextValue2 origin = this.state.origin;
                // An unset origin falls back to the default instance so a title can still be
                // built.
                if (origin == null) {
                    origin = TextValue2.DEFAULT_INSTANCE;
                }
                menu.addItemWithTitle(2131427849, n, StatsProtoUtil.spannableFromMessage(origin)).setVisible(true).setShowAsAction(0);
            }
        }
    }

    @Override
    public final void onMenuCreated(final ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(final ActionBarBase actionBarBase) {
    }

}
