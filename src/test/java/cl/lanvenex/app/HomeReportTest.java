package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import cl.lanvenex.stubs.GeocoderStandIn;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeReportTest {

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        GeocoderStandIn.put("Av. Central 100 El Bosque, Santiago, Chile", -33.5612, -70.6701, "El Bosque");
    }

    @Test
    public void reportFromHomeIsLocatedTypedPhotographedAndSaved() throws Exception {
        Activity menu1B = Screens.press(Screens.open(Mens_1B.class), R.id.st1B);
        Activity mens2B1 = Screens.press(Screens.press(menu1B, R.id.elbosque1b), R.id.goo2B1);
        MapsActivityA1 map = (MapsActivityA1) Screens.press(mens2B1, R.id.st2B1);
        Screens.type(map, R.id.textViewA1, "Av. Central 100");
        Screens.clickText(map, "IR");

        assertEquals("-33.5612", Screens.read(Screens.downloads(map, "lat_cache.txt")));
        assertEquals("-70.6701", Screens.read(Screens.downloads(map, "lon_cache.txt")));
        GoogleMap googleMap = Screens.map(map);
        assertEquals(-33.5612, googleMap.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals(18f, googleMap.getCameraPosition().zoom, 0);

        Activity types = Screens.press(map, R.id.sgtA1);
        Screens.click(types, R.id.checkBox1);
        Screens.click(types, R.id.checkBox3);
        Activity photo = Screens.press(types, R.id.st3BB1);
        assertEquals(List.of("Domiciliario", "Vidrios"), photo.getIntent().getStringArrayListExtra("list1"));

        Screens.photograph(photo, R.id.foto4BB1);
        byte[] jpeg = Files.readAllBytes(Screens.dcim(photo, "ElBosque_abc123.jpeg").toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        Activity send = Screens.press(photo, R.id.sg4BB1);
        Screens.click(send, R.id.save5BB1);
        String fecha = send.getIntent().getStringExtra("fecha");
        assertTrue(fecha.matches("\\d{14}"));
        assertEquals("Latitud , Longitud , Comuna , IMEI , Caracteristicas , Picture , Fecha\n"
                        + "-33.5612 , -70.6701 , ElBosque , abc123 , Domiciliario Vidrios  , "
                        + "/home/valleapp/BASE_DATOS_APP/ElBosque/Aviso9000/ServerSocket/src/archivos/ElBosque_abc123.jpeg , "
                        + fecha + "\n",
                Screens.read(Screens.dcim(send, "ElBosque_abc123.csv")));
    }

    @Test
    public void anAddressTheGeocoderDoesNotKnowChangesNothing() throws Exception {
        MapsActivityA1 map = Screens.open(MapsActivityA1.class);
        Screens.type(map, R.id.textViewA1, "Av. Central 100");
        Screens.clickText(map, "IR");
        Screens.type(map, R.id.textViewA1, "Calle Inexistente 999");
        Screens.clickText(map, "IR");

        assertEquals("-33.5612", Screens.read(Screens.downloads(map, "lat_cache.txt")));
        assertEquals("-70.6701", Screens.read(Screens.downloads(map, "lon_cache.txt")));
        List<Marker> markers = Screens.map(map).getMarkers();
        assertEquals(1, markers.size());
        assertEquals(-70.6701, markers.get(0).getPosition().longitude, 0);
    }
}
