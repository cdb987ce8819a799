/*
 * Shows a profile's basic facts as rows: category, other-name kinds, name, gender and links.
 * onFinishInflate caches each row's views. bind turns the profile section's codes and lists into
 * display text, then sets each row's visibility, styling and click handling, and reset removes the
 * click handlers and backgrounds bind added. In editable mode, rows without data stay visible with
 * their filled or empty styling and a click listener; in read-only mode they are hidden. Static
 * helpers answer, for two profile models, whether there is anything to show.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

import unnamed.CategoryClickListener;
import unnamed.GenderClickListener;
import unnamed.LinksClickListener;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileCategory;
import unnamed.ProfileAboutData;
import unnamed.ProfileGender;
import unnamed.ProfileLink;
import unnamed.ProfileLinks;
import unnamed.ProfileSection;
import unnamed.ProfileTag;
import unnamed.ProfileTags;
import unnamed.TagsClickListener;

public class OneProfileAboutBasicInfoView extends ProfileAboutBaseView {
    /**
     * These views are cached once in onFinishInflate, and bind and reset use them without a
     * lookup, so both need inflation first.
     */
    private ViewGroup categoryRow;
    private TextView categoryLabel;
    private TextView categoryValue;
    private View categoryDivider;
    private ViewGroup tagsRow;
    private TextView tagsLabel;
    private TextView tagsValue;
    private View tagsDivider;
    private ViewGroup nameRow;
    private TextView nameLabel;
    private TextView nameValue;
    private ViewGroup genderRow;
    private TextView genderLabel;
    private TextView genderValue;
    private View genderDivider;
    private ViewGroup linksRow;
    private TextView linksLabel;
    private TextView linksValue;
    private View linksDivider;

    public OneProfileAboutBasicInfoView(Context context) {
        super(context);
    }

    public OneProfileAboutBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutBasicInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.categoryRow = (ViewGroup) this.findViewById(R.id.profile_category_row);
        this.categoryLabel = (TextView) this.findViewById(R.id.profile_category_label);
        this.categoryValue = (TextView) this.findViewById(R.id.profile_category_value);
        this.categoryDivider = this.findViewById(R.id.profile_category_divider);
        this.tagsRow = (ViewGroup) this.findViewById(R.id.profile_tags_row);
        this.tagsLabel = (TextView) this.findViewById(R.id.profile_tags_label);
        this.tagsValue = (TextView) this.findViewById(R.id.profile_tags_value);
        this.tagsDivider = this.findViewById(R.id.profile_tags_divider);
        this.nameRow = (ViewGroup) this.findViewById(R.id.profile_name_row);
        this.nameLabel = (TextView) this.findViewById(R.id.profile_name_label);
        this.nameValue = (TextView) this.findViewById(R.id.profile_name_value);
        this.genderRow = (ViewGroup) this.findViewById(R.id.profile_gender_row);
        this.genderLabel = (TextView) this.findViewById(R.id.profile_gender_label);
        this.genderValue = (TextView) this.findViewById(R.id.profile_gender_value);
        this.genderDivider = this.findViewById(R.id.profile_gender_divider);
        this.linksRow = (ViewGroup) this.findViewById(R.id.profile_links_row);
        this.linksLabel = (TextView) this.findViewById(R.id.profile_links_label);
        this.linksValue = (TextView) this.findViewById(R.id.profile_links_value);
        this.linksDivider = this.findViewById(R.id.profile_links_divider);
    }

    @Override
    public final void reset() {
        // bind never clears the listeners or backgrounds it adds to editable rows, so this is what
        // keeps a later read-only bind from inheriting them. The name row gets neither, so it is
        // skipped here.
        super.reset();
        this.categoryRow.setOnClickListener(null);
        this.categoryRow.setBackgroundDrawable(null);
        this.tagsRow.setOnClickListener(null);
        this.tagsRow.setBackgroundDrawable(null);
        this.genderRow.setOnClickListener(null);
        this.genderRow.setBackgroundDrawable(null);
        this.linksRow.setOnClickListener(null);
        this.linksRow.setBackgroundDrawable(null);
    }

    private void bindLinks(ProfileLink[] links) {
        boolean hasLinks;
        // A null array and a zero-length array both count as no links.
        if(links != null && links.length > 0) {
            hasLinks = true;
        } else {
            hasLinks = false;
        }

        boolean showRow;
        // The row shows when editable or when there are links; only read-only with no links hides
        // it.
        if(!this.editable && !hasLinks) {
            showRow = false;
        } else {
            showRow = true;
        }

        if(showRow) {
            this.linksRow.setVisibility(View.VISIBLE);
            // An editable row gets the row background, a click listener built around this view and
            // a visible divider. A read-only row only has its divider hidden.
            if(this.editable) {
                this.linksRow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.about_row_background));
                this.linksRow.setOnClickListener(new LinksClickListener(this));
                this.linksDivider.setVisibility(View.VISIBLE);
            } else {
                this.linksDivider.setVisibility(View.GONE);
            }

            if(hasLinks) {
                StringBuilder builder = new StringBuilder();
                int index = 0;

                for(int count = links.length; index < count; ++index) {
                    ProfileLink link = links[index];
                    // Link names are joined with ", ", so links named A and B show as "A, B".
                    if(builder.length() > 0) {
                        builder.append(", ");
                    }

                    builder.append(link.name);
                }

                this.linksValue.setText(builder);
                this.styleLabel(this.linksLabel, true);
                this.styleValue(this.linksValue);
            } else {
                // With no links, the value becomes the short "add links" prompt, styled as empty
                // according to the editable flag.
                this.linksValue.setText(this.getString(R.string.profile_add_links_short));
                this.styleEmptyLabel(this.linksLabel, this.editable);
                this.styleEmptyValue(this.linksValue, this.editable);
            }
        } else {
            this.linksRow.setVisibility(View.GONE);
        }

    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        // These defaults stand for missing data. With a null profileData or section, every
        // read-only row hides. When editable, the tags, gender and links rows show prompts, the
        // category row shows with no text, and the name row hides.
        ProfileCategory category = null;
        ProfileTag[] tags = null;
        String name = null;
        int genderType = 0;
        ProfileLink[] links = null;
        if(profileData != null) {
            ProfileSection section;
            if((section = profileData.profile) != null) {
                category = section.category;
                ProfileTags profileTags;
                if((profileTags = section.tags) != null) {
                    tags = profileTags.items;
                }

                if(section.name != null) {
                    name = section.name.value;
                }

                ProfileGender gender;
                if((gender = section.gender) != null) {
                    genderType = gender.type;
                }

                ProfileLinks profileLinks;
                if((profileLinks = section.links) != null) {
                    links = profileLinks.items;
                }
            }
        }

        String categoryText;
        if(category == null) {
            categoryText = null;
        } else if(TextUtils.isEmpty(category.label)) {
            switch(category.type) {
            case 1:
                categoryText = this.getString(R.string.profile_label);
                break;
            case 2:
                categoryText = this.getString(R.string.profile_work);
                break;
            case 3:
                categoryText = this.getString(R.string.profile_home);
                break;
            default:
                categoryText = null;
            }
        } else {
            categoryText = category.label;
        }

        boolean hasCategory;
        if(!TextUtils.isEmpty(categoryText)) {
            hasCategory = true;
        } else {
            hasCategory = false;
        }

        boolean showCategory;
        if(!this.editable && !hasCategory) {
            showCategory = false;
        } else {
            showCategory = true;
        }

        // Unlike the other editable rows, an empty category gets no prompt: the value gets null
        // text while the label and value keep their filled styling.
        if(showCategory) {
            this.categoryRow.setVisibility(View.VISIBLE);
            if(this.editable) {
                this.categoryRow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.about_row_background));
                this.categoryRow.setOnClickListener(new CategoryClickListener(this));
                this.categoryDivider.setVisibility(View.VISIBLE);
            } else {
                this.categoryDivider.setVisibility(View.GONE);
            }

            this.categoryValue.setText(categoryText);
            this.styleLabel(this.categoryLabel, true);
            this.styleValue(this.categoryValue);
        } else {
            this.categoryRow.setVisibility(View.GONE);
        }

        String tagsText;
        String tagText;
        if(tags != null) {
            StringBuilder builder = new StringBuilder();
            int count = tags.length;

            for(int index = 0; index < count; ++index) {
                // The row lists which kinds of extra names exist, using one stock label per type
                // rather than each tag's own text. Only types 2 to 5 add text, so tags of types 2,
                // 7 and 4 show the nickname and previous-last-name labels, joined by ", ". A list
                // with none of types 2 to 5 leaves tagsText empty and counts as no tags.
                switch(tags[index].type) {
                case 2:
                    tagText = this.getString(R.string.profile_nickname);
                    break;
                case 3:
                    tagText = this.getString(R.string.profile_maiden_name);
                    break;
                case 4:
                    tagText = this.getString(R.string.profile_previous_last_name);
                    break;
                case 5:
                    tagText = this.getString(R.string.profile_yomi_name);
                    break;
                default:
                    tagText = null;
                }

                if(tagText != null) {
                    if(builder.length() > 0) {
                        builder.append(", ");
                    }

                    builder.append(tagText);
                }
            }

            tagsText = builder.toString();
        } else {
            tagsText = null;
        }

        boolean hasTags;
        if(!TextUtils.isEmpty(tagsText)) {
            hasTags = true;
        } else {
            hasTags = false;
        }

        boolean showTags;
        if(!this.editable && !hasTags) {
            showTags = false;
        } else {
            showTags = true;
        }

        if(showTags) {
            this.tagsRow.setVisibility(View.VISIBLE);
            if(this.editable) {
                this.tagsRow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.about_row_background));
                this.tagsRow.setOnClickListener(new TagsClickListener(this));
                this.tagsDivider.setVisibility(View.VISIBLE);
            } else {
                this.tagsDivider.setVisibility(View.GONE);
            }

            if(hasTags) {
                this.tagsValue.setText(tagsText);
                this.styleLabel(this.tagsLabel, true);
                this.styleValue(this.tagsValue);
            } else {
                this.tagsValue.setText(this.getString(R.string.profile_add_tags_short));
                this.styleEmptyLabel(this.tagsLabel, this.editable);
                this.styleEmptyValue(this.tagsValue, this.editable);
            }
        } else {
            this.tagsRow.setVisibility(View.GONE);
        }

        boolean hasName;
        if(!TextUtils.isEmpty(name)) {
            hasName = true;
        } else {
            hasName = false;
        }

        // The name row has no editable handling. Without a name it hides even in edit mode, and it
        // never gets a background or a click listener.
        if(hasName) {
            this.nameRow.setVisibility(View.VISIBLE);
            this.styleLabel(this.nameLabel, true);
            this.nameValue.setVisibility(View.VISIBLE);
            this.nameValue.setText(name);
            this.styleValue(this.nameValue);
        } else {
            this.nameRow.setVisibility(View.GONE);
        }

        String genderText;
        // Codes 0 and 1 and any unknown code give no text, so they count as no gender. Codes 2 to
        // 10 each map to one stock string.
        switch(genderType) {
        case 0:
        case 1:
        default:
            genderText = null;
            break;
        case 2:
            genderText = this.getString(R.string.profile_female);
            break;
        case 3:
            genderText = this.getString(R.string.profile_male);
            break;
        case 4:
            genderText = this.getString(R.string.profile_agender);
            break;
        case 5:
            genderText = this.getString(R.string.profile_bigender);
            break;
        case 6:
            genderText = this.getString(R.string.profile_female_to_male);
            break;
        case 7:
            genderText = this.getString(R.string.profile_male_to_female);
            break;
        case 8:
            genderText = this.getString(R.string.profile_gender_fluid);
            break;
        case 9:
            genderText = this.getString(R.string.profile_gender_queer);
            break;
        case 10:
            genderText = this.getString(R.string.profile_intersex);
        }

        boolean hasGender;
        if(!TextUtils.isEmpty(genderText)) {
            hasGender = true;
        } else {
            hasGender = false;
        }

        boolean showGender;
        if(!this.editable && !hasGender) {
            showGender = false;
        } else {
            showGender = true;
        }

        if(showGender) {
            this.genderRow.setVisibility(View.VISIBLE);
            if(this.editable) {
                this.genderRow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.about_row_background));
                this.genderRow.setOnClickListener(new GenderClickListener(this));
                this.genderDivider.setVisibility(View.VISIBLE);
            } else {
                this.genderDivider.setVisibility(View.GONE);
            }

            // The "add gender" prompt appears only in editable mode, since read-only mode without
            // a gender hides the row above.
            if(hasGender) {
                this.genderValue.setText(genderText);
                this.styleLabel(this.genderLabel, true);
                this.styleValue(this.genderValue);
            } else {
                this.genderValue.setText(this.getString(R.string.profile_add_gender));
                this.styleEmptyLabel(this.genderLabel, this.editable);
                this.styleEmptyValue(this.genderValue, this.editable);
            }
        } else {
            this.genderRow.setVisibility(View.GONE);
        }

        // Links are bound last, through the helper above, with the same editable and visibility
        // rules as the other rows.
        this.bindLinks(links);
    }

    public static boolean hasBasicInfo(ProfileAboutData profileData) {
        if(profileData != null) {
            ProfileSection section;
            if((section = profileData.profile) != null) {
                int linkCount = 0;
                // The tests run in the same order as bind, and the first fact found returns true.
                // A category counts only when its type is 1 to 3; its custom label is not checked
                // here.
                switch(section.category == null ? 0 : section.category.type) {
                case 1:
                case 2:
                case 3:
                    return true;
                default:
                    ProfileTags profileTags;
                    if((profileTags = section.tags) != null && profileTags.items != null) {
                        int index = 0;
                        ProfileTag[] items = profileTags.items;
                        int count = items.length;

                        // Returns on the first tag of type 2 to 5 (the types bind labels); every
                        // other type only advances the index.
                        while(index < count) {
                            ProfileTag tag = items[index];
                            switch(tag.type) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                return true;
                            default:
                                ++index;
                            }
                        }
                    }

                    if(section.name != null && !TextUtils.isEmpty(section.name.value)) {
                        return true;
                    } else {
                        // Gender codes 2 to 10 count, which are the codes bind turns into text;
                        // any other code falls through to the links test.
                        if(section.gender != null) {
                            switch(section.gender.type) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                return true;
                            }
                        }

                        ProfileLinks profileLinks;
                        if((profileLinks = section.links) != null && profileLinks.items != null) {
                            linkCount = profileLinks.items.length;
                        }

                        // One link is enough. Null links or null items leave the count at 0.
                        if(linkCount > 0) {
                            return true;
                        }
                    }
                }
            }
        }

        // Reached for a null profileData or section, or when no test above found any data.
        return false;
    }

    /** Whether the profile (its form from the profile service) has basic information to show. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        // Reads the service model's user record instead. Any one of a non-empty gender,
        // relationship status or bragging-rights value, or a non-empty other-names or
        // relationship-interests list, is enough. A null profile or user gives false.
        User user = profile == null ? null : profile.user;
        return user != null && ((user.gender != null && !TextUtils.isEmpty(user.gender.value))
                || (user.otherNames != null && user.otherNames.name != null
                        && !user.otherNames.name.isEmpty())
                || (user.relationshipStatus != null
                        && !TextUtils.isEmpty(user.relationshipStatus.value))
                || (user.relationshipInterests != null && user.relationshipInterests.interest != null
                        && !user.relationshipInterests.interest.isEmpty())
                || (user.braggingRights != null && !TextUtils.isEmpty(user.braggingRights.value)));
    }
}
