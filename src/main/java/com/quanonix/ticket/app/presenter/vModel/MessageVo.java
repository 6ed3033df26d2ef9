/*
 * Display wrapper for one message that passes id, type, title, content and image URL through from
 * mo and formats the publish time as a date.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class MessageVo extends BaseVo<MyMessageMo> {

    public MessageVo(MyMessageMo mo) {
        super(mo);
    }

    public String getId() {
        return this.mo.id;
    }

    public String getType(){
        return this.mo.type;
    }

    public String getTitle(){
        return this.mo.title;
    }

    public String getContent(){
        return this.mo.content;
    }


    public String getPublishDate(){
        // publishDate is parsed as epoch milliseconds and shown as yyyy-MM-dd. An empty value
        // shows the current date instead, and a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        return !StringUtils2.isEmpty(this.mo.publishDate)?DateUtils.formatDate(Long.parseLong(this.mo.publishDate),"yyyy-MM-dd"):DateUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd");
    }

    public String getImgUrl(){
        return this.mo.imgUrl;
    }
}
