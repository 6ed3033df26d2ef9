// Stand-in for the Umeng push SDK's notification click handler (not served): no notifications arrive here.
package com.umeng.message;

public class UmengNotificationClickHandler {
}
