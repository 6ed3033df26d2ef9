/*
 * Contract for producing one request signature from a parameter map and secret key.
 */
package com.prisaro.mcopsdk.security;

import java.util.HashMap;

public interface ISign {

    public String getMcopApiCommonSign(HashMap<String, String> params, String secretKey); 

}
