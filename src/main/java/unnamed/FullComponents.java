/*
 * Offers the AppComponents getters plus a CirclesDataServiceStub getter.
 */
package unnamed;

public interface FullComponents {
	ActionableToast getSettings();
	StreamCache getComponent();
	PageLoader getLoaderFactory();
	CirclesDataServiceStub getPage();
}
