/*
 * Fills a TextView with a fixed HTML message and attaches two click listeners, each of which
 * starts another activity with an explicit intent. Since this activity is never finished, it
 * remains on the back stack under the screen it opens.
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
 * Introduction to the pickups section. Back goes to Menu_princ, and forward opens Menu_1C.
 */
public class Mens_1C extends AppCompatActivity {


    Button btnst1C, btnant1C;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_1_c);

        ActionBar actionBar = getSupportActionBar();
        // This call needs a theme that supplies an action bar, because the returned object is used
        // directly without a null check.
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview1C);
        // Html.fromHtml renders the bold heading and the line break as styled text inside this
        // single TextView.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>RETIROS</b> </p><br> Calcule el volumen de los desechos voluminosos que desea retirar y compárelo con los ejemplos de su comuna. </div>"));


        btnant1C =(Button) findViewById(R.id.ant1C);
        btnant1C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_1C.this, Menu_princ.class);
                startActivity(antint1); }
        });

        btnst1C =(Button) findViewById(R.id.st1C);
        btnst1C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_1C.this, Menu_1C.class);
                startActivity(stint1); }
        });




    }
}
