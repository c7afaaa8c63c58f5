/*
 * Shows example volumes for bulky items and links to a calculator: the forward button starts
 * Calc_1 and the back button starts Menu_1C. onCreate inflates the layout, titles the action bar,
 * renders the HTML list and binds both buttons, in that order, because the lookups need the
 * inflated layout.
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

public class Mens_2C1 extends AppCompatActivity {


    Button btnst2C1, btnant2C1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_c1);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview2C1);
        // The three volumes are display text only. Nothing in this class passes them to Calc_1.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>EJEMPLO DE VOLÚMENES</b> </p><br>  1. Refrigedor : 5 metros cúbicos </small> </br><br> </br><br>  2. Colchón : 4 metros cúbicos </small></br><br> </br><br> 3. Sillón dos cuerpos : 3 metros cúbicos </small></br> </div>"));


        btnant2C1 =(Button) findViewById(R.id.ant2C1);
        btnant2C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // All four C variants return to the same Menu_1C, whereas each B screen returns to
                // its own numbered menu.
                Intent antint1 = new Intent(Mens_2C1.this, Menu_1C.class);
                startActivity(antint1); }
        });

        btnst2C1 =(Button) findViewById(R.id.st2C1);
        btnst2C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_2C1.this, Calc_1.class);
                startActivity(stint1); }
        });




    }
}
