// Stand-in for the guessing library's drama / actor item; items are equal by id.
package com.stark.guesstv.lib.module.bean;

public class TvActorBean {

    public int id;
    public String name;
    public String imgName;

    @Override
    public boolean equals(Object o) {
        return o instanceof TvActorBean && ((TvActorBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
