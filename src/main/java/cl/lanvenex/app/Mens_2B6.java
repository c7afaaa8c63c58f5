/*
 * Presents the at-home reporting guide for the 6 variant, with a back button to Menu_2B6 and a
 * forward button to MapsActivityA6. Everything is built once in onCreate: layout, action bar
 * title, HTML text, then the two listeners. The listeners only start activities and leave this one
 * running.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Mens_2B6 extends AppCompatActivity {


    Button btnst2B6, btnant2B6;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids textview2B6, ant2B6 and st2B6 must exist in this layout, or the lookups return
        // null and the calls on them throw.
        setContentView(R.layout.activity_mens_2_b6);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");



        TextView textViewt = (TextView) findViewById(R.id.textview2B6);
        // The <p> tags create the paragraph breaks that separate the numbered steps after
        // Html.fromHtml converts the string.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO DE MICROBASURALES DESDE SU CASA </b><p>                             </p><p> 1. Ingrese la dirección donde se encuentra el microbasural.<p> 2. Presione el botón IR.<p> 3. Verifique que el punto esté en la ubicación correcta.<p> 4. Seleccione los desechos predominantes.<p> 5. Cargue desde archivo la fotografía del microbasural.<p> 6. Verifique que la fotografía sea la indicada.<p> 7. Guarde y envíe el Aviso.<p> 8. Descargue el comprobante de ingreso de Aviso.</p> </div>"));


        btnant2B6 =(Button) findViewById(R.id.ant2B6);
        btnant2B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_2B6.this, Menu_2B6.class);
                // Starts a fresh Menu_2B6 instead of finishing, so this screen stays underneath it
                // on the back stack.
                startActivity(antint1); }
        });


        btnst2B6 =(Button) findViewById(R.id.st2B6);
        btnst2B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_2B6.this, MapsActivityA6.class);
                startActivity(stint1); }
        });





    }
}
