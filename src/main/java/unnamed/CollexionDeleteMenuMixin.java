/*
 * Adds a delete item to a fragment's options menu for one collexion; tapping it shows a
 * confirmation dialog that carries the collexion's settings name. The constructor derives the
 * delete key from that name, opens the stream handle for it and then registers the mixin with the
 * lifecycle registrar. onCreate registers the result callback, and onViewCreated subscribes the
 * stream and listens for CollectionIdRequest events on the root view. onStart and onStop register
 * and unregister the mixin with the menu navigator. The item is added only while the public
 * collexion field is non-null and enabled, and a tap that shows the dialog without error also logs
 * the interaction against the toolbar.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CollexionDeleteMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/collexions/stream/CollexionDeleteMenuMixin");
    public final FragmentActivity activity;
    public final AccountStore dialogHost;
    public final MenuNavigator navigator;
    public final EntityPreviewCards intentSink;
    public final ExtensionRegistry linkIntentFactory;
    public final ProfileData fragmentManagerHolder;
    public final FragmentManager fragmentManager;
    public final Context context;
    private final ImageRequestFactory urlFormatter;
    public final CollexionService accountSource;
    public final EventBus eventBus;
    /**
     * Not assigned anywhere in this class; while it is null, onCreateOptionsMenu adds no item.
     */
    public DisplayOptions2 collexion;
    public String collexionKey;
    public final DataClient accountId;
    private final InviteResult menuNavigator;
    public final CallbackRegistry collexionId;
    private final CollexionStreamCallback refreshCallback;
    private final DataSubscriber loaderManager;
    public final StreamDataManager collexionService;
    private final DataSource streamHandle;
    public View rootView;
    private final EventHandler deleteEventListener;
    private Toolbar toolbar;
    public final MixinFutureCallback resultListener;
    public final Executor mainExecutor;
    /**
     * The settings name, used both to build streamKey and as the argument handed to the
     * confirmation dialog.
     */
    private final String collexionKeyValue;
    /** The key of the collexion's stream, garbage collected once the collexion is deleted. */
    public final String streamKey;

    public CollexionDeleteMenuMixin(ReshareSettings settings, Fragment fragment,
            CollexionService accountSource, MenuNavigator navigator,
            StreamDataManager collexionService, DataClient accountId, CallbackRegistry collexionId,
            DataSubscriber loaderManager, ImageRequestFactory urlFormatter,
            EventBus eventBus, InviteResult menuNavigator, EntityPreviewCards intentSink,
            ExtensionRegistry linkIntentFactory, ProfileData fragmentManagerHolder,
            AccountStore dialogHost, ComponentRegistrar3 registrar, Executor mainExecutor) {
        // These callbacks each hold a reference to this mixin; onCreate and onViewCreated hand
        // them out later.
        refreshCallback = new CollexionStreamCallback(this);
        resultListener = new CollexionDeleteCallback(this);
        deleteEventListener = new CardActionHandler(this, 7);
        this.accountSource = accountSource;
        this.navigator = navigator;
        this.collexionService = collexionService;
        this.accountId = accountId;
        this.collexionId = collexionId;
        this.loaderManager = loaderManager;
        this.urlFormatter = urlFormatter;
        this.eventBus = eventBus;
        this.menuNavigator = menuNavigator;
        this.intentSink = intentSink;
        this.linkIntentFactory = linkIntentFactory;
        this.fragmentManagerHolder = fragmentManagerHolder;
        this.dialogHost = dialogHost;
        this.mainExecutor = mainExecutor;
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
        this.context = fragment.getContext();
        this.collexionKeyValue = settings.name;
        // streamKey depends on collexionKeyValue, so these lines must stay after it is set;
        // onViewCreated subscribes to the handle returned by streamForKey.
        this.streamKey = CommonUtils.buildDeleteKey(collexionKeyValue);
        this.streamHandle = collexionService.streamForKey(streamKey);
        // Registering last means every final field is already assigned before the registrar can
        // deliver lifecycle calls.
        registrar.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Puts the delete result callback into the callback registry when the fragment is created.
        this.collexionId.register(this.resultListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        // Subscribes to the delete-key stream with a half-hour duration, and refreshCallback
        // receives the results.
        loaderManager.subscribe(streamHandle, DurationUnit.HALF_HOUR, refreshCallback);
        // CollectionIdRequest events raised inside rootView are routed to deleteEventListener.
        Events.listen(rootView, CollectionIdRequest.class, deleteEventListener);
    }

    @Override
    public final void onStart() {
        // Pairs with the unregister call in onStop, so the mixin is registered with the navigator
        // only while the fragment is started.
        navigator.register(this);
    }

    @Override
    public final void onStop() {
        navigator.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_menu_item) {
            // The item is only added when collexion is non-null, so a null here throws
            // NullPointerException instead of showing the dialog.
            DisplayOptions2 collexion = Objects.requireNonNull(this.collexion);
            Objects.requireNonNull(collexionKey);
            // The scope is closed on both paths. On failure, any error from close is added as
            // suppressed to the original throwable, which is then rethrown, the same shape that
            // try-with-resources produces.
            TraceScope scope = FragmentTracer.beginThreadScope();
            try {
                // Ask for confirmation before deleting the collexion.
                String collexionKey = collexionKeyValue;
                // An empty name fails this check before any dialog is built.
                Checks.checkArgument(!TextUtils.isEmpty(collexionKey));
                CheckboxDialogFragment dialog = new CheckboxDialogFragment();
                ContextUnwrapper.initializeArguments(dialog);
                ContextUnwrapper.setArgument(dialog, collexionKey);
                // Shown on the fragment's child fragment manager under the tag
                // clx_del_confirmation_dlg.
                dialog.fj(fragmentManager, "clx_del_confirmation_dlg");
            } catch (Throwable th) {
                try {
                    scope.close();
                } catch (Throwable th2) {
                    Utils.addSuppressed(th, th2);
                }
                throw th;
            }
            scope.close();
            // Runs only after the scope has closed without error. A details message that is not
            // set falls back to the default instance, and toolbar is still null if onViewCreated
            // has not run.
            this.menuNavigator.logInteraction(this.urlFormatter.create(collexion.details != null ? collexion.details : ReportMessage2.DEFAULT_INSTANCE), toolbar);
            return true;
        }
        // Any other item id is reported as not handled here.
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // The title comes from collexion.origin, or from the default instance when origin is not
        // set.
        if (collexion != null && collexion.enabled) {
            menu.addItemWithTitle(R.id.delete_menu_item, 0, StatsProtoUtil.spannableFromMessage(collexion.origin != null ? collexion.origin : TextValue2.DEFAULT_INSTANCE)).setVisible(true).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
