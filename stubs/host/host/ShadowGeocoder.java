/*
 * Plain stand-in for the device's geocoding service (a part of the host): Robolectric's own
 * Geocoder shadow answers per instance, while the app builds a new Geocoder for each look-up.
 * This one answers every Geocoder with the address the run gives.
 */
package host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    private static List<Address> addresses = new ArrayList<>();

    public static void setAddresses(List<Address> list) {
        addresses = list;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
    }
}
