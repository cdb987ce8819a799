package unnamed;

import android.view.View;

/**
 * Binds a row to an event: a click on the row sends the event up from the row, to whoever
 * listens for it (the navigation drawer's footer rows).
 */
public final class ClickEventBinder {

    public void bindStub(View view, final Event event) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                Events.send(event, clicked);
            }
        });
    }
}
