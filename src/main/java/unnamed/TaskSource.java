package unnamed;

/** Gives the tasks that the app runs; the app graph binds it. */
public interface TaskSource {
}
