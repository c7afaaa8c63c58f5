package cl.lanvenex.app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class GPStraker implements LocationListener{
    Context context;
    public GPStraker(Context c){
        context =c;
    }
    /**
     * Returns the last cached GPS fix. It returns null when fine location permission is not
     * granted, when the GPS provider is off, or when no fix exists yet. Each of the first two
     * cases shows a toast instead of throwing.
     */
    public Location getLocation(){
        Location location = null;
        //check permiso
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)!=
                PackageManager.PERMISSION_GRANTED){
            Toast.makeText(context,"Permiso no proporcionado",Toast.LENGTH_LONG).show();
        }else{
            LocationManager lm=(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            //gps status
            boolean isGPSEnabled= lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(isGPSEnabled){
                // Asks for updates every 6000 ms or 10 m. The first one stops them (see
                // onLocationChanged), so only getLastKnownLocation supplies the returned value.
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,6000,10,this);
                location=lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }else{
                Toast.makeText(context,"Habilitar GPS",Toast.LENGTH_LONG).show();
            }
        }
        return location;
    }
    @Override
    public void onLocationChanged(Location location) {
        // The fix is now the last known location, so the GPS and this listener are released.
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }
    @Override
    public void onProviderEnabled(String s) {
    }
    @Override
    public void onProviderDisabled(String s) {
    }
}
