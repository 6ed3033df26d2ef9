/*
 * Adds a media URL and a media name to the fields inherited from BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UploadMediaMo extends BaseMo implements Serializable {
    public String mediaUrl;
    public String mediaName;
}
