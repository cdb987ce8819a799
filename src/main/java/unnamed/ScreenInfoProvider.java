package unnamed;

import android.os.Bundle;

/** A screen that tells ScreenLogger which screen it is, with extras for the log entry. */
public interface ScreenInfoProvider {
    LoggedScreen getScreen();

    void addScreenExtras(Bundle extras);
}
