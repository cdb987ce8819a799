/*
 * Singleton converter for Reservation that lists four plain field names and returns their values
 * in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReservationJson extends EsJson {
    static final ReservationJson INSTANCE = new ReservationJson();

    private ReservationJson() {
        super(Reservation.class, new Object[]{"attendeeCount", "name", "startDate", "url"});
    }

    @Override
    public final Object[] getValues(Object value) {
        Reservation reservation = (Reservation) value;
        // attendeeCount is a boxed Integer, so a missing count is null rather than 0.
        return new Object[]{reservation.attendeeCount, reservation.name, reservation.startDate, reservation.url};
    }

    @Override
    public final Object newInstance() {
        return new Reservation();
    }

    public static ReservationJson getInstance() {
        return INSTANCE;
    }
}
