package unnamed;

/**
 * Entry point of an activity's generated component: the hook that runs as the activity is created,
 * before its super.onCreate.
 */
public interface ActivityEntryPoint {
  Callback3 createHook();
}
