package cn.solsarex.android.common.entity;

import java.util.List;

/**
 * One page of a paged list. The base answers for an empty cursor: no start, no next page, no
 * items; subclasses return what the server sent.
 */
public class BaseListData<T> {

    public Integer getPageStart() {
        return null;
    }

    /**
     * Start to request: the page after the current one when pageNext is true, else the first page
     * (0).
     */
    public int getPageStart(boolean pageNext) {
        if (pageNext) {
            return getPageStart() == null ? 1 : getPageStart() + 1;
        }
        return 0;
    }

    public Boolean isPageNext() {
        return false;
    }

    public List<T> getList() {
        return null;
    }
}
