package unnamed;

/**
 * Registers a value provider with a registration builder (moved from DispatchRunnable3 case 14, with
 * its RegistrationBuilder constructor, which nothing calls).
 */
public final class ProviderRegistrationRunnable implements Runnable {
    private final RegistrationBuilder builder;
    private final ValueProvider provider;

    public ProviderRegistrationRunnable(RegistrationBuilder builder, ValueProvider provider) {
        this.builder = builder;
        this.provider = provider;
    }

    @Override
    public void run() {
        builder.register(provider);
    }
}
