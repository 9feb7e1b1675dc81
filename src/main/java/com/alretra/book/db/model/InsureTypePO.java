/*
 * Carries one insurance-type row as six mutable String properties, with InsureTypeTable giving the
 * matching table name and column keys. Values pass through unchanged and start as null.
 */
package com.alretra.book.db.model;

import android.provider.BaseColumns;

public class InsureTypePO {
	private String INSURE_TYPE_NO;
	private String INSURE_TYPE_NAME;
	private String INSURE_TYPE_DESC;
	private String INSURE_LEVEL;
	private String INSURE_OPER_NO;
	/**
	 * Unlike the other properties, this one and its column key use the mixed-case spelling
	 * Insure_id; the getter, setter and table constant all keep that spelling, so a rename has to
	 * touch all of them together.
	 */
	private String Insure_id;
	public String getINSURE_TYPE_NO() {
		return INSURE_TYPE_NO;
	}
	public void setINSURE_TYPE_NO(String iNSURE_TYPE_NO) {
		INSURE_TYPE_NO = iNSURE_TYPE_NO;
	}
	public String getINSURE_TYPE_NAME() {
		return INSURE_TYPE_NAME;
	}
	public void setINSURE_TYPE_NAME(String iNSURE_TYPE_NAME) {
		INSURE_TYPE_NAME = iNSURE_TYPE_NAME;
	}
	public String getINSURE_TYPE_DESC() {
		return INSURE_TYPE_DESC;
	}
	public void setINSURE_TYPE_DESC(String iNSURE_TYPE_DESC) {
		INSURE_TYPE_DESC = iNSURE_TYPE_DESC;
	}
	public String getINSURE_LEVEL() {
		return INSURE_LEVEL;
	}
	public void setINSURE_LEVEL(String iNSURE_LEVEL) {
		INSURE_LEVEL = iNSURE_LEVEL;
	}
	public String getINSURE_OPER_NO() {
		return INSURE_OPER_NO;
	}
	public void setINSURE_OPER_NO(String iNSURE_OPER_NO) {
		INSURE_OPER_NO = iNSURE_OPER_NO;
	}
	public String getInsure_id() {
		return Insure_id;
	}
	public void setInsure_id(String insure_id) {
		Insure_id = insure_id;
	}
	/**
	 * Each constant's value equals its name, so a key taken from this class lines up with the
	 * same-named property; BaseColumns also brings _ID and _COUNT.
	 */
	public static class InsureTypeTable implements BaseColumns {
		
		public final static String TABLE_NAME="tbl_insure_type";
		
		public static final String INSURE_TYPE_NO="INSURE_TYPE_NO";
		public static final String INSURE_TYPE_NAME="INSURE_TYPE_NAME";
		public static final String INSURE_TYPE_DESC="INSURE_TYPE_DESC";
		public static final String INSURE_LEVEL="INSURE_LEVEL";
		public static final String INSURE_OPER_NO="INSURE_OPER_NO";
		public static final String Insure_id="Insure_id";
	}
}
