package com.jalrolix.mbccs.data.source.remote.response;

/**
 * The lists a customer form loads together before it shows: identity-document types ("giay to"),
 * customer (business) types, products, payment methods (HTTT) and charge-notice methods (HT nhan
 * TB). Each part is the answer of its own request; parts not requested stay null.
 */
public class SpinnerApDomain {
    private GetApDomainByTypeResponse spinnerGiayTo;
    private GetListBusTypeResponse spinnerListBusType;
    private GetListProductResponse spinnerListProduct;
    private GetApDomainByTypeResponse spinnerHTTT;
    private GetApDomainByTypeResponse spinnerHTNhanTB;

    public SpinnerApDomain() {
    }

    public SpinnerApDomain(GetApDomainByTypeResponse spinnerGiayTo, GetApDomainByTypeResponse spinnerHTTT,
            GetApDomainByTypeResponse spinnerHTNhanTB) {
        this.spinnerGiayTo = spinnerGiayTo;
        this.spinnerHTTT = spinnerHTTT;
        this.spinnerHTNhanTB = spinnerHTNhanTB;
    }

    public GetApDomainByTypeResponse getSpinnerGiayTo() {
        return spinnerGiayTo;
    }

    public void setSpinnerGiayTo(GetApDomainByTypeResponse spinnerGiayTo) {
        this.spinnerGiayTo = spinnerGiayTo;
    }

    public GetListBusTypeResponse getSpinnerListBusType() {
        return spinnerListBusType;
    }

    public void setSpinnerListBusType(GetListBusTypeResponse spinnerListBusType) {
        this.spinnerListBusType = spinnerListBusType;
    }

    public GetListProductResponse getSpinnerListProduct() {
        return spinnerListProduct;
    }

    public GetApDomainByTypeResponse getSpinnerHTTT() {
        return spinnerHTTT;
    }

    public GetApDomainByTypeResponse getSpinnerHTNhanTB() {
        return spinnerHTNhanTB;
    }
}
