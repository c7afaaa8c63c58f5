/*
 * Displays the example-volume list and sends the user either to Calc_2 or back to Menu_1C. The
 * layout, action bar title, HTML text and button listeners are set up once in onCreate, with
 * setContentView first so that the ids can be found.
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

public class Mens_2C2 extends AppCompatActivity {


    Button btnst2C2, btnant2C2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_c2);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview2C2);
        // Html.fromHtml renders the heading in bold, and the <br> tags insert the blank lines
        // between the three examples.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>EJEMPLO DE VOLÚMENES</b> </p><br>  1. Refrigedor : 5 metros cúbicos </small> </br><br> </br><br>  2. Colchón : 4 metros cúbicos </small></br><br> </br><br> 3. Sillón dos cuerpos : 3 metros cúbicos </small></br> </div>"));


        btnant2C2 =(Button) findViewById(R.id.ant2C2);
        btnant2C2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_2C2.this, Menu_1C.class);
                // A new Menu_1C is started instead of finishing this screen, so this screen
                // remains on the back stack below it.
                startActivity(antint1); }
        });


        btnst2C2 =(Button) findViewById(R.id.st2C2);
        btnst2C2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The intent carries no extras, so Calc_2 starts without any of the example values
                // shown here.
                Intent stint1 = new Intent(Mens_2C2.this, Calc_2.class);
                startActivity(stint1); }
        });





    }
}
