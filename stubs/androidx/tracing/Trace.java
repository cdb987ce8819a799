// Stand-in for androidx.tracing.Trace (AndroidX tracing, not fetched): the framework's trace
// sections, as Glide marks its set-up with them.
package androidx.tracing;

public final class Trace {
  private Trace() {}

  public static void beginSection(String label) {
    android.os.Trace.beginSection(label);
  }

  public static void endSection() {
    android.os.Trace.endSection();
  }
}
