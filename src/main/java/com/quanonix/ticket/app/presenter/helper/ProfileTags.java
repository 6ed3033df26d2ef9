/*
 * Turns user-profile code strings into display text from string resources for three kinds of
 * profile data: film genres, interests and an industry. The three label methods map the codes a
 * user already has to texts. The three options methods build the full list of selectable code–text
 * pairs. Both halves use the same code-to-resource pairs, so a code added to one side must also be
 * added to the other to show up everywhere. Texts are fetched through
 * TicketBaseApplication.getResString on every call, and each call returns a new list.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc helper：将用户画像 code 转为显示标签列表。
 */
public class ProfileTags {
    /**
     * @desc 故事：把电影偏好 code 列表转换成文案标签列表。
     * @input genres(List<String>)
     * @output List<String>（输入为空时返回 null）
     */
    public static List<String> genreLabels(List<String> genres) {
        // Stays null when the input is empty, so callers get null rather than an empty list. A
        // non-empty list holding only unknown codes returns an empty list instead.
        List<String> labels = null;
        if (!AppUtils.getInstance().isEmptyList(genres)) {
            labels = new ArrayList<>();
            // Each code is tested with List.contains, so output order follows these checks, not
            // the input order, and a repeated code still adds its label once. For example,
            // ["WAR_FILM", "HORROR_FILM", "WAR_FILM"] gives the horror text followed by the war
            // text.
            if (genres.contains("SCIENCE_FICTION_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.science_fiction_film));
            }
            if (genres.contains("FEATURE_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.feature_film));
            }
            if (genres.contains("ROMANCE_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.romance_film));
            }
            if (genres.contains("HORROR_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.horror_film));
            }
            if (genres.contains("YOUTH_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.youth_film));
            }
            if (genres.contains("CARTOON_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.cartoon_film));
            }
            if (genres.contains("SUSPENSE_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.suspense_film));
            }
            if (genres.contains("DOCUMENT_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.document_film));
            }
            if (genres.contains("COMEDY_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.comedy_film));
            }
            if (genres.contains("ACTION_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.action_film));
            }
            // contains compares whole elements with equals, so "SCIENCE_FICTION_FILM" does not
            // also match this "FICTION_FILM" check; a list holding both codes gets two labels.
            if (genres.contains("FICTION_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.fiction_film));
            }
            if (genres.contains("WAR_FILM")) {
                labels.add(TicketBaseApplication.getResString(R.string.war_film));
            }
        }
        // Codes not tested above are left out without notice, including differently cased ones
        // such as "war_film".
        return labels;
    }

    /**
     * @desc 故事：把用户爱好 code 列表转换成文案标签列表。
     * @input interests(List<String>)
     * @output List<String>（输入为空时返回 null）
     */
    public static List<String> interestLabels(List<String> interests) {
        // Same null-on-empty rule as genreLabels.
        List<String> labels = null;
        if (!AppUtils.getInstance().isEmptyList(interests)) {
            labels = new ArrayList<>();
            // Output order is the order of these checks, and unknown or repeated codes add nothing
            // extra.
            if (interests.contains("PHOTO")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_photo));
            }
            if (interests.contains("TRAVEL")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_travel));
            }
            if (interests.contains("DANCE")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_dance));
            }
            if (interests.contains("SONGS")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_songs));
            }
            if (interests.contains("MOVIE")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_movie));
            }
            if (interests.contains("SHOPPING")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_shopping));
            }
            // SING is a separate code from SONGS above, with its own string resource, and each
            // matches only its exact text.
            if (interests.contains("SING")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_sing));
            }
            if (interests.contains("SPORT")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_sport));
            }
            if (interests.contains("PET")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_pet));
            }
            if (interests.contains("GAME")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_game));
            }
            if (interests.contains("COOKING")) {
                labels.add(TicketBaseApplication.getResString(R.string.interest_cooking));
            }
        }
        return labels;
    }

    /**
     * @desc 故事：把职业 code 转换成展示标签。
     * @input industryCode(String)
     * @output List<String>（最多一个元素；输入为空时返回 null）
     */
    public static List<String> industryLabel(String industryCode) {
        // Returns null for empty input; otherwise returns a list holding zero or one label.
        List<String> labels = null;
        if (!AppUtils.getInstance().isEmpty(industryCode)) {
            labels = new ArrayList<>();
            // The String switch matches exact, case-sensitive text: "IT" gets a label, while "it"
            // falls through to default and leaves the list empty.
            switch (industryCode) {
                case "STUDENT":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_student));
                    break;
                case "CONSTRUCTION":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_construction));
                    break;
                case "MEDICINE":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_medicine));
                    break;
                case "CHEMICAL":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_chemical));
                    break;
                case "FINANCIAL":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_financial));
                    break;
                case "MACHINE":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_machine));
                    break;
                case "CLOTHING":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_clothing));
                    break;
                case "EDUCATION":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_education));
                    break;
                case "ELECTRON":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_electron));
                    break;
                case "MEDIA":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_media));
                    break;
                case "FOODSERVICE":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_food_service));
                    break;
                case "TRANSPORT":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_transport));
                    break;
                case "IT":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_it));
                    break;
                case "TELECOM":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_telecom));
                    break;
                case "POWER":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_power));
                    break;
                case "TOURING":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_touring));
                    break;
                // OTHER is a code like the rest and does not catch unknown values; those go to
                // default.
                case "OTHER":
                    labels.add(TicketBaseApplication.getResString(R.string.industry_other));
                    break;
                // An unrecognised code yields an empty list rather than null.
                default:
                    break;
            }
        }
        return labels;
    }

    /**
     * @desc 故事：构造“职业”可选项列表。
     * @input none
     * @output List<SelectParamVo>
     */
    public static List<SelectParamVo> industryOptions() {
        // Builds all seventeen industry choices in the same order as the case labels in
        // industryLabel. Each pairs a code string with the same text that industryLabel shows for
        // that code.
        List<SelectParamVo> data = new ArrayList<>();
        data.add(new SelectParamVo("STUDENT", TicketBaseApplication.getResString(R.string.industry_student)));
        data.add(new SelectParamVo("CONSTRUCTION", TicketBaseApplication.getResString(R.string.industry_construction)));
        data.add(new SelectParamVo("MEDICINE", TicketBaseApplication.getResString(R.string.industry_medicine)));
        data.add(new SelectParamVo("CHEMICAL", TicketBaseApplication.getResString(R.string.industry_chemical)));
        data.add(new SelectParamVo("FINANCIAL", TicketBaseApplication.getResString(R.string.industry_financial)));
        data.add(new SelectParamVo("MACHINE", TicketBaseApplication.getResString(R.string.industry_machine)));
        data.add(new SelectParamVo("CLOTHING", TicketBaseApplication.getResString(R.string.industry_clothing)));
        data.add(new SelectParamVo("EDUCATION", TicketBaseApplication.getResString(R.string.industry_education)));
        data.add(new SelectParamVo("ELECTRON", TicketBaseApplication.getResString(R.string.industry_electron)));
        data.add(new SelectParamVo("MEDIA", TicketBaseApplication.getResString(R.string.industry_media)));
        // The code FOODSERVICE has no underscore although its resource is industry_food_service;
        // this code text must stay identical to the case label in industryLabel.
        data.add(new SelectParamVo("FOODSERVICE", TicketBaseApplication.getResString(R.string.industry_food_service)));
        data.add(new SelectParamVo("TRANSPORT", TicketBaseApplication.getResString(R.string.industry_transport)));
        data.add(new SelectParamVo("IT", TicketBaseApplication.getResString(R.string.industry_it)));
        data.add(new SelectParamVo("TELECOM", TicketBaseApplication.getResString(R.string.industry_telecom)));
        data.add(new SelectParamVo("POWER", TicketBaseApplication.getResString(R.string.industry_power)));
        data.add(new SelectParamVo("TOURING", TicketBaseApplication.getResString(R.string.industry_touring)));
        data.add(new SelectParamVo("OTHER", TicketBaseApplication.getResString(R.string.industry_other)));
        // A new mutable list is returned each time, and its texts reflect the resources at call
        // time.
        return data;
    }

    /**
     * @desc 故事：构造“爱好”可选项列表。
     * @input none
     * @output List<SelectParamVo>
     */
    public static List<SelectParamVo> interestOptions() {
        // Eleven interest choices, in the same order as the checks in interestLabels.
        List<SelectParamVo> data = new ArrayList<>();
        // The first argument is the code interestLabels tests for and the second is the text it
        // adds, so passing a chosen option's code back to interestLabels reproduces the same text.
        data.add(new SelectParamVo("PHOTO", TicketBaseApplication.getResString(R.string.interest_photo)));
        data.add(new SelectParamVo("TRAVEL", TicketBaseApplication.getResString(R.string.interest_travel)));
        data.add(new SelectParamVo("DANCE", TicketBaseApplication.getResString(R.string.interest_dance)));
        data.add(new SelectParamVo("SONGS", TicketBaseApplication.getResString(R.string.interest_songs)));
        data.add(new SelectParamVo("MOVIE", TicketBaseApplication.getResString(R.string.interest_movie)));
        data.add(new SelectParamVo("SHOPPING", TicketBaseApplication.getResString(R.string.interest_shopping)));
        data.add(new SelectParamVo("SING", TicketBaseApplication.getResString(R.string.interest_sing)));
        data.add(new SelectParamVo("SPORT", TicketBaseApplication.getResString(R.string.interest_sport)));
        data.add(new SelectParamVo("PET", TicketBaseApplication.getResString(R.string.interest_pet)));
        data.add(new SelectParamVo("GAME", TicketBaseApplication.getResString(R.string.interest_game)));
        data.add(new SelectParamVo("COOKING", TicketBaseApplication.getResString(R.string.interest_cooking)));
        return data;
    }

    /**
     * @desc 故事：构造“电影偏好”可选项列表。
     * @input none
     * @output List<SelectParamVo>
     */
    public static List<SelectParamVo> filmGenreOptions() {
        // Twelve genre choices, in the same order as the checks in genreLabels, so selecting every
        // option maps back to labels in this same order.
        List<SelectParamVo> data = new ArrayList<>();
        // The code string here must match the literal in genreLabels exactly, or a saved selection
        // will show no label.
        data.add(new SelectParamVo("SCIENCE_FICTION_FILM", TicketBaseApplication.getResString(R.string.science_fiction_film)));
        data.add(new SelectParamVo("FEATURE_FILM", TicketBaseApplication.getResString(R.string.feature_film)));
        data.add(new SelectParamVo("ROMANCE_FILM", TicketBaseApplication.getResString(R.string.romance_film)));
        data.add(new SelectParamVo("HORROR_FILM", TicketBaseApplication.getResString(R.string.horror_film)));
        data.add(new SelectParamVo("YOUTH_FILM", TicketBaseApplication.getResString(R.string.youth_film)));
        data.add(new SelectParamVo("CARTOON_FILM", TicketBaseApplication.getResString(R.string.cartoon_film)));
        data.add(new SelectParamVo("SUSPENSE_FILM", TicketBaseApplication.getResString(R.string.suspense_film)));
        data.add(new SelectParamVo("DOCUMENT_FILM", TicketBaseApplication.getResString(R.string.document_film)));
        data.add(new SelectParamVo("COMEDY_FILM", TicketBaseApplication.getResString(R.string.comedy_film)));
        data.add(new SelectParamVo("ACTION_FILM", TicketBaseApplication.getResString(R.string.action_film)));
        data.add(new SelectParamVo("FICTION_FILM", TicketBaseApplication.getResString(R.string.fiction_film)));
        data.add(new SelectParamVo("WAR_FILM", TicketBaseApplication.getResString(R.string.war_film)));
        return data;
    }
}
