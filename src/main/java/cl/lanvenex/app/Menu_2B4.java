/*
 * Sub-menu titled "Envío información" that is opened from Menu_1B's third button. It has two
 * buttons, each starting its own target activity with an explicit Intent. The listeners are
 * attached in onCreate once the layout has been inflated.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_2B4 extends AppCompatActivity {

Button btngps2B4, btngoo2B4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_b4);
        // The two action bar calls fail with NullPointerException if the theme has no action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Envío información");
        actionBar.setDisplayHomeAsUpEnabled(true);

        btngps2B4 = (Button) findViewById(R.id.gps2B4);
        btngps2B4.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                // The new activity sits above this one on the back stack.
                Intent intent = new Intent(Menu_2B4.this, Mens_2BB4.class);
                startActivity(intent);
            }
        });


        btngoo2B4 = (Button) findViewById(R.id.goo2B4);
        btngoo2B4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_2B4.this, Mens_2B4.class);
                startActivity(intent);
            }
        });

    }
}
