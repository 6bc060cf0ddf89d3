/*
 * Copies one InvoiceList into observable fields for a row layout, once, at construction, so later
 * changes to that invoice do not reach the fields.
 */
package com.jalrolix.mbccs.screen.inputorder.invoice.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;

import com.jalrolix.mbccs.data.model.InvoiceList;
import com.jalrolix.mbccs.util.DateUtils;

public class InvoiceItemViewModel {

    public ObservableField<String> dateAssignText;
    public ObservableLong fromInvoice;
    public ObservableLong toInvoice;
    public ObservableLong rangeSize;
    public ObservableField<String> ownerName;
    public ObservableInt status;
    public ObservableBoolean importFlag;

    private InvoiceList invoice;

    public InvoiceItemViewModel(InvoiceList invoice) {
        this.invoice = invoice;
        initFields();
    }

    private void initFields() {
        fromInvoice = new ObservableLong();
        toInvoice = new ObservableLong();
        dateAssignText = new ObservableField<>();
        ownerName = new ObservableField<>();
        rangeSize = new ObservableLong();
        status = new ObservableInt();
        importFlag = new ObservableBoolean();

        fromInvoice.set(invoice.getFromInvoice());
        toInvoice.set(invoice.getToInvoice());
        // The assign date is reformatted through DateUtils for display as day/month/year.
        dateAssignText.set(DateUtils.reformatDate(invoice.getDateAssign(), "dd/MM/yyyy"));
        // The range counts both ends: from 100 to 149 gives 149 - 100 + 1 = 50 invoices.
        rangeSize.set(invoice.getToInvoice() - invoice.getFromInvoice() + 1);
        ownerName.set(invoice.getBillOwnerName());
        // The status is narrowed to int to fit ObservableInt.
        status.set((int) invoice.getStatus());
        importFlag.set(invoice.isInvoiceImport());
    }
}
