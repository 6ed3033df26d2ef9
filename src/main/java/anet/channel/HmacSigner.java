/*
 * Adapts SignUtils to the Signer interface for one fixed host, signing strings with the owning
 * session's app key and the HMAC_SHA1 algorithm name.
 */
package anet.channel;

import anet.channel.security.SignUtils;
import anet.channel.strategy.auth.Signer;

class HmacSigner implements Signer {

    final SignUtils signer;
    final String host;
    final Session owner;

    HmacSigner(Session owner, String host, SignUtils signer) {
        this.owner = owner;
        this.host = host;
        this.signer = signer;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public String sign(String stringToSign) {
        return this.signer.sign(owner.appKey, "HMAC_SHA1", getHost(), stringToSign);
    }

    @Override
    public boolean isExpired() {
        // Expiry is the inverse of the signer's validity flag.
        return !this.signer.isValid();
    }
}
