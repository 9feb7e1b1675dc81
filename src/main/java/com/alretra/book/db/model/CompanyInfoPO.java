/*
 * Carries one insurance company's id, number, name and phone as strings between queries and the
 * UI.
 */
package com.alretra.book.db.model;

/**
 * Plain holder for one tbl_issure_company_info row; the id is kept as text.
 */
public class CompanyInfoPO {

	/**
	 * The integer COMPANY_ID arrives as text, so id 3 reads back as "3".
	 */
	private String company_id;
	/**
	 * The code, such as "C7", that CompanyInfoDao uses to look up a name.
	 */
	private String company_num;
	private String company_name;
	private String phone;

	public String getCompany_id() {
		return company_id;
	}
	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}
	public String getCompany_num() {
		return company_num;
	}
	public void setCompany_num(String company_num) {
		this.company_num = company_num;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
}
