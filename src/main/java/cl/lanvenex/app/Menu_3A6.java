/*
 * Offers an email form with recipient, subject and message, and two navigation buttons. onCreate
 * sets the activity_menu_3_a6 layout, finds every view by id and registers three click listeners.
 * The first goes to Menu_princ and the second to Menu_2A6. The third copies the field texts into
 * an ACTION_SEND intent and lets the user pick a mail app. Each click works only from the views'
 * current contents.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Menu_3A6 extends AppCompatActivity {

    Button btnat23A6;
    Button btnat3A6;
    Button btnsend3A6;
    TextView et_email3A6;
    EditText et_subject3A6, et_message3A6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_3_a6);
        getSupportActionBar().setTitle("SinBaSurApp");

        // The recipient field is bound as a TextView. getText serves the send listener just as it
        // does for the EditText fields.
        et_email3A6 = (TextView) findViewById((R.id.et_email3A6));
        et_subject3A6 = (EditText) findViewById((R.id.et_subject3A6));
        et_message3A6 = (EditText) findViewById((R.id.et_message3A6));
        btnsend3A6 = (Button) findViewById(R.id.et_envio3A6);

        btnat3A6 = (Button) findViewById(R.id.et_volver13A6);
        btnat23A6 = (Button) findViewById(R.id.et_volver23A6);

        btnat23A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_3A6.this, Menu_princ.class);
                startActivity(intent);
            }

        });

        btnsend3A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String to = et_email3A6.getText().toString();
                String subject = et_subject3A6.getText().toString();
                String message = et_message3A6.getText().toString();

                Intent intent01 = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL is typed as a String array of addresses, so the one recipient is
                // placed in a single-element array.
                intent01.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                intent01.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent01.putExtra(Intent.EXTRA_TEXT, message);

                //necesitamos un intento/intent para solo obtener correos mediante un intent
                intent01.setType("message/rfc822");
                // The chooser is shown on each send and offers only apps that accept
                // message/rfc822. The fields go out unvalidated, even when blank.
                startActivity(Intent.createChooser(intent01, "Select Email app"));


            }
        });
        btnat3A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_3A6.this, Menu_2A6.class);
                startActivity(intent);
            }

        });
    }
}
