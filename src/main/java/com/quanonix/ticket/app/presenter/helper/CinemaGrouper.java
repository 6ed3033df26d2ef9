/*
 * Orders a cinema list for display under district section headers, and decides which cinema should
 * be preselected from values held in app preferences. groupByDistrict reorders items and sets
 * their showDistrict flags in place, so the returned list holds the same objects as the input.
 * resolveSelectedCinema reads the saved cinema, the cities and the cached cinema list. It writes
 * back the last city and cinema when it auto-selects.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 影院按区域分组排序工具类。
 * <p>
 * 将影院列表按区域（行政区）分组排序，收藏影院独立置顶显示。
 * 同时处理影院选择恢复(resolveSelectedCinema)的业务逻辑。
 * </p>
 */
public class CinemaGrouper {

    /**
     * The holder class delays creating the single instance until getInstance first runs.
     */
    private static class SingletonHolder {
        private static CinemaGrouper INSTANCE = new CinemaGrouper();
    }

    public static CinemaGrouper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private CinemaGrouper() {
    }

    /**
     * 将影院列表按区域分组排序。
     * <p>
     * 分组顺序：
     * 1. 收藏影院独立置顶
     * 2. 按区域首次出现的顺序排列
     * 3. 无区域信息的影院排在最后
     * 每组只有第一个影院标记 showDistrict=true，用于UI显示分组标题。
     * </p>
     *
     * @param cinemaList 原始影院列表
     * @return 分组排序后的影院列表
     */
    public List<CinemaVo> groupByDistrict(List<CinemaVo> cinemaList) {
        LinkedHashMap<String, List<CinemaVo>> groups = new LinkedHashMap<>();
        List<CinemaVo> sortedCinemaList = new ArrayList<>();
        List<CinemaVo> collectedCinemaList = new ArrayList<>();
        List<CinemaVo> noDistrictCinemaList = new ArrayList<>();
        for (CinemaVo cinemaVo : cinemaList) {
            // Reset first so that flags left by an earlier grouping of the same objects do not
            // produce extra headers.
            cinemaVo.showDistrict = false;
            if (cinemaVo.isFavorite()) {
                // Favorites go only to the top group and never also appear under their district.
                collectedCinemaList.add(cinemaVo);
                continue;
            }

            if (AppUtils.getInstance().isEmpty3(cinemaVo.getDistrict())) {
                noDistrictCinemaList.add(cinemaVo);
                continue;
            }

            String districtName = cinemaVo.getDistrict();
            List<CinemaVo> targetCinemaVos = groups.get(districtName);
            if (targetCinemaVos == null) {
                List<CinemaVo> newCinemaVos = new ArrayList<>();
                newCinemaVos.add(cinemaVo);
                groups.put(districtName, newCinemaVos);
            } else {
                targetCinemaVos.add(cinemaVo);
            }
        }
        if (!AppUtils.getInstance().isEmpty3(collectedCinemaList)) {
            collectedCinemaList.get(0).showDistrict = true;
            sortedCinemaList.addAll(collectedCinemaList);
        }
        if (!AppUtils.getInstance().isEmpty3(noDistrictCinemaList)) {
            noDistrictCinemaList.get(0).showDistrict = true;
            // Put after the loop: a key newly inserted into a LinkedHashMap iterates after all
            // earlier keys, which places this group after every district.
            groups.put("", noDistrictCinemaList);
        }
        // Example: [A favorite, B east, C no district, D west, E east] gives [A, B, E, D, C] with
        // headers on A, B, D and C.
        for (List<CinemaVo> theList : groups.values()) {
            if (!AppUtils.getInstance().isEmpty3(theList)) {
                theList.get(0).showDistrict = true;
                sortedCinemaList.addAll(theList);
            }
        }

        return sortedCinemaList;
    }

    /**
     * 解析应该选中的影院。
     * <p>
     * 综合考虑以下因素决定默认选中的影院：
     * 1. 已保存的影院存在，且当前未选中、选中的不是该影院或强制选中时，使用已保存的影院
     * 2. 如果城市发生变化则不选中任何影院
     * 3. 如果仍未选中且影院列表只有一个且城市匹配，自动选中并保存该影院
     * </p>
     *
     * @param selectedCinema 当前已选中的影院
     * @param forceSelect    是否强制使用已保存的影院
     * @return 最终应选中的影院（可能为null）
     */
    public CinemaVo resolveSelectedCinema(CinemaVo selectedCinema, boolean forceSelect) {
        CinemaVo lastCinemaVo = AppPreferences.getCinemaVo();
        // By operator precedence this reads: current is null, or current has a different link id,
        // or forceSelect; a current cinema with the same link id is kept unless forced.
        if (lastCinemaVo != null && (selectedCinema == null || (selectedCinema != null && !selectedCinema.getCinemaLinkId().equals(lastCinemaVo.getCinemaLinkId()) || forceSelect))) {
            lastCinemaVo.changeLoadedToFalse = true;
            selectedCinema = lastCinemaVo;
        }

        String lastSelectCityName = AppPreferences.getLastCity();
        String currentCityName = AppPreferences.getSelectCityCode();
        // A city change clears the choice, including a saved cinema taken just above; a null last
        // city skips this check.
        if (lastSelectCityName != null && !lastSelectCityName.equals(currentCityName)) {
            selectedCinema = null;
        }
        String currentCinemaCityCode = AppPreferences.getCurrentCinemaListCityCode();
        if (selectedCinema == null && currentCinemaCityCode != null && currentCinemaCityCode.equals(currentCityName)) {
            List<CinemaVo> currentCinemaVos = AppPreferences.getCurrentCinemaList();
            // Auto-selects only when exactly one cinema is cached for the current city, and saves
            // it with the city so that later calls restore it through the saved-cinema branch.
            if (currentCinemaVos != null && currentCinemaVos.size() == 1 && currentCinemaCityCode.equals(currentCityName)) {
                CinemaVo theCinemaVo = currentCinemaVos.get(0);
                theCinemaVo.changeLoadedToFalse = true;
                selectedCinema = theCinemaVo;
                AppPreferences.setLastCity(currentCityName);
                AppPreferences.setCinemaVo(selectedCinema);
            }
        }
        return selectedCinema;
    }
}
