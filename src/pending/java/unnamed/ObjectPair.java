package unnamed;

import android.net.Uri;

import com.google.android.libraries.toolkit.videoplayer.VideoActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectPair {
   public Object first;
   public Object second;

   public ObjectPair() {}

   public ObjectPair(Provider2 first) {
      this.second = new HashMap<>();
      this.first = first;
   }

   public final void unsubscribe() {
      ((Request) this.first).removeListener((RequestListener) this.second);
   }

   public ObjectPair(Optional2 first, Optional2 second, Optional2 flag) {
      this.first = first;
      this.second = second;
      ((Boolean)flag.or(false)).booleanValue();
   }

   public final ResultFuture submitTask() {
      return ((ListeningExecutor) this.first).submit(TraceWrappers.wrapRunnable(new TaskRunnable(this, 5)));
   }

   public final Uri getCacheFile() {
      ((TracingContext) this.second).getCacheFile().getParentFile().mkdirs();
      TracingContext tracing = (TracingContext) (this.second);
      Object tags = tracing.tags;
      Object spanFactory = tracing.spanFactory;
      String traceOptions = (String) tracing.traceOptions;
      SpanOptions options = (SpanOptions) spanFactory;
      return ((UriFactory) (tags)).createUri(options, traceOptions);
   }

   public final ResultFuture fetchOrDefault(ProfileData profile) {
      if (profile != null) {
         ResultFuture loaded = ((AccountTaskRunner) ((AccountHolder) first).value)
            .loadAccount(profile);

         return Futures2.catching(
            Futures2.transform(
               loaded, TraceWrappers.wrapFunction(new FetchFunction(this, 12)), DirectExecutor.INSTANCE
            ),
            IllegalArgumentException.class,
            TraceWrappers.wrapFunction(MiscFunctions.THROW_WRAPPED),
            DirectExecutor.INSTANCE
         );
      } else {
         return FutureUtils2.immediateFailedFuture(new WrappedIllegalArgumentException());
      }
   }

   public ObjectPair(byte[] unused) {
      this.second = new ConcurrentLinkedQueue<>();
      this.first = new AtomicLong();
   }

   public final String getMatchingValue(MatchEntry entry) {
      return ((String) ((AccountHolder) second).value).equals(entry.key) ? entry.value : null;
   }

   public final ResultFuture fetch(ProfileData profile) {
      return Futures2.transform(
         ((AccountTaskRunner) this.first).loadAccount(profile),
         AccountFunctions.toState,
         DirectExecutor.INSTANCE
      );
   }

   public final Object getOrCreate(ProfileData profile) {
      synchronized (this.second) {
         if (!((Map) this.second).containsKey(profile)) {
            Object host = this.second;
            ComponentFactory factory = (ComponentFactory) this.first;
            ComponentBuilder builder = factory.create();
            builder.dialog = profile;
            Object builderHost = builder.host;
            ProfileData builderProfile = (ProfileData) builder.dialog;
            AppComponent appComponent = (AppComponent) builderHost;
            ((Map) host).put(profile, new ApplicationComponent(appComponent, builderProfile));
         }

         return ((Map) this.second).get(profile);
      }
   }

   public final SyncHandle startSync(CacheSpec spec, FileStorage listener) {
      CheckUtil.checkState(true,
            "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
      ListeningExecutor executor = (ListeningExecutor)((Provider2)first).get();
      ResultFuture future = executor.submit(TraceWrappers.wrapCallable(new AccountTaskCallable(this, spec, 11)));
      SyncHandle handle = ActivityUtil.createSyncHandle(spec.key, future, spec.scope, executor, spec.timeout, listener);
      if (!spec.listeners.isEmpty()) {
         handle.addListeners(Listeners.withExecutor(spec.listeners, executor));
      }
      return handle;
   }

   /** A date header of the media picker: from when it applies (null for the rest) and how it shows the date. */
   public ObjectPair(java.util.Calendar first, java.text.DateFormat second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(VideoActivity first, ExtensionRegistry second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(SessionState first, RequestListener second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(Set first, ViewModelComponentFactory result) {
      this.first = first;
      this.second = result;
   }

   public ObjectPair(AccountTaskRunner first, SquaresDatabaseHelper second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(ProfileSource first, DialogPeer second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(TracingContext first, ListeningExecutor second) {
      this.second = first;
      this.first = second;
   }

   public ObjectPair(Provider2 first, UriFactory second) {
      this.first = first;
      this.second = second;
   }
}
