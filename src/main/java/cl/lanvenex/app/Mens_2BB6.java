/*
 * Shows the on-site reporting guide for the 6 variant and connects it to its menu and its map
 * screen. All setup happens in onCreate: the layout is inflated first, so that the text view and
 * the two buttons can be found by id, and then the HTML text and listeners are applied. The class
 * keeps no data beyond the button references.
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

/**
 * On-site report instructions. Back goes to Menu_2B6, and the forward button opens MapsActivityB6.
 */
public class Mens_2BB6 extends AppCompatActivity {


    /**
     * Hold the two buttons looked up in onCreate. They exist only to carry the listeners.
     */
    Button btnst2BB6, btnant2BB6;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids textview2BB6, ant2BB6 and st2BB6 must exist in this layout, because a missing id
        // makes findViewById return null and the following call throw.
        setContentView(R.layout.activity_mens_2_bb6);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");


        TextView textViewt = (TextView) findViewById(R.id.textview2BB6);
        // The <p> tags become paragraph breaks after Html.fromHtml, which splits the six steps
        // onto separate lines.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO EN TERRENO </b><p>                             </p><p> 1. Localice el microbasural presionando el botón UBICACIÓN.<p> 2. Seleccione los desechos predominantes.<p> 3. Tome una fotografía del microbasural.<p> 4. Verifique que la foto a enviar sea la indicada.<p> 5. Guarde y envíe el aviso.<p> 6. Descargue el comprobante de ingreso de aviso</p> </div>"));




        btnant2BB6 =(Button) findViewById(R.id.ant2BB6);
        btnant2BB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The back press starts Menu_2B6 anew without finishing, so repeated use deepens
                // the back stack.
                Intent antint1 = new Intent(Mens_2BB6.this, Menu_2B6.class);
                startActivity(antint1); }
        });


        btnst2BB6 =(Button) findViewById(R.id.st2BB6);
        btnst2BB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // No extras are attached, so MapsActivityB6 starts with no input from this guide,
                // and this screen is not finished.
                Intent stint1 = new Intent(Mens_2BB6.this, MapsActivityB6.class);
                startActivity(stint1); }
        });





    }
}
