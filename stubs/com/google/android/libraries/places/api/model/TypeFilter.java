// Stand-in for Places (com.google.android.libraries.places): kinds of place asked for, because Places answers from Google's servers.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /** Places with a precise street address. */
    ADDRESS
}
