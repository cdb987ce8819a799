package unnamed;

/**
 * Shows a number of milliseconds, as flag values that are durations hold them, in days, hours,
 * minutes, seconds and milliseconds: 5000 is "5s", 90061000 is "1d 1h 1m 1s".
 */
public final class ValueFormatter {
    private static final long[] UNITS = {86400000L, 3600000L, 60000L, 1000L, 1L};
    private static final String[] NAMES = {"d", "h", "m", "s", "ms"};

    private ValueFormatter() {
    }

    public static String format(Long millis) {
        long rest = Math.abs(millis.longValue());
        StringBuilder text = new StringBuilder(millis.longValue() < 0 ? "-" : "");
        for (int i = 0; i < UNITS.length; i++) {
            long count = rest / UNITS[i];
            rest %= UNITS[i];
            if (count > 0) {
                if (text.length() > 1 || (text.length() == 1 && text.charAt(0) != '-')) {
                    text.append(' ');
                }
                text.append(count).append(NAMES[i]);
            }
        }
        return text.length() == 0 ? "0" + NAMES[NAMES.length - 1] : text.toString();
    }
}
