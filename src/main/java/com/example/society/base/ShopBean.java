/*
 * Read-only shop item, with getters for its picture address and title.
 */
package com.example.society.base;

public class ShopBean {

    /**
     * itempic : 图片地址
     * itemtitle : 标题
     */

    private String itempic;
    private String itemtitle;

    public String getItempic() {
        return itempic;
    }

    public String getItemtitle() {
        return itemtitle;
    }
}
