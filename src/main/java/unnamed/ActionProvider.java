package unnamed;

/**
 * A NotificationActionExtension under the name that NotificationActionProvider implements.
 */
public interface ActionProvider extends NotificationActionExtension {
}
