/*
 * Shows the people section of an ACL picker and keeps it in step with a shared selection. reload
 * asks the PageLoader for pages filtered by the current visibility predicate, and the results
 * arrive in onPeopleLoaded. applyResults then swaps in the new list, clears the per-row cache,
 * starts image preloading and tells the adapter listener. getItem turns each entry into a
 * PersonItem on demand, clicks add it to or remove it from the selection, and onModeChanged picks
 * a new filter, prunes the selection and reloads. Collaborators come from onAttachBinder, and the
 * optional ones may stay null.
 */
package unnamed;

import j$.util.function.Predicate;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.people.providers.acl.PersonSearchRowView;

import java.util.HashMap;
import java.util.List;

public final class AclPeopleFragment extends BaseFragment implements AclSection, PeopleCallback, SelectableSection, ModeChangeListener
{
    private RequestEngine presenter;
    private ColorPickerController selection;
    private AclSettings state;
    private String domainName;
    private PageLoader loader;
    private PeopleFilter visibility = Predicates.ALWAYS_TRUE;
    private List people;
    private int accountId;
    private int perPageCount;
    private boolean active;
    private ObjectDelegate listener;
    /**
     * One PersonItem per row index, valid only for the current people list; applyResults clears it
     * before swapping lists.
     */
    private final SparseArray rowCache = new SparseArray<>();

    @Override
    public final Parcelable getItem(final int i)
    {
        // A row is built once and reused until the next result set, so binding row 3 twice returns
        // the same PersonItem.
        PersonItem personItem = (PersonItem)rowCache.get(i);
        if (personItem == null)
        {
            ItemEntry itemEntry = (ItemEntry)people.get(i);
            String key = itemEntry.getKey();
            boolean b;
            Parcelable j;
            // A person that is already selected keeps the removable flag of that selection.
            if (selection instanceof ColorPickerControllerImpl)
            {
                ColorPickerControllerImpl selectionImpl = (ColorPickerControllerImpl)selection;
                if (selectionImpl.containsKey(key))
                {
                    // Looks the key up in the controller's per-type map stored under 170; a person
                    // found there passes on its own removable flag.
                    j = (Parcelable)((HashMap) selectionImpl.itemsByType.get(170)).get(key);
                }
                else
                {
                    j = null;
                }
                // A person who is not already selected, or any person when the controller is not
                // the inspectable implementation, starts as removable.
                if (j instanceof PersonItem)
                {
                    b = ((PersonItem)j).removable;
                }
                else
                {
                    b = true;
                }
            }
            else
            {
                b = true;
            }
            PersonItemBuilder builder = PersonItem.newBuilder();
            builder.value = itemEntry;
            builder.resolved = b;
            personItem = builder.createPending();
            rowCache.put(i, personItem);
        }
        return personItem;
    }

    @Override
    public final void onItemClicked(final Parcelable parcelable)
    {
        // A click toggles membership: an unselected person is added, and a selected removable one
        // is removed. A selected person whose removable flag is false stays selected. Without a
        // selection controller nothing happens.
        if(selection!=null && (parcelable instanceof PersonItem))
        {
            if(!selection.isSelected(parcelable)){selection.add(parcelable);}
            else{ if(((PersonItem)parcelable).removable)
            {selection.remove(parcelable);  }
            }
        }
    }

    @Override
    public final void onModeChanged(boolean b)
    {
        active = b;
        // Two switches give four filters. With no settings or disabled settings, active mode uses
        // IS_EMPTY and inactive mode ALWAYS_TRUE. With enabled settings, they become IS_SELECTED
        // and NOT_NULL.
        if (((state == null) || (!state.enabled)))
        {
            visibility = b?Predicates.IS_EMPTY : Predicates.ALWAYS_TRUE;
        }
        else
        {
            visibility = b?Predicates.IS_SELECTED : Predicates.NOT_NULL;
        }
        // On entering active mode, removable people that AppUtils.isEligible rejects are dropped
        // from the selection; people marked not removable are kept.
        if (selection != null && b)
        {
            List list = selection.getSelection();
            for (int i = 0; i < list.size(); i++)
            {
                Parcelable parcelable = (Parcelable) list.get(i);
                if (parcelable instanceof PersonItem)
                {
                    PersonItem personItem = (PersonItem) parcelable;
                    if (personItem.removable && !AppUtils.isEligible(personItem.person))
                    {
                        selection.remove(parcelable);
                    }
                }
            }
        }
        reload();
    }

    public final void reload()
        {
            // When results may not be shown, the list is emptied at once instead of queried. If
            // results may be shown but there is no PageLoader, nothing happens.
            if (canShowResults())
            {
                if(loader != null)
                {
                  loader.loadPages(this, accountId, perPageCount, visibility);
                }

            } else
            {
                applyResults(null);
            }
        }

    private final boolean canShowResults()
    {
        // False only when settings are absent or unrestricted and the section is inactive. For
        // example, state null with active false hides results, while active true or restricted
        // settings show them.
        return ((state == null) || (!state.restricted)) && (!active) ? false : true;
    }

    private final void applyResults(PeopleListObserver peopleListObserver)
            {
                // Clearing first keeps cached rows from matching indices of the previous list.
                rowCache.clear();
                if (peopleListObserver != null)
                {
                    people = peopleListObserver.people;
                    peopleListObserver.unregister();
                    // Preloads images for the whole list at a square size derived from the
                    // context; an empty list skips this.
                    if (!people.isEmpty())
                    {
                        int i = DimensionUtils.getImageSize(context);
                        presenter.preload(i, i, people.size(), 0.5);
                    }
                }
                else
                {
                    people = null;
                }

                if (listener != null)
                {
                    listener.notifyAdapterChanged();
                }
            }


    @Override
    public final void onPeopleLoaded(final PeopleListObserver peopleListObserver)
    {
        // Visibility is checked again because the mode can change while pages load. In that case
        // late results are discarded and the list is emptied.
        if (!canShowResults())
        {
            applyResults(null);
        }else{
                applyResults(peopleListObserver);

        }
    }


    @Override
    public final boolean hasHeader() {return (getCount() > 0);}

    @Override
    public final View createHeaderView(Context context)
    {
        return LayoutInflater.from(context).inflate(2131624379,(ViewGroup)getView(), false);

    }

    @Override
    public final View createRowView(Context context, ViewGroup viewGroup)
    {
        return LayoutInflater.from(context).inflate(2131624418, viewGroup, false);

    }

    @Override
    public final int getCount()
    {
        List people = this.people;
        return people == null ? 0 : people.size();

    }

    @Override
    public final void bindRow(final int index, final View view, final boolean b)
        {
            // people must be non-null here, so index must stay below getCount, which is 0 while
            // the list is null.
            ItemEntry entry = (ItemEntry) people.get(index);
           ((PersonSearchRowView)view).bind(entry,b,domainName);
            String summary = entry.getSummary();
            if (summary != null)
            {
                ViewUtils2.setVisualElement(view, new PersonVisualElement(ConstantsGroupU.PERSON_SEARCH_ROW, summary));
            }


        }


    @Override public final void setListener(ObjectDelegate listener) { this.listener = listener; }

    @Override public final void onSectionShown() {}

    @Override public final void onSectionReleased() {}

    @Override public final void onSectionHidden() {}

    @Override public final void onFinished() {}




    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        AccountStateSource accountStateSource = this.binder.get(AccountStateSource.class);
        this.accountId = accountStateSource.getCount();
        this.domainName = accountStateSource.getAccountData().getString("domain_name");
        this.loader = this.binder.get(PageLoader.class);
        // The selection controller and settings are optional, which is why the click, mode and
        // item code test them for null.
        this.selection = this.binder.getOptional(ColorPickerController.class);
        this.state = this.binder.getOptional(AclSettings.class);
        this.presenter = this.binder.get(RequestEngine.class);
        this.binder.get(BufferState.class).addListener(this);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        // Page size comes from saved state first, then the arguments, then Integer.MAX_VALUE. For
        // example, arguments holding 20 with no saved state give 20, and a restored bundle
        // overrides that.
        int i = bundle2 != null ? bundle2.getInt("people_people_count per_page", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        int n = bundle != null ? bundle.getInt("people_people_count per_page") : i;
        this.perPageCount = n;
    }


    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("people_people_count per_page", this.perPageCount);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start re-queries so the list matches the current mode and filter.
        this.reload();
    }

}
