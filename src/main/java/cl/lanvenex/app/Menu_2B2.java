/*
 * Sub-menu titled "Envío información" that is opened from Menu_1B's second button. It has two
 * buttons that start Mens_2BB2 and Mens_2B2 through explicit Intents without extras. Both
 * listeners are attached in onCreate, after the layout is inflated.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_2B2 extends AppCompatActivity {

Button btngps2B2, btngoo2B2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_b2);
        // getSupportActionBar is null without a themed action bar, which would make the next line
        // throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Envío información");
        actionBar.setDisplayHomeAsUpEnabled(true);

        btngps2B2 = (Button) findViewById(R.id.gps2B2);
        btngps2B2.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                // Each press creates a new instance of the target above this activity.
                Intent intent = new Intent(Menu_2B2.this, Mens_2BB2.class);
                startActivity(intent);
            }
        });


        btngoo2B2 = (Button) findViewById(R.id.goo2B2);
        btngoo2B2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_2B2.this, Mens_2B2.class);
                startActivity(intent);
            }
        });

    }
}
