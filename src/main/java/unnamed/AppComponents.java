/*
 * Gives access to an ActionableToast, a StreamCache and a PageLoader.
 */
package unnamed;

public interface AppComponents {
	ActionableToast getSettings();
	StreamCache getComponent();
	PageLoader getLoaderFactory();
}
