/*
 * Forwards a toolbar panel's menu events to the owner's window callback with the int 108,
 * dismissing the toolbar popups first when the panel closes.
 */
package unnamed;

final class PanelMenuCallback implements Selectable {

  final ToolbarPanelHost owner;
  private boolean closing;

  @Override
  public final void setChecked(MenuModel i, boolean b) {
    // Guards against re-entry: if closing triggers setChecked again, the nested call returns at
    // once.
    if(closing)
      return;
    closing = true;
    owner.decorToolbar.dismissPopups();
    owner.windowCallback.onPanelClosed(108, i);
    closing = false;
  }

  @Override
  public final boolean isChecked(MenuModel i) {
    owner.windowCallback.onMenuOpened(108, i);
    return true;
  }

  public PanelMenuCallback(ToolbarPanelHost host) {
    owner = host;
  }
}
