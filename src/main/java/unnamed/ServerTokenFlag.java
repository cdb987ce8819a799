package unnamed;

import java.util.Collections;

/**
 * The server token that the people-intelligence client sends with its calls (a phenotype string
 * flag, empty unless set).
 */
public final class ServerTokenFlag {
    public static final CombinedFlag INSTANCE = FlagFactory2.stringFlag("__phenotype_server_token", "",
            "com.google.android.libraries.social.peopleintelligence", Collections.emptySet(), false, false);

    private ServerTokenFlag() {
    }
}
