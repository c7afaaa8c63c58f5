/*
 * Lets the user take the device's position on a map, store it and mark it. onCreate requests the
 * map asynchronously, asks for fine location permission and wires two buttons: one starts
 * Menu_3B4, the other reads a Location from GPStraker. onMapReady keeps the map in mMap, centres
 * it on the point in pac and limits zoom-out. The GPS handler acts only when both the fix and mMap
 * exist, and then it saves latitude and longitude to two text files, zooms to the fix and swaps
 * the marker.
 */
package cl.lanvenex.app;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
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

public class MapsActivityB4 extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Set only by onMapReady, and before that a GPS press leaves everything unchanged.
     */
    private GoogleMap mMap;
    double lat1,lon1, lat,lon;
    Marker marker2;
    Button btnsg2;
    Button btngps;
    String c5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_b4);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        btnsg2=(Button) findViewById(R.id.sg4);
        btnsg2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent= new Intent(MapsActivityB4.this, Menu_3B4.class);
                startActivity(intent);
            }
        });
        btngps=(Button)findViewById(R.id.gps4);
        // The dialog result arrives later, so the first GPS press can run before access is
        // granted.
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},123);
        btngps.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                GPStraker g =new GPStraker(getApplicationContext());
                Location l=g.getLocation();
                // A null fix, caused by no permission, GPS off or no cached position, leaves the
                // saved files and the marker unchanged, as does a map that is not ready yet.
                if(l!=null && mMap!=null){
                    lat=l.getLatitude();
                    lon=l.getLongitude();
                    String lat1=Double.toString(lat);
                    String lon1=Double.toString(lon);
                    // Each file is rewritten from the start, so with the fix stored as
                    // Double.toString text such as "-33.49403" only the newest value survives, and
                    // the other map screens use the same two files.
                    saveFile1(lat1);
                    saveFile2(lon1);
                    goToLocationZoom2(lat,lon,17);
                    if(marker2!=null){
                        // The previous marker is removed first, so repeated presses never stack
                        // markers.
                        marker2.remove();
                    }
                    MarkerOptions options = new MarkerOptions().title("Aviso Microbasural").position(new LatLng(lat,lon)).draggable(true);
                    // Kept in marker2 so the next fix can remove it, and although it is draggable,
                    // a drag does not rewrite the files.
                    marker2=mMap.addMarker(options);
                }
            }
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng pac = new LatLng(-33.494030,-70.676516);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(pac));
        // Zoom levels below 14 are refused, while goToLocationZoom2 later asks for 17.
        mMap.setMinZoomPreference(14.0f);
    }
    private void goToLocationZoom2(double lat, double lng,float zoom){
        LatLng ll = new LatLng(lat,lng);
        CameraUpdate update= CameraUpdateFactory.newLatLngZoom(ll,zoom);
        // moveCamera jumps without animation and assumes mMap is already non-null.
        mMap.moveCamera(update);
    }
    /**
     * Any IOException, whether from opening or from writing, is printed and shown as a toast, and
     * nothing is thrown to the click handler.
     */
    public void saveFile1(String text){
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"lat_cache.txt");
            FileOutputStream outputStream = new  FileOutputStream(file);
            try {
                outputStream.write(text.getBytes());
            } finally {
                // The finally block closes the stream on both paths before any toast is shown.
                outputStream.close();
            }
            Toast.makeText(MapsActivityB4.this, "Latitud Guardada! ", Toast.LENGTH_SHORT).show();
        }catch(IOException e){
            e.printStackTrace();
            Toast.makeText(MapsActivityB4.this,"Error en guardar Latitud!",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Mirrors saveFile1 for lon_cache.txt, and because each method has its own try, one save can
     * succeed while the other fails.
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
            Toast.makeText(MapsActivityB4.this, "Longitud Guardada! ", Toast.LENGTH_SHORT).show();
        }catch(IOException e){
            e.printStackTrace();
            Toast.makeText(MapsActivityB4.this,"Error en guardar Longitud!",Toast.LENGTH_SHORT).show();
        }
    }
}
