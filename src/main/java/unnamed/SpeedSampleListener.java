/*
 * Entry point that accepts each new transfer sample.
 */
package unnamed;

public interface SpeedSampleListener {
  public void onSample(TransferSample sample);
}
