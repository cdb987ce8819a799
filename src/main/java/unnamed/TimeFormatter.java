/*
 * Formats an instant as a time of day, using a zone and the device's 12- or 24-hour setting. Each
 * field holds either a provider or the object itself, depending on the constructor.
 * formatInstantInDefaultZone reads the zone through zoneIdProvider and casts context to Context.
 * formatInstant casts formatter to DatePatternFormatter, so both need the constructor that stores
 * those objects directly.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.DesugarDate;

import java.util.Date;

public final class TimeFormatter {

    public final Object helper;
    public final Object formatter;
    public final Provider2 zoneIdProvider;
    public final Object context;

    public TimeFormatter(Provider2 helperProvider, Provider2 formatterProvider, Provider2 zoneIdProvider, Provider2 contextProvider) {
        this.helper = helperProvider;
        this.formatter = formatterProvider;
        this.zoneIdProvider = zoneIdProvider;
        this.context = contextProvider;
    }

    public final String formatInstantInDefaultZone(Instant timestamp) {
        ZoneId defaultZone = (ZoneId) this.zoneIdProvider.get();
        String zoneId = defaultZone.getId();
        Context ctx = (Context) this.context;
        return formatInstant(timestamp, zoneId, ctx);
    }

    public final String formatInstant(Instant timestamp, String zoneId, Context context) {
        // The pattern hmma is passed only when the device is not set to 24-hour format.
        String suffix = true != DateFormat.is24HourFormat(context) ? "hmma" : "";
        DatePatternFormatter timeFormatter = (DatePatternFormatter) this.formatter;
        MappingFunction format = MappingFunction.TIME_FORMATTER;
        // The Instant is converted to a Date and handed to the formatter together with the zone id
        // and the TIME_FORMATTER mapping.
        Date date = DesugarDate.from(timestamp);
        return timeFormatter.format(date, suffix, zoneId, format);
    }

    public TimeFormatter(Provider2 zoneIdProvider, Context context, Clock helper, DatePatternFormatter formatter) {
        this.context = context;
        this.helper = helper;
        this.zoneIdProvider = zoneIdProvider;
        this.formatter = formatter;
    }

    /**
     * The byte array only separates this overload from the four-provider constructor and is not
     * stored.
     */
    public TimeFormatter(Provider2 formatterProvider, Provider2 contextProvider, Provider2 zoneIdProvider, Provider2 helperProvider, byte[] overloadMarker) {
        this.formatter = formatterProvider;
        this.context = contextProvider;
        this.zoneIdProvider = zoneIdProvider;
        this.helper = helperProvider;
    }
}
