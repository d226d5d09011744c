/*
 * Generic paged result that holds one page of items, its page start, its page number and a
 * has-next flag. Setters fill the fields, and the overridden BaseListData accessors read them
 * back.
 */
package cn.solsarex.android.tms.entity.bean;

import cn.solsarex.android.common.entity.BaseListData;

import java.util.List;

public class ListData<T> extends BaseListData<T> {

    /**
     * 页码参数
     */
    private Integer pageStart;
    private Integer pageNum;
    private Boolean pageNext;

    private List<T> list;

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNext(boolean pageNext) {
        this.pageNext = pageNext;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public Integer getPageStart() {
        return pageStart;
    }

    @Override
    public int getPageStart(boolean pageNext) {
        if (pageNext) {
            if (getPageStart() == null) {
                return 1;
            } else {
                return getPageStart() + 1;
            }
        }
        return 0;
    }

    @Override
    public Boolean isPageNext() {
        return pageNext;
    }

    @Override
    public List<T> getList() {
        return list;
    }
}
