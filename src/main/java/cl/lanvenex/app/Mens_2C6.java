/*
 * Shows the example-volume list for the 6 variant, with a back button to Menu_1C and a forward
 * button to Calc_6. Setup happens entirely in onCreate, and the findViewById lookups come after
 * setContentView because they search the inflated layout.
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

public class Mens_2C6 extends AppCompatActivity {


    Button btnst2C6, btnant2C6;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids textview2C6, ant2C6 and st2C6 must exist in this layout, or the lookups return
        // null and the calls on them throw.
        setContentView(R.layout.activity_mens_2_c6);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview2C6);
        // Only the three sample figures are shown. The calculator opened below receives none of
        // them.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>EJEMPLO DE VOLÚMENES</b> </p><br>  1. Refrigedor : 5 metros cúbicos </small> </br><br> </br><br>  2. Colchón : 4 metros cúbicos </small></br><br> </br><br> 3. Sillón dos cuerpos : 3 metros cúbicos </small></br> </div>"));



        btnant2C6 =(Button) findViewById(R.id.ant2C6);
        btnant2C6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_2C6.this, Menu_1C.class);
                startActivity(antint1); }
        });


        btnst2C6 =(Button) findViewById(R.id.st2C6);
        btnst2C6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_2C6.this, Calc_6.class);
                // No extras are passed, and this screen is not finished, so the back key from
                // Calc_6 returns here.
                startActivity(stint1); }
        });





    }
}
