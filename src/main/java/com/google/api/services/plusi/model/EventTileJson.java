/*
 * Maps EventTile through one shared EsJson whose descriptor names a single nested field, event,
 * preceded by DataEventJson.class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventTileJson
    extends EsJson {
    /**
     * Created once when the class is initialized; the private constructor keeps it the only
     * instance.
     */
    static final EventTileJson INSTANCE = new EventTileJson();

    private EventTileJson() {
        super(EventTile.class, new Object[] {
                    DataEventJson.class, "event"
                });
    }

    public static EventTileJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns event in a one-element array; a null argument throws NullPointerException and
     * another class throws ClassCastException.
     */
    @Override
    public final Object[] getValues(Object value) {
        EventTile obj = (EventTile) value;
        return new Object[] {
            obj.event
        };
    }

    @Override
    public final Object newInstance() {
        return new EventTile();
    }
}
