/*
 * Resolves the MediaPickerSelection for an account session. get takes the session from the
 * provider, and fromComponent casts the session's host to a component holder whose generated
 * component supplies the config, throwing NullPointerException if that config is null.
 */
package unnamed;

public final class ConfigProviderFactory implements Factory2 {
	private final Provider2 componentProvider;

	public ConfigProviderFactory(Provider2 componentProviderProvider) {
		this.componentProvider = componentProviderProvider;
	}

	public static MediaPickerSelection fromComponent(AccountSession accountSession) {
		MediaPickerSelection config = ((ConfigProvider2) ((ComponentHolder) accountSession.host).generatedComponent()).getConfig();
		config.getClass();
		return config;
	}

	@Override
	public final MediaPickerSelection get() {
		return fromComponent((AccountSession) this.componentProvider.get());
	}
}
