package unnamed;

import android.os.PowerManager;

/** Hands on the PowerManager that the component binds. */
public final class PowerManagerProvider implements Factory2 {
    private final Provider2 provider;

    public PowerManagerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final PowerManager get() {
        return (PowerManager) provider.get();
    }
}
