/*
 * Carries one sales region's code, its province, city and district parts, and its display name,
 * all as strings.
 */
package com.alretra.book.db.model;

/**
 * Plain holder for one insurance_sale_region row. "00" in city or district marks a higher level.
 */
public class SaleRegionPO {

	private String code;
	private String province;
	/**
	 * A city of "00" marks a row above city level, so that row names a province.
	 */
	private String city;
	/**
	 * Likewise, a district of "00" marks a row above district level.
	 */
	private String district;
	private String name;

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
