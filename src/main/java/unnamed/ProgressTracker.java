/*
 * Interface that takes a total byte count and gives a Deferred for a given byte count.
 */
package unnamed;

public interface ProgressTracker {
  public void update(long totalBytes);

  public Deferred getTracker(long bytes);
}
