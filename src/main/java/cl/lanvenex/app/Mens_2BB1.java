/*
 * Shows the on-site reporting instructions and routes the user either back to Menu_2B1 or forward
 * to MapsActivityB1. onCreate does everything in order: inflate the layout, title the action bar,
 * render the six-step HTML guide, then bind the two buttons found in that layout.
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

public class Mens_2BB1 extends AppCompatActivity {


    Button btnst2BB1, btnant2BB1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_bb1);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line depends
        // on a theme that supplies one.
        actionBar.setTitle("SinBaSurApp");


        TextView textViewt = (TextView) findViewById(R.id.textview2BB1);
        // Html.fromHtml renders the heading in bold and starts a new paragraph at each <p>,
        // placing one step per line.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO EN TERRENO </b><p>                             </p><p> 1. Localice el microbasural presionando el botón UBICACIÓN.<p> 2. Seleccione los desechos predominantes.<p> 3. Tome una fotografía del microbasural.<p> 4. Verifique que la foto a enviar sea la indicada.<p> 5. Guarde y envíe el aviso.<p> 6. Descargue el comprobante de ingreso de aviso</p> </div>"));




        btnant2BB1 =(Button) findViewById(R.id.ant2BB1);
        btnant2BB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The back target is this commune's Menu_2B1. The intent carries no extras.
                Intent antint1 = new Intent(Mens_2BB1.this, Menu_2B1.class);
                startActivity(antint1); }
        });


        btnst2BB1 =(Button) findViewById(R.id.st2BB1);
        btnst2BB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The on-site screens open the MapsActivityB classes, while the at-home screens
                // open the MapsActivityA ones. This screen is not finished, so the back key
                // returns here.
                Intent stint1 = new Intent(Mens_2BB1.this, MapsActivityB1.class);
                startActivity(stint1); }
        });





    }
}
