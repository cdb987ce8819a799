package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;

/**
 * The item animator whose pending batches {@link DispatchRunnable} runs (cases 4 to 6): each batch
 * list (moves, changes, additions) is dropped from its pending list once started, and each holder
 * is kept in its running-animation list until its listener sees the animation end.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
  public final ArrayList<ArrayList<MoveInfo>> mMovesList = new ArrayList<>();
  public final ArrayList<ArrayList<ChangeInfo>> mChangesList = new ArrayList<>();
  public final ArrayList<ArrayList<RecyclerView.ViewHolder>> mAdditionsList = new ArrayList<>();
  public final ArrayList<Object> mMoveAnimations = new ArrayList<>();
  public final ArrayList<Object> mChangeAnimations = new ArrayList<>();
  public final ArrayList<Object> mAddAnimations = new ArrayList<>();

}
