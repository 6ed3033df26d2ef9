/*
 * Plain mutable holder that pairs a name with an int count.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class NameCountVo {
    private String name;
    private int count;

    public NameCountVo() {

    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public NameCountVo(String name, Integer count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
