package unnamed;

/** What names one response of a data load: the spec of the request it answers. */
public interface DataKey {
}
