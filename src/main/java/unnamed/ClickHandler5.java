/*
 * One click listener shared by several screens, which picks its action from kind and reads two
 * stored objects whose types depend on that kind and on the constructor that built it. Kinds 0 to
 * 2 answer the False, Clear and True buttons of the flag edit dialog, 3 toggles a photo picker
 * item, 4 launches an intent and 5 starts a media picker. Kinds 6 to 8 act on contact details, 9
 * opens a meeting, 10 binds a call button, and 11 and 12 page a list. Any other kind forwards the
 * click and dismisses a bar.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ClickHandler5
    implements android.view.View.OnClickListener
{

    /**
     * Its meaning depends on kind; some constructors store their first argument here, others their
     * second.
     */
    public final Object first;

    public final Object second;
    
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    private final int kind;

    public final void onClick(View v)
    {
        switch (kind)
        {
            // Kinds 0 and 2 store "false" or "true" through the controller, then hide the dialog.
            case 0: // '\0'
                ((FlagEditClickListener)this.first).owner.controller.setValue(((FlagEditClickListener)this.first).flag, Boolean.toString(false));
                ((Dialog)this.second).hide();
                break;

            case 1: // '\001'
                // Clearing goes to the controller's FlagEditor cache directly, so listeners are
                // notified explicitly afterwards.
                ViewRecycler viewrecycler = ((FlagEditClickListener)this.first).owner.controller;
                ConfigFlag configflag = ((FlagEditClickListener)this.first).flag;
                ((FlagEditor)viewrecycler.cache).clear(configflag);
                viewrecycler.notifyListeners();
                ((Dialog)this.second).hide();
                break;

            case 2: // '\002'
                ((FlagEditClickListener)this.first).owner.controller.setValue(((FlagEditClickListener)this.first).flag, Boolean.toString(true));
                ((Dialog)this.second).hide();
                break;

            case 3: // '\003'
                SelectableMediaView selectablemediaview = (SelectableMediaView)v;
                PickerItem in = (PickerItem)v.getTag();
                PickerAdapter pickeradapter = (PickerAdapter)this.first;
                Uri uri = in.getMedia().uri;
                InputStream inputstream;
                // Opening the stream only checks that the media is still readable
                try
                {
                    inputstream = pickeradapter.fragment.hostContext.getContentResolver().openInputStream(uri);
                }
                catch (FileNotFoundException filenotfoundexception)
                {
                    // An unreadable item shows a toast and leaves the selection unchanged.
                    Toast.makeText((Context)this.second, 2132017485, Toast.LENGTH_LONG).show();
                    break;
                }
                // openInputStream may return null, which is skipped; a failed close is only
                // logged, and the toggle still happens.
                if(inputstream != null)
                    try
                    {
                        inputstream.close();
                    }
                    catch (IOException ioException)
                    {
                        Log.e("PhotoPickerFragment", "Unable to close stream", ioException);
                    }
                    
                // Flips the selection and the view's selected state together, passing this
                // listener along to the selection.
                if(((PickerAdapter)this.first).fragment.selection.isSelected(in))
                {
                    ((PickerAdapter)this.first).fragment.selection.deselect(in, this);
                    selectablemediaview.setSelectedWithDescription(false);
                } else
                {
                    ((PickerAdapter)this.first).fragment.selection.select(in, this);
                    selectablemediaview.setSelectedWithDescription(true);
                }
                break;
                
            case 4: // '\004'
                // Hands the stored intent to IntentLauncher together with the item's host.
                IntentLauncher.launch(((ActionItem)this.first).host, (Intent)this.second);
                break;

            case 5: // '\005'
                // Tries three intents in order and starts the first one that some activity
                // resolves, all with the same request id. The first is a PICK pinned to one
                // package, the second a GET_CONTENT for openable content of any type with MIME
                // extras, and the third an unpinned PICK carrying both the type and the extras.
                GalleryMixin gallerymixin = ((GalleryCardPresenter)this.second).galleryMixin;
                MediaPickerMediaType mediapickermediatype = (MediaPickerMediaType)this.first;
                // The requested type is recorded before any launch and reset to null only when
                // nothing resolves.
                gallerymixin.requestedMediaType = mediapickermediatype;
                Intent intent = new Intent("android.intent.action.PICK");
                GalleryMixin.setIntentMimeType(mediapickermediatype, intent);
                gallerymixin.putMultipleExtra(intent);
                intent.setPackage("com.google.android.apps.photos");
                if(intent.resolveActivity(gallerymixin.host.requireActivity().getPackageManager()) != null)
                {
                    gallerymixin.registry.startForResult(2131428988, intent);
                    break;
                }
                Intent intent1 = new Intent("android.intent.action.GET_CONTENT");
                intent1.addCategory("android.intent.category.OPENABLE");
                intent1.setType("*/*");
                GalleryMixin.putMimeTypeExtras(mediapickermediatype, intent1);
                gallerymixin.putMultipleExtra(intent1);
                if(intent1.resolveActivity(gallerymixin.host.requireActivity().getPackageManager()) != null)
                {
                    gallerymixin.registry.startForResult(2131428988, intent1);
                    break;
                }
                Intent intent2 = new Intent("android.intent.action.PICK");
                GalleryMixin.setIntentMimeType(mediapickermediatype, intent2);
                GalleryMixin.putMimeTypeExtras(mediapickermediatype, intent2);
                gallerymixin.putMultipleExtra(intent2);
                if(intent2.resolveActivity(gallerymixin.host.requireActivity().getPackageManager()) != null)
                {
                    gallerymixin.registry.startForResult(2131428988, intent2);
                    break;
                }
                // When none of the three intents has a handler, the user is told and the pending
                // type is dropped.
                Toast.makeText(gallerymixin.host.requireContext(), 2132020407, Toast.LENGTH_LONG).show();
                gallerymixin.requestedMediaType = null;
                break;

            case 6: // '\006'
                // The peer's fields are used under their own names: context as the Activity,
                // lifecycleCallbacks as the PersonId and fragmentView as the logger. Each contact
                // action logs its click against the details card before acting.
                PlusInfoDialogPeer plusinfodialogpeer = (PlusInfoDialogPeer)this.second;
                String s = (String)this.first;
                ((VisualElementLogger2)plusinfodialogpeer.fragmentView).logClick(VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD_EMAIL_LINK, VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD);
                Activity activity = (Activity)plusinfodialogpeer.context;
                PersonId personid = (PersonId)plusinfodialogpeer.lifecycleCallbacks;
                IntentLauncher.sendEmail(activity, personid.accountId, personid.accountName, s);
                break;

            case 7: // '\007'
                PlusInfoDialogPeer plusinfodialogpeer1 = (PlusInfoDialogPeer)this.second;
                String s1 = (String)this.first;
                ((VisualElementLogger2)plusinfodialogpeer1.fragmentView).logClick(VisualElementType.OPEN_IN_WEB_CONTACTS_BUTTON, VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD);
                String s2 = ((PersonId)plusinfodialogpeer1.lifecycleCallbacks).accountName;
                Activity activity1 = (Activity)plusinfodialogpeer1.context;
                // The stored string becomes the continue parameter and the account name becomes
                // the Email parameter.
                Uri uri1 = Uri.parse("https://accounts.google.com/AccountChooser").buildUpon().appendQueryParameter("continue", s1).appendQueryParameter("Email", s2).build();
                Intent intent3 = new Intent("android.intent.action.VIEW", uri1);
                IntentLauncher.startIntent(activity1, intent3);
                break;

            case 8: // '\b'
                PlusInfoDialogPeer plusinfodialogpeer2 = (PlusInfoDialogPeer)this.second;
                String s3 = (String)this.first;
                ((VisualElementLogger2)plusinfodialogpeer2.fragmentView).logClick(VisualElementType.CONTACT_DETAILS_CARD_CALL_PHONE_LINK, VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD);
                // Dials the stored number after the click is logged.
                IntentLauncher.dialNumber((Activity)plusinfodialogpeer2.context, s3);
                break;

            case 9: // '\t'
                PeopleSheetController peoplesheetcontroller = (PeopleSheetController)this.first;
                PeopleSheetDataModel peoplesheetdatamodel = (PeopleSheetDataModel)this.second;
                // The people-sheet flag decides whether the button is logged through
                // logImpressionOnce or logInteraction.
                if(PeopleSheetFlags.shouldLogImpressionOnce(peoplesheetcontroller.hostActivity))
                    peoplesheetcontroller.logImpressionOnce(VisualElementType.MEET_BUTTON);
                else
                    peoplesheetcontroller.logInteraction(VisualElementType.MEET_BUTTON);
                Activity activity2 = peoplesheetcontroller.hostActivity;
                String s4 = peoplesheetcontroller.params.accountName;
                String s5 = ((ContactBuilderFactory)peoplesheetdatamodel.data.get()).gaiaId;
                // Builds three nested messages. A list holding the contact's gaia id becomes the
                // payload of a CompositeMessage2, which in turn becomes the payload of a
                // NestedTypesMessage put into the intent under INTENT_PARAMS.
                MessageBuilder messagebuilder = OptionalFieldMessage.DEFAULT_INSTANCE.createBuilder();
                // Every mutation below is preceded by this mutability check and copy-on-write.
                if(!messagebuilder.instance.isMutable())
                    messagebuilder.copyOnWrite();
                OptionalFieldMessage optionalfieldmessage = (OptionalFieldMessage)messagebuilder.instance;
                // getClass on the gaia id throws NullPointerException if it is null, before
                // anything is added.
                s5.getClass();
                ProtoList protolist = optionalfieldmessage.options;
                // The options list is replaced with a mutable copy before the add when it cannot
                // be modified.
                if(!protolist.isModifiable())
                    optionalfieldmessage.options = GeneratedMessage.mutableCopy(protolist);
                optionalfieldmessage.options.add(s5);
                MessageBuilder messagebuilder1 = CompositeMessage2.DEFAULT_INSTANCE.createBuilder();
                if(!messagebuilder1.instance.isMutable())
                    messagebuilder1.copyOnWrite();
                CompositeMessage2 compositemessage2 = (CompositeMessage2)messagebuilder1.instance;
                OptionalFieldMessage optionalfieldmessage1 = (OptionalFieldMessage)messagebuilder.build();
                optionalfieldmessage1.getClass();
                compositemessage2.payload = optionalfieldmessage1;
                compositemessage2.state = 4;
                if(!messagebuilder1.instance.isMutable())
                    messagebuilder1.copyOnWrite();
                ((CompositeMessage2)messagebuilder1.instance).limit = 2;
                if(!messagebuilder1.instance.isMutable())
                    messagebuilder1.copyOnWrite();
                ((CompositeMessage2)messagebuilder1.instance).count = 0;
                CompositeMessage2 compositemessage2_zip1 = (CompositeMessage2)messagebuilder1.build();
                // Names an explicit component by class within the activity's own package.
                Intent intent4 = (new Intent()).setComponent(new ComponentName(activity2, "com.google.android.libraries.communications.conference.ui.intents.ConferenceGatewayActivity"));
                MessageBuilder messagebuilder2 = NestedTypesMessage.DEFAULT_INSTANCE.createBuilder();
                if(!messagebuilder2.instance.isMutable())
                    messagebuilder2.copyOnWrite();
                NestedTypesMessage nestedtypesmessage = (NestedTypesMessage)messagebuilder2.instance;
                compositemessage2_zip1.getClass();
                nestedtypesmessage.payload = compositemessage2_zip1;
                nestedtypesmessage.count = 1;
                IntentUtils.putProto(intent4, "INTENT_PARAMS", messagebuilder2.build());
                // The account id is added only when the account name is non-empty; otherwise the
                // intent goes out without it.
                if(!TextUtils.isEmpty(s4))
                    AccountIntentHelper.putAccountId(activity2, intent4, AccountIdResolver.resolve(s4));
                IntentLauncher.startIntent(activity2, intent4);
                break;

            case 10: // '\n'
                ((PeopleSheetController)this.first).bindCallButton((PeopleSheetDataModel)this.second);
                break;

            case 11: // '\013'
                // Previous page: one before the first visible position, ignored at the start; a
                // first visible position of 0 gives -1, and nothing happens.
                int i = -1 + ((PageNavigator)this.second).getLayoutManager().findFirstVisibleItemPosition();
                if(i >= 0)
                    ((PageNavigator)this.second).showPage(((PageAdapter)this.first).getPage(i));
                break;

            case 12: // '\f'
                // Next page: one past the last visible position, ignored once it reaches the
                // pager's item count; a last visible position of 4 with 5 items gives 5, which is
                // skipped.
                int j = 1 + ((PageNavigator)this.second).getLayoutManager().findLastVisibleItemPosition();
                if(j < ((PageNavigator)this.second).pager.getAdapter().getItemCount())
                    ((PageNavigator)this.second).showPage(((PageAdapter)this.first).getPage(j));
                break;
                
            // The wrapped listener runs before the bar is dismissed with argument 1.
            default:
                ((android.view.View.OnClickListener)this.second).onClick(v);
                ((TransientBar)this.first).dismiss(1);
                break;

        }
    }

    public ClickHandler5(FlagEditClickListener flageditclicklistener, Dialog dialog, int id)
    {
        kind = id;
        first = flageditclicklistener;
        second = dialog;
    }

    /**
     * The Context is used only to show the unreadable-item toast.
     */
    public ClickHandler5(PickerAdapter pickeradapter, Context context, int id)
    {
        kind = id;
        first = pickeradapter;
        second = context;
    }

    public ClickHandler5(ButtonPreference buttonpreference, Intent intent, int id)
    {
        kind = id;
        first = buttonpreference;
        second = intent;
    }

    /**
     * Stores the presenter in second and the media type in first, the reverse of the argument
     * order.
     */
    public ClickHandler5(GalleryCardPresenter gallerycardpresenter, MediaPickerMediaType mediapickermediatype, int id)
    {
        kind = id;
        second = gallerycardpresenter;
        first = mediapickermediatype;
    }

    public ClickHandler5(PeopleSheetController peoplesheetcontroller, PeopleSheetDataModel peoplesheetdatamodel, int id)
    {
        kind = id;
        first = peoplesheetcontroller;
        second = peoplesheetdatamodel;
    }

    /**
     * The navigator goes to second and the adapter to first.
     */
    public ClickHandler5(PageNavigator navigator, PageAdapter pageAdapter, int id)
    {
        kind = id;
        second = navigator;
        first = pageAdapter;
    }

    public ClickHandler5(MessageBar messagebar, View.OnClickListener onclicklistener, int id)
    {
        kind = id;
        first = messagebar;
        second = onclicklistener;
    }
    
    /**
     * The peer goes to second and the string to first.
     */
    public ClickHandler5(PlusInfoDialogPeer plusinfodialogpeer, String value, int id)
    {
        kind = id;
        second = plusinfodialogpeer;
        first = value;
    }

}
