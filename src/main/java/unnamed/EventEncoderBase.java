package unnamed;

import android.os.Bundle;

/** Writes one kind of event into a log request; getEventClass names the kind it writes. */
public interface EventEncoderBase {
    void encode(LoggableEvent event, MessageBuilder logBuilder, Bundle bundle);

    Class getEventClass();
}
