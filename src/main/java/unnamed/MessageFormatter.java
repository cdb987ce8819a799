package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * Formats a string resource written in ICU message syntax with named arguments, given as name and
 * value pairs: {"COUNT", 3, "VISIBILITY", "Public"} fills {COUNT} and {VISIBILITY}, and plural
 * forms such as {COUNT, plural, one {# vote} other {# votes}}.
 */
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String format(Context context, int patternRes, Object... namedArgs) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i + 1 < namedArgs.length; i += 2) {
            args.put((String) namedArgs[i], namedArgs[i + 1]);
        }
        return new MessageFormat(context.getString(patternRes)).format(args);
    }
}
