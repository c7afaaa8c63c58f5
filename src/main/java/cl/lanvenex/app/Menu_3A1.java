/*
 * Email compose screen that reads a recipient, a subject and a body from its fields and hands them
 * to an external mail app. The send button packs the three strings into an ACTION_SEND Intent and
 * shows a chooser, and no mail is sent from this code itself. Two other buttons start new
 * instances of Menu_princ and Menu_2A1. All three views are looked up once in onCreate and read
 * only when send is tapped.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Menu_3A1 extends AppCompatActivity {

    Button btnsend3A1, btnat3A1,btnat23A1;
    TextView et_email3A1;

    EditText et_subject3A1, et_message3A1;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_3_a1);
        getSupportActionBar().setTitle("SinBaSurApp");

        // The recipient view is a TextView; its text is read the same way as the EditTexts when
        // send is pressed.
        et_email3A1 = (TextView) findViewById(R.id.et_email3A1);
        et_subject3A1 = (EditText) findViewById(R.id.et_subject3A1);
        et_message3A1 = (EditText) findViewById(R.id.et_message3A1);
        btnsend3A1 = (Button) findViewById(R.id.et_envio3A1);
        btnat3A1 = (Button) findViewById(R.id.et_volver13A1);
        btnat23A1 = (Button) findViewById(R.id.et_volver23A1);
        btnat23A1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Menu_3A1.this, Menu_princ.class);
                startActivity(intent);
            }
        });


        btnsend3A1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The values are read at tap time, so whatever the fields hold at that moment is
                // sent, empty strings included.
                String to = et_email3A1.getText().toString();
                String subject = et_subject3A1.getText().toString();
                String message = et_message3A1.getText().toString();
                Intent intent01 = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes a String array, so the single field becomes one element; an
                // entry with several comma-separated addresses stays a single element.
                intent01.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                intent01.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent01.putExtra(Intent.EXTRA_TEXT, message);
                // The message/rfc822 type limits the chooser to apps that declare they handle
                // email.
                intent01.setType("message/rfc822");
                // createChooser shows the picker on every send; when no app matches, the chooser
                // shows its own empty notice instead of throwing ActivityNotFoundException.
                startActivity(Intent.createChooser(intent01, "Select Email app"));
            }
        });

        btnat3A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Menu_2A1 is started on top of this screen rather than returning to an
                // earlier instance, so the entered text stays in this activity beneath it.
                Intent intent = new Intent(Menu_3A1.this, Menu_2A1.class);
                startActivity(intent);
            }
        });


        }
    }
