package unnamed;

/** The record store bound in the component registry under this class (ModuleInstaller.installStore). */
public interface Store {
}
