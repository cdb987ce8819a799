/*
 * Static helpers that bind the people module's implementations into a ComponentRegistry:
 * circle-tag tasks, module and context hooks, the Query plugin and the CircleService syncer. Each
 * helper first calls ensureRegistry, which creates the shared AppUtils once under the class lock.
 * The static initialiser stores the Query and CircleService class names as constants, and its
 * other getName calls keep no result.
 */
package unnamed;

import android.content.Context;

public final class PeopleModules
{
  public static final String PLUGIN_CLASS_NAME;
  public static final String SYNCER_CLASS_NAME;
  private static AppUtils registry;
  
  static
  {
    PageEntityMetaData.class.getName();
    CircleTagsTask.class.getName();
    SYNCER_CLASS_NAME = CircleService.class.getName();
    PLUGIN_CLASS_NAME = Query.class.getName();
    PeopleModuleHook.class.getName();
    PeopleContextHook.class.getName();
  }
  
  public static void registerCircleTagsTasks(Context context, ComponentRegistry componentRegistry)
  {
    ensureRegistry();
    CircleTagsTask[] tasks = new CircleTagsTask[1];
    tasks[0] = new CircleTagsTaskImpl(context, 2, (char[]) null);
    componentRegistry.bindAll(CircleTagsTask.class, tasks);
  }
  
  public static void registerModuleHooks(ComponentRegistry componentRegistry)
  {
    ensureRegistry();
    componentRegistry.bindAll(PeopleModuleHook.class, new PeopleModuleHook[] { new PeopleModuleHookImpl() });
  }
  
  public static void registerContextHooks(Context context, ComponentRegistry componentRegistry)
  {
    ensureRegistry();
    componentRegistry.bindAll(PeopleContextHook.class, new PeopleContextHook[] { new PeopleContextHookImpl(context, 1, (byte[]) null) });
  }
  
  public static void registerPlugin(ComponentRegistry componentRegistry)
  {
    ensureRegistry();
    componentRegistry.bind(Query.class, new QueryImpl());
  }
  
  public static void registerSyncer(Context context, ComponentRegistry componentRegistry)
  {
    ensureRegistry();
    // Bound as a single instance holding the given context, whereas FollowingCircleSyncerFactory
    // builds a new syncer on every call.
    componentRegistry.bind(CircleService.class, new FollowingCircleSyncerImpl(context));
  }
  
  public static synchronized void ensureRegistry()
  {
    if (registry == null) {
      registry = new AppUtils();
    }
  }
}
