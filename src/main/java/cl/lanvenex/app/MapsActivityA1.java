/*
 * Centres a map on a fixed point, geocodes a typed address within the comuna, then marks and saves
 * the first match. onCreate requests the map asynchronously and wires the next button, and
 * onMapReady stores the map, which geoLocate needs before it does anything. geoLocate builds the
 * query and keeps the single geocoder result. It writes that result's latitude and longitude to
 * two text files in the app's external Downloads directory, then zooms the camera to it and
 * replaces the one marker held in markerA1.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MapsActivityA1 extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;

    /**
     * The marker from the last successful search; geoLocate removes it before adding a new one, so
     * at most one search marker is on the map.
     */
    Marker markerA1;
    Button btngdA1;
    String Comuna ="ElBosque";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_a1);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so mMap stays null until then.
        mapFragment.getMapAsync(this);

        btngdA1=(Button) findViewById(R.id.sgtA1);
        btngdA1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent= new Intent(MapsActivityA1.this, Menu_3BB1.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng elbosque = new LatLng(-33.553520,-70.674423);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(elbosque));
        // The zoom can't go below 14; the zoom of 18 that geoLocate uses is above it.
        mMap.setMinZoomPreference(14.0f);

    }
    /**
     * Has a View parameter so the layout can bind it as a click handler. When the geocoder fails,
     * as it does with no network, a toast says so and nothing changes.
     */
    public void  geoLocate(View view) {
        // Until the map is ready there is nothing to mark, so the search waits for it.
        if(mMap==null){
            return;
        }
        EditText et = (EditText)findViewById(R.id.textViewA1);
        // A single space joins the typed text and the comuna suffix, so an empty field gives a
        // query of the suffix alone.
        String location = et.getText().toString() + " "+ "El Bosque, Santiago, Chile";
        Geocoder gc =new Geocoder(this);
        List<Address> list;
        try {
            // Asks for at most one match, so list holds zero or one address.
            list =gc.getFromLocationName(location, 1);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"Error de geolocalización",Toast.LENGTH_SHORT).show();
            return;
        }
        // no result for the entered address
        if(list==null || list.isEmpty()){
            return;
        }
        Address address = list.get(0);
        String locality =address.getLocality();
        Toast.makeText(this,locality,Toast.LENGTH_LONG).show();

        double lat =address.getLatitude();
        double lon =address.getLongitude();
        // A latitude of -33.553520, for example, is written as -33.55352.
        String lat1= Double.toString(lat);
        String lon1= Double.toString(lon);
        // Latitude is written before longitude, each with its own toast; a failure writing one
        // stops neither the other nor the map update.
        saveFile1(lat1);
        saveFile2(lon1);
        goToLocationZoom1(lat,lon,18);
        if(markerA1!=null){
            markerA1.remove();
        }
        MarkerOptions options=new MarkerOptions().title("Aviso Microbasural").position(new LatLng(lat,lon)).draggable(true);
        markerA1=mMap.addMarker(options);



    }
    /**
     * Moves the camera at once, with no animation, setting centre and zoom together.
     */
    private void goToLocationZoom1(double lat, double lng,float zoom){
        LatLng ll = new LatLng(lat,lng);
        CameraUpdate update= CameraUpdateFactory.newLatLngZoom(ll,zoom);
        mMap.moveCamera(update);
    }
    public void saveFile1(String text){
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"lat_cache.txt");
            // Opening without append mode truncates the file, so it holds only the latest value.
            FileOutputStream outputStream = new  FileOutputStream(file);
            try {
                outputStream.write(text.getBytes());
            } finally {
                // Closing in finally releases the file even when write throws; the exception still
                // reaches the catch below.
                outputStream.close();
            }
            Toast.makeText(MapsActivityA1.this, "Guardado! ", Toast.LENGTH_SHORT).show();
        }catch(IOException e){
            e.printStackTrace();
            Toast.makeText(MapsActivityA1.this,"Error en guardar archivo!",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same steps as saveFile1, but for lon_cache.txt in the same directory.
     */
    public void saveFile2(String text){
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"lon_cache.txt");
            FileOutputStream outputStream = new  FileOutputStream(file);
            try {
                outputStream.write(text.getBytes());
            } finally {
                outputStream.close();
            }
            Toast.makeText(MapsActivityA1.this, "Guardado! ", Toast.LENGTH_SHORT).show();
        }catch(IOException e){
            e.printStackTrace();
            Toast.makeText(MapsActivityA1.this,"Error en guardar archivo!",Toast.LENGTH_SHORT).show();
        }
    }
}
