// Stand-in for the Alipay SDK's H5 pay screen (not served): TicketFactory hands one out; nothing opens it.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
