/*
 * Two-slot holder reused for unrelated pairs: each constructor fills first and second with its own
 * types, and each method casts them back. A method therefore works only on a pair built by the
 * constructor whose types it expects; any other pair makes its cast throw ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.toolkit.videoplayer.VideoActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectPair implements Cancelable {
   public Object first;
   public Object second;

   public ObjectPair() {}

   /**
    * Keeps the provider, with a fresh empty HashMap as second.
    */
   public ObjectPair(Provider2 first) {
      this.second = new HashMap<>();
      this.first = first;
   }

   /**
    * Expects a Request in first and a RequestListener in second.
    */
   public final void unsubscribe() {
      ((Request) this.first).removeListener((RequestListener) this.second);
   }

   /** A load's handle (ImageLoader2): calling the load off takes its listener from the request. */
   @Override
   public final void cancel() {
      unsubscribe();
   }

   public ObjectPair(Optional2 first, Optional2 second, Optional2 flag) {
      this.first = first;
      this.second = second;
      ((Boolean)flag.or(false)).booleanValue();
   }

   /**
    * Needs a pair built by the TracingContext constructor. It creates the cache file's parent
    * directories first, but mkdirs' result is not checked, so the URI is built from tags,
    * spanFactory and traceOptions either way.
    */
   public final Uri getCacheFile() {
      ((TracingContext) this.second).getCacheFile().getParentFile().mkdirs();
      TracingContext tracing = (TracingContext) (this.second);
      Object tags = tracing.tags;
      Object spanFactory = tracing.spanFactory;
      String traceOptions = (String) tracing.traceOptions;
      CacheKey options = (CacheKey) spanFactory;
      return ((AccountFileStore) (tags)).createUri(options, traceOptions);
   }

   /**
    * The byte array is ignored; the pair holds a thread-safe queue and an AtomicLong counter that
    * starts at 0.
    */
   public ObjectPair(byte[] unused) {
      this.second = new ConcurrentLinkedQueue<>();
      this.first = new AtomicLong();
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

   public ObjectPair(AccountStorage first, Object second) {
      this.first = first;
      this.second = second;
   }

   public ObjectPair(AccountTaskRunner first, SquaresDatabaseHelper second) {
      this.first = first;
      this.second = second;
   }

   /**
    * The slots are swapped: the TracingContext goes into second and the executor into first, which
    * is where getCacheFile looks for it.
    */
   public ObjectPair(TracingContext first, ListeningExecutor second) {
      this.second = first;
      this.first = second;
   }

}
