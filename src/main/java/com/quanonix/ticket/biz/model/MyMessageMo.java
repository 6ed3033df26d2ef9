/*
 * Holds one message; every String field starts as "", so none reads null until set to null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MyMessageMo extends BaseMo implements Serializable {
    public String id = "";
    public String type = "";
    public String title = "";
    public String content = "";
    public String publishDate = "";
    public String imgUrl = "";

}
