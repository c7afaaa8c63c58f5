/*
 * Shows a remote response web map inside a WebView, with a button that starts a new Menu_1E.
 * onCreate binds the button, configures the WebView and loads a fixed address. onBackPressed steps
 * back through the loaded pages and lets the activity close only when no history is left.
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

public class Menu_2E6 extends AppCompatActivity {

    Button btnat2E6;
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
        setContentView(R.layout.activity_menu_2_e6);
        getSupportActionBar().setTitle("SinBaSurApp");

        btnat2E6 = (Button) findViewById(R.id.at2E6);
        btnat2E6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This does not finish the current activity, so Menu_1E is stacked on top of the
                // map.
                Intent intent = new Intent(Menu_2E6.this, Menu_1E.class);
                startActivity(intent);
            }
        });

        Intent intent2DD = getIntent();
        Bundle extras = intent2DD.getExtras();
        vv = (WebView) findViewById(R.id.web2E6);

        // The page's scripts and local storage work only with these settings enabled.
        vv.getSettings().setJavaScriptEnabled(true);
        vv.setFocusable(true);
        vv.setFocusableInTouchMode(true);
        vv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // No caching means every load, back navigation included, depends on the network.
        vv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        vv.getSettings().setDomStorageEnabled(true);
        vv.getSettings().setDatabaseEnabled(true);
        vv.getSettings().setAppCacheEnabled(true);

        vv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        vv.loadUrl("http://203.0.113.10:9055/sanramon_resp_webmap/");
        // The default client makes link clicks load in this WebView, not in an external browser.
        vv.setWebViewClient(new WebViewClient());
    }

}
