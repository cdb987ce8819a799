/*
 * Wraps one Object field whose runtime type is set by the chosen constructor, and each instance
 * method casts that field to the type it needs, so a method used with the wrong constructor throws
 * ClassCastException. Method groups serve a weakly held View's animator, an EdgeEffect, an
 * ActivityHost's fragment manager, protobuf parsing against an ExtensionRegistry, synchronized
 * encoder and transcoder lists, a queue that pools GIF block readers, a migration map keyed by
 * version, and a map of models to clear. Static helpers choose EdgeEffect and pointer-icon
 * variants by API level and turn strings and ints into bytes.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.io.Closeable;
import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class StringResolver {

        /** Backing object; its type depends on the constructor used. */
        public Object value;

        /**
         * Empty ArrayList. The array parameters of several constructors below are never read; they
         * only select an overload, and with it the container placed in value.
         */
        public StringResolver() {
            this.value = new ArrayList<>();
        }

        public StringResolver(EditText editText) {
            this.value = new EditTextEmojiSupport(editText);
        }

        public StringResolver(TextView textView) {
            this.value = new TextViewEmojiSupport(textView);
        }

        public StringResolver(EditText editText, byte[] b) {
            this.value = new EditTextKeySupport(editText);
        }

        /**
         * Held weakly so the resolver does not keep the view alive. Every animation method
         * re-reads the reference and does nothing once the view has been collected.
         */
        public StringResolver(View view) {
            this.value = new WeakReference<>(view);
        }

        public final void cancelAnimation() {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                view.animate().cancel();
            }
        }

        public final void startAnimation() {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                view.animate().start();
            }
        }

        public final void setAlpha(float alpha) {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                view.animate().alpha(alpha);
            }
        }

        public final void setDuration2(long duration) {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                view.animate().setDuration(duration);
            }
        }

        public final void setInterpolator2(Interpolator interpolator) {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                view.animate().setInterpolator(interpolator);
            }
        }

        /**
         * A non-null listener is wrapped in a bridge together with the view; null sets the
         * animator's listener to null, removing any earlier one.
         */
        public final void setListener2(InsetsAnimationCallback listener) {
            View view = (View) ((WeakReference) value).get();
            if (view != null) {
                if (listener != null) {
                    view.animate().setListener(new ViewAnimatorListenerBridge(listener, view));
                    return;
                }

                view.animate().setListener(null);
            }
        }

    /** The text that a view shows for a server-given text value. */
    public final CharSequence resolve(TextValue2 text) {
        // Conversion is left entirely to NetworkTypeResolver; value is not read here.
        return NetworkTypeResolver.toText(text);
    }

    /**
     * A null callback passes a null update listener, which clears any earlier one; otherwise the
     * callback is wrapped in an AnimatorUpdateBridge.
     */
    public final void animateWithCallback(ObjectDelegate callback) {
        View view = (View) ((WeakReference) value).get();
        if (view != null) {
            AnimatorUpdateBridge listener = null;
            if (callback != null) {
                listener = new AnimatorUpdateBridge(callback, 0);
            }
            ViewAnimatorUtils.setAnimatorUpdateListener(view.animate(), listener);
        }
    }

    /**
     * The parameter shadows the field, so the weak reference is reached through this.value.
     */
    public final void setTranslationY(float value) {
        View view = (View) ((WeakReference) this.value).get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }

        /**
         * HashMap-backed; neither byte array is read.
         */
        public StringResolver(byte[] b1, byte[] b2) {
            this.value = new HashMap<>();
        }

        public StringResolver(char[] c) {
            this.value = new ArrayList<>();
        }

        public StringResolver(byte[] b) {
            this.value = new ArrayList<>();
        }

        /**
         * Insertion-ordered LinkedHashMap, read and changed through put2, remove3, entries and
         * isEmpty4.
         */
        public StringResolver(byte[] b, byte[] b1, byte[] b2, byte[] b3) {
            this.value = new LinkedHashMap<>();
        }

        // Access-ordered map
        public StringResolver(byte[] b, byte[] b1, byte[] b2, byte[] b3, byte[] b4) {
            // With the third argument true, each get or put moves its entry to the end, so
            // iteration runs from least to most recently used; initial capacity 0 and load factor
            // 0.75.
            this.value = new LinkedHashMap<>(0, 0.75F, true);
        }

        /**
         * Private, so it is reached only through createPointerIcon; below API 24 value is null.
         */
        private StringResolver(PointerIcon pointerIcon) {
            this.value = pointerIcon;
        }

    /**
     * value must be a ContentInfoImpl, as set by the ContentInfoImpl constructor.
     */
    public final void revoke() {
        ((ContentInfoImpl) value).releasePermission();
    }

    /**
     * Returns the key's previous value, or null if it had none; works with any of the
     * LinkedHashMap constructors.
     */
    public final Object put2(Object key, Object value) {
        return ((LinkedHashMap) this.value).put(key, value);
    }

    /**
     * key.getClass() acts as a null check: a null key throws NullPointerException before the map
     * is touched.
     */
    public final Object remove3(Object key) {
        key.getClass();
        return ((LinkedHashMap) value).remove(key);
    }

    /**
     * The returned set is the map's live entry view, so removing from it changes the map.
     */
    public final Set entries() {
        Set entrySet = ((LinkedHashMap) value).entrySet();
        entrySet.getClass();
        return entrySet;
    }

    public final boolean isEmpty4() {
        return ((LinkedHashMap) value).isEmpty();
    }

    /**
     * Glide's Util.createQueue with size 0; acquire and release use it as the pool of
     * GifBlockReaders.
     */
    public StringResolver(byte[] b1, byte[] b2, byte[] b3) {
        this.value = com.bumptech.glide.util.Util.createQueue(0);
    }

    /**
     * EdgeEffect-backed; serves setSize, isEmpty, draw and the deprecated edge methods.
     */
    @Deprecated
    public StringResolver(Context context, byte[] b1, byte[] b2) {
        this.value = new EdgeEffect(context);
    }

    /** The edge effect's size (PhotoCropOverlay's crop guides). */
    public final void setSize(int width, int height) {
        ((EdgeEffect) value).setSize(width, height);
    }

    /** Whether the edge effect has nothing left to draw. */
    public final boolean isEmpty() {
        return ((EdgeEffect) value).isFinished();
    }

    /** Draws the edge effect; true while it goes on, so the view draws again. */
    public final boolean draw(Canvas canvas) {
        return ((EdgeEffect) value).draw(canvas);
    }

    @Deprecated
    public final void setSize2(int width, int height) {
        ((EdgeEffect) value).setSize(width, height);
    }

    @Deprecated
    public final boolean isFinished() {
        return ((EdgeEffect) value).isFinished();
    }

    /**
     * Releases the pull first, then reports whether the effect has already finished, so a caller
     * can skip redrawing when nothing is left to animate.
     */
    @Deprecated
    public final boolean releaseAndCheckFinished() {
        ((EdgeEffect) value).onRelease();
        return ((EdgeEffect) value).isFinished();
    }

    @Deprecated
    public final void drawEdge(Canvas canvas) {
        ((EdgeEffect) value).draw(canvas);
    }

    @Deprecated
    public final void onAbsorb2(int velocity) {
        ((EdgeEffect) value).onAbsorb(velocity);
    }

    @Deprecated
    public final void onPull2(float deltaDistance) {
        ((EdgeEffect) value).onPull(deltaDistance);
    }

    /**
     * Runs pending fragment actions on the host's manager right away, passing true through to
     * execPendingActions.
     */
    public final void executePendingTransactions() {
        ((ActivityHost) value).resultHelper.execPendingActions(true);
    }

    public final void markStateNotSaved() {
        ((ActivityHost) value).resultHelper.noteStateNotSaved();
    }

    public final HostFragmentManager getFragmentManager() {
        return ((ActivityHost) value).resultHelper;
    }

    public StringResolver(byte[] b1, char[] c, byte[] b2) {
        this.value = new LinkedHashMap<>();
    }

    public StringResolver(int[] n) {
        this.value = new ArrayList<>();
    }

    public StringResolver(char[] c1, byte[] b1) {
        this.value = new ArrayList<>();
    }

    // Wraps a second resolver that holds the gesture detector
    public StringResolver(Context context, GestureDetector.OnGestureListener listener) {
        // The byte[] cast picks the three-argument overload, which creates the GestureDetector, so
        // the detector sits one level down and onTouchEvent2 unwraps twice to reach it.
        this.value = new StringResolver(context, listener, (byte[]) null);
    }

    /**
     * Needs the (Context, OnGestureListener) constructor: value must be a StringResolver whose own
     * value is the detector.
     */
    public final boolean onTouchEvent2(MotionEvent motionEvent) {
        return ((GestureDetector) ((StringResolver) value).value).onTouchEvent(motionEvent);
    }

    public StringResolver(Context context, GestureDetector.OnGestureListener listener, byte[] b) {
        // A null Handler makes GestureDetector use the Looper of the thread that creates it.
        this.value = new GestureDetector(context, listener, null);
    }

    /**
     * Runs a MultiTaskCallable inside a WorkDatabase transaction and unboxes its Number result;
     * value must be the database, and a null result throws NullPointerException at getClass.
     */
    public final int getIntValue() {
        Object object = value;
        MultiTaskCallable callable = new MultiTaskCallable(this, 2);
        Object result = ((WorkDatabase) object).runInTransaction(callable);
        result.getClass();
        return ((Number) result).intValue();
    }

    /**
     * The lookup key is built from model, width and height and released right after the read, so
     * it is not held beyond this call.
     */
    public final Object getFromCache(Object obj, int width, int height) {
        ModelKey a = ModelKey.obtain(obj, width, height);
        Object f = ((LruStore) value).get(a);
        a.release();
        return f;
    }

    /**
     * The key is not released here, since the cache keeps it as the stored entry's key.
     */
    public final void putInCache(Object obj, int width, int height, Object obj2) {
        ((LruStore) value).put(ModelKey.obtain(obj, width, height), obj2);
    }

    /**
     * value must be a Map whose keys are Classes.
     */
    public final boolean hasEntryFor(Class cls) {
        return ((Map) value).containsKey(cls);
    }

    /**
     * Copies the keys into a new HashSet, so later map changes do not show in the result.
     */
    public final Set keySetCopy() {
        return new HashSet(((Map) value).keySet());
    }

    /**
     * Indexes migrations as start version, then a TreeMap from end version to migration, keeping
     * each start's end versions sorted. A later migration with the same start and end replaces the
     * earlier one. Example: migrations 1→2 and 1→3 give {1: {2: m12, 3: m13}}.
     */
    public final void addMigrations(SchemaMigration... migrations) {
        // A null varargs array throws NullPointerException here, before the map is touched.
        migrations.getClass();
        for (int i = 0; i < migrations.length; i++) {
            SchemaMigration migration = migrations[i];
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            // Start and end versions are autoboxed to Integer keys; the inner TreeMap is created
            // the first time a start version is seen.
            TreeMap treeMap = (TreeMap) ((Map) value).get(startVersion);
            if (treeMap == null) {
                treeMap = new TreeMap();
                ((Map) value).put(startVersion, treeMap);
            }
            if (treeMap.containsKey(endVersion)) {
                StringBuilder append = new StringBuilder().append("Overriding migration ").append(treeMap.get(endVersion)).append(" with ").append(migration);
            }

            treeMap.put(endVersion, migration);
        }
    }

    /**
     * For each model: set cleared, close every tag value and then every Closeable while holding
     * that collection's lock, then call onCleared; finally the map is emptied so the models are
     * dropped.
     */
    public final void closeAll() {
        Iterator it = ((Map) value).values().iterator();
        while (it.hasNext()) {
            ClearableModel model = (ClearableModel) it.next();
            model.cleared = true;
            synchronized (model.tags) {
                for (Object obj : model.tags.values()) {
                    ClearableModel.closeQuietly(obj);
                }
            }
            synchronized (model.closeables) {
                Iterator it2 = model.closeables.iterator();
                while (it2.hasNext()) {
                    ClearableModel.closeQuietly((Closeable) it2.next());
                }
            }
            model.onCleared();
        }
        ((Map) value).clear();
    }

    /**
     * A null key throws NullPointerException; an unknown key returns null.
     */
    public final ClearableModel getEntryByKey(String key) {
        key.getClass();
        return (ClearableModel) ((Map) value).get(key);
    }

    /**
     * Counts down from CollectionUtils.lastIndex of the list to 0, so later-added Runnables run
     * before earlier ones; a negative start index runs nothing.
     */
    public final void runAllCallbacks() {
        int t = CollectionUtils.lastIndex((List) value);
        while (t >= 0) {
            ((Runnable) ((ArrayList) value).get(t)).run();
            t--;
        }
    }

    /**
     * Each parse method merges the bytes into a fresh builder of the message's default instance,
     * using value as the ExtensionRegistry, and rethrows a ProtoParseException as an unchecked
     * RuntimeException carrying it as the cause.
     */
    public final TextStyle parseFormatSpec(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (TextStyle) TextStyle.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * parseProfile and parse are identical; both need value to be an ExtensionRegistry.
     */
    public final DisplayOptions2 parseProfile(byte[] data) {
        try {
            return (DisplayOptions2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final DisplayOptions2 parse(byte[] data) {
        try {
            return (DisplayOptions2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same message type and steps as parseSnapshotMessage.
     */
    public final ToggleOptions parseToggles(byte[] data) {
        try {
            return (ToggleOptions) ToggleOptions.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same message type and steps as parseNoticeMessage.
     */
    public final Selection2 parseElement(byte[] data) {
        try {
            return (Selection2) Selection2.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /** The comments setting of a post (whether they may be turned off, and whether they are). */
    public final Flag parseCommentsFlag(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            // The registry in value lets extension fields be parsed rather than kept as unknown
            // fields.
            return (Flag) Flag.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final ControlReshareElement parseCallerMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (ControlReshareElement) ControlReshareElement.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a ToggleOptions, the same as parseToggles.
     */
    public final ToggleOptions parseSnapshotMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (ToggleOptions) ToggleOptions.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final ToggleState3 parseStreamMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (ToggleState3) ToggleState3.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final ReshareElement parseCacheMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (ReshareElement) ReshareElement.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final Vault parseHeaderMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (Vault) Vault.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same message type and steps as parseCommentsFlag.
     */
    public final Flag parseQueryMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (Flag) Flag.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final SyncStatus parseUnitMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (SyncStatus) SyncStatus.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final Selection2 parseNoticeMessage(byte[] data) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return (Selection2) Selection2.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as the other parse methods, for RouteConfig.
     */
    public final RouteConfig parseRouteConfig(byte[] data) {
        try {
            return (RouteConfig) RouteConfig.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as the other parse methods, for Counter4.
     */
    public final Counter4 parseCounter(byte[] data) {
        try {
            return (Counter4) Counter4.DEFAULT_INSTANCE.newBuilder().mergeFrom(data, (ExtensionRegistry) value).build();
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text as a cache blob (UTF-8), as CardCacheCodec stores a post title. */
    public static byte[] encodeString(String text) {
        // Same bytes as toUtf8Bytes, using the StandardCharsets constant instead of a name lookup.
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Parsing is left to SquareUtils with the registry; this method catches nothing, so any
     * exception it throws reaches the caller unchanged.
     */
    public final PayloadMessage parseBytes(byte[] data) {
        return SquareUtils.parsePayload(data, (ExtensionRegistry) value);
    }

    /**
     * value must be a Context; the feature store is looked up by the integer id.
     */
    public final boolean hasFeature(int feature) {
        return NotificationChannelHelper.getFeatureStore((Context) value, feature).isEnabled();
    }

    /**
     * Builds a URI with the android.resource scheme, the resource's package name as authority, and
     * its type name then entry name as path segments, e.g. the path drawable/icon for a drawable
     * named icon. An unknown id makes Resources throw NotFoundException.
     */
    public final String getResourceUri(int id) {
        Resources resources = ((Context) value).getResources();
        return new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(resources.getResourcePackageName(id)).appendPath(resources.getResourceTypeName(id)).appendPath(resources.getResourceEntryName(id)).build().toString();
    }

    /**
     * Linear scan in registration order: the first entry whose dataClass is the given class or a
     * supertype of it wins, so an earlier general entry hides a later specific one. Returns null
     * when none matches.
     */
    public final synchronized ResourceEncoder getFactory(Class cls) {
        int size = ((List) value).size();
        for (int i = 0; i < size; i++) {
            TypedEntry factory = (TypedEntry) ((List) value).get(i);
            if (factory.dataClass.isAssignableFrom(cls)) {
                return (ResourceEncoder) factory.item;
            }
        }
        return null;
    }

    /**
     * Appends, so the new entry ranks below every earlier one in getFactory.
     */
    public final synchronized void addFactory(Class cls, ResourceEncoder factory) {
        ((List) value).add(new TypedEntry(cls, factory));
    }

    /**
     * Stores the parser itself, not a TypedEntry, so this list cannot also serve getFactory or
     * getEncoderFor, which cast each element to TypedEntry.
     */
    public final synchronized void addEntry(com.bumptech.glide.load.ImageHeaderParser encoder) {
        ((List) value).add(encoder);
    }

    /**
     * Same first-match scan as getFactory, returning the Encoder, or null when nothing matches.
     */
    public final synchronized Encoder getEncoderFor(Class cls) {
        for (Iterator iterator = ((List) value).iterator(); iterator.hasNext();) {
            TypedEntry factory = (TypedEntry) iterator.next();
            if (factory.dataClass.isAssignableFrom(cls)) {
                return (Encoder) factory.item;
            }
        }
        return null;
    }

    public final synchronized void addEncoder(Class cls, Encoder encoder) {
        ((List) value).add(new TypedEntry(cls, encoder));
    }

    /**
     * Returns the live list, not a copy; the lock covers only the return, not what the caller does
     * with it afterwards.
     */
    public final synchronized List getList() {
        return (List) value;
    }

    /**
     * When the target class is the source class or a supertype of it, UnitTranscoder is returned
     * without reading the list; otherwise the first registered entry that handles the pair wins.
     */
    public final synchronized ResourceTranscoder getTranscoder(Class cls, Class cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return UnitTranscoder.get();
        }
        for (Iterator iterator = ((List) value).iterator(); iterator.hasNext();) {
            TranscoderEntry transcoder = (TranscoderEntry) iterator.next();
            if (transcoder.handles(cls, cls2)) {
                return (ResourceTranscoder) transcoder.transcoder;
            }
        }
        // No registered entry handles the pair.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    /**
     * When the target is already assignable, the result is just the target; otherwise each
     * matching entry's toClass is added once, in registration order.
     */
    public final synchronized List getTranscodeClasses(Class cls, Class cls2) {
        List list;
        list = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            list.add(cls2);
        } else {
            for (Iterator iterator = ((List) value).iterator(); iterator.hasNext();) {
                TranscoderEntry transcoder = (TranscoderEntry) iterator.next();
                if (transcoder.handles(cls, cls2) && !list.contains(transcoder.toClass)) {
                    list.add(transcoder.toClass);
                }
            }
        }
        return list;
    }

    /**
     * Appends; getTranscoder prefers earlier registrations for the same pair.
     */
    public final synchronized void registerTranscoder(Class cls, Class cls2, ResourceTranscoder transcoder) {
        ((List) value).add(new TranscoderEntry(cls, cls2, transcoder));
    }

    /**
     * getClass() fails fast with NullPointerException on a null database.
     */
    public StringResolver(WorkDatabase workDatabase, byte[] b) {
        workDatabase.getClass();
        this.value = workDatabase;
    }

    /**
     * value becomes a ModelLruCache bounded by maxSize, in the units the cache uses.
     */
    public StringResolver(long maxSize) {
        this.value = new ModelLruCache(maxSize);
    }

    /**
     * Reuses a pooled reader or makes one, then resets all its state so nothing from its last use
     * leaks into this image.
     */
    public final synchronized GifBlockReader acquire(ByteBuffer byteBuffer) {
        GifBlockReader reader = (GifBlockReader) ((Queue) value).poll();
        if (reader == null) {
            reader = new GifBlockReader();
        }

        reader.data = null;
        // Clears the block buffer, which a reused reader may still hold from its previous image.
        Arrays.fill(reader.block, (byte) 0);
        reader.header = new GifHeaderInfo();
        reader.blockSize = 0;
        // The read-only view shares the bytes but has its own position, so reading does not move
        // the caller's buffer; the Buffer cast on position keeps the call linking on runtimes
        // where ByteBuffer does not override it.
        reader.data = byteBuffer.asReadOnlyBuffer();
        ((Buffer) reader.data).position(0);
        // GIF stores its multi-byte fields little-endian.
        reader.data.order(ByteOrder.LITTLE_ENDIAN);
        return reader;
    }

    /**
     * Drops the buffer and header so a pooled reader holds no image data, then offers it back for
     * acquire.
     */
    public final synchronized void release(GifBlockReader reader) {
        reader.data = null;
        reader.header = null;
        ((Queue) this.value).offer(reader);
    }

    /**
     * ArrayDeque-backed; the char arrays are not read.
     */
    public StringResolver(char[] c, char[] ch) {
        this.value = new ArrayDeque();
    }

    public StringResolver(short[] s) {
        this.value = new HashMap();
    }

    public StringResolver(short[] s, byte[] b) {
        this.value = new HashMap();
    }

    public StringResolver(byte[] b, byte[] b1, char[] ch) {
        this.value = new HashMap();
        new HashMap();
    }

    public StringResolver(File[] fileArr) {
        this.value = fileArr;
    }

    public StringResolver(LayoutItem[] items) {
        this.value = items;
    }

    /**
     * Chains to the empty (byte[], short[]) constructor, which leaves value null, then stores the
     * config.
     */
    public StringResolver(LayoutConfig config) {
        this((byte[]) null, (short[]) null);
        this.value = config;
    }

    /**
     * Leaves value null until a chaining constructor assigns it.
     */
    public StringResolver(byte[] b, short[] s) {
    }

    /**
     * The platform CollectionItemInfo matches no specific overload, so it is stored through the
     * Object constructor.
     */
    public static StringResolver obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new StringResolver(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    public static StringResolver obtainCollectionInfo(int rows, int columns, boolean hierarchical) {
        return new StringResolver(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, hierarchical));
    }

    public StringResolver(List list) {
        this.value = list;
    }

    /**
     * Uses the four-argument obtain with hierarchical fixed to false and the given selection mode.
     */
    public static StringResolver obtainHierarchicalCollectionInfo(int rows, int columns, int selectionMode) {
        return new StringResolver(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, selectionMode));
    }

    /**
     * Catch-all: any argument with no more specific overload lands here.
     */
    public StringResolver(Object object) {
        this.value = object;
    }

    public StringResolver(Context context, char[] c) {
        ContextHolder helper = new ContextHolder(context);
        this.value = helper;
    }

    public StringResolver(ContentInfoImpl g) {
        this.value = g;
    }

    public final ClipDescription getClipDescription() {
        return ((ContentInfoImpl) value).getDescription();
    }

    public final Uri getUri() {
        return ((ContentInfoImpl) value).getContentUri();
    }

    public StringResolver(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // API 25 and up gets ContentInfoApi25, older versions ContentInfoCompatBase; both receive
        // the content URI, the description and the second URI.
        this.value = Build.VERSION.SDK_INT >= 25 ? new ContentInfoApi25(uri, clipDescription, uri2) : new ContentInfoCompatBase(uri, clipDescription, uri2);
    }

    public StringResolver(Executor executor) {
        this.value = executor;
    }

    // Read-only copy of the other resolver's map
    public StringResolver(StringResolver other) {
        // Copies before wrapping, so later changes to the other resolver's map do not show here;
        // other.value must be a Map.
        this.value = Collections.unmodifiableMap(new HashMap<>((Map) other.value));
    }

    public StringResolver(Context context) {
        this.value = context;
    }

    public StringResolver(DisplayMetrics displayMetrics) {
        this.value = displayMetrics;
    }

    public StringResolver(WorkDatabase workDatabase) {
        this.value = workDatabase;
    }

    public StringResolver(SchedulerDependency dependency) {
        this.value = dependency;
    }

    public StringResolver(ResourceDependency dependency) {
        this.value = dependency;
    }

    public StringResolver(ActivityHost host) {
        this.value = host;
    }

    public StringResolver(TextFormatter formatter) {
        this.value = formatter;
    }

    public StringResolver(StreamDataManager manager) {
        this.value = manager;
    }

    public StringResolver(ExtensionRegistry registry) {
        this.value = registry;
    }

    /**
     * The key is turned into a comment key by SocialIntentHelper before the StreamDataManager is
     * asked for its stream.
     */
    public final DataSource fetchKey(String key) {
        Object object = value;
        String commentKey = SocialIntentHelper.getCommentKey(key);
        return ((StreamDataManager) object).streamForKey(commentKey);
    }

    /**
     * Below API 31 no distance is read, so 0 is reported.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Below API 31 the pull is applied with the displacement and the whole delta is returned as
     * consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * API 31 and up create the effect from the attribute set; older versions ignore it.
     */
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.create(context, attributeSet);
        }
        return new EdgeEffect(context);
    }

    /**
     * Below API 24 the resolver holds null instead of a system icon.
     */
    public static StringResolver createPointerIcon(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new StringResolver(PointerIconApi24.getSystemIcon(context, 1002));
        }
        return new StringResolver((PointerIcon) null);
    }

    public static byte[] toUtf8Bytes(String input) {
        return input.getBytes(Charset.forName("UTF-8"));
    }

    public static final String fromUtf8Bytes(byte[] utf8Bytes) {
        return new String(utf8Bytes, Charset.forName("UTF-8"));
    }

    /**
     * Minimal two's-complement big-endian bytes: 0 gives {0x00}, 255 gives {0x00, 0xFF} because a
     * sign byte keeps it positive, and -1 gives {0xFF}.
     */
    public static final byte[] intToBytes(int value) {
        return BigInteger.valueOf((long) value).toByteArray();
    }

    /**
     * Only a prefix test on the text; the string is not parsed as a URI.
     */
    public static boolean isAndroidResourceUri(String uri) {
        return uri.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE);
    }

    /**
     * The comment element that the stored bytes hold (CommentDeleteListener's visual-element
     * role); bytes that do not parse throw ProtoParseException.
     */
    public TextStyle find(byte[] bytes) {
        // Static parse with no extension registry, so value is not read.
        return (TextStyle) GeneratedMessage.parseFrom(TextStyle.DEFAULT_INSTANCE, bytes);
    }
}
