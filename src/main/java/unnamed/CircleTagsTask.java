package unnamed;

/** A circle tags task of the people part, bound as a set (PeopleModules.registerCircleTagsTasks). */
public interface CircleTagsTask {
}
