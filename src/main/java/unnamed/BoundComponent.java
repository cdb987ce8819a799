package unnamed;

/** The key under which a component that the registry binds is known (ServiceModules names it). */
public interface BoundComponent {
}
