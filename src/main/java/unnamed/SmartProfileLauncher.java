package unnamed;

/** Opens the smart profile of a person; SmartProfileModule binds it. */
public interface SmartProfileLauncher {
}
