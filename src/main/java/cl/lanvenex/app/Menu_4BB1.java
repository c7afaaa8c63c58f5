package cl.lanvenex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Photo step for the ElBosque comuna. It keeps the category list from the previous screen, lets
 * the user take a picture, and passes the list, device id and timestamp on to Menu_5BB1.
 */
public class Menu_4BB1 extends Activity {

	ArrayList<String> list2; //declara un ArrayList.
	
	ImageView image4BB1; Button btnfoto4BB1, btnsg4BB1;
	
	String IMEI, Comuna, fecha, fileName2; SimpleDateFormat formatter; SimpleDateFormat format1;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_4_bb1);
        
        Intent intent4 = getIntent();
        // The previous screen stores the list under "list1"; it is read under that key here and
        // forwarded as "list2".
        list2 = intent4.getExtras().getStringArrayList("list1");
        
        // IMEI holds Settings.Secure.ANDROID_ID, not a telephony identifier.
        IMEI = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Comuna = "ElBosque";
        // Locale.US keeps the digits ASCII on any device; the pattern gives 14 digits, year
        // through second, with no separators.
        formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date now = new Date();
        // Taken once when the screen is created, so fecha is the time the screen opened, not of
        // the photo or the send.
        fecha = formatter.format(now);
        // The name depends only on comuna and device id, so every photo from this device for
        // ElBosque overwrites the same file.
        fileName2 = Comuna+"_"+Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID)+".jpeg";
        
        btnsg4BB1 = (Button) findViewById(R.id.sg4BB1);
        btnsg4BB1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) { 
            	
            	Intent llamar = new Intent(Menu_4BB1.this, Menu_5BB1.class); // Crea el intent para llamar a la siguiente Actividad.
                    Bundle extra4BB1 = new Bundle(); // Crea un bundle para intercambiar informacion.

                    // Key names here must stay in step with whatever reads this intent.
                    extra4BB1.putStringArrayList("list2", list2); // pasa la información a la actividad siguiente
                    extra4BB1.putString("IMEI", IMEI);
                    extra4BB1.putString("fecha", fecha);
                    llamar.putExtras(extra4BB1);
                    startActivity(llamar); // Inicia la actividad siguiente.         

            }
        });
        
        btnfoto4BB1 = (Button) findViewById(R.id.foto4BB1);
        btnfoto4BB1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	llamarintent();          	
            }
        });
        
        image4BB1 = (ImageView) findViewById(R.id.image4BB1);
 	    image4BB1.setImageResource(R.drawable.camera);
	   
    }
    
    static final int REQUEST_IMAGE_CAPTURE = 1;
    
    private void llamarintent() { // Toma la imagen
    	Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    // Si la cámara está disponible como intent, entonces lanzar el intent.
	    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
	        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
	    }
    }
    
    @Override // si se toma la imagen, entonces procesar.
    protected void onActivityResult(int requestCode, int resultCode, Intent data)    {
    	// Cancelled captures and other request codes leave the preview and the saved file
    	// untouched.
    	if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK){
    		Bundle extras = data.getExtras();
    		// With no EXTRA_OUTPUT on the request, the camera app returns only a small thumbnail
    		// bitmap in the "data" extra.
    		Bitmap imageBitmap = (Bitmap) extras.get("data"); // procesado de imagen.
	    	image4BB1.setImageBitmap(imageBitmap);
	    	File filedef=new File(getExternalFilesDir(Environment.DIRECTORY_DCIM)+ "/" + fileName2);
	    	try {
	    	  FileOutputStream fos = new FileOutputStream(filedef);
	    	  // Menu_5BB* uploads the photo as .jpeg, so it is stored as JPEG at full quality.
	    	  imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	    	  fos.close();
	    	  Toast.makeText(this, "Imagen guardada", Toast.LENGTH_LONG).show();
	    	  }catch (FileNotFoundException e) {
	    	  Log.d("ContentValues", "Archivo no encontrado: " + e.getMessage());
	    	} catch (IOException e) {
	    	    Log.d("ContentValues", "Error de acceso: " + e.getMessage());
	    	    }
    	} 
    }             

}
