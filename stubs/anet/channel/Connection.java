// Stand-in for the Alibaba network SDK's connection (not served; the app makes no call into it): holds its type only.
package anet.channel;

import anet.channel.entity.ConnTypes;

public abstract class Connection implements Comparable<Connection> {
    public ConnTypes connType = new ConnTypes(ConnTypes.ANY);

    public abstract boolean isAvailable();

    public ConnTypes getConnInfo() {
        return connType;
    }

    /** Higher types first. */
    @Override
    public int compareTo(Connection other) {
        return Integer.compare(other.connType.getType(), connType.getType());
    }
}
