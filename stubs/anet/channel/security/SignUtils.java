// Stand-in for the Alibaba network SDK's signing service (not served).
package anet.channel.security;

public interface SignUtils {
    String sign(String appKey, String algorithm, String host, String text);

    boolean isValid();
}
