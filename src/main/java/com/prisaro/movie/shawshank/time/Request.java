package com.prisaro.movie.shawshank.time;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Asks the gateway for its clock.
 */
public class Request implements IMcopDataObject {
    /**
     * McopRequest reads these field names; NEED_SESSION is absent, so it counts as false.
     */
    public String API_NAME = "ykse.common.getTimestamp";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
