package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the app-private process (":name") that counts as the app's main process, in place of the
 * process named after the package.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomMainProcess {
    String value();
}
