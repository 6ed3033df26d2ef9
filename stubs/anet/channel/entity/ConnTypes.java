// Stand-in for the Alibaba network SDK's connection types (not served).
package anet.channel.entity;

public class ConnTypes {
    public static final int ANY = 0;
    private final int type;

    public ConnTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
