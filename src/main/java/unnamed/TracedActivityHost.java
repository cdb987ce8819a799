package unnamed;

/**
 * An activity whose callbacks are traced: its lifecycle, which others observe, and when it was
 * made (elapsedRealtime).
 */
public interface TracedActivityHost extends Lifecycled {
  long getStartTimeMillis();
}
