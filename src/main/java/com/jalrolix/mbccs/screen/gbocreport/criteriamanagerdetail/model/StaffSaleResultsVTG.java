/*
 * Gson-mapped holder that pairs a staff code with a list of ListSaleResult rows. The list is
 * stored and returned as given.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffSaleResultsVTG {
	/**
	 * Read from the JSON key listSaleResult. Gson leaves this field null when the key is absent,
	 * so callers should check it before iterating.
	 */
	@SerializedName("listSaleResult")
	@Expose
	private List<ListSaleResult> listSaleResult;
	@SerializedName("staffCode")
	@Expose
	private String staffCode;

	/**
	 * 
	 * @return The listSaleResult
	 */
	public List<ListSaleResult> getListSaleResult() {
		return listSaleResult;
	}

	/**
	 * 
	 * @return The staffCode
	 */
	public String getStaffCode() {
		return staffCode;
	}

	/**
	 * 
	 * @param listSaleResult
	 *            The listSaleResult
	 */
	public void setListSaleResult(List<ListSaleResult> listSaleResult) {
		this.listSaleResult = listSaleResult;
	}

	/**
	 * 
	 * @param staffCode
	 *            The staffCode
	 */
	public void setStaffCode(String staffCode) {
		this.staffCode = staffCode;
	}

}
