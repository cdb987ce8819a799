/*
 * Interface for objects that can hand out an UpgradeStatusHelper.
 */
package unnamed;

public interface BindingProviderHolder {
        UpgradeStatusHelper getProvider();
}
