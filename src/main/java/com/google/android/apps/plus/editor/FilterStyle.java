/*
 * Holds an ordered list of filter representations for one look, a Style category, and the index of
 * the chosen variant. setCurrent wraps that index around the list size. Each static builder makes
 * one FilterStyle and adds several preset variants: film sub-presets, retrolux presets, two drama
 * settings, or one frame texture in one or four flip settings. A caller steps through the variants
 * with setCurrent and reads each one with getStyle(int).
 */
package com.google.android.apps.plus.editor;

import com.google.android.apps.plus.editor.pipeline.FilterDramaRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterFilmRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterFixedFrameRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRetroluxRepresentation;

import java.util.Vector;

/**
 * Linear collection of {@link FilterRepresentation} which works as a circular list.
 */
public final class FilterStyle {
    @Deprecated
    private String mName;
    /**
     * Index into mRepresentations, starting at 0; setCurrent keeps it below the list size at the
     * time of the call.
     */
    private int mCurrentStyle = 0;
    private Style mStyle;

    public enum Style {
        DRAMA, CROSS, COOL, CONTRAST, BANDW, FRAME, RETROLUX, WARM
    }

    @Deprecated
    public FilterStyle() {}

    /**
     * Variants in the order they were added; getStyle(int), getNbStyles and setCurrent all work on
     * this list.
     */
    private Vector<FilterRepresentation> mRepresentations = new Vector<FilterRepresentation>();

    private FilterStyle(Style style) {
        // Used by the two frame builders, so frame styles keep a null mName.
        mStyle = style;
    }

    /**
     * Building from code only
     */

    @Deprecated
    private FilterStyle(String name, Style style) {
        // The film, retrolux and drama builders all go through this named constructor.
        mName = name;
        mStyle = style;
    }

    public void addRepresentation(FilterRepresentation representation) {
        mRepresentations.add(representation);
    }

    @Deprecated
    public String getName() {
        return mName;
    }

    @Deprecated
    public void setName(String s) {
        mName = s;
    }

    public int getCurrent() {
        return mCurrentStyle;
    }

    public void setCurrent(int i) {
        // Wraps the index modulo the list size. For example, with 4 variants setCurrent(5) stores
        // 1. The list must not be empty, or the modulo throws ArithmeticException.
        i = i % mRepresentations.size();
        mCurrentStyle = i;
    }

    public int getNbStyles() {
        return mRepresentations.size();
    }

    public FilterRepresentation getStyle(int i) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to
        // getNbStyles()-1.
        return mRepresentations.get(i);
    }

    public Style getStyle() {
        return mStyle;
    }

    @Deprecated
    public void setStyle(Style s) {
        mStyle = s;
    }

    public void clearRepresentations() {
        mRepresentations = new Vector<FilterRepresentation>();
    }

    /**
     * Here are all filterstyles used in the client
     */

    public static FilterStyle buildFilm(int presetNo) {
        // presetNo picks both the name and the Style from these parallel arrays, so it must be 0
        // to 4: 0 Warm, 1 Cross, 2 B&W, 3 Cool, 4 Contrast.
        String[] names = new String[]{
                "Warm", "Cross", "B&W", "Cool", "Contrast"
        };
        Style[] styles = new Style[]{
                Style.WARM, Style.CROSS, Style.BANDW, Style.COOL, Style.CONTRAST
        };
        FilterStyle ret = new FilterStyle(names[presetNo], styles[presetNo]);
        // B&W (presetNo 2) gets three sub-presets and every other preset gets four. For example,
        // buildFilm(2) holds sub-presets 0, 1 and 2, all with preset 2.
        int nb = 4;
        if (presetNo == 2) {
            nb = 3;
        }
        for (int i = 0; i < nb; i++) {
            FilterFilmRepresentation filmRep = new FilterFilmRepresentation();
            filmRep.setAndHandlePreset(presetNo);
            filmRep.setAndHandleSubPreset(i);
            ret.addRepresentation(filmRep);
        }
        return ret;
    }

    public static FilterStyle buildRetrolux1() {
        FilterStyle ret = new FilterStyle("Retrolux 1", Style.RETROLUX);
        for (int i = 0; i < 4; i++) {
            FilterRetroluxRepresentation filmRep = new FilterRetroluxRepresentation();
            // Presets 0 to 3, one per variant.
            filmRep.setPreset(i);
            ret.addRepresentation(filmRep);
        }
        return ret;
    }

    public static FilterStyle buildRetrolux2() {
        FilterStyle ret = new FilterStyle("Retrolux 2", Style.RETROLUX);
        for (int i = 0; i < 4; i++) {
            FilterRetroluxRepresentation filmRep = new FilterRetroluxRepresentation();
            // Offset by 4, so this style holds presets 4 to 7, following buildRetrolux1's 0 to 3.
            filmRep.setPreset(i + 4);
            ret.addRepresentation(filmRep);
        }
        return ret;
    }

    public static FilterStyle buildDrama1() {
        // Two variants, styles 0 and 1, both at strength 75 and saturation -40.
        FilterStyle ret = new FilterStyle("Drama 1", Style.DRAMA);
        FilterDramaRepresentation dramaRep = new FilterDramaRepresentation();
        dramaRep.setStyle(0);
        dramaRep.setFilterStrength(75);
        dramaRep.setSaturation(-40);
        ret.addRepresentation(dramaRep);
        FilterDramaRepresentation dramaRep2 = new FilterDramaRepresentation();
        dramaRep2.setStyle(1);
        dramaRep2.setFilterStrength(75);
        dramaRep2.setSaturation(-40);
        ret.addRepresentation(dramaRep2);
        return ret;
    }

    public static FilterStyle buildDrama2() {
        // Two variants, styles 4 and 5, both at strength 75; only the second lowers saturation to
        // -40.
        FilterStyle ret = new FilterStyle("Drama 2", Style.DRAMA);
        FilterDramaRepresentation dramaRep = new FilterDramaRepresentation();
        dramaRep.setStyle(4);
        dramaRep.setFilterStrength(75);
        dramaRep.setSaturation(0);
        ret.addRepresentation(dramaRep);
        FilterDramaRepresentation dramaRep2 = new FilterDramaRepresentation();
        dramaRep2.setStyle(5);
        dramaRep2.setFilterStrength(75);
        dramaRep2.setSaturation(-40);
        ret.addRepresentation(dramaRep2);
        return ret;
    }

    public static FilterStyle buildFrame(int frame) {
        // A single variant, so setCurrent on this style always wraps to 0.
        FilterStyle ret = new FilterStyle(Style.FRAME);
        FilterFixedFrameRepresentation res = new FilterFixedFrameRepresentation();
        res.setFrameTexture(frame);
        ret.addRepresentation(res);
        return ret;
    }

    public static FilterStyle buildRotateFrame(int frame) {
        FilterStyle ret = new FilterStyle(Style.FRAME);
        // Four copies of the same texture that differ only in flipping, added in the order 0, 2,
        // 1, 3. A variant's index is therefore not its flip value: index 1 holds flip 2 and index
        // 2 holds flip 1.
        int[] flips = {0, 2, 1, 3};
        for (int f : flips) {
            FilterFixedFrameRepresentation res = new FilterFixedFrameRepresentation();
            res.setFrameTexture(frame);
            res.setFrameFlipping(f);
            ret.addRepresentation(res);
        }
        return ret;
    }
}
