package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The flag packages that the app declares: one file per package in its assets folder "phenotype",
 * named after the package. load gives each declared package with the path of its file; read once
 * per process.
 */
public final class FlagRegistrations {
    static final String FOLDER = "phenotype";
    private static volatile Map<String, String> registrations;

    private FlagRegistrations() {
    }

    public static Map<String, String> load(Context context) {
        Map<String, String> current = registrations;
        if (current == null) {
            Map<String, String> found = new HashMap<>();
            try {
                String[] files = context.getAssets().list(FOLDER);
                if (files != null) {
                    for (String file : files) {
                        found.put(file, FOLDER + "/" + file);
                    }
                }
            } catch (IOException e) {
                // No readable folder: no package is declared.
            }
            current = Collections.unmodifiableMap(found);
            registrations = current;
        }
        return current;
    }
}
