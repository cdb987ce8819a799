/*
 * Interface that gives a ProgressTracker for each sequence number and can be reset.
 */
package unnamed;

public interface TransferManager {
  ProgressTracker getTracker(int sequence);
  
  void reset();
}
