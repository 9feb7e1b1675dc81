/*
 * Holds one insurance product row as mutable fields, names its table and columns through
 * ProductInfoTable, and lets instances travel between Android components as a Parcel.
 * writeToParcel emits 35 values (27 strings, 3 doubles and 5 ints) in one fixed order, and
 * CREATOR.createFromParcel reads them back into a new instance in that same order, so the two
 * lists are tied position by position. Fields are plain storage: no getter or setter validates,
 * converts or derives anything. String fields start as null and numeric ones start at zero.
 */
package com.alretra.book.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

public class ProductInfoPO implements Parcelable{
	
	/**
	 * Column values are kept as raw text with no parsing, so callers that need numbers must
	 * convert them themselves.
	 */
	private String PRODUCT_ID;
	private String PRODUCT_NUM;
	private String COMPANY_NUM;
	private String PRODUCT_NAME;
	private String PRODUCT_TYPE;
	private String COVER_SCOPE;
	private String INSURE_REGION;
	private String PAY_TYPE;
	private String WAIT_PERIOD;
	private String EASY_CONDITION;
	private String QUALITY;
	private String LEEWAY;
	private String CONTAIN_INSURE_DUTY;
	private String REMOVE_DUTY;
	private String MIN_ENSURE;
	private String PAY_REGION;
	private String GET_TYPE;
	private String GET_AGE;
	private String MIN_PAYMENT;
	private String PRODUCT_TYPE_SMALL;
    private String EXPERT_COMMENT;
    private String PRODUCT_IMG;
    private String SPECIAL_ILL_AMOUNT;
    private String ADDITION_INSURE;
    /**
     * The only int among the text attributes. In the parcel it is the 25th value, between
     * ADDITION_INSURE and INSURE_PRICE, and it is read back with readInt, so changing its type
     * means changing both parcel methods.
     */
    private int EXIST_RATE;
    
	/**
	 * These three strings follow EXIST_RATE in the parcel as values 26 to 28.
	 */
	private String INSURE_PRICE;
	private String PRODUCT_INFO;
	private String INSURE_PROWER;
	/**
	 * These three doubles are stored as given; nothing in this class computes them, and the parcel
	 * carries them as values 29 to 31.
	 */
	private double mPrice;
	private double mGuarantee;
	private double mCostEffective;
	
	/**
	 * Has a getter, a setter and a parcel slot (the 32nd value), but no constant in
	 * ProductInfoTable.
	 */
	private int PRODUCT_AUTO_ID;
	
	/**
	 * Public as well as exposed through getters and setters, so callers may write them directly.
	 * They are the last three parcel values, in the order price, cost-effective, guarantee rather
	 * than declaration order.
	 */
	public int rankPrice;
	public int rankGuarantee;
	public int rankCostEffective;
	
	
    
	/**
	 * The rank accessors add nothing over the public fields; both paths read and write the same
	 * ints.
	 */
	public int getRankPrice() {
		return rankPrice;
	}
	public void setRankPrice(int rankPrice) {
		this.rankPrice = rankPrice;
	}
	public int getRankGuarantee() {
		return rankGuarantee;
	}
	public void setRankGuarantee(int rankGuarantee) {
		this.rankGuarantee = rankGuarantee;
	}
	public int getRankCostEffective() {
		return rankCostEffective;
	}
	public void setRankCostEffective(int rankCostEffective) {
		this.rankCostEffective = rankCostEffective;
	}
	/**
	 * Returns the same static CREATOR that the Android runtime locates by field name; Parcelable
	 * does not require this accessor.
	 */
	public static Parcelable.Creator<ProductInfoPO> getCreator() {
		return CREATOR;
	}
	public double getmPrice() {
		return mPrice;
	}
	public void setmPrice(double mPrice) {
		this.mPrice = mPrice;
	}
	public double getmGuarantee() {
		return mGuarantee;
	}
	public void setmGuarantee(double mGuarantee) {
		this.mGuarantee = mGuarantee;
	}
	public double getmCostEffective() {
		return mCostEffective;
	}
	public void setmCostEffective(double mCostEffective) {
		this.mCostEffective = mCostEffective;
	}
	public int getPRODUCT_AUTO_ID() {
		return PRODUCT_AUTO_ID;
	}
	public void setPRODUCT_AUTO_ID(int pRODUCT_AUTO_ID) {
		PRODUCT_AUTO_ID = pRODUCT_AUTO_ID;
	}
	public String getINSURE_PRICE() {
		return INSURE_PRICE;
	}
	public void setINSURE_PRICE(String iNSURE_PRICE) {
		INSURE_PRICE = iNSURE_PRICE;
	}
	public String getPRODUCT_INFO() {
		return PRODUCT_INFO;
	}
	public void setPRODUCT_INFO(String pRODUCT_INFO) {
		PRODUCT_INFO = pRODUCT_INFO;
	}
	public String getINSURE_PROWER() {
		return INSURE_PROWER;
	}
	public void setINSURE_PROWER(String iNSURE_PROWER) {
		INSURE_PROWER = iNSURE_PROWER;
	}
	public String getLEEWAY() {
		return LEEWAY;
	}
	public void setLEEWAY(String lEEWAY) {
		LEEWAY = lEEWAY;
	}
	public String getPAY_REGION() {
		return PAY_REGION;
	}
	public void setPAY_REGION(String pAY_REGION) {
		PAY_REGION = pAY_REGION;
	}
	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}
	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}
	public String getPRODUCT_NUM() {
		return PRODUCT_NUM;
	}
	public void setPRODUCT_NUM(String pRODUCT_NUM) {
		PRODUCT_NUM = pRODUCT_NUM;
	}
	public String getCOMPANY_NUM() {
		return COMPANY_NUM;
	}
	public void setCOMPANY_NUM(String cOMPANY_NUM) {
		COMPANY_NUM = cOMPANY_NUM;
	}
	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}
	public void setPRODUCT_NAME(String pRODUCT_NAME) {
		PRODUCT_NAME = pRODUCT_NAME;
	}
	public String getPRODUCT_TYPE() {
		return PRODUCT_TYPE;
	}
	public void setPRODUCT_TYPE(String pRODUCT_TYPE) {
		PRODUCT_TYPE = pRODUCT_TYPE;
	}
	public String getCOVER_SCOPE() {
		return COVER_SCOPE;
	}
	public void setCOVER_SCOPE(String cOVER_SCOPE) {
		COVER_SCOPE = cOVER_SCOPE;
	}
	public String getINSURE_REGION() {
		return INSURE_REGION;
	}
	public void setINSURE_REGION(String iNSURE_REGION) {
		INSURE_REGION = iNSURE_REGION;
	}
	public String getPAY_TYPE() {
		return PAY_TYPE;
	}
	public void setPAY_TYPE(String pAY_TYPE) {
		PAY_TYPE = pAY_TYPE;
	}
	public String getWAIT_PERIOD() {
		return WAIT_PERIOD;
	}
	public void setWAIT_PERIOD(String wAIT_PERIOD) {
		WAIT_PERIOD = wAIT_PERIOD;
	}
	public String getEASY_CONDITION() {
		return EASY_CONDITION;
	}
	public void setEASY_CONDITION(String eASY_CONDITION) {
		EASY_CONDITION = eASY_CONDITION;
	}
	public String getQUALITY() {
		return QUALITY;
	}
	public void setQUALITY(String qUALITY) {
		QUALITY = qUALITY;
	}
	public String getCONTAIN_INSURE_DUTY() {
		return CONTAIN_INSURE_DUTY;
	}
	public void setCONTAIN_INSURE_DUTY(String cONTAIN_INSURE_DUTY) {
		CONTAIN_INSURE_DUTY = cONTAIN_INSURE_DUTY;
	}
	public String getREMOVE_DUTY() {
		return REMOVE_DUTY;
	}
	public void setREMOVE_DUTY(String rEMOVE_DUTY) {
		REMOVE_DUTY = rEMOVE_DUTY;
	}
	public String getMIN_ENSURE() {
		return MIN_ENSURE;
	}
	public void setMIN_ENSURE(String mIN_ENSURE) {
		MIN_ENSURE = mIN_ENSURE;
	}
	public String getGET_TYPE() {
		return GET_TYPE;
	}
	public void setGET_TYPE(String gET_TYPE) {
		GET_TYPE = gET_TYPE;
	}
	public String getGET_AGE() {
		return GET_AGE;
	}
	public void setGET_AGE(String gET_AGE) {
		GET_AGE = gET_AGE;
	}
	public String getMIN_PAYMENT() {
		return MIN_PAYMENT;
	}
	public void setMIN_PAYMENT(String mIN_PAYMENT) {
		MIN_PAYMENT = mIN_PAYMENT;
	}
	public String getPRODUCT_TYPE_SMALL() {
		return PRODUCT_TYPE_SMALL;
	}
	public void setPRODUCT_TYPE_SMALL(String pRODUCT_TYPE_SMALL) {
		PRODUCT_TYPE_SMALL = pRODUCT_TYPE_SMALL;
	}
	public String getEXPERT_COMMENT() {
		return EXPERT_COMMENT;
	}
	public void setEXPERT_COMMENT(String eXPERT_COMMENT) {
		EXPERT_COMMENT = eXPERT_COMMENT;
	}
	public String getPRODUCT_IMG() {
		return PRODUCT_IMG;
	}
	public void setPRODUCT_IMG(String pRODUCT_IMG) {
		PRODUCT_IMG = pRODUCT_IMG;
	}
	public int getEXIST_RATE() {
		return EXIST_RATE;
	}
	public void setEXIST_RATE(int eXIST_RATE) {
		EXIST_RATE = eXIST_RATE;
	}
	public String getSPECIAL_ILL_AMOUNT() {
		return SPECIAL_ILL_AMOUNT;
	}
	public void setSPECIAL_ILL_AMOUNT(String sPECIAL_ILL_AMOUNT) {
		SPECIAL_ILL_AMOUNT = sPECIAL_ILL_AMOUNT;
	}
	public String getADDITION_INSURE() {
		return ADDITION_INSURE;
	}
	public void setADDITION_INSURE(String aDDITION_INSURE) {
		ADDITION_INSURE = aDDITION_INSURE;
	}
	/**
	 * Column keys for the product table. Each value equals its constant name, and _ID and _COUNT
	 * come from BaseColumns. Several keys, such as RCM_FLAG or LIMIT_CONDITION, have no matching
	 * field in ProductInfoPO, so nothing in this class stores their values.
	 */
	public static class ProductInfoTable implements BaseColumns {
		
		/**
		 * The table name does not follow the class name, so queries must use this constant rather
		 * than deriving a name from the class.
		 */
		public final static String TABLE_NAME="tbl_insure_info";
		
		public static final String PRODUCT_ID="PRODUCT_ID";
		public static final String PRODUCT_NUM="PRODUCT_NUM";
		public static final String PRODUCT_NAME="PRODUCT_NAME";
		public static final String PRODUCT_TYPE="PRODUCT_TYPE";
		public static final String COVER_SCOPE="COVER_SCOPE";
		public static final String INSURE_REGION="INSURE_REGION";
		public static final String PAY_TYPE="PAY_TYPE";
		public static final String WAIT_PERIOD="WAIT_PERIOD";
		public static final String EASY_CONDITION="EASY_CONDITION";
		public static final String QUALITY="QUALITY";
		public static final String LEEWAY="LEEWAY";
		public static final String CONTAIN_INSURE_DUTY="CONTAIN_INSURE_DUTY";
		public static final String REMOVE_DUTY="REMOVE_DUTY";
		public static final String MIN_ENSURE="MIN_ENSURE";
		public static final String PAY_REGION="PAY_REGION";
		public static final String MIN_PAYMENT="MIN_PAYMENT";
		public static final String INSURE_PRICE="INSURE_PRICE";
		public static final String INSURE_PROWER="INSURE_PROWER";
		public static final String PRODUCT_INFO="PRODUCT_INFO";
		/**
		 * These keys keep the lowercase m prefix of the matching double fields, so the column
		 * names include it too.
		 */
		public static final String mPrice = "mPrice";
		public static final String mGuarantee = "mGuarantee";
		public static final String mCostEffective = "mCostEffective";
		/**
		 * Column keys for the three rank ints, spelled exactly like the public fields.
		 */
		public final static String rankPrice="rankPrice";
		public final static String rankGuarantee="rankGuarantee";
		public final static String rankCostEffective="rankCostEffective";

		public final static String RCM_FLAG = "RCM_FLAG";//是否推荐
		public final static String INVEST_ACOUNT_TYPE = "INVEST_ACOUNT_TYPE";//投保账户类型
		public final static String BONUS_ASSIGN_TYPE = "BONUS_ASSIGN_TYPE";//红利分配类型
		public final static String CONTINUE_AWARD = "CONTINUE_AWARD";//续期现金领取
		public final static String SPECIAL_INSURE_SCOPE = "SPECIAL_INSURE_SCOPE";//特定保险责任
		public final static String IS_COVER_CANCER = "IS_COVER_CANCER";//是否包含癌症/白血病
		public final static String ANNUITY_TYPE = "ANNUITY_TYPE";//年金领取方式
		public final static String ENSURE_AMT = "ENSURE_AMT";//保证金额
		public final static String COMPANY_NUM = "COMPANY_NUM"; //保险公司机构号
		public final static String EXIST_RATE = "EXIST_RATE"; // 折现率
		public final static String PRODUCT_ITEM = "PRODUCT_ITEM"; // 产品条款
		public final static String LIMIT_CONDITION = "LIMIT_CONDITION"; //限制条件
		public final static String GET_TYPE = "GET_TYPE"; //保证领取方式
		public final static String GET_AGE = "GET_AGE"; // 领取年龄
		public final static String GET_CONDTION = "GET_CONDTION"; //领取条件
		public final static String PRODUCT_TYPE_SMALL = "PRODUCT_TYPE_SMALL"; //产品小类
		public final static String SPECIAL_ILL_AMOUNT = "SPECIAL_ILL_AMOUNT"; //特定疾病保额
		public final static String ADDITION_INSURE = "ADDITION_INSURE"; //增值保险
		public final static String EXPERT_COMMENT = "EXPERT_COMMENT"; //专家点评
		public final static String TOTAL_HOSPITAL_DAY = "TOTAL_HOSPITAL_DAY"; //总住院天数
		public final static String EXCUSE_AMOUNT = "EXCUSE_AMOUNT"; //免赔额
		public final static String EXCUSE_DAY = "EXCUSE_DAY"; //免赔天数
		public final static String ONCE_HOSPITAL_DAY = "ONCE_HOSPITAL_DAY"; //单次住院天数
		public final static String SPECIAL_PAY = "SPECIAL_PAY"; //特殊给付
		public final static String OPTIONAL_ADD_DUTY = "OPTIONAL_ADD_DUTY"; //可选附加责任
		public final static String MIN_BURN_PAY_RATIO = "MIN_BURN_PAY_RATIO"; //最低烧伤赔付比
		public final static String SUBSIDY_CASE = "SUBSIDY_CASE"; //补贴情况
		public final static String CREATE_DATE = "CREATE_DATE"; // 创建日期
		public final static String PRODUCT_IMG = "PRODUCT_IMG"; // 产品图片
		
	}
	/**
	 * Zero tells Parcelable that the written data contains no file descriptors, which holds
	 * because only strings, doubles and ints are written.
	 */
	@Override
	public int describeContents() {
		
		return 0;
	}
	/**
	 * The write order is a contract with createFromParcel. Values carry no tags, so inserting,
	 * removing or reordering one write without the matching read shifts every later value and
	 * corrupts or mistypes the rebuilt object. Parcel.writeString accepts null, so unset String
	 * fields round-trip as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(PRODUCT_ID);
    	dest.writeString(PRODUCT_NUM);
    	dest.writeString(COMPANY_NUM);
    	dest.writeString(PRODUCT_NAME);
    	dest.writeString(PRODUCT_TYPE);
    	dest.writeString(COVER_SCOPE);
    	dest.writeString(INSURE_REGION);
    	dest.writeString(PAY_TYPE);
    	dest.writeString(WAIT_PERIOD);
    	dest.writeString(EASY_CONDITION);
    	dest.writeString(QUALITY);
    	dest.writeString(LEEWAY);
    	dest.writeString(CONTAIN_INSURE_DUTY);
    	dest.writeString(REMOVE_DUTY);
    	dest.writeString(MIN_ENSURE);
    	dest.writeString(PAY_REGION);
    	dest.writeString(GET_TYPE);
    	dest.writeString(GET_AGE);
    	dest.writeString(MIN_PAYMENT);
    	dest.writeString(PRODUCT_TYPE_SMALL);
        dest.writeString(EXPERT_COMMENT);
        dest.writeString(PRODUCT_IMG);
        dest.writeString(SPECIAL_ILL_AMOUNT);
        dest.writeString(ADDITION_INSURE);
        // Written as an int in the middle of the strings; the reader must call readInt at this
        // exact point, the 25th value.
        dest.writeInt(EXIST_RATE);
        
        dest.writeString(INSURE_PRICE);
    	dest.writeString(PRODUCT_INFO);
    	dest.writeString(INSURE_PROWER);
        dest.writeDouble(mPrice);
    	dest.writeDouble(mGuarantee);
    	dest.writeDouble(mCostEffective);
    	dest.writeInt(PRODUCT_AUTO_ID);
    	
    	// Ranks go out as price, cost-effective, guarantee, and createFromParcel reads the same
    	// sequence. Swapping just one side would silently exchange the guarantee and
    	// cost-effective values, since both are ints.
    	dest.writeInt(rankPrice);
    	dest.writeInt(rankCostEffective);
    	dest.writeInt(rankGuarantee);
		
		
	}
	 /**
	  * Rebuilds instances from a Parcel for the Android runtime; it must stay public, static and
	  * named CREATOR for Parcel to find it.
	  */
	 public static final Parcelable.Creator<ProductInfoPO> CREATOR = new Parcelable.Creator<ProductInfoPO>() {
	        @Override
	        public ProductInfoPO createFromParcel(Parcel source) {
	        	// Built with the implicit no-arg constructor, then every field is filled directly,
	        	// which the anonymous class may do because it is nested in ProductInfoPO.
	        	ProductInfoPO bean = new ProductInfoPO();
	        	// The reads mirror writeToParcel one for one. The first 24 are strings, ending
	        	// with ADDITION_INSURE, in the same order they were written.
	        	bean.PRODUCT_ID=source.readString();
	        	bean.PRODUCT_NUM=source.readString();
	        	bean.COMPANY_NUM=source.readString();
	        	bean.PRODUCT_NAME=source.readString();
	        	bean.PRODUCT_TYPE=source.readString();
	        	bean.COVER_SCOPE=source.readString();
	        	bean.INSURE_REGION=source.readString();
	        	bean.PAY_TYPE=source.readString();
	        	bean.WAIT_PERIOD=source.readString();
	        	bean.EASY_CONDITION=source.readString();
	        	bean.QUALITY=source.readString();
	        	bean.LEEWAY=source.readString();
	        	bean.CONTAIN_INSURE_DUTY=source.readString();
	        	
	        	bean.REMOVE_DUTY=source.readString();
	        	bean.MIN_ENSURE=source.readString();
	        	bean.PAY_REGION=source.readString();
	        	bean.GET_TYPE=source.readString();
	        	bean.GET_AGE=source.readString();
	        	bean.MIN_PAYMENT=source.readString();
	        	bean.PRODUCT_TYPE_SMALL=source.readString();
	        	bean.EXPERT_COMMENT=source.readString();
	        	bean.PRODUCT_IMG=source.readString();
	        	bean.SPECIAL_ILL_AMOUNT=source.readString();
	        	bean.ADDITION_INSURE=source.readString();
	        	
	        	// An example of the coupling: after 24 readString calls the 25th value is the int
	        	// EXIST_RATE. Reading it as a string instead would misread it and shift
	        	// INSURE_PRICE and every later field.
	        	bean.EXIST_RATE=source.readInt();
	        	 bean.INSURE_PRICE=source.readString();
	        	bean.PRODUCT_INFO=source.readString();
	        	bean.INSURE_PROWER=source.readString();
	            
	        	// Three doubles and then the auto id, matching written values 29 to 32.
	        	bean.mPrice=source.readDouble();
	        	bean.mGuarantee=source.readDouble();
	        	bean.mCostEffective=source.readDouble();
	        	bean.PRODUCT_AUTO_ID=source.readInt();
	        	
	        	// Read as price, cost-effective, guarantee to match the write order, not the
	        	// declaration order.
	        	bean.rankPrice=source.readInt();
	        	bean.rankCostEffective=source.readInt();
	        	bean.rankGuarantee=source.readInt();
	            return bean;
	        }

	        // Lets Parcel allocate typed arrays when reading a list of these objects. The slots
	        // start as null and are filled by createFromParcel.
	        @Override
	        public ProductInfoPO[] newArray(int size) {
	            return new ProductInfoPO[size];
	        }
	    };
}
