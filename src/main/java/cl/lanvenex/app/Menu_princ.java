/*
 * Main menu: onCreate binds five buttons, and each click starts one of Mens_1A through Mens_1E
 * with a plain intent that carries no extras. The fields only hold the buttons so that their
 * listeners can be attached.
 */
package cl.lanvenex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Extends plain Activity, so unlike the receipt screens it sets no support action bar title.
 */
public class Menu_princ extends Activity {

    Button btncontacto;
    Button btndenuncia;
    Button btnretiro;
    Button btnubic1;
    Button btnubic2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_princ);

        // If an id is absent from activity_menu_princ, findViewById returns null and
        // setOnClickListener throws; the same holds for each button below.
        btncontacto = (Button) findViewById(R.id.contacto);
        btncontacto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is not finished here, so it stays beneath the screen that is started.
                Intent cintent = new Intent(Menu_princ.this, Mens_1A.class);
                startActivity(cintent);
            }
        });


        btndenuncia = (Button) findViewById(R.id.denuncia);
        btndenuncia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_princ.this,Mens_1B.class);
                startActivity(intent);
            }
        });

        btnretiro = (Button) findViewById(R.id.retiro);
        btnretiro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_princ.this,Mens_1C.class);
                startActivity(intent);
            }
        });

        btnubic1 = (Button) findViewById(R.id.ubic1);
        btnubic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_princ.this,Mens_1D.class);
                startActivity(intent);
            }
        });

        btnubic2 = (Button) findViewById(R.id.ubic2);
        btnubic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_princ.this,Mens_1E.class);
                startActivity(intent);
            }
        });


    }

}
