/*
 * Shows a remote web map inside a WebView, along with a button that opens Mens_1D. onCreate sets
 * the title, binds the button, configures the WebView and then loads a fixed address.
 * onBackPressed walks the WebView's page history before leaving the screen, so vv must already be
 * assigned when back is pressed.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class Menu_2D1 extends AppCompatActivity {

    Button btnat2D1;
    WebView vv;

    @Override
    public void onBackPressed() {
        // ATRAS
        if (vv.canGoBack()) {
            vv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_d1);
        getSupportActionBar().setTitle("SinBaSurApp");

        btnat2D1 = (Button) findViewById(R.id.at2D1);
        btnat2D1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Mens_1D is started instead of finishing this one, so this map stays
                // beneath it.
                Intent intent = new Intent(Menu_2D1.this, Mens_1D.class);
                startActivity(intent);
            }
        });

        Intent intent2DD = getIntent();
        Bundle extras = intent2DD.getExtras();
        vv = (WebView) findViewById(R.id.web2D1);

        // Scripts in the loaded page run only because JavaScript is enabled; the DOM storage and
        // database settings give those scripts local storage.
        vv.getSettings().setJavaScriptEnabled(true);
        vv.setFocusable(true);
        vv.setFocusableInTouchMode(true);
        vv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE sends every load to the network, so the map shows the current server
        // content and cannot display offline.
        vv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        vv.getSettings().setDomStorageEnabled(true);
        vv.getSettings().setDatabaseEnabled(true);
        vv.getSettings().setAppCacheEnabled(true);

        vv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        vv.loadUrl("http://203.0.113.10:9555/puntoslimpios_webmap/");
        // With a default WebViewClient, links in the page open inside this view instead of an
        // external browser, and that is what builds the history onBackPressed uses.
        vv.setWebViewClient(new WebViewClient());
    }

}
