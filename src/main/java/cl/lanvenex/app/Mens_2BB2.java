/*
 * Renders a six-step on-site reporting guide as HTML in a TextView and wires two navigation
 * buttons, all within onCreate. The layout inflated first supplies the text view and both buttons,
 * so the lookups depend on its ids textview2BB2, ant2BB2 and st2BB2. No other state is kept.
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
 * On-site report instructions. Back goes to Menu_2B2, and the forward button opens MapsActivityB2.
 */
public class Mens_2BB2 extends AppCompatActivity {


    /**
     * Kept as fields only so the listeners can be attached in onCreate. Nothing else in the class
     * reads them.
     */
    Button btnst2BB2, btnant2BB2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_bb2);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");


        TextView textViewt = (TextView) findViewById(R.id.textview2BB2);
        // Html.fromHtml converts the markup into styled text, and each <p> opens a new paragraph,
        // so the steps appear one per line under a bold heading.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO EN TERRENO </b><p>                             </p><p> 1. Localice el microbasural presionando el botón UBICACIÓN.<p> 2. Seleccione los desechos predominantes.<p> 3. Tome una fotografía del microbasural.<p> 4. Verifique que la foto a enviar sea la indicada.<p> 5. Guarde y envíe el aviso <p> 6. Descargue el comprobante de ingreso de aviso</p> </div>"));




        btnant2BB2 =(Button) findViewById(R.id.ant2BB2);
        btnant2BB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // This returns to Menu_2B2 by starting a new instance. The current screen stays on
                // the back stack.
                Intent antint1 = new Intent(Mens_2BB2.this, Menu_2B2.class);
                startActivity(antint1); }
        });


        btnst2BB2 =(Button) findViewById(R.id.st2BB2);
        btnst2BB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The intent carries no extras, so MapsActivityB2 receives nothing from this
                // screen, and this screen stays beneath it when it opens.
                Intent stint1 = new Intent(Mens_2BB2.this, MapsActivityB2.class);
                startActivity(stint1); }
        });





    }
}
