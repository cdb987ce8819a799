package unnamed;

public abstract class InviteLinkAction implements UiEvent {
}
