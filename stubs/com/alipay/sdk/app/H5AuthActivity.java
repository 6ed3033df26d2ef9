// Stand-in for the Alipay SDK's H5 auth screen (not served): TicketFactory hands one out; nothing opens it.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5AuthActivity extends Activity {
}
