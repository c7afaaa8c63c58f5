/*
 * Displays the on-site reporting guide for the 4 variant and hands the user on to another screen
 * by button press. onCreate runs the fixed sequence of inflating the layout, titling the action
 * bar, parsing the HTML text and attaching both listeners. The lookups must come after
 * setContentView.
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
 * On-site report instructions. Back goes to Menu_2B4, and the forward button opens MapsActivityB4.
 */
public class Mens_2BB4 extends AppCompatActivity {


    /**
     * Assigned once in onCreate from the inflated layout and used only to attach click listeners.
     */
    Button btnst2BB4, btnant2BB4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_bb4);

        ActionBar actionBar = getSupportActionBar();
        // The same title is set on every instruction screen. The call throws if the theme provides
        // no action bar, because getSupportActionBar then returns null.
        actionBar.setTitle("SinBaSurApp");


        TextView textViewt = (TextView) findViewById(R.id.textview2BB4);
        // The text is rebuilt from this literal on each onCreate, because it is never saved to the
        // bundle, and it therefore reappears unchanged after re-creation.
        textViewt.setText(Html.fromHtml("<div align=center> <p> <b> AVISO EN TERRENO </b><p>                             </p><p> 1. Localice el microbasural presionando el botón UBICACIÓN.<p> 2. Seleccione los desechos predominantes.<p> 3. Tome una fotografía del microbasural.<p> 4. Verifique que la foto a enviar sea la indicada.<p> 5. Guarde y envíe el aviso.<p> 6. Descargue el comprobante de ingreso de aviso</p> </div>"));




        btnant2BB4 =(Button) findViewById(R.id.ant2BB4);
        btnant2BB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The back target is this commune's Menu_2B4. No extras are passed and this screen
                // is not finished.
                Intent antint1 = new Intent(Mens_2BB4.this, Menu_2B4.class);
                startActivity(antint1); }
        });


        btnst2BB4 =(Button) findViewById(R.id.st2BB4);
        btnst2BB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Starts the map screen on top of this one, so the back key from the map returns
                // to these instructions.
                Intent stint1 = new Intent(Mens_2BB4.this, MapsActivityB4.class);
                startActivity(stint1); }
        });





    }
}
