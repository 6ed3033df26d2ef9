// Stand-in for the Alibaba network SDK's request signer (not served).
package anet.channel.strategy.auth;

public interface Signer {
    String getHost();

    String sign(String stringToSign);

    boolean isExpired();
}
