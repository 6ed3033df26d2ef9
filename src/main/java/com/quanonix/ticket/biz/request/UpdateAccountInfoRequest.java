/*
 * Carries profile fields for updateAccountInfo, which requires login. City, life state, vocation
 * and hobby default to empty strings. Nickname, birthday, gender, email, head image and favourite
 * film types stay null unless set, and UpdateAccountInfoMo fills only those six.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * 修改账户信息
 */
public class UpdateAccountInfoRequest extends BaseRequest {
    public String API_NAME = "ykse.account.updateAccountInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    //昵称
    public String nickname;
    
    //生日
    public String birthday;
    
    //性别
    public String gender;
    
    //邮箱
    public String email;

    //所在城市
    public String cityCode = "";

    //生活状态
    public String stateOfLife = "";

    //工作行业
    public String  vocation = "";

    //我的爱好
    public String hobby = "";

    //头像
    public String headImgName;
    
    //喜欢的影片类型
    public String favoriteFilmTypes;
}
