package unnamed;

import android.content.Context;

/** Gives the application context to the parts that hold no context of their own (PlusContextService). */
public interface ContextService {
    Context getContext();
}
