package com.prisaro.mcopsdk.mcop.domain;

/**
 * 标记IMcopDataObject<br/>
 * 请求数据对象的标记接口
 */
public interface IMcopDataObject {
    
}
