/*
 * Builds id and name strings from selected seats, where a seat with a lover partner contributes
 * both seats. It also resets seats in state 2 back to 1 in a seat map. One shared instance comes
 * from getInstance through a lazy holder class.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

/**
 * @desc helper：座位标记与拼接（座位 id/名称字符串等）。
 */
public class SeatFlags {
    public static SeatFlags getInstance() {
        return SeatFlagsHolder.INSTANCE;
    }

    private SeatFlags() {

    }

    private static class SeatFlagsHolder {
        private static SeatFlags INSTANCE = new SeatFlags();
    }

    // 整合座位的Id
    public String seatIdsString(List<FlagSeatMo> seats) {
        String seatId = "";

        if (seats != null) {

            for (FlagSeatMo seat : seats) {

                // A lover seat adds its partner's id right after its own: seats A (id 1, partner
                // id 2) and B (id 3) give "1|2|3".
                if (seat.getLoverFlagSeatMo() != null) {
                    seatId += seat.seatMo.seatId + "|"
                            + seat.getLoverFlagSeatMo().seatMo.seatId + "|";
                } else {
                    seatId += seat.seatMo.seatId + "|";
                }
            }

            // 格式：10053259|10053259|10056115|10056115 多一个竖线 去掉
            if (!AppUtils.getInstance().isEmpty(seatId)) {
                // Null seats or an empty list return "".
                seatId = seatId.substring(0, seatId.length() - 1);
            }
        }

        return seatId;
    }

    // 整合座位的名称，每行最多三个
    public String seatNamesString(List<FlagSeatMo> seats) {
        String seatStrings = "";
        if (seats != null) {
            // size counts the names on the current line. A fourth name starts a new line with the
            // count reset to 1, and a lover pair counts as two names, so a line may break between
            // partners.
            int size = 0;
            for (FlagSeatMo seat : seats) {
                size++;
                if (size > 3) {
                    // The newline follows the previous name's trailing space, so four single seats
                    // A to D give "A B C \nD".
                    seatStrings += "\n";
                    size = 1;
                }
                if (seat.getLoverFlagSeatMo() != null) {
                    seatStrings += seat.seatMo.name + " ";

                    size++;
                    if (size > 3) {
                        seatStrings += "\n";
                        size = 1;
                    }
                    seatStrings += seat.getLoverFlagSeatMo().seatMo.name + " ";

                } else {
                    seatStrings += seat.seatMo.name + " ";
                }
            }
            // 多一个空格 去掉
            if (!AppUtils.getInstance().isEmpty(seatStrings)) {
                // Only the final space is trimmed; the spaces before newlines stay.
                seatStrings = seatStrings.substring(0, seatStrings.length() - 1);
            }
        }
        return seatStrings;
    }

    /**
     * @func 故事：将状态为 2 的座位（及其情侣座）复位为 1。
     * @input seatMap：FlagSeatMap，座位地图模型，包含所有座位节点（oneSeats）。
     * @output 无显式返回值；直接修改传入的 seatMap 中座位状态（原地修改）。
     */
    public void releaseLockedSeats(FlagSeatMap seatMap) {
        for (int i = 0; i < seatMap.oneSeats.size(); i++) {
            if (2 == seatMap.oneSeats.get(i).status) {
                seatMap.oneSeats.get(i).status = 1;

                // The partner is reset to 1 as well, whatever its own status.
                if (seatMap.oneSeats.get(i).isLover()
                        && seatMap.oneSeats.get(i).getLoverFlagSeatMo() != null) {

                    seatMap.oneSeats.get(i).getLoverFlagSeatMo().status = 1;
                }
            }
        }
    }
}
