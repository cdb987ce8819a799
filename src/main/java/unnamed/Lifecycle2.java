package unnamed;

/**
 * The common type of the generated per-screen components (PeopleSheetComponent,
 * FragmentComponent2), by which they are held; no member of it is called.
 */
public interface Lifecycle2 {
}
