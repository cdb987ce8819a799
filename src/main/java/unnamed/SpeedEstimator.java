package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Estimates the connection speed from transfer samples, assigns it to a speed level and stores
 * average speeds in the historical speed table.
 */
final class SpeedEstimator implements SpeedProvider, SpeedSampleConsumer {
  private final SpeedHistoryDb history;
  private final List<TransferSample> segments = 
      Collections.synchronizedList(new ArrayList<TransferSample>());
  private double estimate;
  private int speedLevel = 0;
  private double sampleCount = 0;
  private long totalDuration = 0;
  private long totalBytes = 0;
  
  public SpeedEstimator(Context context) {
    history = new SpeedHistoryDb(context);
  }

  /**
   * Blends a new speed sample into the running estimate.
   */
  private synchronized void recordSpeed(long bytesPerSecond) {
    // Order of branches matters: seeding, then averaging up to six samples, then asymmetric
    // weighting.
    if (sampleCount == 0) {
      // The first sample seeds the estimate.
      estimate = bytesPerSecond;
      sampleCount++;
    } else if (sampleCount <= 5) {
      // Simple moving average during the learning phase.
      blend(bytesPerSecond, 1.0 / (sampleCount + 1));
      sampleCount++;
    } else {
      // Weight the sample by how far it falls below the current estimate.
      double distance = estimate - bytesPerSecond;
      // A sample above the estimate only moves it by 10 percent, so brief bursts raise the level
      // slowly.
      if (distance < 0) {
        blend(bytesPerSecond, 0.1);
      } else if (distance > 1500000) {
        blend(bytesPerSecond, 0.5);
      } else if (distance > 400000) {
        blend(bytesPerSecond, 0.3);
      } else if (distance > 100000) {
        blend(bytesPerSecond, 0.2);
      } else {
        blend(bytesPerSecond, 0.1);
      }
    }
    
    // Recompute the level after every sample so getSpeedLevel stays in step with the estimate.
    updateLevel();
  }
  
  @Override
  public void consume(TransferSample request) {
    // Samples with no bytes or zero duration are kept out of the segments, though they still reach
    // the speed check below.
    if (request.byteCount != 0 && request.startMillis != request.endMillis) {
      synchronized (segments) {
        // We walk the segments until we find a segment that might overlap with our current sample.
        ListIterator<TransferSample> segmentIterator = segments.listIterator();
        boolean hasUpdated = false;
        while (segmentIterator.hasNext()) {
          TransferSample comparedSegment = segmentIterator.next();
          // Segments are kept ordered by start time, so the walk can stop at the first one
          // starting after this sample.
          if (comparedSegment.startMillis <= request.endMillis) {
            // At this point we have to check for overlap between this sample and another sample to 
            // avoid adding redundant traffic stats.
            if (Math.max(request.startMillis, comparedSegment.startMillis) < 
                Math.min(request.endMillis, comparedSegment.endMillis)) {
              // Modify duration and byte count.
              if (request.startMillis < comparedSegment.startMillis) {
                // Only the part of the sample outside the segment is added to the total duration,
                // so overlap is not counted twice.
                totalDuration += (comparedSegment.startMillis - request.startMillis);
                comparedSegment.startMillis = request.startMillis;
              }
              if (request.endMillis > comparedSegment.endMillis) {
                totalDuration += (request.endMillis - comparedSegment.endMillis);
                comparedSegment.endMillis = request.endMillis;
              }
              long unmergedBytes = comparedSegment.unmergedBytes;
              comparedSegment.unmergedBytes = 0L;
              comparedSegment.byteCount += request.byteCount;
              hasUpdated = true;
              break;
            }
          } else {
            // This segment starts after our sample ends; the sample is inserted below.
            break;
          }
        }
  
        if (!hasUpdated) {
          // No overlap: insert the sample ordered by start time.
          while (segmentIterator.hasPrevious()) {
            TransferSample previousSample = segmentIterator.previous();
            if (previousSample.startMillis < request.startMillis) {
              // Step back over the earlier sample so the insert lands after it.
              segmentIterator.next();
              break;
            }
          }
          segmentIterator.add(request);
          totalDuration += ((request.endMillis - request.startMillis));
        }
      }
      
      synchronized (segments) {
        // Byte totals are counted for every sample, merged or not.
        totalBytes += request.byteCount;
        if (!segments.isEmpty()) {
          TransferSample firstSample = segments.get(0);
          boolean isExpired = firstSample != null && firstSample.isExpired();
          // Totals are rebuilt from the live segments once 25 are held or the oldest has expired;
          // afterwards the list starts empty.
          if (segments.size() >= 25 || isExpired) {
            totalBytes = 0;
            totalDuration= 0;
            // Recompute the totals from the segments that haven't expired.
            for (int i = 0, l = segments.size(); i < l; i++) {
              TransferSample segment = segments.get(i);
              if (!segment.isExpired()) {
                totalBytes += segment.byteCount;
                totalDuration += (segment.endMillis - segment.startMillis);
              }
            }
            
            // Zero when there is no duration or no bytes.
            long averageSpeed = (totalDuration != 0 && totalBytes != 0) ? 
                (long) (totalBytes / (totalDuration / 1000.0D)) : 0;
            if (averageSpeed > 0) {
              SpeedHistoryDb db = history;
              int hour = db.calendar.get(Calendar.HOUR_OF_DAY);
              int day = db.calendar.get(Calendar.DAY_OF_WEEK);
              ContentValues values = new ContentValues();
              values.put("hour", hour);
              values.put("day", day);
              values.put("speed", averageSpeed); 
              SQLiteDatabase rowBuffer = db.dbHelper.getWritableDatabase();
              // Replace keeps one speed row per hour and day when the table has a key on them.
              rowBuffer.replace("historical_speed", null, values);
            }
            // Clear the segments.
            segments.clear();
          }
        }
      }
    }
    
    // Exclude small samples from skewing our perceived network speed.
    if (request.byteCount > 15000L && 
        request.responseStartMillis != request.endMillis) {
      recordSpeed((long) ((double) request.byteCount / 
          ((double) (request.endMillis - request.responseStartMillis) / 1000)));
    }
  }
  
  /**
   * Moves the estimate toward the speed by changeRate, from 0 for none to 1 for a full jump.
   */
  private synchronized void blend(double speed, double changeRate) {
    estimate += (double) (changeRate * (speed - estimate));
  }
  
  /**
   * Maps the estimate to -2, -1, 1 or 2; zero is never produced, only the initial value.
   */
  private synchronized void updateLevel() {
    int bucket;
    if (estimate > 2000000L) {
      bucket = 2;
    } else if (estimate > 550000L) {
      bucket = 1;
    } else if (estimate > 150000L) {
      bucket = -1;
    } else {
      bucket = -2;
    }
    
    if (bucket != speedLevel) {
      speedLevel = bucket;
    }
  }

  @Override
  public synchronized int getSpeedLevel() {
    return speedLevel;
  }
  
  @Override
  public synchronized float getSpeed() {
    return getEstimate() * 8f / 1000000f;
  }

  @Override
  public synchronized int getEstimate() {
    return (int) estimate;
  }
}
