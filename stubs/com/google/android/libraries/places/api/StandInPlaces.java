// Stand-in for Places (com.google.android.libraries.places): the places the stand-in client knows and its answers, because Places answers from Google's servers.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Not part of Google's API: the street addresses the stand-in client searches (all of them
 * addresses, so TypeFilter.ADDRESS keeps every one). A run may replace them with {@link #set};
 * {@link #reset} brings the shipped list back.
 */
public final class StandInPlaces {

    public static final class Entry {
        public final String id;
        /** Street and number: the prediction's primary text and the place's name. */
        public final String name;
        /** City and country: the prediction's secondary text. */
        public final String area;
        public final String postcode;
        public final String countryCode;
        public final LatLng latLng;

        public Entry(String id, String name, String area, String postcode, String countryCode, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.area = area;
            this.postcode = postcode;
            this.countryCode = countryCode;
            this.latLng = new LatLng(lat, lng);
        }

        /** The place's full address. */
        public String address() {
            return name + ", " + area + ", " + postcode;
        }
    }

    /** Google answers with at most five suggestions. */
    static final int MAX_PREDICTIONS = 5;

    static final List<Entry> SHIPPED = Collections.unmodifiableList(Arrays.asList(
            new Entry("standin-kyiv-khreshchatyk-22", "Khreshchatyk St, 22", "Kyiv, Ukraine", "01001", "UA", 50.4470, 30.5222),
            new Entry("standin-kyiv-volodymyrska-40", "Volodymyrska St, 40", "Kyiv, Ukraine", "01034", "UA", 50.4490, 30.5133),
            new Entry("standin-kyiv-yaroslaviv-val-15", "Yaroslaviv Val St, 15", "Kyiv, Ukraine", "01034", "UA", 50.4510, 30.5110),
            new Entry("standin-kyiv-sahaidachnoho-25", "Petra Sahaidachnoho St, 25", "Kyiv, Ukraine", "04070", "UA", 50.4627, 30.5193),
            new Entry("standin-kyiv-velyka-vasylkivska-72", "Velyka Vasylkivska St, 72", "Kyiv, Ukraine", "03150", "UA", 50.4285, 30.5170),
            new Entry("standin-kyiv-antonovycha-176", "Antonovycha St, 176", "Kyiv, Ukraine", "03150", "UA", 50.4180, 30.5220),
            new Entry("standin-kyiv-lesi-ukrainky-26", "Lesi Ukrainky Blvd, 26", "Kyiv, Ukraine", "01133", "UA", 50.4245, 30.5390),
            new Entry("standin-kyiv-peremohy-37", "Peremohy Ave, 37", "Kyiv, Ukraine", "03056", "UA", 50.4490, 30.4490),
            new Entry("standin-kyiv-obolonskyi-19", "Obolonskyi Ave, 19", "Kyiv, Ukraine", "04205", "UA", 50.5060, 30.4980),
            new Entry("standin-kyiv-mykoly-bazhana-12", "Mykoly Bazhana Ave, 12", "Kyiv, Ukraine", "02068", "UA", 50.4090, 30.6300),
            new Entry("standin-lviv-svobody-28", "Svobody Ave, 28", "Lviv, Ukraine", "79000", "UA", 49.8425, 24.0270),
            new Entry("standin-warsaw-marszalkowska-10", "Marszalkowska St, 10", "Warsaw, Poland", "00-590", "PL", 52.2230, 21.0150)
    ));

    private static List<Entry> entries = SHIPPED;

    private StandInPlaces() {
    }

    public static synchronized List<Entry> get() {
        return entries;
    }

    public static synchronized void set(List<Entry> places) {
        entries = Collections.unmodifiableList(new ArrayList<>(places));
    }

    public static synchronized void reset() {
        entries = SHIPPED;
    }

    static Entry find(String id) {
        for (Entry entry : get()) {
            if (entry.id.equals(id)) return entry;
        }
        return null;
    }

    /**
     * Suggests the places whose street or area holds the query (case-insensitive), inside the
     * location restriction and the countries when the request names them.
     */
    static final class Client implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (!query.isEmpty()) {
                String needle = query.toLowerCase(Locale.ROOT);
                for (Entry entry : get()) {
                    if (predictions.size() == MAX_PREDICTIONS) break;
                    boolean matches = (entry.name + ", " + entry.area).toLowerCase(Locale.ROOT).contains(needle);
                    if (matches && inside(entry.latLng, request.getLocationRestriction()) && inCountries(entry, request.getCountries())) {
                        predictions.add(AutocompletePrediction.newInstance(entry.id, entry.name, entry.area, query));
                    }
                }
            }
            // The task is already complete on return, unlike Google's client, whose tasks complete
            // only after its server answers.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Entry entry = find(request.getPlaceId());
            if (entry == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
            }
            List<Place.Field> fields = request.getPlaceFields();
            Place.Builder place = Place.builder();
            if (fields.contains(Place.Field.ID)) place.setId(entry.id);
            if (fields.contains(Place.Field.NAME)) place.setName(entry.name);
            if (fields.contains(Place.Field.ADDRESS)) place.setAddress(entry.address());
            if (fields.contains(Place.Field.LAT_LNG)) place.setLatLng(entry.latLng);
            return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
        }

        private static boolean inside(LatLng point, RectangularBounds bounds) {
            if (bounds == null) return true;
            LatLng sw = bounds.getSouthwest();
            LatLng ne = bounds.getNortheast();
            if (point.latitude < sw.latitude || point.latitude > ne.latitude) return false;
            // A box may cross the 180th meridian, its west edge then east of its east edge.
            return sw.longitude <= ne.longitude
                    ? point.longitude >= sw.longitude && point.longitude <= ne.longitude
                    : point.longitude >= sw.longitude || point.longitude <= ne.longitude;
        }

        private static boolean inCountries(Entry entry, List<String> countries) {
            if (countries == null || countries.isEmpty()) return true;
            for (String country : countries) {
                if (country.equalsIgnoreCase(entry.countryCode)) return true;
            }
            return false;
        }
    }
}
