package unnamed;

import android.view.View;

/**
 * SwitchActionHandler's kind 3 (moved out): a notification's action on the
 * notifications screen (mark important, mark read, a read item's refetch, or the list refresh).
 */
public final class NotificationActionHandler implements EventHandler {
  final Object target;

  public NotificationActionHandler(GunsNotificationsFragmentPeer target) {
    this.target = target;
  }

  @Override
  public final EventResult handle(Event event) {
    NotificationAction notificationAction = (NotificationAction) event;
    GunsNotificationsFragmentPeer notificationsFragmentPeer = (GunsNotificationsFragmentPeer) target;
    String id = notificationAction.getKey();
    // The action kind is shifted down by one: kind 1 marks important, 2 (a click) marks read and
    // opens the target, 3 takes the branch after that, and any other kind takes the default.
    switch (notificationAction.getAction() - 1) {
      case 0:
        notificationsFragmentPeer.notificationActions.markImportant(notificationsFragmentPeer.accountId, id);
        break;
      case 1:
        notificationsFragmentPeer.notificationActions.markRead(notificationsFragmentPeer.accountId, id);
        // Under the unread filter, an id marked read is recorded so later actions on the same id
        // can tell it was read in this view.
        if (notificationsFragmentPeer.getMenuOption() == NotificationFilter.UNREAD) {
          notificationsFragmentPeer.dataService.pendingKeys.add(id);
        }
        // And it opens the notification's target, as the app opens a tapped notification.
        for (Object item : notificationsFragmentPeer.dataService.notifications) {
          if (((NotificationItem) item).key.equals(id) && ((NotificationItem) item).notificationKey != null) {
            ComponentRegistry.get(notificationsFragmentPeer.fragment.getContext(), NotificationIntentHandler.class)
                .handleSingle(notificationsFragmentPeer.accountId, ((NotificationItem) item).notificationKey);
          }
        }
        break;
      case 2: {
        GunsNotificationsFragment fragment = notificationsFragmentPeer.fragment;
        View view = fragment.getView();
        if (view != null) {
          view.announceForAccessibility(fragment.getString(2132019299));
        }
        GunsDataService dataService = notificationsFragmentPeer.dataService;
        // An id recorded as read under the unread filter only triggers a refetch of the unread
        // category. Other ids submit a refresh task whose result goes to failureCallback, which
        // reports a failed result.
        if (dataService.pendingKeys.remove(id)) {
          if (dataService.host.getView() != null) {
            Events.send(AbstractDataRefreshedEvent.of(FetchCategory.UNREAD, false), dataService.host.getView());
          }
          break;
        }
        ResultFuture future = dataService.serviceExecutor.submit(new RefreshTask(dataService, id, 2));
        dataService.taskRunner.listen(FutureKeys.forFuture(future), dataService.failureCallback);
        break;
      }
      default:
        // The pending id is removed in any case. The list refreshes only if it was there.
        if (notificationsFragmentPeer.dataService.pendingKeys.remove(id)) {
          notificationsFragmentPeer.listController.execute();
        }
        break;
    }
    return EventResult.HANDLED;
  }
}
