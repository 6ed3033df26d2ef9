// Stand-in for the Alibaba network SDK's host record (not served).
package anet.channel;

public class HostInfo {
    public String host;
}
