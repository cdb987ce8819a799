/*
 * Holds three untyped fields whose roles depend on the constructor: for tracing they are a
 * TraceCreator, a TagSet and TraceOptions; for a cache file they are a CacheKey, an
 * AccountFileStore and a file name; the two-set and three-Object constructors give other shapes.
 * Each method casts the fields to the role it needs, so it works only on an instance built for
 * that role and otherwise throws ClassCastException. The tracing methods start spans through the
 * TraceCreator with the context's tags, and the wrap methods return listeners that run each
 * callback inside a span named by the string passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextWatcher;
import android.view.View;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class TracingContext {
  public final Object traceOptions;
  public final Object tags;
  public final Object spanFactory;

  /**
   * Both sets start empty and the provider is kept as traceOptions; isEmpty3 then reports whether
   * spanFactory is still empty.
   */
  public TracingContext(TraceOptionsProvider traceOptionsProvider) {
    this.tags = new HashSet();
    this.spanFactory = new HashSet();
    this.traceOptions = traceOptionsProvider;
  }

  public TracingContext(Object obj, Object obj2, Object obj3) {
    this.traceOptions = obj;
    this.tags = obj2;
    this.spanFactory = obj3;
  }

  public TracingContext(CacheKey cacheKey, AccountFileStore cacheStore, String str) {
    this.spanFactory = cacheKey;
    this.tags = cacheStore;
    this.traceOptions = str;
  }

  /**
   * The tags are turned into a TagSet once here, so the tracing methods can cast them directly.
   */
  public TracingContext(TraceCreator creator, Set tags, TraceOptions options) {
    this.spanFactory = creator;
    this.tags = TagSet.fromSet(tags);
    this.traceOptions = options;
  }

  public final DialogInterface.OnClickListener wrapDialogClickListener(
      DialogInterface.OnClickListener onClickListener, String str) {
    return new LinkChoiceListener(this, str, onClickListener, 3);
  }

  public final TextWatcher wrapTextWatcher(TextWatcher textWatcher, String str) {
    return new TracingTextWatcher(this, textWatcher, str);
  }

  public final View.OnClickListener wrapClickListener(
      View.OnClickListener onClickListener, String str) {
    return new TracingClickListener(this, str, onClickListener);
  }

  /** A listener that sends the event from the clicked view (Events.send), traced as str. */
  public final View.OnClickListener wrapClickListener(final Event event, String str) {
    return wrapClickListener((View.OnClickListener) view -> Events.send(event, view), str);
  }

  /** {@link #wrapClickListener}, under the name that the card views use. */
  public final View.OnClickListener wrap(View.OnClickListener onClickListener, String str) {
    return wrapClickListener(onClickListener, str);
  }

  /** Runs each click of handler inside its own span named str, unless tracing is a no-op. */
  public final PreferenceClickHandler wrapClickListener(
      final PreferenceClickHandler handler, final String str) {
    return new PreferenceClickHandler() {
      @Override
      public boolean onPreferenceClick(ActionItem preference) {
        // With tracing off the handler runs bare and no span is made.
        if (TraceSection.isNoOp()) {
          return handler.onPreferenceClick(preference);
        }
        TraceSpan span = startTrace(str);
        try {
          return handler.onPreferenceClick(preference);
        } finally {
          // Closing in finally ends the span even when the handler throws.
          span.close();
        }
      }
    };
  }

  public final View.OnLongClickListener wrapLongClickListener(
      View.OnLongClickListener onLongClickListener, String str) {
    return new TracingLongClickListener(this, str, onLongClickListener);
  }

  public final FragmentCallbacks createFragmentCallbacks() {
    return new TracingFragmentCallbacks(this);
  }

  /**
   * Returns the shared NoOpScope when tracing is off; otherwise makes a new span named str, timed
   * from now by the creator's clock, and a scope that on close ends that span and then finishes
   * the span that was current here.
   */
  public final TraceScope createTraceScope(String str) {
    if (TraceSection.isNoOp()) {
      return NoOpScope.instance;
    }
    TagSet tagSet = TagSet.merge((TagSet) this.tags, TagSets.EMPTY);
    TraceSpanBase currentSpan = TraceSection.currentSpan();
    // The span current before this call is also named str, and kept for the scope to finish on
    // close.
    TraceCreator.nameSpan(currentSpan, str);
    TraceCreator traceCreator = (TraceCreator) this.spanFactory;
    ScopedResource scopedResource =
        new ScopedResource(
            traceCreator.createSpan(
                str,
                tagSet,
                traceCreator.timeSource.wallTimeMillis(),
                traceCreator.timeSource.elapsedRealtimeNanos(),
                2,
                (TraceOptions) this.traceOptions),
            false);
    return new TracingDelegatingSpan(scopedResource, currentSpan);
  }

  public final TraceSpan startTrace(String str) {
    return ((TraceCreator) this.spanFactory)
        .startTrace(str, (TagSet) this.tags, (TraceOptions) this.traceOptions);
  }

  public final TraceSpan startTraceWithTags(String str, TagSet tagSet) {
    return ((TraceCreator) this.spanFactory)
        .startTrace(
            str,
            TagSet.merge((TagSet) this.tags, tagSet),
            (TraceOptions) this.traceOptions);
  }

  public final TraceSpan startTraceDefaultTags(String str) {
    // Unlike startTrace, the stored tags go through TagSet.merge with the empty set instead of
    // being passed as they are.
    return startTraceWithTags(str, TagSets.EMPTY);
  }

  /**
   * j and j2 go where createTraceScope passes wall-clock millis and elapsed-realtime nanos, so
   * they give the span's start in those units.
   */
  public final TraceSpan startApplicationTrace(long j, long j2) {
    Object obj = this.spanFactory;
    Object obj2 = this.tags;
    Object obj3 = this.traceOptions;
    TraceSpanBase currentSpan = TraceSection.currentSpan();
    TraceCreator.nameSpan(currentSpan, "Application creation");
    TraceSpanBase span =
        ((TraceCreator) obj).createSpan(
            "Application creation",
            (TagSet) obj2,
            j,
            j2,
            1,
            (TraceOptions) obj3);
    // If the new span did not take the current span as its parent, a CompositeTrace is returned
    // that closes the new span and then finishes the old current one; otherwise the span alone is
    // returned.
    if (currentSpan != ((TraceSpanBaseInternal) span).parent) {
      return new CompositeTrace(span, currentSpan, 0);
    }
    return span;
  }

  public final File getCacheFile() {
    // Needs the cache constructor: the file is the name held in traceOptions inside the store's
    // directory for the key, so name "x" under directory d gives d/x.
    return new File(((AccountFileStore) this.tags).getDirectory((CacheKey) this.spanFactory), (String) this.traceOptions);
  }

  public final boolean isEmpty3() {
    return ((Set) this.spanFactory).isEmpty();
  }

  /**
   * Builds the error without throwing it; key "a", tags 1 and spanFactory 2 give "Multiple entries
   * with same key: a=1 and a=2".
   */
  public final IllegalArgumentException duplicateKeyError() {
    StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
    sb.append(this.traceOptions.toString());
    sb.append("=");
    sb.append(this.tags.toString());
    sb.append(" and ");
    sb.append(this.traceOptions.toString());
    sb.append("=");
    sb.append(this.spanFactory.toString());
    return new IllegalArgumentException(sb.toString());
  }
}
