/*
 * Builds two kinds of output: protocol messages for a contact request and an interaction card, and
 * Android animators from a JSON animation spec. createAnimator walks the spec's entries and
 * resolves each target by id. It turns every keyframed property into one ObjectAnimator per view
 * axis and plays them all together in one AnimatorSet. The three Object fields hold different
 * things depending on the constructor. createAnimator reads them as the property tables filled by
 * the private constructor, so it needs the instance getInstance returns. The message builders are
 * static and use no instance state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.Property;
import android.util.SparseArray;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationBuilder {
    /**
     * Declared as Object because each constructor stores a different type here: a SparseArray in
     * the private constructor, and the looked-up account, ProfileData or ActionSource in the
     * others.
     */
    public final Object sparseCache;
    /**
     * In the getInstance instance this is a SimpleMap from property name to the View properties it
     * drives; LocationSharingFragment's peer instead holds a fragment here, read back as a
     * Fragment for resources.
     */
    public final Object propertyTargets;
    /**
     * In the getInstance instance this is a SimpleMap from property name to the per-axis keys read
     * from each keyframe's options object, index-aligned with the arrays in propertyTargets.
     */
    public final Object propertyKeys;


    /**
     * Keeps the context and resolver, and stores in sparseCache the account that accountStore
     * returns for profileData.accountId.
     */
    public AnimationBuilder(Context context,
                            ProfileData profileData,
                            AccountStore accountStore,
                            StringResolver resolver)
    {
        this.propertyTargets = context;
        sparseCache = accountStore.getAccount(profileData.accountId);
        this.propertyKeys = resolver;
    }

    /**
     * Builds a TextBinding whose contactEntry has origin set from value and pageSize 1. Every
     * write goes straight to builder.message, so each is preceded by the isMutable check, and each
     * ORs in the field's presence bit (origin 1, pageSize 16, contactEntry 1).
     */
    public static TextBinding buildSingleRequest(String value) {
        MessageBuilder bindingBuilder = TextBinding.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder builder = ContactEntry.DEFAULT_INSTANCE.newBuilder();
        TextValue2 textValue = Utils.toTextValue(value);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ContactEntry contact = (ContactEntry) builder.message;
        // getClass() dereferences textValue, so a null from Utils.toTextValue fails here with
        // NullPointerException instead of being stored.
        textValue.getClass();
        contact.origin = textValue;
        contact.bitField0 |= 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ContactEntry contact1 = (ContactEntry) builder.message;
        contact1.bitField0 |= 16;
        contact1.pageSize = 1;
        if (!bindingBuilder.message.isMutable()) {
            bindingBuilder.ensureMutable();
        }
        TextBinding binding = (TextBinding) bindingBuilder.message;
        ContactEntry contact2 = (ContactEntry) builder.build();
        contact2.getClass();
        binding.contactEntry = contact2;
        binding.bitField0 |= 1;
        return (TextBinding) bindingBuilder.build();
    }


    /**
     * Returns a copy of binding with a ProfileCard set: createBuilder(5) plus mergeFrom keeps the
     * fields already in binding, such as contactEntry, and replaces card. A null name fails at
     * name.getClass() with NullPointerException.
     */
    public static TextBinding appendInteraction(TextBinding binding, String name, int position, String subtitle) {
        MessageBuilder prefsBuilder = Preferences2.DEFAULT_INSTANCE.newBuilder();
        if (!prefsBuilder.message.isMutable()) {
            prefsBuilder.ensureMutable();
        }
        Preferences2 prefs = (Preferences2) prefsBuilder.message;
        name.getClass();
        prefs.bitField0 |= 1;
        prefs.title = name;
        if (!prefsBuilder.message.isMutable()) {
            prefsBuilder.ensureMutable();
        }
        Preferences2 prefs2 = (Preferences2) prefsBuilder.message;
        prefs2.bitField0 |= 4;
        prefs2.width = 1;
        if (!prefsBuilder.message.isMutable()) {
            prefsBuilder.ensureMutable();
        }
        Preferences2 prefs3 = (Preferences2) prefsBuilder.message;
        prefs3.bitField0 |= 8;
        prefs3.height = 1;
        if (!prefsBuilder.message.isMutable()) {
            prefsBuilder.ensureMutable();
        }
        Preferences2 prefs4 = (Preferences2) prefsBuilder.message;
        prefs4.level = 1;
        prefs4.bitField0 |= 16;
        // A null subtitle leaves summary unset and its presence bit 2 clear; width, height and
        // level are always 1.
        if (subtitle != null) {
            if (!prefsBuilder.message.isMutable()) {
                prefsBuilder.ensureMutable();
            }
            Preferences2 prefs5 = (Preferences2) prefsBuilder.message;
            prefs5.bitField0 |= 2;
            prefs5.summary = subtitle;
        }
        MessageBuilder bindingBuilder = binding.createBuilder(5);
        bindingBuilder.mergeFrom(binding);
        MessageBuilder cardBuilder = ProfileCard.DEFAULT_INSTANCE.newBuilder();
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.ensureMutable();
        }
        ProfileCard card = (ProfileCard) cardBuilder.message;
        Preferences2 prefsBuilt = (Preferences2) prefsBuilder.build();
        prefsBuilt.getClass();
        card.metadata = prefsBuilt;
        card.flags |= 1;
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.ensureMutable();
        }
        ProfileCard card1 = (ProfileCard) cardBuilder.message;
        // mode is stored one lower than position: position 1 stores mode 0, position 3 stores mode
        // 2.
        card1.mode = position - 1;
        card1.flags |= 2;
        // location is a PairMessage2 carrying only its second field, Utils.toMeasure(12), marked
        // by revision bit 2.
        MessageBuilder pairBuilder = PairMessage2.DEFAULT_INSTANCE.newBuilder();
        Measure measure = Utils.toMeasure(12);
        if (!pairBuilder.message.isMutable()) {
            pairBuilder.ensureMutable();
        }
        PairMessage2 pair = (PairMessage2) pairBuilder.message;
        measure.getClass();
        pair.second = measure;
        pair.revision |= 2;
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.ensureMutable();
        }
        ProfileCard cardWithLocation = (ProfileCard) cardBuilder.message;
        PairMessage2 pairBuilt = (PairMessage2) pairBuilder.build();
        pairBuilt.getClass();
        cardWithLocation.location = pairBuilt;
        cardWithLocation.flags |= 4;
        // sourceInfo takes Utils.toMeasure(4) and flag bit 8, so a finished card has flags
        // 1|2|4|8.
        Measure measure2 = Utils.toMeasure(4);
        if (!cardBuilder.message.isMutable()) {
            cardBuilder.ensureMutable();
        }
        ProfileCard card2 = (ProfileCard) cardBuilder.message;
        measure2.getClass();
        card2.sourceInfo = measure2;
        card2.flags |= 8;
        if (!bindingBuilder.message.isMutable()) {
            bindingBuilder.ensureMutable();
        }
        TextBinding binding1 = (TextBinding) bindingBuilder.message;
        ProfileCard cardBuilt = (ProfileCard) cardBuilder.build();
        TextBinding d1 = TextBinding.DEFAULT_INSTANCE;
        cardBuilt.getClass();
        binding1.card = cardBuilt;
        binding1.bitField0 |= 2;
        return (TextBinding) bindingBuilder.build();
    }

    // Position values are applied with the opposite sign.
    public static float signedValue(Property property, double value) {
        // Any property that AnimationSpec.isAnimatable rejects throws AnimationException.
        // Otherwise the double is cast to float: 10.0 gives -10.0 for X and stays 10.0 for SCALE_X
        // or ALPHA.
        if (!AnimationSpec.isAnimatable(property)) {
            throw new AnimationException();
        }
        return (float) value * (property != PositionProperties.X && property != PositionProperties.Y ? 1.0F : -1.0F);
    }

    private static AnimationBuilder instance;
    /**
     * Creates the instance holding the property tables on the first call and returns that same
     * instance afterwards.
     */
    public static AnimationBuilder getInstance() {
        if (instance == null) {
            instance = new AnimationBuilder();
        }
        return instance;
    }
    /**
     * The spec JSON holds an animations array of entries, each with an id and its own animations
     * list. Each listed property has a duration and an optional delay in seconds, a property name,
     * and keyframes shaped [fraction, value or options, optional interpolator]. JSONException,
     * IOException and NullPointerException, such as from an unknown property name, surface as
     * AnimationException.
     */
    public final Animator createAnimator(Context context, SimpleMap targets) {
        AnimationSpec builder;
        try {
            if (false) {
                throw (IOException) null;
            }
            builder = new AnimationSpec(this, context, targets);
            AnimatorSet animatorSet = new AnimatorSet();
            JSONArray animations = ((JSONObject)builder.spec).getJSONArray("animations");
            Collection<Animator> animators = new ArrayList<>();
            int count = animations.length();
            int i = 0;
            while (i < count) {
                JSONObject animation = animations.getJSONObject(i);
                Object targetsObj = builder.targets;
                String id = animation.getString("id");
                // Entries whose id has no object in targets are skipped without error.
                Object target = ((SimpleMap)targetsObj).get(id);
                if (target != null) {
                    JSONArray propertyList = animation.getJSONArray("animations");
                    int propertyCount = propertyList.length();
                    for (int j = 0; j < propertyCount; j = j + 1) {
                        JSONObject property = propertyList.getJSONObject(j);
                        // Seconds become milliseconds: duration 0.25 gives 250, and a missing
                        // delay gives 0.
                        double duration = property.getDouble("duration") * 1000.0;
                        double delay = property.optDouble("delay", 0.0) * 1000.0;
                        String propertyName = property.getString("property");
                        Property[] viewProperties = (Property[])((SimpleMap)propertyTargets).get(propertyName);
                        String[] keys = (String[])((SimpleMap)propertyKeys).get(propertyName);
                        // Only opacity has null keys; its keyframes carry the bare value at index
                        // 1 instead of an options object.
                        boolean noKeys = keys == null;
                        JSONArray keyframeList = property.getJSONArray("keyframes");
                        int keyframeCount = keyframeList.length();
                        // An empty keyframes list produces no animator for this property.
                        if (keyframeCount > 0) {
                            // Each axis, for example x then y for position, gets its own keyframe
                            // array and its own animator.
                            for (int p = 0; p < viewProperties.length; p = p + 1) {
                                CubicBezierInterpolator interpolator = null;
                                Keyframe[] keyframes = null;
                                for (int k = 0; k < keyframeCount; k = k + 1) {
                                    JSONArray keyframeArray = keyframeList.getJSONArray(k);
                                    JSONObject options;
                                    if (noKeys) {
                                        options = null;
                                    } else {
                                        options = keyframeArray.getJSONObject(1);
                                    }
                                    // The first keyframe that lacks this axis's key ends the loop,
                                    // so only the keyframes before it are used; the array is
                                    // trimmed to them.
                                    if (options == null || options.has(keys[p])) {
                                        if (keyframes == null) {
                                            keyframes = new Keyframe[keyframeCount];
                                        }
                                        double value = options != null ? options.getDouble(keys[p]) : 0.0;
                                        float fraction = (float)keyframeArray.getDouble(0);
                                        Property propertyRef = viewProperties[p];
                                        // For opacity the 0.0 placeholder is replaced by the bare
                                        // number at index 1.
                                        if (noKeys) {
                                            value = keyframeArray.getDouble(1);
                                        }
                                        Keyframe keyframe = keyframes[k] = Keyframe.ofFloat(fraction, signedValue(propertyRef, value));
                                        // An interpolator parsed from the previous keyframe's
                                        // third element governs the segment ending at this
                                        // keyframe and is rescaled to it. For example, keyframes
                                        // at fractions 0.2 and 0.6 give startFraction 0.2 and
                                        // fractionSpan 0.4.
                                        if (interpolator != null) {
                                            interpolator.startFraction = keyframes[k - 1].getFraction();
                                            interpolator.fractionSpan = keyframe.getFraction() - interpolator.startFraction;
                                            keyframes[k].setInterpolator(interpolator);
                                        }
                                        // A keyframe with fewer than three elements, or an
                                        // interpolator named anything other than cubic-bezier,
                                        // leaves the following segment without one.
                                        if (keyframeArray.length() < 3) {
                                            interpolator = null;
                                        } else {
                                            JSONObject interpolatorSpec = keyframeArray.getJSONObject(2);
                                            if (interpolatorSpec.getString("name").equals("cubic-bezier")) {
                                                interpolator = new CubicBezierInterpolator(
                                                        (float)interpolatorSpec.getDouble("x1"),
                                                        (float)interpolatorSpec.getDouble("y1"),
                                                        (float)interpolatorSpec.getDouble("x2"),
                                                        (float)interpolatorSpec.getDouble("y2")
                                                );
                                            } else {
                                                interpolator = null;
                                            }
                                        }
                                    }
                                    else {
                                        // If the very first keyframe lacks the key, keyframes
                                        // stays null and no animator is made for this axis.
                                        if (keyframes != null) {
                                            keyframes = Arrays.copyOf(keyframes, k);
                                        }
                                        break;
                                    }
                                }
                                if (keyframes != null) {
                                    // Each animator uses its own property's duration and delay, so
                                    // properties of one entry can start and end at different
                                    // times.
                                    Animator animator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofKeyframe(viewProperties[p], keyframes));
                                    animator.setDuration((long)duration).setStartDelay((long)delay);
                                    animators.add(animator);
                                }
                            }
                        }
                    }
                }
                i = i + 1;
            }
            // All collected animators start together; any staggering comes only from per-property
            // delays.
            animatorSet.playTogether(animators);
            // The finish listener receives both this builder and the AnimationSpec.
            animatorSet.addListener(new AnimationFinishListener(this, builder));
            return animatorSet;
        } catch (JSONException | NullPointerException | IOException e) {
            throw new AnimationException(e);
        }
    }


    /**
     * Fills the tables createAnimator reads. position maps to the X and Y position properties with
     * keys x and y, scale to SCALE_X and SCALE_Y with keys sx and sy, and opacity to ALPHA with no
     * keys.
     */
    private AnimationBuilder() {
        Property[] positionProperties;
        String[] positionKeys;
        Property[] scaleProperties;
        String[] scaleKeys;
        Property[] opacityProperties;

        sparseCache = new SparseArray<>();
        propertyTargets = new SimpleMap();
        propertyKeys = new SimpleMap();
        positionProperties = new Property[2];
        positionProperties[0] = PositionProperties.X;
        positionProperties[1] = PositionProperties.Y;
        ((SimpleMap)propertyTargets).put("position", positionProperties);
        positionKeys = new String[2];
        positionKeys[0] = "x";
        positionKeys[1] = "y";
        ((SimpleMap)propertyKeys).put("position", positionKeys);
        scaleProperties = new Property[2];
        scaleProperties[0] = View.SCALE_X;
        scaleProperties[1] = View.SCALE_Y;
        ((SimpleMap)propertyTargets).put("scale", scaleProperties);
        scaleKeys = new String[2];
        scaleKeys[0] = "sx";
        scaleKeys[1] = "sy";
        ((SimpleMap)propertyKeys).put("scale", scaleKeys);
        opacityProperties = new Property[1];
        opacityProperties[0] = View.ALPHA;
        ((SimpleMap)propertyTargets).put("opacity", opacityProperties);
        ((SimpleMap)propertyKeys).put("opacity", null);
    }


    /**
     * Used by LocationSharingFragment for its peer; onCreateView reads the fragment back from
     * propertyTargets.
     */
    public AnimationBuilder(LocationSharingFragment fragment, ProfileData profileData, AccountStore accountStore) {
        propertyTargets = fragment;
        sparseCache = profileData;
        propertyKeys = accountStore;
    }

    /**
     * Stores the arguments as given; here keys and targets are plain strings, not the tables
     * createAnimator casts to SimpleMap.
     */
    public AnimationBuilder(String keys, String targets, ActionSource source) {
        propertyKeys = keys;
        propertyTargets = targets;
        sparseCache = source;
    }

}
