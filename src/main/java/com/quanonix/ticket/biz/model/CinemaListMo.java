/*
 * Wraps a list of CinemaMo in a BaseMo; value stays null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaListMo extends BaseMo implements Serializable {

    public List<CinemaMo> value;

}
