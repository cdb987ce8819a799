/*
 * Peer holding five untyped fields whose meaning depends on which of three constructors filled
 * them, so each caller must cast fields back to the types its constructor stored. The constructor
 * used by PlusInfoDialogFragment keeps the dialog metadata, fragment, dialog builder, tracing
 * context and text formatter, and sets up the visual-elements mixin from flag bits in the
 * metadata. A second constructor prepares the fields that bindContactDetails reads. A third holds
 * preferences, an executor, an empty deque and two fixed strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PlusInfoDialogPeer {
  /**
   * For example, lifecycleCallbacks is the dialog fragment, a PersonId or the string
   * "topic_operation_queue", depending on the constructor.
   */
  public final Object lifecycleCallbacks;
  public final Object fragmentView;
  public final Object imageLoader;
  public final Object context;
  public final Object contentView;

  public PlusInfoDialogPeer(InfoDialogFragmentArgument args, PlusInfoDialogFragment dialogFragment, ConsentController dialogBuilder,
                            ImageRequestFactory imageRequestFactory, VisualElementsDialogMixin mixin, TracingContext tracingContext,
                            TextFormatter textFormatter) {
    final PageMetadata default_instance;
    // A null metadata field is replaced by PageMetadata.defaultInstance, so context is never null
    // on this path.
    if (args.plusInfoDialog_ == null) {
      default_instance = PageMetadata.defaultInstance;
    } else {
      default_instance = args.plusInfoDialog_;
    }
    context = default_instance;

    lifecycleCallbacks = dialogFragment;
    fragmentView = dialogBuilder;
    imageLoader = tracingContext;
    contentView = textFormatter;

    PageMetadata this_instance_1 = ((PageMetadata)context);
    // Each flag bit is checked on its own. With bitField0 = 6, both the dialog visual element and
    // the positive action are set; with bitField0 = 2, only the dialog visual element is set.
    if ((((PageMetadata)context).bitField0 & 2) != 0) {
      ReportMessage2 left;
      // An absent message falls back to ReportMessage2.DEFAULT_INSTANCE, so create always receives
      // a value.
      if (((PageMetadata)context).left == null) {
        left = ReportMessage2.DEFAULT_INSTANCE;
      } else {
        left = ((PageMetadata)context).left;
      }
      mixin.setDialogVisualElement(imageRequestFactory.create(left));
    }

    PageMetadata this_instance_2 = ((PageMetadata)context);
    if ((((PageMetadata)context).bitField0 & 4) != 0) {
      ReportMessage2 right;
      if (((PageMetadata)context).right == null) {
        right = ReportMessage2.DEFAULT_INSTANCE;
      } else {
        right = ((PageMetadata)context).right;
      }
      mixin.setPositiveAction(imageRequestFactory.create(right));
    }
  }

  public final static void setClickAnimation(View view) {
    // Views that are not clickable are left unchanged.
    if (!view.isClickable()) return;
    // A clickable row shows the hand pointer under a mouse.
    view.setPointerIcon(android.view.PointerIcon.getSystemIcon(view.getContext(), android.view.PointerIcon.TYPE_HAND));
  }

  public final void bindContactDetails(ImmutableList contactInformation, boolean isEmail) {
    // contentView is cast to LinearLayout and context to Context and Activity below, so this
    // method needs the fields filled by the second constructor. isEmail picks the email row or the
    // phone row.
    LinearLayout layout = ((LinearLayout) contentView).findViewById(isEmail ? R.id.smart_profile_contact_details_card_email_link : R.id.contact_details_card_call_phone_link);
    // An empty list hides the row and returns before anything is logged or bound.
    if (contactInformation.isEmpty()) {
      layout.setVisibility(View.GONE);
      return;
    }
    layout.setVisibility(View.VISIBLE);

    ((VisualElementLogger2) fragmentView).log(isEmail? VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD_EMAIL_LINK: VisualElementType.CONTACT_DETAILS_CARD_CALL_PHONE_LINK, VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD);
    // Only the first entry is shown; any further entries are ignored.
    LabeledElement information = (LabeledElement) contactInformation.get(0);
    TextView header, body;
    header = layout.findViewById(R.id.contact_details_card_method);
    body = layout.findViewById(R.id.contact_details_card_detail);
    ImageView contactIcon = layout.findViewById(R.id.contact_details_card_action);

    String value = information.value;
    // A null label becomes empty, and an empty label hides the body line.
    String label = com.google.common.base.Strings.nullToEmpty(information.label);
    // Phone numbers are wrapped through AccountDisplayNames, while email addresses are shown as
    // they are.
    header.setText(isEmail ? value : AccountDisplayNames.getInstance().wrap(value));
    if (!TextUtils.isEmpty(label)) {
      body.setVisibility(View.VISIBLE);
      body.setText(label);
    } else {
      body.setVisibility(View.GONE);
    }
    contactIcon.setImageDrawable(DrawableLoader.getDrawable((Context) context, (isEmail ? 2131232087 : 2131232085)));
    // The content description formats the label and the value, in that order, into the chosen
    // string.
    layout.setContentDescription(((Activity) context).getString((isEmail ? 2132018759 : 2132018758), new Object[]{label, value}));
    if (isEmail) {
      // Both branches attach a ClickHandler5 carrying the value and then add the hand pointer;
      // only the code passed to ClickHandler5 differs.
      layout.setOnClickListener(new ClickHandler5(this, value, 6));
      setClickAnimation(layout);
    } else {
      layout.setOnClickListener(new ClickHandler5(this, value, 8));
      setClickAnimation(layout);
    }
  }

  public PlusInfoDialogPeer(VisualElementLogger2 logger, Fragment fragment, PersonId personId, LinearLayout layout, PeopleSheetArgs args) {
    fragmentView = logger;
    // requireContext is read once here and stored as context.
    context = fragment.requireContext();
    lifecycleCallbacks = personId;
    contentView = layout;
    imageLoader = args;
  }

  public PlusInfoDialogPeer(SharedPreferences preferences, Executor executor) {
    // This constructor starts with a fresh, empty ArrayDeque and fixes lifecycleCallbacks and
    // contentView to constant strings.
    this.fragmentView = new ArrayDeque<>();
    this.context = preferences;
    this.lifecycleCallbacks = "topic_operation_queue";
    this.contentView = ",";
    this.imageLoader = executor;
  }
}
