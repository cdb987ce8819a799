package unnamed;

/** Marks a part that belongs to the scope of one account. */
public interface AccountScoped {
}
