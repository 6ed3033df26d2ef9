/*
 * Holds a list of activity models as its model, plus a separate list of ActivitySimpleVo wrappers.
 * The constructor does not fill that list from the models, and the getter returns the same mutable
 * list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

import java.util.ArrayList;
import java.util.List;

public class ActivitySimpleListVo extends BaseVo<List<ActivitySimpleMo>> {
    private List<ActivitySimpleVo> activitySimpleVos = new ArrayList<>();

    public ActivitySimpleListVo(List<ActivitySimpleMo> moList) {
        super(moList);
    }

    public List<ActivitySimpleVo> getActivitySimpleVos() {
        return activitySimpleVos;
    }
}
