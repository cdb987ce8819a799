/*
 * Fragment that plays one video from the URI in its LabelProto argument and keeps its state in a
 * VideoFragmentPeer. onAttach builds the peer from the injected component. onCreate picks the
 * start position and end behaviour and, for apps targeting an SDK below 28, prepares a local
 * VideoServer. onCreateView wires the VideoView, listeners and controller, then either starts that
 * server or plays the URI directly. onPause saves the position, onResume seeks back to it and
 * onDestroyView shuts the server down, each inside a trace section or scope that is closed even on
 * failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;

public final class VideoFragment extends HiltFragmentBase19 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach; getPeer throws both before then and after onDestroy.
     */
    private VideoFragmentPeer peer;
    /**
     * Set by onDestroy; after that, onAttach refuses to run and getPeer throws.
     */
    private boolean destroyed;
    /**
     * Wrapped context, created on first use by getWrappedContext and then reused.
     */
    private Context context;
    private final LifecycleTracer lifecycle = new LifecycleTracer(this);
    /**
     * Visibility hint that arrived before the peer existed; onAttach applies it once the peer is
     * built.
     */
    private Boolean pendingVisibility = null;

    @Deprecated
    public VideoFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // Each traced method follows this shape: begin a section, do the work and end the section.
        // On failure the section is ended inside its own try, so a second error is added to the
        // first as suppressed instead of replacing it.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(layoutinflater, viewgroup, bundle);
            VideoFragmentPeer peer = getPeer();
            // The resource ids are used as they stand; passing false keeps the view detached, so
            // the container adds it.
            view = layoutinflater.inflate(2131624620, viewgroup, false);
            peer.videoView = view.findViewById(2131429579);
            // Both listeners share the peer, so they see the flags that onCreate set.
            peer.videoView.setOnErrorListener(new VideoErrorListener(peer));
            peer.videoView.setOnCompletionListener(new VideoCompletionListener(peer));
            peer.mediaController = new MediaController(peer.context);
            peer.videoView.setMediaController(peer.mediaController);
            VideoServer videoServer = peer.videoServer;
            // A server exists only if onCreate created one and onDestroyView has not yet cleared
            // it.
            if (videoServer != null) {
                // Serves the video through a local HTTP server under a random path.
                try {
                    VideoView videoView = peer.videoView;
                    videoServer.socket = new ServerSocket();
                    // Port 0 lets the system pick a free port, which getLocalPort reads back when
                    // the playback URL is built.
                    videoServer.socket.bind(new InetSocketAddress(VideoServer.address, 0));
                    SecureRandom random = new SecureRandom();
                    // nextInt can be negative, so a time of 1000 and a random value of -7 give the
                    // path "/1000-7".
                    String path = "/" + System.currentTimeMillis() + random.nextInt();
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(videoServer.uri.toString());
                    // getFileExtensionFromUrl returns an empty string when the URI has no
                    // extension, and the path then stays unchanged.
                    if (!TextUtils.isEmpty(fileExtensionFromUrl)) {
                        path = Utils.concat(fileExtensionFromUrl, path, ".");
                    }
                    videoServer.httpParams = new BasicHttpParams().setBooleanParameter("http.connection.stalecheck", false)
                            .setBooleanParameter("http.tcp.nodelay", true)
                            .setIntParameter("http.socket.buffer-size", 8192);
                    // ResponseContent adds the content length or transfer-encoding headers, and
                    // ResponseConnControl adds the Connection header, to every response.
                    BasicHttpProcessor processor = new BasicHttpProcessor();
                    processor.addInterceptor(new ResponseContent());
                    processor.addInterceptor(new ResponseConnControl());
                    HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
                    Uri uri;
                    // Only the random path is registered, so a request for any other path finds no
                    // handler; the handler receives the path, the source URI string (null when
                    // there is no URI) and the stream provider.
                    registry.register(path, new VideoRequestHandler(path, (uri = videoServer.uri) != null ? uri.toString() : null,
                            videoServer.streamProvider));
                    videoServer.httpService = new HttpService(processor, new DefaultConnectionReuseStrategy(),
                            new DefaultHttpResponseFactory());
                    videoServer.httpService.setHandlerResolver(registry);
                    videoServer.httpService.setParams(videoServer.httpParams);
                    // The server's work is wrapped in a FutureTask so that onDestroyView, or a
                    // later start on the shared executor, can cancel it.
                    FutureTask task = new FutureTask<>(new ServerAcceptTask(videoServer));
                    // Without a shared executor the server gets its own single-thread executor,
                    // which onDestroyView shuts down. With a shared one, any earlier pending task
                    // is cancelled with interruption first, so only one task per server is live.
                    if (videoServer.executor == null) {
                        videoServer.ownExecutor = Executors.newSingleThreadExecutor();
                        videoServer.ownExecutor.execute(task);
                    } else {
                        Future pendingTask = videoServer.pendingTask;
                        if (pendingTask != null) {
                            pendingTask.cancel(true);
                        }
                        videoServer.pendingTask = task;
                        videoServer.executor.execute(task);
                    }
                    // The VideoView plays from the local server: host from VideoServer.address,
                    // the bound port and the random path.
                    videoView.setVideoURI(Uri.parse("http://" + VideoServer.address.getHostAddress() + ":"
                            + videoServer.socket.getLocalPort() + path));
                } catch (IOException ioexception) {
                    // A failure is only logged; if it happens before setVideoURI, the view is left
                    // without a video.
                    Log.e("VidFragPeer", "Error starting video server", ioexception);
                }
            } else {
                // Plays the argument URI directly and passes the extras map as request headers,
                // wrapped so it cannot be modified.
                peer.videoView.setVideoURI(Uri.parse(peer.args.text), Collections.unmodifiableMap(peer.args.extras));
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
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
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
        // A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent for
        // this app's context.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onDestroyView() {
        // Uses a TraceScope that is closed on both the normal and the failing path.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroyView();
            VideoFragmentPeer peer = getPeer();
            VideoServer videoServer = peer.videoServer;
            if (videoServer != null) {
                // shutdownNow interrupts the server's own executor thread.
                ExecutorService executorservice = videoServer.ownExecutor;
                if (executorservice != null) {
                    executorservice.shutdownNow();
                }
                ServerSocket serversocket = videoServer.socket;
                // Closing the socket makes any accept that is blocked on it throw.
                if (serversocket != null) {
                    try {
                        serversocket.close();
                    } catch (IOException ioexception) {
                        Log.e("VideoServer", "Error while closing the socket", ioexception);
                    }
                }
                // Both tasks are cancelled with interruption; fallbackTask is set outside this
                // class.
                Future future = videoServer.pendingTask;
                if (future != null) {
                    future.cancel(true);
                }
                Future future1 = videoServer.fallbackTask;
                if (future1 != null) {
                    future1.cancel(true);
                }
                // If the view is created again without onCreate running, onCreateView finds no
                // server and plays the URI directly.
                videoServer.executor = null;
                peer.videoServer = null;
            }
            // The VideoView reference is kept, and only the controller is dropped.
            peer.videoView.stopPlayback();
            peer.mediaController = null;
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
    public final void onPause() {
        tracer.beginSection();
        try {
            callSuperOnPause();
            VideoFragmentPeer peer = getPeer();
            // The position is saved before suspend so that onResume and onSaveInstanceState can
            // use it.
            peer.seekPosition = peer.videoView.getCurrentPosition();
            peer.videoView.suspend();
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
    public final void onResume() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnResume();
            VideoFragmentPeer peer = getPeer();
            // -1 means no saved position, so the player is left where it is.
            if (peer.seekPosition != -1) {
                peer.videoView.seekTo(peer.seekPosition);
            }
            // Playback starts only while the fragment is marked visible; a hidden fragment stays
            // paused until setUserVisibleHint(true) arrives.
            if (peer.fragment.getUserVisibleHint()) {
                peer.videoView.start();
            }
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
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        VideoFragmentPeer videoFragmentPeer = peer;
        // The hint can come before onAttach has built the peer, so it is kept until then.
        if (videoFragmentPeer == null) {
            pendingVisibility = visible;
            return;
        }
        videoFragmentPeer.updateControls(visible);
    }

    public final void startIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes through this class's startActivity override, which runs the same package check.
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A fragment instance cannot be attached again after onDestroy.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, together with its lifecycle observer.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    // generatedComponent throws ClassCastException when the component lacks this
                    // fragment's entry point.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragment1 = ((FragmentComponent) component).fragment;
                if (!(fragment1 instanceof VideoFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment1, VideoFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                VideoFragment videoFragment = (VideoFragment) fragment1;
                // getClass() makes a null fragment fail here with a NullPointerException.
                videoFragment.getClass();
                Activity activity = ((FragmentComponent) component).activityProvider.get();
                Executor executor = (Executor) ((FragmentComponent) component).appComponent.executorProvider.get();
                Bundle bundle = ((FragmentComponent) component).getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The argument must be stored under this key; the proto is parsed against
                // LabelProto's default instance using the injected extension registry.
                Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                LabelProto args = (LabelProto) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", LabelProto.DEFAULT_INSTANCE, extensionRegistry);
                // getClass() makes a null argument fail here with a NullPointerException.
                args.getClass();
                peer = new VideoFragmentPeer(videoFragment, activity, executor, args);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
            }
            // A stored hint is applied on every attach where one exists.
            Boolean pendingVisibility = this.pendingVisibility;
            if (pendingVisibility != null) {
                peer.updateControls(pendingVisibility);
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
        tracer.beginSection();
        LayoutInflater layoutinflater;
        try {
            // The base inflater is wrapped twice, first with the component context and then with a
            // WrappedContext, so inflated views see both.
            LayoutInflater layoutinflater1 = getBaseLayoutInflater(bundle);
            LayoutInflater layoutinflater2 = layoutinflater1.cloneInContext(ComponentContextManager.createContextWrapper(layoutinflater1, this));
            layoutinflater = layoutinflater2.cloneInContext(new WrappedContext(this, layoutinflater2));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return layoutinflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            VideoFragmentPeer peer = getPeer();
            // Restored state wins over the arguments: the seek position defaults to -1 and looping
            // to false. Only these two values are restored, so finishOnCompletion stays false and
            // stopOnCompletion keeps its initial true.
            if (bundle != null) {
                peer.seekPosition = bundle.getInt("STATE_SEEK_POS", -1);
                peer.loopVideo = bundle.getBoolean("STATE_LOOP_VIDEO", false);
            } else {
                LabelProto args = peer.args;
                // Bit 2 gates the position: flags 6 with position 3000 give seekPosition 3000 and
                // also read the style, while flags 4 give -1.
                peer.seekPosition = (args.flags & 2) != 0 ? args.position : -1;
                if ((args.flags & 4) != 0) {
                    LabelStyleProto style = peer.args.style;
                    // A missing style falls back to the default instance, and a number of 0 counts
                    // as 2.
                    int numder = Utils.getNumber((style == null ? LabelStyleProto.DEFAULT_INSTANCE : style).alignment);
                    if (numder == 0) numder = 2;

                    // The switch is on number minus one: 3 sets finishOnCompletion, 4 sets
                    // loopVideo, and every other number sets stopOnCompletion, which is already
                    // true.
                    switch (numder - 1) {
                        case 2:
                            peer.finishOnCompletion = true;
                            break;
                        case 3:
                            peer.loopVideo = true;
                            break;
                        default:
                            peer.stopOnCompletion = true;
                            break;
                    }
                }
            }
            VideoServer videoServer = null;
            // The local server is created only for apps whose target SDK is below 28; otherwise
            // the field is set to null.
            if (peer.context.getApplicationInfo().targetSdkVersion < 28) {
                videoServer = new VideoServer(Uri.parse(peer.args.text), new VideoStreamSource(peer.context), peer.executor);
            }
            peer.videoServer = videoServer;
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
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // From here on, getPeer throws and onAttach refuses to run again.
            destroyed = true;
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
        // Returns null while the fragment has no context, and the wrapped context otherwise.
        return super.getContext() == null ? null : getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
            VideoFragmentPeer peer = getPeer();
            // The seek position is saved only when known, while looping is always saved; onCreate
            // reads both back.
            if (peer.seekPosition != -1) {
                outState.putInt("STATE_SEEK_POS", peer.seekPosition);
            }
            outState.putBoolean("STATE_LOOP_VIDEO", peer.loopVideo);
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
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode account, boolean visible) {
        tracer.setTraceParent(account, visible);
    }

    @Override
    public final VideoFragmentPeer getPeer() {
        VideoFragmentPeer videoFragmentPeer = this.peer;
        if (videoFragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return videoFragmentPeer;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return VideoFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
