/*
 * Carries the buyLevelLimit flag, the current level's id, code and name, and an array of allowed
 * level ids that starts null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 购票等级信息限制类
 */
public class BuyLevelLimitMo extends BaseMo implements Serializable {

    public boolean buyLevelLimit;
    public int levelId;
    public String levelCode;
    public String levelName;
    public int[] allowLevelIds;

    /**
     * Arrays.toString prints the array's elements, for example [1, 3], and prints null when
     * allowLevelIds is null. The code and msg fields are left out.
     */
    @Override
    public String toString() {
        return "BuyLevelLimitMo{" +
                "buyLevelLimit=" + buyLevelLimit +
                ", levelId=" + levelId +
                ", levelCode='" + levelCode + '\'' +
                ", levelName='" + levelName + '\'' +
                ", allowLevelIds=" + Arrays.toString(allowLevelIds) +
                '}';
    }
}
