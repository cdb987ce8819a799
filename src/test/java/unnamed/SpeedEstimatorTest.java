/*
 * Checks the transfer speed estimate built from samples passed to the registered
 * SpeedSampleConsumer. After each sample the SpeedProvider gives a new estimate and speed level.
 * After 26 samples, one average speed is found in the historical_speed table, with overlapping
 * time counted only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfer samples set the speed level, and every 25 transfers leave an average in the history. */
@RunWith(RobolectricTestRunner.class)
public class SpeedEstimatorTest {

  /**
   * Makes a sample with the given start time, end time and byte count; the start is passed twice
   * and the other values are the same for every sample.
   */
  private static TransferSample sample(long start, long end, long bytes) {
    return new TransferSample(null, "a@example.com", start, start, end, bytes, "WIFI");
  }

  @Test
  public void levelFollowsTheSamplesAndOverlapsAreMergedIntoTheStoredAverage() {
    Context context = RuntimeEnvironment.getApplication();
    // The registrar fills this registry, and both the provider and the consumer are taken from it.
    ComponentRegistry registry = ComponentRegistry.create(context, "speed");
    SpeedEstimatorRegistrar.register(context, registry);
    SpeedEstimatorRegistrar.registerListener(registry);
    SpeedProvider speed = registry.get(SpeedProvider.class);
    SpeedSampleConsumer consumer =
        (SpeedSampleConsumer) registry.getAll(SpeedSampleConsumer.class).get(0);
    // Before any sample, the speed level is zero.
    assertEquals(0, speed.getSpeedLevel());

    // 3,000,000 bytes in 1000 ms gives an estimate of 3,000,000, so the estimate is in bytes per
    // second.
    consumer.consume(sample(0, 1000, 3000000));
    assertEquals(3000000, speed.getEstimate());
    assertEquals(2, speed.getSpeedLevel());
    // Overlaps the first transfer: only its last 500 ms add to the time.
    consumer.consume(sample(500, 1500, 100000));
    // The second speed is averaged with the first: (3,000,000 + 100,000) / 2.
    assertEquals(1550000, speed.getEstimate());
    // So the level drops from 2 to 1 when the estimate drops from 3,000,000 to 1,550,000.
    assertEquals(1, speed.getSpeedLevel());
    // Adds 24 samples back to back from 1500 ms to 25,500 ms, each 100,000 bytes in one second,
    // for 26 samples in all.
    for (int i = 0; i < 24; i++) {
      consumer.consume(sample(1500 + i * 1000, 2500 + i * 1000, 100000));
    }

    // Opens the same history database that the estimator writes to, so the stored row can be read
    // back.
    SpeedHistoryDbHelper history = new SpeedHistoryDbHelper(context);
    Cursor cursor = history.getReadableDatabase()
        .rawQuery("SELECT speed FROM historical_speed", null);
    try {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      // 5,500,000 bytes in 25.5 s.
      assertEquals(215686, cursor.getLong(0));
    } finally {
      // The cursor and the helper are closed even when an assertion fails.
      cursor.close();
      history.close();
    }
  }
}
