// Stand-in for Places (com.google.android.libraries.places): one suggestion for typed text, because Places answers from Google's servers.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

/** Texts come back with the given style over each occurrence of the query, or plain with null. */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public static AutocompletePrediction newInstance(String placeId, String primaryText, String secondaryText, String query) {
        return new AutocompletePrediction(placeId, primaryText, secondaryText, query);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle == null || query == null || query.isEmpty()) return spannable;
        String lower = text.toLowerCase(Locale.ROOT);
        String needle = query.toLowerCase(Locale.ROOT);
        // Only the whole query is styled, at non-overlapping places, unlike Google's, which marks
        // the matched ranges its server returns, and those can be parts of the query.
        for (int at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{" + placeId + ": " + primaryText + ", " + secondaryText + "}";
    }
}
