package unnamed;

/** Shows notifications (Guns). GunsModule binds GunsDisplayImpl under this key. */
public interface GunsDisplay {
}
