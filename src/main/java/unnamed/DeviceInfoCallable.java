package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;

/**
 * Cases 17 and 18 of MultiTaskCallable, split off: reads the colour scheme and the device
 * information for feedback.
 */
public final class DeviceInfoCallable implements Callable {
  private int switchingField;
  public Object target;

  @Override
  public final Object call() throws Exception {
    switch (switchingField) {
      case 17: {
        return ColorUtils.getColorScheme((Context) target);
      }
      case 18: {
        return SystemInfo.getDeviceInfo((Context) target);
      }
    }
    throw new IllegalArgumentException("No task of kind " + switchingField);
  }

  public DeviceInfoCallable(Context context, int i) {
    this.switchingField = i;
    target = context;
  }
}
