package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the sections of an audience picker (the AclSections of a ModuleList) into one list adapter
 * and hands it to the listener: each section's header, if it has one, then its rows. The sections
 * run as child fragments of the picker without views of their own, tagged with the loader's
 * name and their index ("name:0", ...); sections kept from before a restart are used in place of
 * the new ones. A section that changes tells the adapter, which is drawn again. The sections are
 * told when the picker shows and hides the list (its start and stop) and when it is done with them
 * (then they are removed, unless the activity is only being made again).
 */
public final class AdapterLoader implements Attachable {
    public final String name;
    public final LoaderManager loaderManager;
    public final EnsembleOptions options;
    private final List<AclSection> sections = new ArrayList<>();
    private final SectionAdapter adapter = new SectionAdapter();
    private FragmentActivity activity;
    private ComponentRegistry registry;

    public AdapterLoader(ModuleList fragments, String name, AdapterLoadListener listener, LoaderManager loaderManager,
            ComponentRegistrar3 lifecycle, EnsembleOptions options) {
        this.name = name;
        this.loaderManager = loaderManager;
        this.options = options;
        for (BaseFragment fragment : fragments) {
            if (fragment instanceof AclSection) {
                sections.add((AclSection) fragment);
            }
        }
        lifecycle.register(this);
        for (AclSection section : sections) {
            section.setListener(new ObjectDelegate(adapter));
        }
        listener.onAdapterLoaded(adapter);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        activity = (FragmentActivity) context;
        this.registry = registry;
        FragmentManager manager = sectionManager();
        FragmentTransaction transaction = null;
        for (int i = 0; i < sections.size(); i++) {
            String tag = name + ":" + i;
            Fragment kept = manager.findFragmentByTag(tag);
            if (kept instanceof AclSection) {
                sections.set(i, (AclSection) kept);
                ((AclSection) kept).setListener(new ObjectDelegate(adapter));
            } else {
                if (transaction == null) {
                    transaction = manager.beginTransaction();
                }
                transaction.add((Fragment) sections.get(i), tag);
            }
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The child manager of the picker fragment whose registry this loader was given, so that the
     * sections find what the picker binds (its mode and query listeners); else the activity's.
     */
    private FragmentManager sectionManager() {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).binder == registry) {
                return fragment.getChildFragmentManager();
            }
        }
        return manager;
    }

    @Override
    public void onStart() {
        for (AclSection section : sections) {
            section.onSectionShown();
        }
    }

    @Override
    public void onStop() {
        for (AclSection section : sections) {
            section.onSectionHidden();
        }
    }

    @Override
    public void onDestroy() {
        for (AclSection section : sections) {
            section.onSectionReleased();
        }
        if (activity != null && !activity.isChangingConfigurations()) {
            FragmentTransaction transaction = sectionManager().beginTransaction();
            for (AclSection section : sections) {
                transaction.remove((Fragment) section);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /** The rows of all sections in turn; a header takes the row before its section's rows. */
    private final class SectionAdapter extends BaseAdapter {
        /** The section of position, with the position within it (-1 for its header) in at[0]. */
        private AclSection find(int position, int[] at) {
            for (AclSection section : sections) {
                int header = section.hasHeader() ? 1 : 0;
                int size = header + section.getCount();
                if (position < size) {
                    at[0] = position - header;
                    return section;
                }
                position -= size;
            }
            throw new IndexOutOfBoundsException("No row " + position);
        }

        @Override
        public int getCount() {
            int count = 0;
            for (AclSection section : sections) {
                count += (section.hasHeader() ? 1 : 0) + section.getCount();
            }
            return count;
        }

        @Override
        public Parcelable getItem(int position) {
            int[] at = new int[1];
            AclSection section = find(position, at);
            return at[0] < 0 ? null : section.getItem(at[0]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, 2 * sections.size());
        }

        /** Each section's headers and rows are views of their own kinds. */
        @Override
        public int getItemViewType(int position) {
            int[] at = new int[1];
            AclSection section = find(position, at);
            return 2 * sections.indexOf(section) + (at[0] < 0 ? 0 : 1);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int[] at = new int[1];
            find(position, at);
            return at[0] >= 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] at = new int[1];
            AclSection section = find(position, at);
            if (at[0] < 0) {
                return convertView != null ? convertView : section.createHeaderView(parent.getContext());
            }
            View view = convertView != null ? convertView : section.createRowView(parent.getContext(), parent);
            section.bindRow(at[0], view, false);
            // A tap on a row hands its item to a section whose rows can be picked.
            int row = at[0];
            if (section instanceof SelectableSection) {
                view.setOnClickListener(v -> ((SelectableSection) section).onItemClicked(section.getItem(row)));
            }
            return view;
        }
    }
}
