/*
 * Shows the "Respuestas" menu screen, where each wired button opens one of the Menu_2E web-view
 * activities. onCreate inflates activity_menu_1_e, sets the title and up arrow, and attaches a
 * listener to each button that starts its target with an explicit Intent. Those targets have their
 * own button that starts a fresh Menu_1E, so going back and forth that way stacks new instances.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_1E extends AppCompatActivity {

    Button
            btnelbosque1e, btnlagranja1e, btnpac1e,
            btnsanjoaquin1e, btnsanramon1e, btnloespejo1e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_1_e);
        // A theme without an action bar makes this null, and the setTitle call below would throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Respuestas");
        actionBar.setDisplayHomeAsUpEnabled(true);
        btnelbosque1e = (Button) findViewById(R.id.elbosque1e);
        btnelbosque1e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    // No extras are attached, so Menu_2E1 chooses its page purely from its own
                    // fixed address.
                    Intent intent = new Intent(Menu_1E.this, Menu_2E1.class);
                    startActivity(intent);
            }
        });

        btnlagranja1e = (Button) findViewById(R.id.lagranja1e);
        btnlagranja1e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1E.this, Menu_2E2.class);
                startActivity(intent);
                }
        });

        btnpac1e = (Button) findViewById(R.id.pac1e);
        btnpac1e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A fast double tap can start two copies of the target, because the default launch
                // mode creates a new instance on each startActivity.
                Intent intent = new Intent(Menu_1E.this, Menu_2E4.class);
                startActivity(intent);
            }
        });

        btnsanramon1e = (Button) findViewById(R.id.sanramon1e);
        btnsanramon1e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1E.this, Menu_2E6.class);
                startActivity(intent);
            }
        });

    }
}
