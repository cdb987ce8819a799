/*
 * Fans each sample out to every SpeedSampleConsumer the context held when this broadcaster was
 * built.
 */
package unnamed;

import android.content.Context;

import java.util.List;

final class SpeedSampleBroadcaster implements SpeedSampleListener {
  private final List consumers;

  public SpeedSampleBroadcaster(Context context) {
    consumers = ComponentRegistry.getAll(context, SpeedSampleConsumer.class);
  }

  @Override
  public final void onSample(TransferSample sample) {
    // Consumers are called in list order, on the caller's thread.
    for (int i = 0, l = consumers.size(); i < l; i++) {
      ((SpeedSampleConsumer) consumers.get(i)).consume(sample);
    }
  }
}
