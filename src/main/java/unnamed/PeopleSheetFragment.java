/*
 * Shows a person's profile in a bottom sheet, driven entirely by keys in the fragment's arguments
 * bundle. onCreate injects dependencies from the nearest HasInjector, searching the
 * parent-fragment chain, then the activity, then the application. onCreateView inflates and sizes
 * the sheet, parses the optional button configs, builds the person and cp2Target ids and the
 * controllers, and may start an availability fetch. onActivityCreated depends on state set there
 * (viewModel, person, cp2Target, toolbarController): it logs the load start, binds the header,
 * loads avatar and details, and loads contact data at once or after a READ_CONTACTS grant.
 * veLogger is cast to PeopleSheetLogger throughout, so the injected logger must be that class.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for the People Sheet.
 */
public final class PeopleSheetFragment extends Fragment {
   /**
    * Receives the warning when a button config fails to parse and the info message when finishing
    * after detach.
    */
   public static final Logger2 LOGGER = Logger2.forName("PeopleSheetFragment");

   /**
    * Not assigned in this class, yet onCreateView reads smartProfileEnabled from it on its first
    * line, so it must be set before the view is created.
    */
   public PeopleSheetArgs args;
   public TextView nameView;
   public TextView subtitleView;
   public TextView pronounsView;
   public TextView tertiaryView;
   public TextView statusView;
   public AvatarRequest avatarView;
   public TextView headerView;
   public ViewGroup avatarContainer;
   public LinearLayout buttonBar;
   /**
    * onCreate checks this field, viewModelFactory and veLogger for null to decide whether to run
    * injection.
    */
   public PeopleSheetPackageServices dispatcher;
   public ViewModelFactory viewModelFactory;
   public PeopleSheetController controller;
   public PlusInfoDialogPeer cp2Presenter;
   public PeopleIntelligenceFactory peopleIntelligenceFactory;
   /**
    * Obtained in onCreateView; onActivityCreated and the result callbacks use it, so they rely on
    * the view having been created.
    */
   private PeopleSheetViewModel viewModel;
   public unnamed.PersonId person;
   /**
    * Stays null until onCreateView; expandSheet and collapseSheet check for that and do nothing.
    */
   private BottomSheetBehavior bottomSheetBehavior;
   private SmartProfileController smartProfileController;
   /**
    * Cast to PeopleSheetLogger in onActivityCreated, onSaveInstanceState and onActivityResult, so
    * a different implementation causes a ClassCastException there.
    */
   public VisualElementLogger2 veLogger;
   /**
    * Created only when the toolbar flag is on; onActivityCreated and onRequestPermissionsResult
    * re-check that flag before touching it, and onPause also checks for null.
    */
   private unnamed.PeopleContactController toolbarController;
   /**
    * Either a separate id built from the CP2 extra, or the same object as person; it is the target
    * of setContact after a permission grant, while onActivityResult reloads person.
    */
   private unnamed.PersonId cp2Target;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection runs only while one of these three is null; if all are already set, the injector
      // lookup and its exception are skipped entirely.
      if (viewModelFactory == null || dispatcher == null || veLogger == null) {
         HasInjector holder = null;
         // The nearest ancestor fragment that implements HasInjector wins; outer ancestors are not
         // consulted once one is found.
         for (Fragment current = parentFragment; current != null; current = current.parentFragment) {
            if (current instanceof HasInjector) {
               holder = (HasInjector) current;
               break;
            }
         }
         // Falls back to the activity, then its Application, and throws if neither provides an
         // injector.
         if (holder == null) {
            Activity activity = getActivity();
            if (activity instanceof HasInjector) {
               holder = (HasInjector) activity;
            } else if (activity.getApplication() instanceof HasInjector) {
               holder = (HasInjector) activity.getApplication();
            } else {
               throw new IllegalArgumentException(String.format("No injector was found for %s",
                       getClass().getCanonicalName()));
            }
         }
         Injector injector = holder.injector();
         injector.inject(this);
      }

      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The sheetView that ends up actually showing as the People Sheet
      View sheetView =
              inflater.inflate(
                      args.smartProfileEnabled ? 2131624416 : 2131624415,
                      container,
                      false);

      // Smart-profile width uses a fixed standard dimension unless the screen is narrower. For
      // example, with a standard width of 1000 px, an 800 px wide screen gets MATCH_PARENT and a
      // 1200 px screen gets 1000.
      if (args.smartProfileEnabled && PeopleSheetFlags.supplier.get().standardSheetWidth(requireActivity())) {
         Resources resources = requireContext().getResources();
         DisplayMetrics metrics = resources.getDisplayMetrics();
         int standardWidth = (int) resources.getDimension(2131165410);
         sheetView.getLayoutParams().width =
                 metrics.widthPixels < standardWidth ? ViewGroup.LayoutParams.MATCH_PARENT : standardWidth;
      } else {
         Resources resources = requireContext().getResources();
         DisplayMetrics metrics = resources.getDisplayMetrics();
         // If the shorter screen side is below the threshold dimension the sheet fills the width;
         // otherwise it takes half the longer side, capped at the current width. For 1080x2400
         // portrait that is min(1200, 1080) = 1080; for 2400x1080 landscape it is min(1200, 2400)
         // = 1200.
         sheetView.getLayoutParams().width =
                 Math.min(metrics.heightPixels, metrics.widthPixels) < resources.getDimension(2131165409)
                         ? ViewGroup.LayoutParams.MATCH_PARENT
                         : Math.min(Math.max(metrics.heightPixels, metrics.widthPixels) / 2, metrics.widthPixels);
      }
      // Built with the injected factory; this is the only assignment of viewModel in the class.
      viewModel =
              ViewModelLoader.get(
                      PeopleSheetViewModel.class,
                      getViewModelStore(),
                      viewModelFactory,
                      DrawableResolver.extrasFor(this));
      nameView = sheetView.findViewById(R.id.people_sheet_name);
      if (PeopleSheetFlags.supplier.get().nameLongClickEnabled(requireActivity())) {
         nameView.setOnLongClickListener(new MediaLongClickListener(this, 2));
      }
      headerView = sheetView.findViewById(R.id.people_sheet_header);
      subtitleView = sheetView.findViewById(R.id.people_sheet_subtitle);
      pronounsView = sheetView.findViewById(R.id.people_sheet_pronouns);
      tertiaryView = sheetView.findViewById(R.id.people_sheet_tertiary);
      statusView = sheetView.findViewById(R.id.people_sheet_status);
      avatarContainer = sheetView.findViewById(R.id.avatar_container);
      buttonBar = sheetView.findViewById(R.id.external_button_bar);
      ViewGroup bottomSheet = sheetView.findViewById(R.id.people_sheet_bottom_sheet);
      bottomSheet.setContentDescription(getString(2132020379));

      // Starts expanded; the callback and the listeners below all receive this fragment so they
      // can call back into it.
      bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      bottomSheetBehavior.addBottomSheetCallback(new PeopleSheetCallback(this));
      if (args.smartProfileEnabled) {
         // The layout-change listener is attached only for the smart-profile layout.
         bottomSheet.addOnLayoutChangeListener(new PeopleSheetLayoutListener(this, 5));
      }
      bottomSheet.setOnClickListener(new PeopleSheetClickListener(this, 15));
      View closeButton = sheetView.findViewById(R.id.close_button);
      closeButton.setOnClickListener(SharedClickListener.INSTANCE);
      ButtonConfig buttonConfig;
      // A missing key yields the default instance and a parse failure falls back to it with a
      // warning, so buttonConfig is never left unassigned.
      try {
         buttonConfig =
              requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG")
                  ? (ButtonConfig) IntentUtils.getProto(
                          requireArguments(),
                          "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG",
                          ButtonConfig.DEFAULT_INSTANCE,
                          ExtensionRegistry.EMPTY)
                      : ButtonConfig.DEFAULT_INSTANCE;
      } catch (ProtoParseException e) {
         buttonConfig = ButtonConfig.DEFAULT_INSTANCE;
         LOGGER.atWarning()
                 .withCause(e)
                 .withInjectedLogSite(
                         "com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment",
                         "onCreateView",
                         187,
                         "PeopleSheetFragment.java")
                 .log("Failed to parse bundle for key %s",
                         "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG");
      }
      VoiceButtonConfig voiceButtonConfig;
      try {
         // Same fallback rules as the button config: missing key or parse error both give the
         // default instance.
         voiceButtonConfig =
              requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG")
                  ? (VoiceButtonConfig) IntentUtils.getProto(
                          requireArguments(),
                          "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG",
                          VoiceButtonConfig.DEFAULT_INSTANCE,
                          ExtensionRegistry.EMPTY)
                      : VoiceButtonConfig.DEFAULT_INSTANCE;
      } catch (ProtoParseException e) {
         voiceButtonConfig = VoiceButtonConfig.DEFAULT_INSTANCE;
         LOGGER.atWarning()
                 .withCause(e)
                 .withInjectedLogSite(
                         "com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment",
                         "onCreateView",
                         204,
                         "PeopleSheetFragment.java")
                 .log(
                         "Failed to parse bundle for key %s",
                         "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG");
      }

      if (PeopleSheetFlags.avatarEnabled(requireActivity())) {
         avatarContainer.setVisibility(View.VISIBLE);
         AvatarBuilder avatarBuilder = new AvatarBuilder();
         avatarBuilder.context = getActivity();
         avatarBuilder.container = avatarContainer;
         // getThemeDimen returns the attribute's raw data, which is used here as a dimension
         // resource id; the border colour and width fields below take the same kind of id.
         avatarBuilder.avatarSize =
                 requireActivity().getResources().getDimensionPixelSize(getThemeDimen(2130969245));
         avatarBuilder.borderColorRes = getThemeDimen(2130969243);
         avatarBuilder.borderWidthRes = getThemeDimen(2130969244);
         avatarBuilder.imageSize = requireActivity().getResources().getDimensionPixelSize(2131165741);
         avatarBuilder.clearBackgroundColor();
         avatarBuilder.elevationRes = 2131165742;
         avatarBuilder.imageRes = 2131231069;
         avatarBuilder.disableTranslation();
         avatarBuilder.imageEnabled = true;
         if (PeopleSheetFlags.supplier.get().avatarShapeEnabled(requireActivity())) {
            avatarBuilder.shape = args.avatarShape(requireContext());
         }
         avatarView = avatarBuilder.build();
         // Avatar sources are tried in priority order: raw bytes first, then a URL, and only if
         // neither key is present a placeholder.
         if (requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES")) {
           avatarView.imageBytes = requireArguments().getByteArray("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES");
         } else if (requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_URL")) {
           avatarView.url = requireArguments().getString("com.google.android.libraries.user.peoplesheet.AVATAR_URL");
         } else {
           avatarView.setPlaceholder(true, getResources().getBoolean(2131034116));
         }
         avatarView.clickListener = new AvatarLoadCallback(this, 1, null);
         avatarView.display();
      }

      String viewerAccountName = requireArguments().getString("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME");
      String qualifiedId = requireArguments().getString("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID");
      int applicationId = requireArguments().getInt("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 0);
      // Throws NullPointerException when the viewer account name is missing or the qualified id
      // yields no lookup id.
      person = newPersonId(viewerAccountName, qualifiedId, applicationId);
      // A separate CP2 target is built only when the CP2 extra exists and its lookup type is 4;
      // every other case reuses person.
      if (requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID")
              && ActivityUtil.getLookupType(
              requireArguments().getString("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID"))
              == 4) {
         cp2Target = newPersonId(viewerAccountName,
                 requireArguments().getString("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID"),
                 applicationId);
      } else {
         cp2Target = person;
      }
      controller =
              new PeopleSheetController(
                      sheetView,
                      veLogger,
                      person,
                      this,
                      dispatcher,
                      requireArguments().getBoolean(
                              "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_CHAT_TAB_ENABLED", false),
                      requireArguments().getBoolean(
                              "com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_MEET_TAB_ENABLED", false),
                      buttonConfig,
                      voiceButtonConfig,
                      args);
      if (PeopleSheetFlags.toolbarEnabled(requireActivity())) {
         Toolbar toolbar = sheetView.findViewById(R.id.top_toolbar);
         toolbar.inflateMenu(2131755042);
         toolbarController = new PeopleContactController(
                 veLogger,
                 this,
                 toolbar,
                 person,
                 viewModel);
      }
      if (PeopleSheetFlags.supplier.get().availabilityEnabled(requireActivity()) && args.smartProfileEnabled) {
         smartProfileController = new SmartProfileController(this,
                 sheetView.findViewById(R.id.profile_view),
                 sheetView.findViewById(R.id.people_sheet_bottom_sheet),
                 person,
                 peopleIntelligenceFactory,
                 veLogger);
         // Looks up the calendar availability service for the viewer's account, reusing the cached
         // one while the account is unchanged.
         PeopleIntelligenceFactory factory = smartProfileController.peopleIntelligenceFactory;
         Context context = smartProfileController.fragment.requireContext();
         PersonId target = smartProfileController.person;
         // With no matching viewer account, no service is built and no availability query is sent.
         Optional2 accountOptional = AccountUtils.getViewerAccount(context, target.viewerAccountName);
         CalendarAvailabilityService availabilityService;
         if (!accountOptional.isPresent()) {
            availabilityService = null;
         } else {
            Account account = (Account) accountOptional.get();
            // The cached service is reused only for the same account and when it is non-null. The
            // assignment inside the condition runs only when the accounts are equal, so a
            // different account always rebuilds.
            if (!account.equals(factory.account) || (availabilityService = factory.availabilityService) == null) {
               String name = account.name;
               String type = account.type;
               // Both name and type must be non-null before UserInfo is built; either missing
               // throws IllegalArgumentException.
               if (name == null) {
                  throw new IllegalArgumentException(UserInfo.ACCOUNT_REQUIRED_MESSAGE);
               }
               if (type == null) {
                  throw new IllegalArgumentException(UserInfo.ACCOUNT_REQUIRED_MESSAGE);
               }
               UserInfo accountInfo = new UserInfo(name, type);
               AppFeature clientApplication = AppFeature.forNumber(target.applicationId);
               // The application id must map to a known AppFeature; an unmapped id throws
               // NullPointerException here.
               Objects.requireNonNull(clientApplication);
               String packageName;
               String versionCode;
               try {
                  Application application = (Application) context.getApplicationContext();
                  packageName = application.getPackageName();
                  versionCode = Long.toString(application.getPackageManager()
                          .getPackageInfo(packageName, 0).versionCode);
                  if (TextUtils.isEmpty(versionCode)) {
                     throw new IllegalArgumentException("Version name cannot be null or empty.");
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  packageName = null;
                  PeopleIntelligenceFactory.LOGGER.atWarning()
                          .withCause(e)
                          .withInjectedLogSite(
                                  "com/google/android/libraries/user/peoplesheet/dependencies/peopleintelligence/PeopleIntelligenceFactoryImpl",
                                  "getCalendarAvailabilityService",
                                  89,
                                  "PeopleIntelligenceFactoryImpl.java")
                          .log("Failed to fetch version code");
                  versionCode = "0";
               }
               // The account is recorded and the old service cleared before building. If building
               // throws, the service stays null, so the next call rebuilds instead of reusing a
               // stale one.
               factory.account = account;
               factory.availabilityService = null;
               AvailabilityServiceHolder serviceHolder = factory.serviceHolder;
               ClientInfo clientInfo = new ClientInfo(clientApplication, versionCode, packageName);
               AvailabilityServiceBuilderImpl serviceBuilder = (AvailabilityServiceBuilderImpl) serviceHolder.builder;
               ContextHolder contextHolder = serviceBuilder.contextHolder;
               MessageParser parser = (MessageParser) AvailabilityConfig.DEFAULT_INSTANCE.dynamicMethod(7);
               InputStream stream = null;
               Object parsed;
               try {
                  // The stream is closed in the finally block whether parsing succeeds, throws
                  // IOException (rethrown unchecked), or trips the guard. The guard rejects more
                  // than 1024 available bytes when on the main thread.
                  stream = contextHolder.context.getResources().openRawResource(2131951651);
                  if (ActivityUtil.isOnMainThread() && stream.available() > 1024) {
                     throw new IllegalStateException("parseFromRawRes can only parse small Protocol Buffers on the UI thread. This provides a best effort protection against dropping frames for parsing.");
                  }
                  parsed = parser.parseFrom(stream);
               } catch (IOException e) {
                  throw new RuntimeException(e);
               } finally {
                  ClearableModel.closeQuietly(stream);
               }
               AvailabilityConfig config = (AvailabilityConfig) parsed;
               factory.availabilityService = (CalendarAvailabilityService) serviceBuilder.factory.create(
                       new AvailabilityServiceConfig(config, clientInfo, accountInfo, contextHolder.context));
               availabilityService = factory.availabilityService;
            }
         }
         // Only email (1) and phone (3) targets have an availability query type.
         if (availabilityService != null && (target.idType == 1 || target.idType == 3)) {
            // idType 1 maps to query type 3 and idType 3 to query type 4; the query's id is set
            // with case 2 to the stripped lookup id.
            MessageBuilder queryBuilder = AvailabilityQuery.DEFAULT_INSTANCE.createBuilder();
            // The builder's instance is copied before each mutation if it is not mutable, so the
            // shared default instance is never changed.
            if (!queryBuilder.instance.isMutable()) {
               queryBuilder.copyOnWrite();
            }
            ((AvailabilityQuery) queryBuilder.instance).queryType =
                    AvailabilityQueryType.of(target.idType == 1 ? 3 : 4);
            String lookupId = smartProfileController.person.targetUserLookupId;
            if (!queryBuilder.instance.isMutable()) {
               queryBuilder.copyOnWrite();
            }
            AvailabilityQuery query = (AvailabilityQuery) queryBuilder.instance;
            query.idCase = 2;
            query.id = lookupId;
            AvailabilityQuery builtQuery = (AvailabilityQuery) queryBuilder.build();
            // Only the future for this one query is taken from the result; the callback gets the
            // smart profile controller.
            FutureUtils2.addCallback(
                    (ResultFuture) availabilityService.fetchAvailability(ImmutableList.of(builtQuery)).get(builtQuery),
                    new MultiTaskCallback(smartProfileController, 9),
                    DirectExecutor.INSTANCE);
         }
      }
      if (PeopleSheetFlags.contactSectionEnabled(requireActivity())) {
        LinearLayout cp2Holder = sheetView.findViewById(R.id.cp2_container);
        cp2Presenter = new PlusInfoDialogPeer(veLogger, this, person, cp2Holder, args);
      }
      return sheetView;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Stores the load start time in microseconds; onSaveInstanceState writes every stored start
      // time into the bundle.
      PeopleSheetLogger loggerImpl = (PeopleSheetLogger) veLogger;
      loggerImpl.startTimes.put(
              PeopleSheetLogger.LOAD_OPERATION_KEY, loggerImpl.clock.now(TimeUnit.MICROSECONDS));
      VisualElementLogger3 veMetadataLogger = loggerImpl.metadataLogger;
      // The messages are built inner-first: a Size with value 1 and its presence bit goes into a
      // ClientRequest with flag bit 2, which goes into the session state with mode bit 1, which is
      // logged.
      MessageBuilder clientRequestBuilder = ClientRequest.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder sizeBuilder = Size.DEFAULT_INSTANCE.createBuilder();
      if (!sizeBuilder.instance.isMutable()) {
         sizeBuilder.copyOnWrite();
      }
      Size size = (Size) sizeBuilder.instance;
      size.value = 1;
      size.bitField0 |= 1;
      Size builtSize = (Size) sizeBuilder.build();
      if (!clientRequestBuilder.instance.isMutable()) {
         clientRequestBuilder.copyOnWrite();
      }
      ClientRequest clientRequest = (ClientRequest) clientRequestBuilder.instance;
      clientRequest.size = builtSize;
      clientRequest.flags |= 2;
      ClientRequest builtClientRequest = (ClientRequest) clientRequestBuilder.build();
      MessageBuilder sessionBuilder = SessionState3.DEFAULT_INSTANCE.createBuilder();
      if (!sessionBuilder.instance.isMutable()) {
         sessionBuilder.copyOnWrite();
      }
      SessionState3 session = (SessionState3) sessionBuilder.instance;
      session.config = builtClientRequest;
      session.mode |= 1;
      veMetadataLogger.logClientEvent((SessionState3) sessionBuilder.build());
      viewModel.veLogger = veLogger;
      // With the toolbar off, observers already registered for the view lifecycle are dropped
      // before the header binder is added; with it on, they stay.
      if (!PeopleSheetFlags.toolbarEnabled(requireActivity())) {
         viewModel.mediator.removeObservers(getViewLifecycleOwner());
      }
      viewModel.mediator.observe(
              getViewLifecycleOwner(),
              new PeopleHeaderBinder(this));
      int applicationId = requireArguments().getInt("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 0);
      // The avatar load is skipped for application id 561 and when gated data is not allowed.
      // Operation 2 is started before setValue, so its timing covers the load that the new value
      // triggers.
      if (applicationId != 561
              && (!PeopleSheetFlags.extendedDataGated(requireContext())
                      || PeopleSheetFlags.extendedDataAllowed(requireContext()))) {
         VisualElementLogger2 modelLogger = viewModel.veLogger;
         if (modelLogger != null) {
            modelLogger.startOperation(2);
         }
         viewModel.avatarSource.setValue(person);
      }
      // Details load runs on every path, timed as operation 1.
      VisualElementLogger2 modelLogger = viewModel.veLogger;
      if (modelLogger != null) {
         modelLogger.startOperation(1);
      }
      viewModel.detailsSource.setValue(person);
      int permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS);
      // Below API 23 this always takes the granted path. On newer versions without the grant,
      // interaction type 2 is logged instead of 3, and the toolbar is told no load was requested.
      if (Build.VERSION.SDK_INT >= 23 && permissionCheck != PackageManager.PERMISSION_GRANTED) {
        ((PeopleSheetLogger) veLogger).metadataLogger.interactionType = 2;
        veLogger.logImpression(VisualElementType.SMART_PROFILE_HEADER_PANEL);
        if (PeopleSheetFlags.toolbarEnabled(requireActivity())) {
          toolbarController.loadRequested = false;
        }
        // When person has an id of type 3, the method returns without requesting the permission,
        // and contact data is not loaded.
        if (person.idOfType(3).isPresent()) {
           return;
        }
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        // Request code 1234 must match the check in onRequestPermissionsResult.
        requestPermissions(permissions, 1234);
        // In the request branch, contact data is loaded later from onRequestPermissionsResult.
        return;
      }
      ((PeopleSheetLogger) veLogger).metadataLogger.interactionType = 3;
      veLogger.logImpression(VisualElementType.SMART_PROFILE_HEADER_PANEL);
      if (PeopleSheetFlags.toolbarEnabled(requireActivity())) {
        toolbarController.loadRequested = true;
      }
      // Contact data goes to the CP2 target. The permission-result path loads it too.
      viewModel.setContact(cp2Target);
   }

   @Override
   public void onPause() {
      // The image cache is cleared only when the toolbar flag is on, the toolbar controller exists
      // and the clear-on-pause flag is set.
      if (PeopleSheetFlags.toolbarEnabled(requireActivity())
              && toolbarController != null
              && PeopleSheetFlags.clearImagesOnPause(toolbarController.fragment.requireContext())) {
         ImageCache.get(toolbarController.fragment.requireContext()).clear();
      }
      super.onPause();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      PeopleSheetLogger loggerImpl = (PeopleSheetLogger) veLogger;
      Set impressions = loggerImpl.impressions;
      // Impressions are flattened into two parallel arrays of equal length; entry i of both arrays
      // comes from the same node, whatever order the set iterates in.
      VisualElementNode[] records =
              (VisualElementNode[]) impressions.toArray(new VisualElementNode[impressions.size()]);
      int[] nodeIds = new int[records.length];
      int[] indexes = new int[records.length];
      for (int i = 0; i < records.length; i++) {
         VisualElementNode record = records[i];
         nodeIds[i] = record.nodeId;
         indexes[i] = record.index;
      }
      outState.putIntArray("veVisualElementNodeNodeIds", nodeIds);
      outState.putIntArray("veVisualElementNodeIndexes", indexes);
      // Each start time is saved under the key with a prefix, so key "abc" is stored as
      // "veRecordedOperationStarts_abc".
      for (String key : (Set<String>) loggerImpl.startTimes.keySet()) {
         long start = (Long) loggerImpl.startTimes.get(key);
         outState.putLong("veRecordedOperationStarts_".concat(String.valueOf(key)), start);
      }
   }

   @Override
   public void onRequestPermissionsResult(
           int requestCode, String[] permissions, int[] grantResults) {
      // Only the first result is checked; an empty result array, which arrives when the request is
      // interrupted, loads nothing.
      if (requestCode == 1234
              && grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (PeopleSheetFlags.toolbarEnabled(requireActivity())) {
          toolbarController.loadRequested = true;
        }
         viewModel.setContact(cp2Target);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // For request 10, nothing happens unless the result is OK; then interaction 126 is logged
      // and the activity finishes for application id 561, otherwise person is reloaded.
      if (requestCode == 10) {
         if (resultCode == Activity.RESULT_OK) {
            VisualElementLogger3 veMetadataLogger = ((PeopleSheetLogger) veLogger).metadataLogger;
            MessageBuilder rangeBuilder = Range.DEFAULT_INSTANCE.createBuilder();
            if (!rangeBuilder.instance.isMutable()) {
               rangeBuilder.copyOnWrite();
            }
            Range range = (Range) rangeBuilder.instance;
            range.action = 126;
            range.bitField0 |= 1;
            veMetadataLogger.logInteraction((Range) rangeBuilder.build());
            if (person.applicationId == 561) {
              finishActivity();
            } else {
               viewModel.setContact(person);
            }
         }
      } else if (PeopleSheetFlags.editResultEnabled(requireActivity())
              && requestCode == 11) {
         if (resultCode == Activity.RESULT_OK) {
           VisualElementLogger3 veMetadataLogger = ((PeopleSheetLogger) veLogger).metadataLogger;
           MessageBuilder rangeBuilder = Range.DEFAULT_INSTANCE.createBuilder();
           if (!rangeBuilder.instance.isMutable()) {
              rangeBuilder.copyOnWrite();
           }
           Range range = (Range) rangeBuilder.instance;
           range.action = 186;
           range.bitField0 |= 1;
           veMetadataLogger.logInteraction((Range) rangeBuilder.build());
         }
         if (person.applicationId == 561) {
            finishActivity();
         } else {
            viewModel.setContact(person);
         }
      }
   }


  /** Expands the bottom sheet again unless it is hidden (PeopleSheetLayoutListener). */
  public void expandSheet() {
    // Also returns without effect before onCreateView has created the behavior.
    if (bottomSheetBehavior == null
            || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
      return;
    }
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  /**
   * Hides the bottom sheet unless it is already hidden.
   */
  public void collapseSheet() {
    if (bottomSheetBehavior == null
            || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
      return;
    }
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * Finishes the host activity, logging if the fragment has already been detached.
   */
  public void finishActivity() {
    try {
      requireActivity().finish();
    } catch (IllegalStateException exception) {
      LOGGER
              .atInfo()
              .withCause(exception)
              .withInjectedLogSite(
                      "com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment",
                      "finishingActivity",
                      915,
                      "PeopleSheetFragment.java")
              .log("Fragment has detached from Activity.");
    }
  }

  /**
   * resolveRefs is false, so for an attribute that points at a resource the data holds that
   * resource's id rather than its resolved value.
   */
  public int getThemeColor(int attribute) {
    TypedValue typedValue = new TypedValue();
    requireContext().getTheme().resolveAttribute(attribute, typedValue, false);
    return typedValue.data;
  }

  /**
   * Same lookup as getThemeColor; callers treat the returned data as a resource id, which holds
   * when the theme attribute is a reference.
   */
  public int getThemeDimen(int attribute) {
    TypedValue typedValue = new TypedValue();
    requireContext().getTheme().resolveAttribute(attribute, typedValue, false);
    return typedValue.data;
  }

  /**
   * The id type comes from the lookup type of the qualified id, and the lookup id from stripping
   * its prefix; applicationId is passed through unchanged.
   */
  private static PersonId newPersonId(String viewerAccountName,
                                      String qualifiedId, int applicationId) {
    int idType = ActivityUtil.getLookupType(qualifiedId);
    if (viewerAccountName == null) {
      throw new NullPointerException("Null viewerAccountName");
    }
    String targetUserLookupId = ActivityUtil.stripLookupPrefix(qualifiedId);
    if (targetUserLookupId == null) {
      throw new NullPointerException("Null targetUserLookupId");
    }
    return new PersonId(
            viewerAccountName,
            targetUserLookupId,
            idType,
            applicationId);
  }

  /**
   * Empty text makes the view GONE, so it takes no layout space; text must be non-null, since
   * isEmpty is called on it.
   */
  public static void setTextOrHide(TextView tv, String text) {
    if (!text.isEmpty()) {
      tv.setVisibility(View.VISIBLE);
      tv.setText(text);
    } else {
      tv.setVisibility(View.GONE);
    }
  }
}
