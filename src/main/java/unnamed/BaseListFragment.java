package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A fragment that shows a list (android.R.id.list in the layout b()) and, in android.R.id.empty,
 * what stands in for it while it is empty: progress while a load runs (j), else the empty text
 * e(). Made of parts as BaseFragment is: each part registers on lifecycle and shares objects
 * through aI, the fragment's registry, whose parent is its activity's; subclasses bind more in
 * fd. Unlike BaseFragment it never shows as a dialog.
 */
public abstract class BaseListFragment extends Fragment {
  protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
  /** The fragment's registry. */
  protected final ComponentRegistry aI = ComponentRegistry.create(this);
  /** The context of the activity that the fragment is attached to; null before attach. */
  protected Context aH;
  protected AccountStateSource ao;
  protected TaskManager aq;
  /** Shows progress, the empty text or nothing in the empty view. */
  protected final StatusViewController ar = new StatusViewController(lifecycle);
  /** The list; null while the fragment has no view. */
  protected ListView an;
  /** Whether a load is running; cleared as the adapter's data changes. */
  protected boolean j;
  private ListAdapter adapter;
  private final DataSetObserver adapterObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      j = false;
      bg();
    }

    @Override
    public void onInvalidated() {
      bg();
    }
  };

  /** The layout, holding the list and the empty view. */
  protected abstract int b();

  /** The text shown when the list is empty and nothing loads. */
  protected CharSequence e() {
    return null;
  }

  public final String S(int resId) {
    return getString(resId);
  }

  @Override
  public void fA(Context context) {
    super.fA(context);
    aH = context;
    aI.attach(context, ComponentRegistry.getRegistry(context));
  }

  /** Binds what this fragment adds to aI; its parts are initialized already. */
  protected void fd(Bundle savedInstanceState) {
  }

  @Override
  public void g(Bundle savedInstanceState) {
    for (Object extension : aI.getAll(ActionHandler2.class)) {
      ((ActionHandler2) extension).registerComponents(this, lifecycle, aI);
    }
    lifecycle.dispatchInitialize(aH, aI, savedInstanceState);
    fd(savedInstanceState);
    aI.seal();
    super.g(savedInstanceState);
    lifecycle.dispatchCreate(savedInstanceState);
  }

  @Override
  public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(b(), container, false);
    an = (ListView) view.findViewById(android.R.id.list);
    if (adapter != null) {
      an.setAdapter(adapter);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.dispatchViewCreated(view, savedInstanceState);
    bg();
  }

  /** Shows adapter in the list, and the empty view as it empties and fills. */
  public final void ba(ListAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(adapterObserver);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(adapterObserver);
    }
    if (an != null) {
      an.setAdapter(adapter);
    }
    bg();
  }

  /** Shows the rows, else progress while loading, else the empty text. */
  protected final void bg() {
    if (adapter != null && !adapter.isEmpty()) {
      ar.setDisplayState(2);
    } else if (j) {
      ar.setDisplayState(1);
    } else {
      ar.messageText = e();
      ar.setDisplayState(3);
    }
  }

  @Override
  public void W(Bundle savedInstanceState) {
    super.W(savedInstanceState);
    lifecycle.dispatchLoad(savedInstanceState);
  }

  @Override
  public void k() {
    super.k();
    lifecycle.dispatchStart();
  }

  @Override
  public void ae() {
    super.ae();
    lifecycle.dispatchResume();
  }

  @Override
  public void ab() {
    lifecycle.dispatchPause();
    super.ab();
  }

  @Override
  public void aa() {
    lifecycle.dispatchStop();
    super.aa();
  }

  @Override
  public void gl() {
    lifecycle.dispatchDestroyView();
    an = null;
    super.gl();
  }

  @Override
  public void j(Bundle outState) {
    super.j(outState);
    lifecycle.dispatchSaveInstanceState(outState);
  }

  @Override
  public void X(int requestCode, int resultCode, Intent data) {
    super.X(requestCode, resultCode, data);
    lifecycle.dispatchActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void gm() {
    lifecycle.dispatchDestroy();
    super.gm();
  }
}
