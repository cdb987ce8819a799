package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable part of a text that runs its callback when tapped. */
public class CallbackSpan extends ClickableSpan {
    private final Runnable callback;

    public CallbackSpan(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.run();
    }
}
