package unnamed;

/** Hands out a named source of stored values (ServiceFactory5: a NamedAccessor over a ConfigStore). */
public interface SessionFactory2 {
    Source create(String name);
}
