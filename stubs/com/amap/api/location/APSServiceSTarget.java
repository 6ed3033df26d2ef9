// Stand-in for the AMap location SDK's service entry that TicketFactory hands out; nothing calls into it.
package com.amap.api.location;

public class APSServiceSTarget {
}
