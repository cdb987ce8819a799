package unnamed;

/**
 * When the connect welcome modal is asked for: after openCountThreshold app opens; countOpens says
 * whether a refresh counts an open at all.
 */
public final class WelcomeConfig {
    public final int openCountThreshold;
    public final boolean countOpens;

    public WelcomeConfig(int openCountThreshold, boolean countOpens) {
        this.openCountThreshold = openCountThreshold;
        this.countOpens = countOpens;
    }
}
