package unnamed;

/** Something that a TypedRegistry keeps, under the key that getValue gives (a flag's name, say). */
public interface RegistryEntry {
    Object getValue();
}
