/*
 * Holds one dictionary row as seven mutable String properties, with the nested DicInfoTable
 * supplying the table name and column keys that match those properties by exact spelling. Nothing
 * is validated or converted: every getter returns whatever was last set, and each property is null
 * until set.
 */
package com.alretra.book.db.model;

import android.provider.BaseColumns;

public class DicInfoPO {
	
	private String DIC_ID;
	private String DIC_NUM;
	private String DIC_NAME;
	private String LEVEL;
	private String OPER_ID;
	private String DIC_TYPE;
	private String PROPERTIY_VALUE;
	
	
	public String getDIC_ID() {
		return DIC_ID;
	}
	public void setDIC_ID(String dIC_ID) {
		DIC_ID = dIC_ID;
	}
	public String getDIC_NUM() {
		return DIC_NUM;
	}
	public void setDIC_NUM(String dIC_NUM) {
		DIC_NUM = dIC_NUM;
	}
	public String getDIC_NAME() {
		return DIC_NAME;
	}
	public void setDIC_NAME(String dIC_NAME) {
		DIC_NAME = dIC_NAME;
	}
	public String getLEVEL() {
		return LEVEL;
	}
	public void setLEVEL(String lEVEL) {
		LEVEL = lEVEL;
	}
	public String getOPER_ID() {
		return OPER_ID;
	}
	public void setOPER_ID(String oPER_ID) {
		OPER_ID = oPER_ID;
	}
	public String getDIC_TYPE() {
		return DIC_TYPE;
	}
	public void setDIC_TYPE(String dIC_TYPE) {
		DIC_TYPE = dIC_TYPE;
	}
	public String getPROPERTIY_VALUE() {
		return PROPERTIY_VALUE;
	}
	public void setPROPERTIY_VALUE(String pROPERTIY_VALUE) {
		PROPERTIY_VALUE = pROPERTIY_VALUE;
	}
	/**
	 * Implementing BaseColumns adds the inherited _ID and _COUNT names, so code that queries
	 * through this class can refer to the row id without a field for it here.
	 */
	public static class DicInfoTable implements BaseColumns {
		
		public final static String TABLE_NAME="tbl_dic_info";
		
		public static final String DIC_ID="DIC_ID";
		public static final String DIC_NUM="DIC_NUM";
		public static final String DIC_NAME="DIC_NAME";
		public static final String LEVEL="LEVEL";
		public static final String OPER_ID="OPER_ID";
		public static final String DIC_TYPE="DIC_TYPE";
		public static final String PROPERTIY_VALUE="PROPERTIY_VALUE";
		
	}
	
}
