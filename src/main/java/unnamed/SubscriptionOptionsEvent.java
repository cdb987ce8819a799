package unnamed;

import java.util.List;

/** Asks for the subscription options of a collexion: the options offered and the current setting. */
public abstract class SubscriptionOptionsEvent implements Event {
    public abstract List getOptions();

    public abstract ReportMessage2 getSetting();
}
