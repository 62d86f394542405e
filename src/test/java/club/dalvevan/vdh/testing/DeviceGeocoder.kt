package club.dalvevan.vdh.testing

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder (Google's server on a phone): names every point by its coordinates. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply {
        latitude = lat
        longitude = lng
        thoroughfare = "Point St"
        subThoroughfare = "%.4f".format(Locale.US, lat)
        setAddressLine(0, "Point St, %.4f, %.4f".format(Locale.US, lat, lng))
    })
}
