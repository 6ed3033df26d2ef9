/*
 * Shows the shared FastSimpleLog buffer as HTML in a WebView and can empty it; with no entries, a
 * fixed placeholder text is shown instead.
 */
package com.quanonix.ticket.log;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class LogActivity extends Activity {

    WebView logView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_log);
        logView = (WebView) findViewById(R2.id2.log);
        loadLogs();
    }

    public void clearLogs(View view) {
        FastSimpleLog.clearLogs();
        loadLogs();
    }

    void loadLogs() {
        String logs = FastSimpleLog.getLogs();
        if (logs == null) logs = "当前无Log。";
        logView.loadDataWithBaseURL(null, logs, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, so logView can't be used
        // after this.
        logView.destroy();
        super.onDestroy();
    }
}
