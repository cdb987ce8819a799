/*
 * Declares a freezable Person type and nested freezable facet types, each extending Freezable
 * parameterized with itself so Freezable's methods are typed to that same interface; none adds
 * members of its own, and Cover further nests CoverPhoto and CoverInfo.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.Freezable;

/**
 * Interface definition for a Person.
 */
public interface Person extends Freezable<Person> {

    interface Name extends Freezable<Name> {

    }

    interface Image extends Freezable<Image> {

    }

    interface AgeRange extends Freezable<AgeRange> {

    }

    interface Organizations extends Freezable<Organizations> {

    }

    interface Emails extends Freezable<Emails> {

    }

    interface PlacesLived extends Freezable<PlacesLived> {

    }

    interface Urls extends Freezable<Urls> {

    }

    interface Cover extends Freezable<Cover> {

        interface CoverPhoto extends Freezable<CoverPhoto> {

        }

        interface CoverInfo extends Freezable<CoverInfo> {

        }
    }
}
