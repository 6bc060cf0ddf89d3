/*
 * Orders StockTransDetail objects by stock model code using the code's own compareTo; compare
 * casts both arguments, so other types throw ClassCastException, and a null code on the first
 * throws NullPointerException.
 */
package com.jalrolix.mbccs.util;

import com.jalrolix.mbccs.data.model.StockTransDetail;

import java.util.Comparator;

public class StockTransDetailCodeComparator implements Comparator
{

    public StockTransDetailCodeComparator()
    {
    }

    public int compareStockTransDetails(StockTransDetail stockTransDetail1, StockTransDetail stockTransDetail2)
    {
        return stockTransDetail1.getStockModelCode().compareTo(stockTransDetail2.getStockModelCode());

    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareStockTransDetails((StockTransDetail) obj1, (StockTransDetail) obj2);
    }
}
