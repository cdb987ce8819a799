package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Acts on the +1 taps of a screen's post cards (PlusOneClickedEvent, sent up from the card's +1
 * button): each tap becomes a +1 or -1 execution of the post, which the screen's
 * PlusOneExecutionManager runs (the card's count first, then the +1 toggle's RPC).
 */
public final class PlusOneMixin implements PlusOneClickedEventListener, LifecycleComponent, EventHandler {
    public final PlusOneExecutionManager manager;
    private final ValueHandle plusOneService;
    private final StreamDataManager streams;

    public PlusOneMixin(ComponentRegistrar3 lifecycle, PlusOneExecutionManager manager, ValueHandle plusOneService,
            StreamDataManager streams) {
        this.manager = manager;
        this.plusOneService = plusOneService;
        this.streams = streams;
        lifecycle.register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Events.listen(view, PlusOneClickedEvent.class, this);
    }

    @Override
    public EventResult handle(Event event) {
        PlusOneClickedEvent tap = (PlusOneClickedEvent) event;
        manager.submit(new PlusOneExecution(tap.plusOneUrl, false, !tap.plusOne, result -> { }, plusOneService, streams));
        return EventResult.HANDLED;
    }
}
