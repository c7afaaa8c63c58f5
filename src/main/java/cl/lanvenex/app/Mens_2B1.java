/*
 * Sets the action bar title, renders an HTML block of eight numbered steps into a text view and
 * wires two navigation buttons, and nothing is read back from the screen.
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
 * Instruction screen for reporting a dump from home. It leads back to Menu_2B1 or on to the map in
 * MapsActivityA1.
 */
public class Mens_2B1 extends AppCompatActivity {


    Button btnst2B1, btnant2B1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_b1);

        // getSupportActionBar returns null when the theme has no action bar, and the next line
        // would then throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");



        TextView textViewt = (TextView) findViewById(R.id.textview2B1);
        // Html.fromHtml turns the p tags into paragraph breaks and b into bold, so the steps
        // appear as separate paragraphs under a bold heading.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO DE MICROBASURALES DESDE SU CASA </b><p>                             </p><p> 1. Ingrese la dirección donde se encuentra el microbasural.<p> 2. Presione el botón IR.<p> 3. Verifique que el punto esté en la ubicación correcta.<p> 4. Seleccione los desechos predominantes.<p> 5. Cargue desde archivo la fotografía del microbasural.<p> 6. Verifique que la fotografía sea la indicada.<p> 7. Guarde y envíe el Aviso.<p> 8. Descargue el comprobante de ingreso de Aviso.</p> </div>"));




        btnant2B1 =(Button) findViewById(R.id.ant2B1);
        btnant2B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // This starts a new Menu_2B1 without finishing this screen, so every press adds
                // another activity to the back stack.
                Intent antint1 = new Intent(Mens_2B1.this, Menu_2B1.class);
                startActivity(antint1); }
        });


        btnst2B1 =(Button) findViewById(R.id.st2B1);
        btnst2B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Like the back button, this leaves this screen running, so leaving the map
                // returns here.
                Intent stint1 = new Intent(Mens_2B1.this, MapsActivityA1.class);
                startActivity(stint1); }
        });





    }
}
