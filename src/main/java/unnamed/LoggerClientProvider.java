package unnamed;

import android.content.Context;

/** Gives the clearcut logger that a context's uploads go through. */
public interface LoggerClientProvider {
    Logger get(Context context);
}
