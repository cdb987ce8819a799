package unnamed;

/** A plug-in's extension of the app (ServiceModules binds none: the set stays empty). */
public interface PluginExtension {
}
