/*
 * total is public and set separately, so nothing ties it to size(), which counts only this page.
 */
package top.selnerio.youpeng_base.data;

import java.util.ArrayList;

/**
 * One page of a list, plus the total number of items the server reports for the whole list.
 */
public class ResultList<T> extends ArrayList<T> {

    public int total;

    public void setTotal(int total) {
        this.total = total;
    }
}
