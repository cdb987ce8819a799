/*
 * Static helpers that share no state. Most convert integer codes for job state, backoff policy,
 * network type and out-of-quota policy. The rest decode a byte array into a set of content-URI
 * entries, turn language tags into a LocaleList, wrap a job whose constraints need battery or
 * storage checks, and copy an editor hint from an ancestor view.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WorkConverters {
  public static LocaleList toLocaleList(String tags) {
    return LocaleList.forLanguageTags(tags);
  }

  /**
   * Fills editorInfo.hintText from the nearest ancestor that implements HintProvider, but only
   * when an input connection exists and no hint is set yet. The walk stops at the first parent
   * that is not a View, which leaves the hint null.
   */
  public static void applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
    if (inputConnection != null && editorInfo.hintText == null) {
      ViewParent parent = view.getParent();
      while (parent instanceof View) {
        if (parent instanceof HintProvider) {
          editorInfo.hintText = ((HintProvider) parent).getHint();
          return;
        }
        parent = parent.getParent();
      }
    }
  }

  /**
   * Returns workSpec itself when its worker already is ConstraintTrackingWorker, or when neither
   * battery-not-low nor storage-not-low is required. Otherwise it returns a new JobSpec whose
   * worker class is ConstraintTrackingWorker. That spec's input adds the original class name under
   * the ARGUMENT_CLASS_NAME key, and its other values are taken from workSpec.
   */
  public static final JobSpec wrapConstraintTrackingWorker(JobSpec workSpec) {
    JobConstraints constraints = workSpec.constraints;
    String workerClassName = workSpec.workerClassName;
    if (!Utils.equal(workerClassName, ConstraintTrackingWorker.class.getName())) {
      boolean z = true;
      if (!constraints.requiresBatteryNotLow) {
        if (!constraints.requiresStorageNotLow) {
          z = false;
        }
      }
      if (z) {
        Map map = new HashMap();
        DataUtils.copyInto(workSpec.input.values, map);
        map.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName);
        JobData newInput = DataUtils.toData(map);
        String cls = ConstraintTrackingWorker.class.getName();
        cls.getClass();
        String id = workSpec.id;
        int state = workSpec.state;
        String inputMergerClassName = workSpec.inputMergerClassName;
        JobData output = workSpec.output;
        long initialDelay = workSpec.initialDelay;
        long intervalDuration = workSpec.intervalDuration;
        long flexDuration = workSpec.flexDuration;
        JobConstraints constraints2 = workSpec.constraints;
        int runAttemptCount = workSpec.runAttemptCount;
        int backoffPolicy = workSpec.backoffPolicy;
        long backoffDelay = workSpec.backoffDelayDuration;
        long periodStartTime = workSpec.lastEnqueueTime;
        long minimumNextTime = workSpec.minimumRetentionDuration;
        long lastEnqueueTime = workSpec.scheduleRequestedAt;
        boolean expedited = workSpec.expedited;
        int outOfQuotaPolicy = workSpec.outOfQuotaPolicy;
        int generation = workSpec.periodCount;
        int stopReason = workSpec.generation;
        // A zero state, backoff policy or out-of-quota policy reaches throw null, which raises
        // NullPointerException; the getClass calls likewise fail on null values.
        if (state != 0) {
          inputMergerClassName.getClass();
          output.getClass();
          constraints2.getClass();
          if (backoffPolicy != 0) {
            if (outOfQuotaPolicy != 0) {
              return new JobSpec(id, state, cls, inputMergerClassName, newInput, output, initialDelay, intervalDuration, flexDuration, constraints2, runAttemptCount, backoffPolicy, backoffDelay, periodStartTime, minimumNextTime, lastEnqueueTime, expedited, outOfQuotaPolicy, generation, stopReason);
            } else {
              throw null;
            }
          } else {
            throw null;
          }
        } else {
          throw null;
        }
      }
    }
    return workSpec;
  }

  /**
   * Reads the entries into a LinkedHashSet, which keeps their read order. A null array fails at
   * getClass, and an empty array returns an empty set without opening a stream. Example: a count
   * of 2 reads two UTF strings and two booleans, while a count of 0 or below yields an empty set.
   * On IOException, the entries read so far are returned.
   */
  public static final Set deserializeContentUris(byte[] byteArray) {
    byte[] byteArray2 = byteArray;
    byteArray2.getClass();
    LinkedHashSet set = new LinkedHashSet();
    if (byteArray2.length == 0) {
      return set;
    }
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray2);
    try {
      // A count followed by that many (uri, flag) pairs; read errors are only logged.
      try (ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream)) {
        int readInt = objectInputStream.readInt();
        while (true) {
          int i2 = readInt - 1;
          if (readInt <= 0) {
            break;
          }
          Uri parse = Uri.parse(objectInputStream.readUTF());
          boolean readBoolean = objectInputStream.readBoolean();
          set.add(new ContentUriEntry(Objects.requireNonNull(parse), readBoolean));
          readInt = i2;
        }
      } catch (IOException e2) {
        e2.printStackTrace();
      }
    } catch (Throwable th4) {
      CloseUtils.closeFinally(byteArrayInputStream, th4);
      throw th4;
    }
    CloseUtils.closeFinally(byteArrayInputStream, null);
    return set;
  }

  /**
   * Maps 1..5 to 0..4, and any other non-zero value, negative ones included, to 5; zero throws
   * NullPointerException. Example: 3 becomes 2, while 6 and -1 both become 5.
   */
  public static final int mapStateFromRaw(int value) {
    if (value != 0) {
      switch (value - 1) {
        case 0:
          return 0;
        case 1:
          return 1;
        case 2:
          return 2;
        case 3:
          return 3;
        case 4:
          return 4;
        default:
          return 5;
      }
    } else {
      throw null;
    }
  }

  /**
   * Shifts codes 0 and 1 up by one; any other value throws IllegalArgumentException with the value
   * in its message.
   */
  public static final int convertBackoffPolicy(int i) {
    if (i == 0) {
      return 1;
    }
    if (i == 1) {
      return 2;
    }
    throw new IllegalArgumentException(Utils.surround(i, "Could not convert ", " to BackoffPolicy"));
  }

  /**
   * Maps 0..4 to 1..5. The value 5 maps to 6 only on API level 30 or later and throws otherwise,
   * as does any value outside 0..5.
   */
  public static final int convertNetworkType(int networkType) {
    if (networkType == 0) {
      return 1;
    }
    if (networkType == 1) {
      return 2;
    }
    if (networkType == 2) {
      return 3;
    }
    if (networkType == 3) {
      return 4;
    }
    if (networkType != 4) {
      if (Build.VERSION.SDK_INT >= 30 && networkType == 5) {
        return 6;
      }
      throw new IllegalArgumentException(Utils.surround(networkType, "Could not convert ", " to NetworkType"));
    }
    return 5;
  }

  /**
   * Shifts codes 0 and 1 up by one; any other value throws IllegalArgumentException with the value
   * in its message.
   */
  public static final int convertOutOfQuotaPolicy(int i) {
    if (i == 0) {
      return 1;
    }
    if (i == 1) {
      return 2;
    }
    throw new IllegalArgumentException(Utils.surround(i, "Could not convert ", " to OutOfQuotaPolicy"));
  }

  /**
   * Maps 0..5 to 1..6, so convertState(n) is n + 1 and mapStateFromRaw gives n back; any other
   * input throws IllegalArgumentException.
   */
  public static final int convertState(int i) {
    if (i == 0) {
      return 1;
    }
    if (i == 1) {
      return 2;
    }
    if (i == 2) {
      return 3;
    }
    if (i == 3) {
      return 4;
    }
    if (i == 4) {
      return 5;
    }
    if (i == 5) {
      return 6;
    }
    throw new IllegalArgumentException(Utils.surround(i, "Could not convert ", " to State"));
  }
}
