/*
 * Lets a generated component expose the MediaPickerSelection that ConfigProviderFactory reads.
 */
package unnamed;

public interface ConfigProvider2 {
	MediaPickerSelection getConfig();
}
