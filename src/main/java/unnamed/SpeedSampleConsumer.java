/*
 * Receiver for finished transfer samples.
 */
package unnamed;

public interface SpeedSampleConsumer {
  public void consume(TransferSample request);
}
