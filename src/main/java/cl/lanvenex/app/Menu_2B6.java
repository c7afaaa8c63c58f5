/*
 * Sub-menu titled "Envío información" that is opened from Menu_1B's fourth button. It has two
 * buttons that start Mens_2BB6 and Mens_2B6 through explicit Intents. Both are bound in onCreate
 * after setContentView.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_2B6 extends AppCompatActivity {

Button btngps2B6, btngoo2B6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_b6);
        // This relies on the activity theme providing an action bar; a null here would crash the
        // following calls.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Envío información");
        actionBar.setDisplayHomeAsUpEnabled(true);

        btngps2B6 = (Button) findViewById(R.id.gps2B6);
        btngps2B6.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                // Each tap starts a new target instance stacked over this menu.
                Intent intent = new Intent(Menu_2B6.this, Mens_2BB6.class);
                startActivity(intent);
            }
        });


        btngoo2B6 = (Button) findViewById(R.id.goo2B6);
        btngoo2B6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_2B6.this, Mens_2B6.class);
                startActivity(intent);
            }
        });

    }
}
