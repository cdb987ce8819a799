package unnamed;

import android.content.Intent;

/** An activity result handed on to the views of the screen that asked for it. */
public final class ActivityResultEvent implements Event {
  private final int resultCode;
  private final Intent data;

  public ActivityResultEvent(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  public int getResultCode() {
    return resultCode;
  }

  public Intent getData() {
    return data;
  }
}
