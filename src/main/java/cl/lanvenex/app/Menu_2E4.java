/*
 * Shows a remote response web map in a WebView, along with a button that starts a new Menu_1E.
 * onCreate configures the view and loads a fixed address. Back presses go through the WebView's
 * own page history before the activity finishes, so vv must already be set in onCreate.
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

public class Menu_2E4 extends AppCompatActivity {

    Button btnat2E4;
    WebView vv;

    @Override
    public void onBackPressed() {
        /* ATRAS */
        if (vv.canGoBack()) {
            vv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_e4);
        getSupportActionBar().setTitle("SinBaSurApp");

        btnat2E4 = (Button) findViewById(R.id.at2E4);
        btnat2E4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each press adds another Menu_1E instance to the back stack.
                Intent intent = new Intent(Menu_2E4.this, Menu_1E.class);
                startActivity(intent);
            }
        });

        Intent intent2DD = getIntent();
        Bundle extras = intent2DD.getExtras();
        vv = (WebView) findViewById(R.id.web2E4);

        // Enabling JavaScript and storage lets the page's scripts run and store data on the
        // device.
        vv.getSettings().setJavaScriptEnabled(true);
        vv.setFocusable(true);
        vv.setFocusableInTouchMode(true);
        vv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With caching off, each visit reloads the page from the network.
        vv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        vv.getSettings().setDomStorageEnabled(true);
        vv.getSettings().setDatabaseEnabled(true);
        vv.getSettings().setAppCacheEnabled(true);

        vv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        vv.loadUrl("http://203.0.113.10:9035/pac_resp_webmap/");
        // A plain WebViewClient keeps navigation inside the view, and so keeps the history that
        // onBackPressed relies on.
        vv.setWebViewClient(new WebViewClient());
    }

}
