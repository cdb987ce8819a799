/*
 * Shows the account's sharing settings as a preference screen: an auto-tagging checkbox and, when
 * the domain-audience experiment is on, a default-audience row with a help link. Settings are read
 * and the audience is saved through EsService requests, tracked by pendingRequestId, and a
 * non-cancelable progress dialog is shown while a request is outstanding. The service listener is
 * registered in onResume and unregistered in onPause. The loaded values live in fields that are
 * saved to and restored from the instance bundle, and public static accessors give outside code
 * read and write access to them. Choosing an audience from the list dialog or the picker activity
 * replaces the audience and saves it only when it differs from the current one.
 */
package com.google.android.apps.plus.settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.apps.plus.service.EsService;

import java.util.ArrayList;

import unnamed.Acl;
import unnamed.AudienceClickListener;
import unnamed.AudienceItem;
import unnamed.AudienceProto;
import unnamed.AudienceProtos;
import unnamed.AutoTaggingChangeListener;
import unnamed.AvatarUtils;
import unnamed.BasePreferenceActivity;
import unnamed.CircleInfo;
import com.google.android.apps.plus.service.EsServiceListener;
import unnamed.ExperimentChecker;
import unnamed.Experiments;
import unnamed.HelpLinkSpan;
import unnamed.RetrySettingsClickListener;
import com.google.android.apps.plus.service.ServiceResult;
import unnamed.SharingSettingsServiceListener;

/**
 * The activity is the item-click listener for the audience list dialog, so onItemClick receives
 * taps on the rows built from audienceItems.
 */
public class SharingSettingsActivity extends BasePreferenceActivity
    implements AdapterView.OnItemClickListener
{

    /**
     * Starts with no settings loaded, because autoTaggingEnabled and audience stay null until a
     * read completes or a bundle restores them. The listener is bound to this instance once and
     * reused on every resume.
     */
    public SharingSettingsActivity()
    {
        hasPublicCircle = false;
        audienceItems = new ArrayList<AudienceItem>();
        serviceListener = new SharingSettingsServiceListener(this);
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static Boolean setAutoTaggingEnabled(SharingSettingsActivity sharingsettingsactivity, Boolean enabled)
    {
        sharingsettingsactivity.autoTaggingEnabled = enabled;
        return enabled;
    }

    public static Integer getPendingRequestId(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.pendingRequestId;
    }

    public static Integer setPendingRequestId(SharingSettingsActivity sharingsettingsactivity, Integer integer)
    {
        sharingsettingsactivity.pendingRequestId = integer;
        return integer;
    }

    public static String setDasherDomainId(SharingSettingsActivity sharingsettingsactivity, String domainId)
    {
        sharingsettingsactivity.dasherDomainId = domainId;
        return domainId;
    }

    /**
     * Unlike the other setters, this one rebuilds the preference screen at once, so the new
     * audience and its name show without waiting for another resume.
     */
    public static void setAudience(SharingSettingsActivity sharingsettingsactivity, Acl acl, String name)
    {
        sharingsettingsactivity.audience = acl;
        sharingsettingsactivity.audienceName = name;
        sharingsettingsactivity.refreshPreferences();
    }

    public static int[] setAllowedGroupTypes(SharingSettingsActivity sharingsettingsactivity, int[] groupTypes)
    {
        sharingsettingsactivity.allowedGroupTypes = groupTypes;
        return groupTypes;
    }

    public static String setDasherDomainName(SharingSettingsActivity sharingsettingsactivity, String domainName)
    {
        sharingsettingsactivity.dasherDomainName = domainName;
        return domainName;
    }

    /**
     * Only ever sets the flag to true. It is cleared only by a fresh instance or by restoring a
     * saved false.
     */
    public static boolean markHasPublicCircle(SharingSettingsActivity sharingsettingsactivity)
    {
        sharingsettingsactivity.hasPublicCircle = true;
        return true;
    }

    /**
     * Returns the same list the audience dialog's adapter displays, not a copy, so changes to it
     * show up after the adapter is notified.
     */
    public static ArrayList getAudienceItems(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.audienceItems;
    }

    public static int[] getAllowedGroupTypes(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.allowedGroupTypes;
    }

    public static String getDasherDomainId(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.dasherDomainId;
    }

    public static String getDasherDomainName(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.dasherDomainName;
    }

    public static boolean hasPublicCircle(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.hasPublicCircle;
    }

    public static boolean isDasherAudienceEnabled(SharingSettingsActivity sharingsettingsactivity)
    {
        return sharingsettingsactivity.dasherAudienceEnabled;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Each key is checked because onSaveInstanceState writes only non-null values. A missing
        // key therefore leaves its field null, which means "not loaded". Restoring
        // pendingRequestId lets onResume collect a result that finished while the activity was
        // being recreated.
        if(bundle != null)
        {
            if(bundle.containsKey("pending_request_id"))
                pendingRequestId = Integer.valueOf(bundle.getInt("pending_request_id"));
            if(bundle.containsKey("auto_tagging_enabled"))
                autoTaggingEnabled = Boolean.valueOf(bundle.getBoolean("auto_tagging_enabled"));
            if(bundle.containsKey("audience_data"))
                audience = (Acl)bundle.getParcelable("audience_data");
            if(bundle.containsKey("dasher_domain_id"))
                dasherDomainId = bundle.getString("dasher_domain_id");
            if(bundle.containsKey("dasher_domain_name"))
                dasherDomainName = bundle.getString("dasher_domain_name");
            if(bundle.containsKey("has_public_circle"))
                hasPublicCircle = bundle.getBoolean("has_public_circle");
            if(bundle.containsKey("allowed_group_type"))
                allowedGroupTypes = bundle.getIntArray("allowed_group_type");
            if(bundle.containsKey("audience_name"))
                audienceName = bundle.getString("audience_name");
        }
        // Not saved in the bundle; it is recomputed from the experiment checker on every creation.
        dasherAudienceEnabled = binder.get(ExperimentChecker.class).isEnabled(Experiments.DASHER_AUDIENCE, getAccount());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The listener is registered before any request is issued, so a request started below can
        // report back to this instance.
        EsService.registerListener(serviceListener);
        int accountId = getAccountId();
        // With no request pending and nothing loaded, a read is started and the progress dialog
        // shown. With data already present, the screen is only rebuilt.
        if(pendingRequestId == null)
            if(autoTaggingEnabled == null && audience == null)
            {
                pendingRequestId = Integer.valueOf(EsService.requestSharingSettings(this, accountId, dasherAudienceEnabled));
                showDialog(2131361855);
            } else
            {
                refreshPreferences();
            }
        else
        if(!EsService.isRequestPending(pendingRequestId.intValue()))
        {
            ServiceResult result = EsService.removeResult(pendingRequestId.intValue());
            // On an error, all loaded state is cleared so that refreshPreferences shows the retry
            // entry, and the progress dialog is closed. A missing or successful result falls
            // through to a new read under a new id.
            if(result != null && result.hasError())
            {
                pendingRequestId = null;
                autoTaggingEnabled = null;
                audience = null;
                refreshPreferences();
                dismissDialog(2131361855);
                return;
            }
            pendingRequestId = Integer.valueOf(EsService.requestSharingSettings(this, accountId, dasherAudienceEnabled));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume, so no callbacks reach a paused activity.
        EsService.unregisterListener(serviceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Null fields are skipped so that onCreate's containsKey checks bring them back as null.
        // hasPublicCircle is a primitive and is always written.
        if(pendingRequestId != null)
            bundle.putInt("pending_request_id", pendingRequestId.intValue());
        if(autoTaggingEnabled != null)
            bundle.putBoolean("auto_tagging_enabled", autoTaggingEnabled.booleanValue());
        if(audience != null)
            bundle.putParcelable("audience_data", audience);
        if(dasherDomainId != null)
            bundle.putString("dasher_domain_id", dasherDomainId);
        if(dasherDomainName != null)
            bundle.putString("dasher_domain_name", dasherDomainName);
        if(allowedGroupTypes != null)
            bundle.putIntArray("allowed_group_type", allowedGroupTypes);
        if(audienceName != null)
            bundle.putString("audience_name", audienceName);
        bundle.putBoolean("has_public_circle", hasPublicCircle);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle bundle)
    {
        Dialog dialog;
        switch(id)
        {
        default:
            dialog = null;
            break;

        // Non-cancelable, so the user cannot close it while a read or save is outstanding. It is
        // dismissed by code, such as the error path in onResume.
        case 2131361855: 
            ProgressDialog progressdialog = new ProgressDialog(this);
            progressdialog.setProgressStyle(0);
            progressdialog.setMessage(getString(2131297112));
            progressdialog.setCancelable(false);
            dialog = progressdialog;
            break;

        case 2131361871: 
            // The dialog adapter is built over audienceItems, with this activity as the click
            // listener. onPrepareDialog refills that same list each time the dialog opens.
            dialog = AvatarUtils.createAudienceDialog(this, 2131298146, this, audienceItems);
            break;
        }
        return dialog;
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog, Bundle bundle)
    {
        if(id == 2131361871)
        {
            ListView listview = (ListView)dialog.findViewById(2131559034);
            // Refills the shared list from the current domain, allowed group types and
            // public-circle flag, then notifies the adapter so the already-built dialog shows the
            // new rows.
            AvatarUtils.loadAudienceItems(this, getAccount(), audienceItems, allowedGroupTypes, dasherDomainId, dasherDomainName, hasPublicCircle);
            ((ArrayAdapter)listview.getAdapter()).notifyDataSetChanged();
        }
    }

    private void refreshPreferences()
    {
        PreferenceCategory category;
        int summaryId;
        // Rebuilds the whole screen from scratch: it clears any existing preferences, inflates the
        // XML again and rebinds the account. Calling it repeatedly therefore does not duplicate
        // rows.
        PreferenceScreen preferencescreen = getPreferenceScreen();
        if(preferencescreen != null)
            preferencescreen.removeAll();
        addPreferencesFromResource(2131165212);
        preferencescreen = getPreferenceScreen();
        bindPreferences(preferencescreen, getAccount());
        // The audience category from the XML, found by its key. It is removed whenever there is no
        // audience row to show.
        category = (PreferenceCategory)findPreference(getString(2131297170));
        if(autoTaggingEnabled == null && audience == null)
        {
            // Settings could not be loaded: offer a retry entry instead.
            preferencescreen.removePreference(category);
            PreferenceCategory retryCategory = new PreferenceCategory(this);
            retryCategory.setTitle(getString(2131297430));
            retryCategory.setOrder(9000);
            preferencescreen.addPreference(retryCategory);
            Preference preference = new Preference(this);
            preference.setLayoutResource(2130968804);
            preference.setTitle(getString(2131297431));
            preference.setOnPreferenceClickListener(new RetrySettingsClickListener(this));
            retryCategory.addPreference(preference);
            return;
        }
        // The checkbox is added at screen level at order 1000, outside the audience category. Its
        // state comes straight from the loaded flag.
        if(autoTaggingEnabled != null)
        {
            CheckBoxPreference checkboxpreference = new CheckBoxPreference(this);
            checkboxpreference.setLayoutResource(2130968804);
            checkboxpreference.setTitle(2131298136);
            checkboxpreference.setSummary(2131298137);
            checkboxpreference.setOrder(1000);
            checkboxpreference.setChecked(autoTaggingEnabled.booleanValue());
            checkboxpreference.setOnPreferenceChangeListener(new AutoTaggingChangeListener(this));
            preferencescreen.addPreference(checkboxpreference);
        }
        // The audience row needs both the experiment and a loaded audience. If either is missing,
        // the category is dropped and nothing further is built.
        if(!dasherAudienceEnabled || audience == null)
        {
            preferencescreen.removePreference(category);
            return;
        }
        LabelPreference audiencePreference = new LabelPreference(this);
        audiencePreference.setLayoutResource(2130968804);
        audiencePreference.setTitle(2131298139);
        Context context = audiencePreference.getContext();
        // A default audience gets one fixed summary. A single circle picks a summary by its type
        // code, with unknown types and every multi-circle audience sharing one fallback. For
        // example, two circles always get the fallback, while one circle of type 9 gets its own
        // string. The audience name is the format argument in every case.
        if(audience == null || audience.isDefault())
        {
            summaryId = 2131298144;
        } else
        {
            CircleInfo contacts[] = audience.circles;
            if(contacts.length == 1)
                switch(contacts[0].type)
                {
                case 101:
                    summaryId = 2131298144;
                    break;

                case 9:
                    summaryId = 2131298143;
                    break;

                case 5:
                    summaryId = 2131298140;
                    break;

                case 7:
                    summaryId = 2131298141;
                    break;

                case 8:
                    summaryId = 2131298142;
                    break;

                default:
                    summaryId = 2131298145;
                    break;
                }
            else
                summaryId = 2131298145;
        }
        audiencePreference.setSummary(context.getString(summaryId, new Object[] {
            audienceName
        }));
        audiencePreference.setOrder(3000);
        audiencePreference.setOnPreferenceClickListener(new AudienceClickListener(this));
        category.addPreference(audiencePreference);
        // The help row is taken from the inflated XML and re-added after the audience row. Its
        // summary text is built only on the first refresh, because linkSummary is then reused.
        LabelPreference labelpreference = (LabelPreference)findPreference(getString(2131297181));
        if(linkSummary == null)
        {
            // The help URI is substituted into an HTML resource string, and the result is parsed
            // so that the link becomes a URLSpan.
            String summary = getResources().getString(2131297515, new Object[] {
                AvatarUtils.getHelpUri(getBaseContext(), "plusone_posts").toString()
            });
            Spanned spanned = Html.fromHtml(summary);
            URLSpan spans[] = spanned.getSpans(0, spanned.length(), URLSpan.class);
            // Only the first link is wrapped in a HelpLinkSpan, at its original start and end. If
            // the parsed text has no link, the formatted string is used as it is.
            if(spans.length > 0)
            {
                // Replace the first link with a span that handles the click in-app.
                SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                URLSpan span = spans[0];
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                builder.setSpan(new HelpLinkSpan(this, span), start, end, 33);
                linkSummary = builder;
            } else
            {
                linkSummary = summary;
            }
        }
        labelpreference.setSummary(linkSummary);
        labelpreference.summaryHasLinks = true;
        category.addPreference(labelpreference);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        AudienceItem item;
        // A position past the end of the list yields no item, and the tap is then ignored without
        // dismissing the dialog.
        if(position < audienceItems.size())
            item = audienceItems.get(position);
        else
            item = null;
        if(item != null)
        {
            String itemId = item.id;
            String name = item.name;
            int type = item.type;
            // A positive type builds a one-circle audience from the row and saves it only if it
            // differs from the current one. A zero or negative type opens the full audience picker
            // instead. The dialog is dismissed in both cases.
            if(type > 0)
            {
                Acl acl = new Acl(new CircleInfo(itemId, type, name, 1));
                if(!AvatarUtils.isSameAudience(this, acl, audience))
                {
                    audience = acl;
                    saveAudience();
                }
            } else
            {
                AvatarUtils.startAudiencePicker(this, getAccount(), 2131298030, audience);
            }
            dismissDialog(2131361871);
        }
    }

    /**
     * Does nothing when no audience is loaded. An empty audience is sent as a blank proto rather
     * than converted. The new request id replaces any earlier one, and the progress dialog stays
     * up until the request completes.
     */
    private void saveAudience()
    {
        if(audience != null)
        {
            AudienceProto proto;
            if(audience.isEmpty())
                proto = new AudienceProto();
            else
                proto = AudienceProtos.fromAcl(audience);
            pendingRequestId = Integer.valueOf(EsService.saveSharingAudience(this, getAccountId(), proto));
            showDialog(2131361855);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Only resultCode -1 with request code 1 is handled. The audience is replaced and saved
        // only when the returned ACL is present and differs from the current one, so re-picking
        // the same audience sends no request.
        if(resultCode == -1)
        {
            Acl acl;
            switch(requestCode)
            {
            default:
                return;

            case 1:
                if(intent != null)
                {
                    acl = (Acl)intent.getParcelableExtra("extra_acl");
                    if(acl != null && !acl.equals(audience))
                    {
                        audience = acl;
                        saveAudience();
                        return;
                    }
                }
                break;
            }
        }
    }

    /**
     * Null until loaded. Together with a null audience, it tells refreshPreferences and onResume
     * that no settings are available.
     */
    private Boolean autoTaggingEnabled;
    /**
     * Set while a sharing-settings read or audience save is outstanding. It is kept across
     * recreation so the result can still be collected.
     */
    private Integer pendingRequestId;
    /**
     * Null until loaded. A non-null value is what lets the audience row appear.
     */
    private Acl audience;
    private String audienceName;
    /**
     * Read from the experiment checker in onCreate. It decides whether a read asks for the domain
     * audience and whether the audience row appears.
     */
    private boolean dasherAudienceEnabled;
    private String dasherDomainId;
    private String dasherDomainName;
    private int allowedGroupTypes[];
    private boolean hasPublicCircle;
    // Built once per instance.
    private CharSequence linkSummary = null;
    /**
     * Created once and refilled in place, because the audience dialog's adapter keeps a reference
     * to this exact list.
     */
    private ArrayList<AudienceItem> audienceItems;
    private final EsServiceListener serviceListener;

}
