/*
 * Wraps a list of FilmSimpleMo in a BaseMo under value.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmSimpleListMo extends BaseMo implements Serializable {
    public List<FilmSimpleMo> value;
}
