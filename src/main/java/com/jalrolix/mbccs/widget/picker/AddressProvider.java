package com.jalrolix.mbccs.widget.picker;

import com.jalrolix.mbccs.data.model.Area;

/**
 * A picked administrative address: the province, district and precinct areas chosen. The address
 * selector's provider (widget.address.AddressProvider) is one.
 */
public interface AddressProvider {

    Area getProvinceData();

    Area getDistrictData();

    Area getPrecinctData();
}
