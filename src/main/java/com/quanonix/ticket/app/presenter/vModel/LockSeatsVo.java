/*
 * Holds the result of locking seats: the lock order id, a deadline derived from the model's
 * expireIn, and the chosen seats' ids, names and count. The constructor sets these fields, and
 * getEndTime turns the stored deadline into the time remaining through DateUtils.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.presenter.helper.SeatFlags;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class LockSeatsVo implements Serializable {

    private LockSeatsMo lockSeatsMo;

    /**
     * 预留座位的过期时间
     */
    public long endTimeStamp = -1;

    public LockSeatsVo(LockSeatsMo lockSeatsMo,List<FlagSeatMo> seatList) {
        this.lockSeatsMo = lockSeatsMo;
        // Without a model the deadline and the seat count keep their -1 defaults, while the seat
        // ids and names are still built from seatList.
        if (lockSeatsMo != null) {
            endTimeStamp = DateUtils.timeFromNow(lockSeatsMo.expireIn);
            seatCount = seatList.size();
        }
        selectedSeatIds = SeatFlags.getInstance().seatIdsString(seatList);
        selectedSeatNames=SeatFlags.getInstance().seatNamesString(seatList);

    }

    public String getLockOrderId() {
        return lockSeatsMo.lockOrderId;
    }

    public long getEndTime() {
        return DateUtils.millisUntil(endTimeStamp);
    }

    /**
     * 已经选择的座位ID
     */
    public String selectedSeatIds;

    public String selectedSeatNames;

    public String getSelectedSeatIds() {
        return selectedSeatIds;
    }

    private int seatCount = -1;

    public int getSeatCount() {
        return seatCount;
    }

}
