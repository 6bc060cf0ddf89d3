/*
 * Orders StockTotal objects by stock model name using the name's own compareTo; compare casts both
 * arguments, so any other type throws ClassCastException.
 */
package com.jalrolix.mbccs.util;

import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.Comparator;

public class StockTotalNameComparator implements Comparator
{

    public StockTotalNameComparator()
    {
    }

    public int compareStockTotals(StockTotal stockTotal1, StockTotal stockTotal2)
    {
        return stockTotal1.getStockModelName().compareTo(stockTotal2.getStockModelName());

    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareStockTotals((StockTotal) obj1, (StockTotal) obj2);
    }
}
