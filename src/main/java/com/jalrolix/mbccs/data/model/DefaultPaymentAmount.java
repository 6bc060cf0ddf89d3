package com.jalrolix.mbccs.data.model;

/**
 * A preset amount offered on the AnyPay screens. An amount of -1 is the "other amount" choice.
 */
public class DefaultPaymentAmount {
    private double amount;
    private String title;
    private boolean selected;

    public DefaultPaymentAmount(double amount, String title, boolean selected) {
        this.amount = amount;
        this.title = title;
        this.selected = selected;
    }

    public double getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
