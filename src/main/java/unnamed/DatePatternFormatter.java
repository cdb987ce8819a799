package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;

/**
 * Formats a date in its locale (the default locale unless one is given) and a given time zone, by a pattern skeleton (such as
 * "hmma") or, when the skeleton is empty, by the locale's own format that the given function makes
 * from the locale. The formats are kept per locale, skeleton and zone.
 */
public final class DatePatternFormatter {
    private final Map<String, DateFormat> formats = new HashMap<>();
    private final Locale locale;

    public DatePatternFormatter() {
        this(null);
    }

    public DatePatternFormatter(Locale locale) {
        this.locale = locale;
    }

    public final synchronized String format(Date date, String skeleton, String zoneId,
            Function localeFormat) {
        Locale locale = this.locale != null ? this.locale : Locale.getDefault();
        String key = locale + "|" + skeleton + "|" + zoneId;
        DateFormat format = this.formats.get(key);
        if (format == null) {
            format = skeleton.isEmpty()
                    ? (DateFormat) localeFormat.apply(locale)
                    : new SimpleDateFormat(
                            android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
            format.setTimeZone(TimeZone.getTimeZone(zoneId));
            this.formats.put(key, format);
        }
        return format.format(date);
    }
}
