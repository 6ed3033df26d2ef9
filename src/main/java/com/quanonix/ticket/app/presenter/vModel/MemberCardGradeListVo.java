/*
 * Converts member card grade models into view objects, keeping grades and gradeDescs as parallel
 * lists.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberCardGradeListVo {
    public List<MemberCardGradeVo> grades = new ArrayList<>();
    public ArrayList<String> gradeDescs = new ArrayList<>();

    public MemberCardGradeListVo(List<MemberCardGradeMo> cards){
        updateGrades(cards);
    }

    private void updateGrades(List<MemberCardGradeMo> cards) {
        // When the input is empty both lists stay empty; otherwise they are cleared and rebuilt
        // together.
        if(!AppUtils.getInstance().isEmpty3(cards)){
            grades.clear();
            gradeDescs.clear();
            MemberCardGradeVo vo = null;
            for(int i=0; i<cards.size(); i++){
                vo = new MemberCardGradeVo(cards.get(i));
                grades.add(vo);
                // Added in the same step as its vo, so gradeDescs index i always describes grades
                // index i.
                gradeDescs.add(vo.getGradeDesc());
            }
        }
    }
}
