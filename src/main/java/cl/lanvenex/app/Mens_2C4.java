/*
 * Presents the example-volume list with a forward button to Calc_4 and a back button to Menu_1C.
 * onCreate builds everything in one pass: it inflates the layout, sets the title, parses the HTML
 * and then attaches the listeners. No state is kept beyond the two buttons.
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

public class Mens_2C4 extends AppCompatActivity {


    Button btnst2C4, btnant2C4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_2_c4);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null if the theme has no action bar, so this call needs a
        // theme that provides one.
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview2C4);
        // The list is parsed from this literal on every onCreate, and it is the same text on all
        // four C screens.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>EJEMPLO DE VOLÚMENES</b> </p><br>  1. Refrigedor : 5 metros cúbicos </small> </br><br> </br><br>  2. Colchón : 4 metros cúbicos </small></br><br> </br><br> 3. Sillón dos cuerpos : 3 metros cúbicos </small></br> </div>"));


        btnant2C4 =(Button) findViewById(R.id.ant2C4);
        btnant2C4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_2C4.this, Menu_1C.class);
                startActivity(antint1); }
        });


        btnst2C4 =(Button) findViewById(R.id.st2C4);
        btnst2C4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_2C4.this, Calc_4.class);
                // Starts Calc_4 on top of this screen, so the back key from the calculator returns
                // here.
                startActivity(stint1); }
        });





    }
}
