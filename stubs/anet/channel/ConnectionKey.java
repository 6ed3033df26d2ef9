// Stand-in for the Alibaba network SDK's connection key (not served): a host, and the owner of a pending connect.
package anet.channel;

public class ConnectionKey {
    private final String host;

    public ConnectionKey(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionKey && String.valueOf(host).equals(String.valueOf(((ConnectionKey) o).host));
    }

    @Override
    public int hashCode() {
        return String.valueOf(host).hashCode();
    }

    public static class Owner {
        public Session outer;
        public Object request;
    }
}
