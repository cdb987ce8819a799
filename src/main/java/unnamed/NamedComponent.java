package unnamed;

/** A part that names itself (its class's canonical name) to whoever lists the app's parts. */
public interface NamedComponent {
    String getComponentName();
}
