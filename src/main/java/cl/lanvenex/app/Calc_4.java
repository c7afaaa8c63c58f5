package cl.lanvenex.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Volume calculator for Pedro Aguirre Cerda, opened by Mens_2C4. The user enters the length,
 * width and height in metres of the waste to be picked up, and the screen shows its volume in
 * cubic metres, to set beside the examples.
 */
public class Calc_4 extends AppCompatActivity {

    EditText etlargo3C4, etancho3C4, etalto3C4;
    Button btncalc3C4;
    TextView tvres3C4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_4);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        etlargo3C4 = (EditText) findViewById(R.id.largo3C4);
        etancho3C4 = (EditText) findViewById(R.id.ancho3C4);
        etalto3C4 = (EditText) findViewById(R.id.alto3C4);
        tvres3C4 = (TextView) findViewById(R.id.res3C4);

        btncalc3C4 = (Button) findViewById(R.id.calc3C4);
        btncalc3C4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String largo = etlargo3C4.getText().toString();
                String ancho = etancho3C4.getText().toString();
                String alto = etalto3C4.getText().toString();
                // All three measures are needed; an empty one gives a toast and no result.
                if (largo.isEmpty() || ancho.isEmpty() || alto.isEmpty()) {
                    Toast.makeText(Calc_4.this, "Ingrese el largo, el ancho y el alto", Toast.LENGTH_SHORT).show();
                    return;
                }
                double volumen = Double.parseDouble(largo) * Double.parseDouble(ancho) * Double.parseDouble(alto);
                tvres3C4.setText(String.format(Locale.US, "Volumen: %.2f metros cúbicos", volumen));
            }
        });
    }
}
