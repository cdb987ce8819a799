/*
 * Holds one person's contact data and uses it to open the system contacts app, either to add a new
 * contact or to edit an existing one. The constructor fills emails or phones from the person id,
 * takes avatar bytes or an avatar URL from the fragment arguments, sets the toolbar menu listener
 * and adds two observers to the view model's contacts. startAddToContactsIntent builds an insert
 * intent from the name, the viewer account, emails, phones and any stored image bytes.
 * startEditContactIntent opens an existing contact from contactId and lookupKey. loadAvatar
 * fetches an image with Glide and passes the bitmap to a PhotoCompressCallback with the same type
 * number.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.util.concurrent.TimeUnit;

import com.google.common.base.Strings;

/**
 * Manages the Operation and UI for showing and editing the contact
 */
public final class PeopleContactController {
  private static final Logger2 logger = Logger2.forName("PeopleContactController");

  /**
   * Five seconds, or 5000 ms, used as Glide's HTTP timeout for every avatar load.
   */
  private static final int loadTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);

  public final Fragment fragment;
  public final Toolbar toolbar;
  public final VisualElementLogger2 eventLogger;
  public final PersonId state;

  /**
   * contactId and lookupKey are set outside this class; startEditContactIntent reads both and
   * cannot open a contact without a numeric contactId.
   */
  public String lookupKey;
  public String contactId;
  /**
   * Used as the insert name only when the DISPLAY_NAME argument is missing or empty.
   */
  public String fallbackName;
  private final String displayName;
  private final int imageSize;

  /**
   * Image bytes for the new contact's photo row; avatarBytes takes precedence over photoBytes, and
   * a non-null field makes loadAvatar skip a load of the matching type.
   */
  public byte[] avatarBytes;
  public byte[] photoBytes;
  public ImmutableList emails;
  public ImmutableList phones;
  public boolean loadRequested = false;

  public PeopleContactController(VisualElementLogger2 veLogger, Fragment fragment, Toolbar toolbar, PersonId baseController, PeopleSheetViewModel viewModel) {
    // Both lists start empty, so the mapping in startAddToContactsIntent works even when the id is
    // neither an email nor a phone.
    phones = emails = ImmutableList.of();
    this.eventLogger = veLogger;
    this.toolbar = toolbar;
    this.state = baseController;
    this.fragment = fragment;

    // Null becomes "", so the isEmpty check in startAddToContactsIntent cannot throw.
    displayName =
            Strings.nullToEmpty(fragment.requireArguments().getString("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME"));

    Context context = fragment.requireContext();
    // One size is used for both width and height when loadAvatar overrides the Glide target size.
    imageSize =
        (int) PeopleSheetFlags.supplier.get().avatarImageSize(context);

    // An id of type 1 puts its value in emails and type 2 puts it in phones. Type 3 returns at
    // once, so the menu listener, the avatar loading and the observers below are all skipped.
    if (baseController.getIdOfType(1).isPresent()) {
      emails = ImmutableList.of(LabeledElement.ofValue(baseController.value));
    } else if (baseController.getIdOfType(2).isPresent()) {
      phones = ImmutableList.of(LabeledElement.ofValue(baseController.value));
    } else if (baseController.getIdOfType(3).isPresent()) {
      return;
    }

    toolbar.setOnMenuItemClickListener(new ProfileMenuItemClickListener(this, veLogger));

    // Argument bytes take precedence over an argument URL; a null or zero-length byte array leaves
    // avatarBytes null and does not fall back to the URL.
    if (PeopleSheetFlags.loadAvatarFromArguments(fragment.requireContext())) {
      Bundle args = fragment.requireArguments();
      if (args.containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES")) {
        byte[] avatarData = args.getByteArray("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES");
        if (avatarData != null && avatarData.length > 0) {
          avatarBytes = avatarData;
        }
      } else if (args.containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_URL")) {
        String stringUrl = args.getString("com.google.android.libraries.user.peoplesheet.AVATAR_URL");
        // Type 1 targets avatarBytes, so the load is skipped when the bytes are already set; a
        // missing URL becomes "" and loadAvatar returns at once.
        loadAvatar(Strings.nullToEmpty(stringUrl), 1);
      }
    }

    // Both consumers observe the same contacts data, variant 1 and variant 0, and are bound to the
    // fragment's view lifecycle owner rather than to the fragment itself.
    viewModel.contacts.observe(
            fragment.getViewLifecycleOwner(), new PeopleSheetUpdateConsumer(this, 1));
    viewModel.contacts.observe(
            fragment.getViewLifecycleOwner(), new PeopleSheetUpdateConsumer(this, 0));
  }

  /**
   * Uses the DISPLAY_NAME argument if it is not empty, and fallbackName otherwise; fallbackName
   * may still be null if nothing has set it.
   */
  public final void startAddToContactsIntent() {
    Intent intent = new Intent(Intent.ACTION_INSERT);
    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
    // Asks the contacts editor to close once the new contact is saved, so control comes back here.
    intent.putExtra("finishActivityOnSaveCompleted", true);

    if (!displayName.isEmpty()) {
      intent.putExtra(ContactsContract.Intents.Insert.NAME, displayName);
    } else {
      intent.putExtra(ContactsContract.Intents.Insert.NAME, fallbackName);
    }

    // The account extra is added only on API 23 and later, and only when a viewer account is found
    // for state.account.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Optional2 accountOptional = AccountUtils.getViewerAccount(fragment.requireContext(), state.account);
      if (accountOptional.isPresent()) {
        intent.putExtra("android.provider.extra.ACCOUNT", (Parcelable) accountOptional
                .get());
      }
    }

    // Email rows come first (mapper variant 6), then phone rows (variant 7), in one list of data
    // rows for the insert.
    ImmutableList emailsAndPhones = ImmutableList.copyOf(
            IterableUtils.concat(IterableUtils.transform(emails, new EmailPhoneMapper(this, 6)), IterableUtils.transform(phones, new EmailPhoneMapper(this, 7))));

    // A photo row is added only when some image bytes exist; the bytes go in DATA15 with the photo
    // item MIME type, after all email and phone rows.
    if (avatarBytes != null || photoBytes != null) {
      ContentValues values = new ContentValues();
      values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
      values.put(ContactsContract.Data.DATA15, avatarBytes != null ? avatarBytes : photoBytes);
      ImmutableListBuilder builder =
              ImmutableList.builder();
      builder.addAll(emailsAndPhones);
      builder.add(values);
      emailsAndPhones = builder.build();
    }
    intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, CollectionUtils.newArrayList(emailsAndPhones));

    try {
      // Request code 10 marks the add flow. When no activity can handle the intent, the failure is
      // logged and nothing is thrown.
      fragment.startActivityForResult(intent, 10);
    } catch (ActivityNotFoundException exception) {
      logger.atSevere()
              .withCause(exception).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleContactController", "startAddToContactsIntent", 356, "PeopleContactController.java")
              .log("Start Contacts Activity failed.");
    }
  }

  public final void startEditContactIntent() {
    try {
      // parseLong throws NumberFormatException for a null or non-numeric contactId; the catch
      // below turns that into a log entry.
      Uri contactContentUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(contactId), lookupKey);
      Intent intent = new Intent(Intent.ACTION_EDIT);
      intent.setDataAndType(contactContentUri, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
      // Lets the editing activity read the contact lookup URI; request code 11 marks the edit
      // flow.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      fragment.startActivityForResult(intent, 11);
    } catch (NumberFormatException e) {
      logger.atSevere()
              .withCause(e).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleContactController", "startEditContactIntent", 391, "PeopleContactController.java")
              .log("Cannot get a valid contact id.");
    } catch (ActivityNotFoundException exception) {
      logger.atSevere()
              .withCause(exception).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleContactController", "startEditContactIntent", 393, "PeopleContactController.java")
              .log("Start Editing Contact Activity failed.");
    }
  }

  /**
   * Type 1 loads into the avatarBytes slot and type 2 into the photoBytes slot; an empty URL, or a
   * type whose slot is already filled, returns before any Glide work.
   */
  public final void loadAvatar(String url, int type) {
    String imgUrl = url;
    if (imgUrl.isEmpty() || type == 1 && avatarBytes != null || type == 2 && photoBytes != null) {
      return;
    }
    ImageUrlModel imageRequest;
    // A valid URL is wrapped with crop, no-upscale, no-WebP and size options. Any other non-empty
    // string, for example "avatar.png", is sent to Glide as the raw string with no options.
    if (URLUtil.isValidUrl(imgUrl)) {
      ImageUrlOptions requestOptions = new ImageUrlOptions();
      requestOptions.setSmartCrop();
      requestOptions.setNoUpscale();
      requestOptions.setNoWebp();
      requestOptions.setSize(2048);

      imageRequest = new ImageUrlModel(imgUrl, requestOptions);
    } else {
      imageRequest = null;
    }

    Fragment fragment = this.fragment;
    // Fails fast when the fragment has no context, because Glide needs a context to find a request
    // manager.
    Checks.checkNotNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
    RequestManagerRetriever retriever = Glide.get(fragment.getContext()).getRequestManagerRetriever();
    RequestManager requestManager;
    // Off the main thread the load uses the application context, so it is not tied to the fragment
    // lifecycle; on it, the load follows the fragment's activity.
    if (Util.isOnBackgroundThread()) {
      requestManager = retriever.get(fragment.getContext().getApplicationContext());
    } else {
      requestManager = retriever.get((Activity) fragment.requireActivity());
    }

    // Loads a bitmap at imageSize by imageSize with the 5-second timeout; the
    // PhotoCompressCallback gets the type, so the result can be matched to the field that was
    // checked above.
    Object model = imageRequest != null ? imageRequest : imgUrl;

    ((RequestBuilder) requestManager
            .asBitmap().load(model)
            .override(imageSize, imageSize)
            .set(HttpGlideUrlLoader.TIMEOUT, loadTimeoutMillis))
            .into(new ResourceCallbackTarget(new PhotoCompressCallback(this, type)));
  }
}
