/*
 * Builds the share box's sharelets, each backed by a PollOptionList model, and tracks which one is
 * selected. onCreate makes one sharelet per entry in initializers, restoring its poll options from
 * saved state or starting with two empty ones; onSaveInstanceState writes them back under the same
 * keys. setSelectedSharelet resets and hides the old selection's poll, shows the new one and
 * notifies the change listeners. The constructor registers the host with the given registrar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps track of the sharelets and of the one that is selected.
 */
public final class ShareletHost implements Attachable, CreateStateListener, SaveStateListener {
  private final ArrayList sharelets = new ArrayList();
  private final ArrayList changeListeners = new ArrayList();
  private final Context context;
  private final Set initializers;
  private final ProfileData imageLoader;
  private final AccountStore accountStore;
  public Sharelet selectedSharelet = null;
  /** The share box's hint while no sharelet is selected; 0 keeps the field's own. */
  public final HintConfig defaultHint = new HintConfig();
  public final ArrayList selectionListeners = new ArrayList();

  public ShareletHost(Activity context, ComponentRegistrar3 registrar, Set initializers, ProfileData imageLoader, AccountStore accountStore) {
    this.context = context;
    this.initializers = initializers;
    this.imageLoader = imageLoader;
    this.accountStore = accountStore;

    registrar.register(this);
  }

  public final int getCount() {
    return sharelets.size();
  }

  public final Sharelet getSharelet(int position) {
    return (Sharelet)sharelets.get(position);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The saved name is compared with "polls" below, the only name that marks a sharelet as
    // selected.
    String selectedSharelet = savedInstanceState == null ? null : savedInstanceState.getString("SELECTED_SHARELET_NAME");
    // Each initializer yields one new sharelet, so the sharelet count equals the size of
    // initializers.
    for (SquareUtils initializer : (Set<SquareUtils>) initializers) {
      Context context = this.context;
      int id = imageLoader.accountId;
      Activity activity = (Activity) context;
      Sharelet imageSharelet = new Sharelet(activity, id, this);
      sharelets.add(imageSharelet);
      Bundle pollState;
      if (savedInstanceState == null) {
        pollState = null;
      } else {
        // Every sharelet restores from the same "polls" bundle.
        pollState = savedInstanceState.getBundle("polls");
      }
      Object model = imageSharelet.model;
      // Without saved poll state the model gets a fresh two-slot list, and visible and allowEmpty
      // keep whatever values the model already had.
      if (pollState == null) {
        ArrayList options = new ArrayList<>(2);
        PollOptionList optionModel = (PollOptionList) model;
        optionModel.slots = options;
        // a new poll starts with two empty options
        for (int i = 0; i < 2; i++) {
          optionModel.slots.add(new PollOption());
        }
      } else {
        ArrayList options = pollState.getParcelableArrayList("OPTIONS");
        PollOptionList optionModel = (PollOptionList) model;
        optionModel.slots = options;
        optionModel.visible = pollState.getBoolean("HAS_POLL");
        optionModel.allowEmpty = pollState.getBoolean("IMG1_HEADER_CANDIDATE");
      }
      PollOptionList optionModel = (PollOptionList) model;
      // Each non-null option is pointed back at its owning list; null slots in a restored list are
      // skipped.
      for (PollOption option : (ArrayList<PollOption>) optionModel.slots) {
        if (option != null) {
          option.owner = optionModel;
        }
      }
      Object currentModel = imageSharelet.model;
      ListenerAdapter changeListener = new ListenerAdapter(new ActivityHolder2(imageSharelet.activity), 0);
      ((PollOptionList) currentModel).addListener(changeListener);
      if (TextUtils.equals(selectedSharelet, "polls")) {
        this.selectedSharelet = imageSharelet;
      }
    }
  }


  public final void setSelectedSharelet(Sharelet sharelet) {

    // Reselecting the current sharelet does nothing and fires no listeners.
    if (selectedSharelet == sharelet) {
      return;
    } else {
      // Before switching away, the old sharelet's poll is reset: cached files of ready media are
      // deleted, every caption and media is cleared, options past the first two are dropped, and
      // the poll is hidden.
      if (selectedSharelet != null) {
        Iterator optionIterator = ((PollOptionList) selectedSharelet.model).slots.iterator();

        while (optionIterator.hasNext()) {
          PollOption option = (PollOption) optionIterator.next();
          BannerPhoto photo = option.getMedia();
          if (photo != null && photo.isReady()) {
            String fileName = photo.uri.toString();
            AppUtils.deleteCachedFile(fileName, (Context) selectedSharelet.activity);
          }
        }


          PollOptionList optionModel = ((PollOptionList) selectedSharelet.model);
          ArrayList extraOptions = new ArrayList();

          // Extra options are gathered first and removed after the loop so that indexes don't
          // shift mid-loop; for example five options are all cleared and the last three removed,
          // leaving two.
          for (int i = 0; i < optionModel.slots.size(); ++i) {
            ((PollOption) optionModel.slots.get(i)).setCaption(null);
            ((PollOption) optionModel.slots.get(i)).setMedia(null, null, false);
            if (i >= 2) {
              extraOptions.add((PollOption) optionModel.slots.get(i));
            }
          }

        for (int i = 0; i < extraOptions.size(); ++i) {
          optionModel.slots.remove(extraOptions.get(i));
        }

          ((PollOptionList) selectedSharelet.model).setVisible(false);

      }

      selectedSharelet = sharelet;
      if (sharelet != null) {
          ((PollOptionList) sharelet.model).setVisible(true);
      }

      // Listeners added through addChangeListener are told only after the new selection is in
      // place and shown.
      Iterator listenerIterator = changeListeners.iterator();

      while (listenerIterator.hasNext()) {
        ShareletSelectionListener listener = (ShareletSelectionListener)listenerIterator.next();
        listener.onSelectionChanged();
      }

      return;
    }
  }

    /**
     * Find the sharelet of the specified type, or null if there is none.
     */
    public final Sharelet findSharelet(Class cls) {
    // Matches the exact runtime class, not subclasses, and returns the first match in creation
    // order.
    Iterator iterator = sharelets.iterator();

     Sharelet sharelet;
      do {


      if (!iterator.hasNext()) {
        return null;
      }

      sharelet = (Sharelet)iterator.next();
    } while(sharelet.getClass() != cls);

    return sharelet;
  }

  /**
   * Any non-null name other than "polls" yields null; "polls" yields the first sharelet, or null
   * when there are none.
   */
  public final Sharelet findShareletByName(String name) {
    if (name == null) {
      return null;
    }
    for (Sharelet sharelet : (ArrayList<Sharelet>) sharelets) {
      if ("polls".equals(name)) {
        return sharelet;
      }
    }
    return null;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Whenever anything is selected the saved name is "polls", which is what onCreate looks for.
    outState.putString("SELECTED_SHARELET_NAME", selectedSharelet == null ? null : "polls");

    for (Sharelet sharelet : (ArrayList<Sharelet>) sharelets) {
      Bundle pollState = new Bundle();
      PollOptionList optionModel = (PollOptionList) sharelet.model;
      pollState.putParcelableArrayList("OPTIONS", optionModel.slots);
      pollState.putBoolean("HAS_POLL", optionModel.visible);
      pollState.putBoolean("IMG1_HEADER_CANDIDATE", optionModel.allowEmpty);
      // Each sharelet writes the same "polls" entry, so with several sharelets only the last one's
      // state is kept.
      outState.putBundle("polls", pollState);
    }

  }

  public final void addChangeListener(ShareletSelectionListener listener) {
    changeListeners.add(listener);
  }
}
