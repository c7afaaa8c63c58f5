/*
 * Displays the same eight-step at-home reporting guide for the 4 variant and links it to Menu_2B4
 * (back) and MapsActivityA4 (forward). onCreate inflates the layout, sets the action bar title,
 * renders the HTML text and binds both buttons. Nothing is stored except the two button
 * references.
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

public class Mens_2B4 extends AppCompatActivity {


    Button btnst2B4, btnant2B4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_b4);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme provides no action bar, so
        // this call relies on a theme that has one.
        actionBar.setTitle("SinBaSurApp");



        TextView textViewt = (TextView) findViewById(R.id.textview2B4);
        // The text is parsed from HTML on every onCreate, including re-creation after rotation,
        // because it is never saved in the bundle.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO DE MICROBASURALES DESDE SU CASA </b><p>                             </p><p> 1. Ingrese la dirección donde se encuentra el microbasural.<p> 2. Presione el botón IR.<p> 3. Verifique que el punto esté en la ubicación correcta.<p> 4. Seleccione los desechos predominantes.<p> 5. Cargue desde archivo la fotografía del microbasural.<p> 6. Verifique que la fotografía sea la indicada.<p> 7. Guarde y envíe el Aviso.<p> 8. Descargue el comprobante de ingreso de Aviso.</p> </div>"));




        btnant2B4 =(Button) findViewById(R.id.ant2B4);
        btnant2B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_2B4.this, Menu_2B4.class);
                startActivity(antint1); }
        });


        btnst2B4 =(Button) findViewById(R.id.st2B4);
        btnst2B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Neither intent carries extras, so the map screen gets no data from this guide
                // and only the class chosen here decides where the user lands.
                Intent stint1 = new Intent(Mens_2B4.this, MapsActivityA4.class);
                startActivity(stint1); }
        });





    }
}
