/*
 * Traced root fragment of the media picker. On first attach it builds its peer from the injected
 * component. When its create method runs, it registers the peer's callbacks. On a fresh view
 * creation it either launches the camera or adds a MediaPickerFragment whose grid is sized to the
 * screen. Each lifecycle override opens a trace section and closes it on success and on failure,
 * adding any closing error to the original as suppressed. Once gm marks it destroyed, getPeer
 * throws and a new attach is refused. Contexts and inflaters it hands out are wrapped so that
 * views can reach the fragment's component.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class MediaPickerRootFragment extends TracedFragmentBase implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach(Context) succeeds; getPeer throws while it is null.
     */
    private MediaPickerPeer peer;
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Set only in gm. Both onAttach(Context) and getPeer check it, so an instance is not reused
     * after destruction.
     */
    private boolean destroyed;
    /**
     * Wrapped context built on first request and reused afterwards.
     */
    private Context appContext;

    @Deprecated
    public MediaPickerRootFragment() {
        // Construction must happen on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Deprecated
    public static MediaPickerRootFragment newInstance() {
        MediaPickerRootFragment fragment = new MediaPickerRootFragment();
		// Sets up the argument bundle before anyone uses the fragment.
		ContextUnwrapper.initializeArguments(fragment);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every beginSection here must be matched by exactly one TraceSection.end. The catch block
        // ends the section before rethrowing, and the normal path ends it just before returning.
        this.tracer.beginSection();
        View layout;
        try {
            // The superclass result is not used; this fragment returns its own FrameLayout.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            MediaPickerPeer peer = this.getPeer();
            layout = new FrameLayout(container.getContext());
            // The child picker fragment is added into a container with this same id further down.
            layout.setId(2131428429);
            // Only on a fresh creation. A recreated fragment gets its child fragments back from
            // the child fragment manager, so adding here would stack a second picker.
            if (savedInstanceState == null) {
                FragmentManager fragmentManager = peer.fragment.getChildFragmentManager();
                // A true direct_to_camera extra in the activity's intent opens the camera instead
                // of the picker.
                if (peer.activity.getIntent().getBooleanExtra("direct_to_camera", false)) {
                    peer.camera.launchCamera();
                } else {
                    // Integer division by this size gives the cell counts, so a size of zero would
                    // throw ArithmeticException.
                    int pickerSize = peer.fragment.A().getDimensionPixelSize(2131167190);
                    Resources resources = peer.fragment.A();
                    int orientation = resources.getConfiguration().orientation;
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    float height = (float) displayMetrics.heightPixels;
                    float width = (float) displayMetrics.widthPixels;
                    // For example, a 1080x1920 portrait screen with 270 px cells gives row 7 and
                    // column 4. In landscape at 1920x1080, row is 4 and column is 7, and the swap
                    // below turns that back into 7 rows and 4 columns.
                    int row = ((int) height) / pickerSize;
                    int column = ((int) width) / pickerSize;
                    // Landscape swaps the grid dimensions.
                    Pair gridDimensions = orientation == 2 ?
                        new Pair(Integer.valueOf(column), Integer.valueOf(row)) :
                        new Pair(Integer.valueOf(row), Integer.valueOf(column));

                    // Before each field write, the builder makes sure it owns a mutable instance
                    // and then reads that instance again, because copyOnWrite can replace it. Each
                    // write also ORs its own bit into bitField0_.
                    MessageBuilder builder = MediaPickerConfig.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MediaPickerConfig config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 16;
                    config.showCameraCard = true;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    // The picker allows only one selection.
                    config.selectionLimit = 1;
                    config.bitField0_ |= 32;

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 128;
                    config.allowVideo = true;

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 256;
                    config.gifsEnabled = true;

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 32768;
                    config.showGalleryCard = true;

                    // The first element of the pair becomes the row count and the second the
                    // column count, after any landscape swap.
                    int rows = (Integer) gridDimensions.first;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 2;
                    config.rowCount = rows;

                    int cols = (Integer) gridDimensions.second;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    config = (MediaPickerConfig) builder.instance;
                    config.bitField0_ |= 1;
                    config.columnCount = cols;

                    MediaPickerConfig finalConfig = (MediaPickerConfig) builder.build();
                    // The trace scope is closed on both paths; a failure while closing is added to
                    // the transaction error rather than replacing it.
                    TraceScope scope = TraceSection.begin();
                    try {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        MediaPickerFragment pickerFragment = new MediaPickerFragment();
                        ContextUnwrapper.initializeArguments(pickerFragment);
                        ContextUnwrapper.putArgument(pickerFragment, finalConfig);
                        // The child fragment carries the built config as its argument and is
                        // tagged "MediaPickerActivity" inside this fragment's container.
                        transaction.add(2131428429, pickerFragment, "MediaPickerActivity");
                        transaction.commit();
                    } catch (Throwable e) {
                        try {
                            scope.close();
                        } catch (Throwable e1) {
                            Utils.addSuppressed(e, e1);
                        }
                        throw e;
                    }
                    scope.close();
                }
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return layout;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only the superclass call is traced here; the peer is built in the Context overload.
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached to the intent only when AndroidUtil.shouldLog accepts it for the
        // application context.
        if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Applies the same trace check and then goes through this class's startActivity override.
     */
    public final void handleNewIntent(Intent intent) {
        if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once from the superclass context at the first call and returned again on later
        // calls.
        if (this.appContext == null) {
            this.appContext = new WrappedContext(this, super.getContext());
        }
        return this.appContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed instance may not attach again; a new instance must be created instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, and later attaches keep it.
            if (this.peer == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment injectedFragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be a MediaPickerRootFragment; any other type gets
                // a wrong-type message.
                if (!(injectedFragment instanceof MediaPickerRootFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(injectedFragment, MediaPickerPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                MediaPickerRootFragment fragment = (MediaPickerRootFragment) injectedFragment;
                fragment.getClass();
                // Each dependency comes from its own provider on the fragment, activity or app
                // component. The media adapter is built from the application context, the executor
                // and the upload helper.
                MediaPickerSelection controller = PickerControllerModule.create((AccountSession) ((FragmentComponent) component).activityComponent.accountProvider.get());
                Navigator navigator = (Navigator) ((FragmentComponent) component).navigatorProvider.get();
                AppComponent appComponent = ((FragmentComponent) component).appComponent;
                Object applicationContext = appComponent.applicationContext.instance;
                ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
                UploadHelper uploadHelper = (UploadHelper) ((FragmentComponent) component).appComponent.uploadHelperProvider.get();
                MediaProcessor adapter = ItemAdapterFactory.create((Context) applicationContext, executor, uploadHelper);
                MediaPickerCameraCardMixin selection = (MediaPickerCameraCardMixin) ((FragmentComponent) component).itemSelectionProvider.get();
                this.peer = new MediaPickerPeer(fragment, controller, navigator, adapter, selection);
                // Added once, together with the peer, so this fragment's lifecycle reports into
                // the tracer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // Two clones wrap the base inflater: first in the component context wrapper, then in a
            // WrappedContext. Views inflated with it see both.
            LayoutInflater clone = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = clone.cloneInContext(new WrappedContext(this, clone));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    /**
     * The superclass create step runs first; getPeer then throws unless onAttach(Context) has
     * already built the peer.
     */
    @Override
    public final void g(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            MediaPickerPeer peer = this.getPeer();
            peer.registry.register(peer.callbacks);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * destroyed is set only after the superclass step returns, so if that step throws, the flag
     * stays false.
     */
    @Override
    public final void gm() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null rather than building a wrapped context with no base.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final MediaPickerPeer getPeer() {
        // Fails before the first attach and after destruction, so callers only ever get a live
        // peer.
        MediaPickerPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final Locale getLocale() {
        return AndroidUtil.localeOf(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceable, boolean requireResumed) {
        tracer.setTraceParent(traceable, requireResumed);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return MediaPickerPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Component contexts for this fragment come from TikTokFragmentPeer.forFragment.
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
