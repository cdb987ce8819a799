package unnamed;

import android.content.Context;
import android.content.Intent;

/** Does the work of one intent action of the notifications service (GunsIntentService). */
public interface GunsActionHandler {
    void handle(Intent intent, Context context);
}
