/*
 * One LiveData observer class serves two targets, chosen by the type given at construction. Types
 * 0 and 1 act on a PeopleContactController, updating toolbar items and contact fields from a sheet
 * model. Type 2, 3, 4 or any other value acts on a PeopleSheetViewModel, rebuilding its merged
 * state with one source replaced by the new value. The constructor used must match the type,
 * because onChanged casts target without checking it.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;

public final class PeopleSheetUpdateConsumer implements Observer {
  private final int type;
  public final Object target;

    public PeopleSheetUpdateConsumer(PeopleContactController presenter, int type) {
        this.type = type;
        target = presenter;
    }

  @Override
  public final void onChanged(Object obj) {
        switch (type) {
          // The add-to-contacts item is shown only when a load was requested, the model has no
          // card data and the request's idType is not 3, and an impression is logged when it is
          // shown.
          case 0: {
            // flag is true only when a model arrived and it carries card data; a null model counts
            // as no data.
            boolean flag = Optional2.fromNullable((PeopleSheetDataModel) obj).isPresent() && ((PeopleSheetDataModel) Optional2.fromNullable((PeopleSheetDataModel) obj).get()).data.isPresent();
            PeopleContactController presenter = (PeopleContactController) target;
            MenuItem menuitem1 = presenter.toolbar.getMenu().findItem(2131428300);
            if (!presenter.loadRequested || flag || presenter.state.idType == 3) {
                menuitem1.setVisible(false);
            } else {
                menuitem1.setVisible(true);
                presenter.eventLogger.logImpression(VisualElementType.ADD_TO_CONTACTS_BUTTON, VisualElementType.SMART_PROFILE_HEADER_PANEL);
            }
            // Under the edit-contact flag, the edit item mirrors the add item: it is shown, with
            // an impression, only when a load was requested and card data exists.
            if (PeopleSheetFlags.editContactEnabled(presenter.fragment.z())) {
                MenuItem menuitem2 = presenter.toolbar.getMenu().findItem(2131428301);
                if (!presenter.loadRequested || !flag) {
                    menuitem2.setVisible(false);
                    return;
                } else {
                    menuitem2.setVisible(true);
                    presenter.eventLogger.logImpression(VisualElementType.EDIT_CONTACT_BUTTON, VisualElementType.SMART_PROFILE_HEADER_PANEL);
                    return;
                }
            }
            return;
          }
          // Copies a present card into the controller, and a model without data changes nothing. A
          // card with hideHeader makes the toolbar invisible and returns before any field is
          // copied.
          case 1: {
            PeopleSheetDataModel sheetDataModel = (PeopleSheetDataModel) obj;
            if(sheetDataModel.data.isPresent()) {
              ContactBuilderFactory cardConfig = (ContactBuilderFactory) sheetDataModel.data.get();
              PeopleContactController presenter = (PeopleContactController) target;
              if(cardConfig.hideHeader) {
                presenter.toolbar.setVisibility(View.INVISIBLE);
                return;
              } else {
                presenter.toolbar.setVisibility(View.VISIBLE);
                presenter.contactId = cardConfig.contactId;
                // The emails put a person looked up by email first (ActivityUtil.getPrimaryLookupKeys).
                presenter.emails = ActivityUtil.getPrimaryLookupKeys(presenter.state, sheetDataModel.data);
                presenter.phones = cardConfig.phones;
                if (presenter.phones.isEmpty()) {
                  PersonId request = presenter.state;
                  int requestType = request.idType;
                  if (requestType == 0) {
                    throw null;
                  }
                  // Requests of type 2 (a phone number) fall back to their own target as the only
                  // phone.
                  if (requestType == 2) {
                    presenter.phones = ImmutableList.of(LabeledElement.ofValue(request.value));
                  }
                }
                if (PeopleSheetFlags.remotePhotoEnabled(presenter.fragment.z()) && !cardConfig.photoUrl.isEmpty()
                        && !cardConfig.photoUrl.startsWith("content://") && presenter.avatarBytes == null
                        && presenter.photoBytes == null) {
                  presenter.loadAvatar(cardConfig.photoUrl, 2);
                }
                // contactId is set again here together with lookupKey, which only this flag path
                // records.
                if (PeopleSheetFlags.editContactEnabled(presenter.fragment.z())) {
                  presenter.contactId = cardConfig.contactId;
                  presenter.lookupKey = cardConfig.lookupKey;
                  return;
                }
                return;
              }
            } else {
              return;
            }
          }
          // Types 2, 3, 4 and the default each pass buildState the five current sources with the
          // new value in its own slot, plus a tag: 4 for owners in the third slot, 1 for details
          // in the first, 3 for contacts in the second, and 2 for the button config in the fourth.
          case 2: {
            OwnersList ownersList = (OwnersList) obj;
            ((PeopleSheetViewModel) target).mediator.setValue(((PeopleSheetViewModel) target).buildState(Optional2.fromNullable(((PeopleSheetViewModel) target).details.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).contacts.getValue()), Optional2.fromNullable(ownersList), Optional2.fromNullable(((PeopleSheetViewModel) target).avatar.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).detailsSource.getValue()), 4));
            return;
          }
          case 3: {
            PeopleSheetDataModel sheetDataModel = (PeopleSheetDataModel) obj;
            ((PeopleSheetViewModel) target).mediator.setValue(((PeopleSheetViewModel) target).buildState(Optional2.fromNullable(sheetDataModel), Optional2.fromNullable(((PeopleSheetViewModel) target).contacts.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).peopleData.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).avatar.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).detailsSource.getValue()), 1));
            return;
          }
          case 4: {
            PeopleSheetDataModel sheetDataModel = (PeopleSheetDataModel) obj;
            ((PeopleSheetViewModel) target).mediator.setValue(((PeopleSheetViewModel) target).buildState(Optional2.fromNullable(((PeopleSheetViewModel) target).details.getValue()), Optional2.fromNullable(sheetDataModel), Optional2.fromNullable(((PeopleSheetViewModel) target).peopleData.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).avatar.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).detailsSource.getValue()), 3));
            return;
          }
          default: {
            QuickActionButtonConfig buttonConfig = (QuickActionButtonConfig) obj;
            ((PeopleSheetViewModel) target).mediator.setValue(((PeopleSheetViewModel) target).buildState(Optional2.fromNullable(((PeopleSheetViewModel) target).details.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).contacts.getValue()), Optional2.fromNullable(((PeopleSheetViewModel) target).peopleData.getValue()), Optional2.fromNullable(buttonConfig), Optional2.fromNullable(((PeopleSheetViewModel) target).detailsSource.getValue()), 2));
            return;
          }
        }
  }

    public PeopleSheetUpdateConsumer(PeopleSheetViewModel viewmodel, int type) {
        this.type = type;
        this.target = viewmodel;
    }
}
