// Stand-in for the geocoder, which can't be had here: under Robolectric on SDK 35,
// Geocoder.getFromLocationName(String, int) waits and throws, since Robolectric's own shadow
// answers only the listener form. This Robolectric shadow of android.location.Geocoder answers it
// from the addresses that a test or run gives it with put(), and with an empty list for any other
// name; setAvailable(false) makes it fail as it does with no network. robolectric.properties applies it to every test and to the start.
package cl.lanvenex.stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Implements(Geocoder.class)
public class GeocoderStandIn {
    private static final Map<String, Address> KNOWN = new HashMap<>();
    private static boolean available = true;

    /** Makes the geocoder answer this exact location name with this point and locality. */
    public static void put(String locationName, double latitude, double longitude, String locality) {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(locality);
        KNOWN.put(locationName, address);
    }

    /** With false, every lookup throws IOException, as the service does with no network. */
    public static void setAvailable(boolean value) {
        available = value;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        if (!available) {
            throw new IOException("Service not Available");
        }
        List<Address> found = new ArrayList<>();
        Address address = KNOWN.get(locationName);
        if (address != null && maxResults > 0) {
            found.add(address);
        }
        return found;
    }
}
