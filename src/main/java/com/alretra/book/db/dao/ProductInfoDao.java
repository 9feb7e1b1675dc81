/*
 * Reads insurance product rows from the tbl_insure_info SQLite table and turns them into
 * ProductInfoPO objects, through one shared instance created lazily. Each query method takes a
 * connection from DBConnectPool and builds a selection by company number, small product type,
 * product number, name keyword or insurance type name. List queries pass the resulting cursor to
 * getDataFromCursor, which copies every row and closes the cursor. Count and check methods use the
 * cursor's row count or its first row instead. When the pool yields no connection, list methods
 * return null and count methods return -1 or 0, so callers must check before using the result.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;
import android.text.TextUtils;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.ProductInfoPO;
import com.alretra.book.db.util.SqliteDBUtil;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoDao extends BaseDao<ProductInfoPO> {

    /**
     * Holds the single DAO handed out by getInstance; it stays null until that method is first
     * called, and every later call returns the same object.
     */
    private static ProductInfoDao instance;
    private static final String TAG = ProductInfoDao.class.getSimpleName();

    public static ProductInfoDao getInstance() {
        if (instance == null) {
            instance = new ProductInfoDao();
        }
        return instance;
    }

    @Override
    public void insert(ProductInfoPO record) {
    }

    @Override
    public void insertAll(List<ProductInfoPO> records) {
    }

    @Override
    public void delete(String value) {

    }

    @Override
    public int update(String value) {
        return 0;
    }

    @Override
    public int update(ProductInfoPO record) {
        return 0;
    }

    @Override
    public void seleteRecord(String value) {
    }

    @Override
    public List<ProductInfoPO> seleteAll() {
        // Stays null if the pool gives no connection or the query gives no cursor, so callers can
        // receive null rather than an empty list.
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            // Reads every column of every row with no filter, sorted by PRODUCT_ID ascending.
            Cursor cursor = connect.query("tbl_insure_info", null, null, null, null, null, "PRODUCT_ID ASC");
            if (cursor != null) {
                result = getDataFromCursor(cursor);
            }
        }
        return result;
    }

    /**
     * Copies each row of the cursor, in cursor order, into a new ProductInfoPO. A cursor with no
     * rows yields an empty list, and a null cursor yields null.
     */
    private List<ProductInfoPO> getDataFromCursor(Cursor cursor) {
        if (cursor != null) {
            List<ProductInfoPO> productList = new ArrayList<ProductInfoPO>();
            ProductInfoPO record = null;
            // A fresh cursor starts before its first row, so moveToNext visits each row exactly
            // once, starting with the first.
            while (cursor.moveToNext()) {
                record = new ProductInfoPO();
                // PRODUCT_ID is read as an integer and turned into text by concatenation, so a
                // stored 42 becomes the string "42".
                record.setPRODUCT_ID("" + cursor.getInt(cursor.getColumnIndex("PRODUCT_ID")));
                record.setPRODUCT_NUM(cursor.getString(cursor.getColumnIndex("PRODUCT_NUM")));
                record.setCOMPANY_NUM(cursor.getString(cursor.getColumnIndex("COMPANY_NUM")));
                record.setPRODUCT_NAME(cursor.getString(cursor.getColumnIndex("PRODUCT_NAME")));
                record.setPRODUCT_TYPE(cursor.getString(cursor.getColumnIndex("PRODUCT_TYPE")));
                record.setCOVER_SCOPE(cursor.getString(cursor.getColumnIndex("COVER_SCOPE")));
                record.setINSURE_REGION(cursor.getString(cursor.getColumnIndex("INSURE_REGION")));
                record.setPAY_TYPE(cursor.getString(cursor.getColumnIndex("PAY_TYPE")));
                record.setPAY_REGION(cursor.getString(cursor.getColumnIndex("PAY_REGION")));
                record.setWAIT_PERIOD(cursor.getString(cursor.getColumnIndex("WAIT_PERIOD")));
                record.setEASY_CONDITION(cursor.getString(cursor.getColumnIndex("EASY_CONDITION")));
                record.setLEEWAY(cursor.getString(cursor.getColumnIndex("LEEWAY")));
                record.setQUALITY(cursor.getString(cursor.getColumnIndex("QUALITY")));
                record.setCONTAIN_INSURE_DUTY(cursor.getString(cursor.getColumnIndex("CONTAIN_INSURE_DUTY")));
                record.setREMOVE_DUTY(cursor.getString(cursor.getColumnIndex("REMOVE_DUTY")));
                record.setMIN_ENSURE(cursor.getString(cursor.getColumnIndex("MIN_ENSURE")));
                record.setGET_TYPE(cursor.getString(cursor.getColumnIndex("GET_TYPE")));
                record.setMIN_PAYMENT(cursor.getString(cursor.getColumnIndex("MIN_PAYMENT")));
                record.setPRODUCT_TYPE_SMALL(cursor.getString(cursor.getColumnIndex("PRODUCT_TYPE_SMALL")));
                record.setSPECIAL_ILL_AMOUNT(cursor.getString(cursor.getColumnIndex("SPECIAL_ILL_AMOUNT")));
                record.setADDITION_INSURE(cursor.getString(cursor.getColumnIndex("ADDITION_INSURE")));
                record.setINSURE_PRICE(cursor.getString(cursor.getColumnIndex("INSURE_PRICE")));
                record.setPRODUCT_INFO(cursor.getString(cursor.getColumnIndex("PRODUCT_INFO")));
                record.setINSURE_PROWER(cursor.getString(cursor.getColumnIndex("INSURE_PROWER")));
                record.setPRODUCT_IMG(cursor.getString(cursor.getColumnIndex("PRODUCT_IMG")));
                record.setEXPERT_COMMENT(cursor.getString(cursor.getColumnIndex("EXPERT_COMMENT")));
                // EXIST_RATE and the three rank columns are read as integers. The double columns
                // mPrice, mGuarantee and mCostEffective, which getProductInfo reads, are not
                // copied into list records.
                record.setEXIST_RATE(cursor.getInt(cursor.getColumnIndex("EXIST_RATE")));
                record.setRankPrice(cursor.getInt(cursor.getColumnIndex("rankPrice")));
                record.setRankCostEffective(cursor.getInt(cursor.getColumnIndex("rankCostEffective")));
                record.setRankGuarantee(cursor.getInt(cursor.getColumnIndex("rankGuarantee")));
                productList.add(record);
            }
            // The cursor is closed here, so a caller must not use a cursor after passing it in.
            ApplicationUtils.closeCursor(cursor);
            return productList;
        } else {
            return null;
        }
    }

    @Override
    public void deleteAll() {
        // Passes null for both the condition and its arguments, so the delete is not limited to
        // any subset of tbl_insure_info rows.
        SqliteDBUtil.delete("tbl_insure_info", null, null);
    }

    /**
     * 获取已纳入费率表产品的数量
     *
     */
    public int getRateProductCount(String companyNum) {
        // Returns 0 both when no connection is available and when no row matches, so the result
        // cannot tell these two cases apart.
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            // Counts only rows of the given company whose EXIST_RATE is exactly 1. The count is
            // the cursor's row count, not a SQL COUNT.
            String selection = "COMPANY_NUM =? and EXIST_RATE=1";
            String[] selectionArgs = new String[]{companyNum};
            Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, "PRODUCT_TYPE_SMALL ASC");
            if (cursor != null) {
                int count = cursor.getCount();
                ApplicationUtils.closeCursor(cursor);
                return count;
            }
        }
        return 0;
    }

    public List<ProductInfoPO> getProductListByNum(String companyNum) {
        List<ProductInfoPO> result = null;
        // Returns every row for the company in PRODUCT_TYPE_SMALL order, or null when there is no
        // connection or no cursor.
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            String selection = "COMPANY_NUM =?";
            String[] selectionArgs = new String[]{companyNum};
            Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, "PRODUCT_TYPE_SMALL ASC");
            if (cursor != null) {
                result = getDataFromCursor(cursor);
            }
        }
        return result;
    }

    /**
     * 获取已纳入费率表的产品
     *
     */
    public List<ProductInfoPO> getRateProductListByNum(String companyNum) {
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            // Uses the same filter as getRateProductCount, so for the same company and data, the
            // size of a non-null result equals that count.
            String selection = "COMPANY_NUM =? and EXIST_RATE=1";
            String[] selectionArgs = new String[]{companyNum};
            Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, "PRODUCT_TYPE_SMALL ASC");
            if (cursor != null) {
                result = getDataFromCursor(cursor);
            }
        }
        return result;
    }

    public List<ProductInfoPO> searchProductList(String companyNum, String typeNum) {
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        // TextUtils.isEmpty treats both null and "" as empty. When both filters are empty, the
        // method returns null instead of running an unfiltered query.
        if (null == connect || (TextUtils.isEmpty(companyNum) && TextUtils.isEmpty(typeNum))) {
            return null;
        }
        String selection = null;
        String[] selectionArgs = null;
        // After the early return, exactly one branch applies. For example, companyNum "C1" with
        // typeNum null filters on COMPANY_NUM only. When both are set, both columns are filtered,
        // with arguments bound in the order {companyNum, typeNum}.
        if (!TextUtils.isEmpty(companyNum) && TextUtils.isEmpty(typeNum)) {
            selection = "COMPANY_NUM =?";
            selectionArgs = new String[]{companyNum};
        } else if (TextUtils.isEmpty(companyNum) && !TextUtils.isEmpty(typeNum)) {
            selection = "PRODUCT_TYPE_SMALL =?";
            selectionArgs = new String[]{typeNum};
        } else if (!TextUtils.isEmpty(companyNum) && !TextUtils.isEmpty(typeNum)) {
            selection = "COMPANY_NUM =? and PRODUCT_TYPE_SMALL =?";
            selectionArgs = new String[]{companyNum, typeNum};
        }

        // Results are sorted by PRODUCT_TYPE_SMALL ascending, whichever filter was chosen.
        Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, "PRODUCT_TYPE_SMALL ASC");
        if (cursor != null) {
            result = getDataFromCursor(cursor);
        }

        return result;
    }

    public List<ProductInfoPO> searchProductByKeyWorld(String keyWorld) {
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null == connect) {
            return null;
        }
        // Only rows with STATUS=0 are searched. The company and type queries above ignore STATUS.
        String sql = "select * from tbl_insure_info where STATUS=0 and PRODUCT_NAME like ?";
        // The keyword is wrapped in % so LIKE matches it anywhere in PRODUCT_NAME: "life" becomes
        // "%life%". Any % or _ inside the keyword also acts as a wildcard, and a null keyword is
        // concatenated as the text "null".
        Cursor cursor = connect.rawQuery(sql, new String[]{"%" + keyWorld + "%"});
        if (cursor != null) {
            result = getDataFromCursor(cursor);
        }

        return result;
    }

    /**
     * 根据公司号，获取产品个数
     *
     */
    public int getProductSizeByNum(String companyNum) {
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        // Returns -1 when no connection is available, so a caller can tell this apart from a real
        // count of 0.
        if (null == connect) {
            return -1;
        }
        String selection = "COMPANY_NUM =?";
        String[] selectionArgs = new String[]{companyNum};
        // No ordering is requested, because only the number of rows is used.
        Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, null);
        int num = cursor.getCount();
        ApplicationUtils.closeCursor(cursor);
        return num;
    }

    /**
     * 根据保险类型，获取产品个数
     *
     */
    public int getProductSizeByType(String typeNum) {
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null == connect) {
            return -1;
        }
        String selection = "PRODUCT_TYPE_SMALL =?";
        String[] selectionArgs = new String[]{typeNum};
        // Counts rows whose PRODUCT_TYPE_SMALL equals typeNum, across all companies.
        Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, null);
        int num = cursor.getCount();
        ApplicationUtils.closeCursor(cursor);
        return num;
    }

    /**
     * 根据公司号与保险类型，获取产品个数
     *
     */
    public int getProductSizeByNumAndType(String companyNum, String typeNum) {
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null == connect) {
            return -1;
        }
        String selection = "COMPANY_NUM =? and PRODUCT_TYPE_SMALL =?";
        String[] selectionArgs = new String[]{companyNum, typeNum};
        // Both conditions must match. The arguments bind in order: companyNum to COMPANY_NUM and
        // typeNum to PRODUCT_TYPE_SMALL.
        Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, null);
        int num = cursor.getCount();
        ApplicationUtils.closeCursor(cursor);
        return num;
    }

    /**
     * 根据产品编号，判断该产品是否已纳入费率表
     *
     */
    public boolean isExistRate(String productNum) {
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            String selection = "PRODUCT_NUM=?";
            String[] selectionArgs = new String[]{productNum};
            // If several rows share the product number, only the first row the cursor returns
            // decides the result.
            Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, null);
            // moveToFirst returns false on an empty cursor, so an unknown product number yields
            // false.
            if (cursor != null && cursor.moveToFirst()) {
                int existRate = cursor.getInt(cursor.getColumnIndex("EXIST_RATE"));
                ApplicationUtils.closeCursor(cursor);
                // Any EXIST_RATE other than 1, such as 0 or 2, counts as not included in the rate
                // table.
                return existRate == 1;
            } else {
                ApplicationUtils.closeCursor(cursor);
                return false;
            }
        } else {
            return false;
        }

    }

    public ProductInfoPO getProductInfo(String productNum) {
        // Null only when no connection is available. Otherwise a ProductInfoPO is returned, left
        // freshly constructed with no values set from the table when no row matches.
        ProductInfoPO result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            String selection = "PRODUCT_NUM=?";
            String[] selectionArgs = new String[]{productNum};
            // If several rows share the PRODUCT_NUM, the one with the lowest PRODUCT_TYPE_SMALL is
            // read.
            Cursor cursor = connect.query("tbl_insure_info", null, selection, selectionArgs, null, null, "PRODUCT_TYPE_SMALL ASC");
            result = new ProductInfoPO();
            if (cursor != null && cursor.moveToFirst()) {
                result.setPRODUCT_ID("" + cursor.getInt(cursor.getColumnIndex("PRODUCT_ID")));
                result.setPRODUCT_NUM(cursor.getString(cursor.getColumnIndex("PRODUCT_NUM")));
                result.setCOMPANY_NUM(cursor.getString(cursor.getColumnIndex("COMPANY_NUM")));
                result.setPRODUCT_NAME(cursor.getString(cursor.getColumnIndex("PRODUCT_NAME")));
                result.setPRODUCT_TYPE(cursor.getString(cursor.getColumnIndex("PRODUCT_TYPE")));
                result.setCOVER_SCOPE(cursor.getString(cursor.getColumnIndex("COVER_SCOPE")));
                result.setINSURE_REGION(cursor.getString(cursor.getColumnIndex("INSURE_REGION")));
                result.setPAY_TYPE(cursor.getString(cursor.getColumnIndex("PAY_TYPE")));
                result.setPAY_REGION(cursor.getString(cursor.getColumnIndex("PAY_REGION")));
                result.setWAIT_PERIOD(cursor.getString(cursor.getColumnIndex("WAIT_PERIOD")));
                result.setEASY_CONDITION(cursor.getString(cursor.getColumnIndex("EASY_CONDITION")));
                result.setLEEWAY(cursor.getString(cursor.getColumnIndex("LEEWAY")));
                result.setQUALITY(cursor.getString(cursor.getColumnIndex("QUALITY")));
                result.setCONTAIN_INSURE_DUTY(cursor.getString(cursor.getColumnIndex("CONTAIN_INSURE_DUTY")));
                result.setREMOVE_DUTY(cursor.getString(cursor.getColumnIndex("REMOVE_DUTY")));
                result.setMIN_ENSURE(cursor.getString(cursor.getColumnIndex("MIN_ENSURE")));
                result.setGET_TYPE(cursor.getString(cursor.getColumnIndex("GET_TYPE")));
                result.setMIN_PAYMENT(cursor.getString(cursor.getColumnIndex("MIN_PAYMENT")));
                result.setPRODUCT_TYPE_SMALL(cursor.getString(cursor.getColumnIndex("PRODUCT_TYPE_SMALL")));
                result.setSPECIAL_ILL_AMOUNT(cursor.getString(cursor.getColumnIndex("SPECIAL_ILL_AMOUNT")));
                result.setADDITION_INSURE(cursor.getString(cursor.getColumnIndex("ADDITION_INSURE")));
                result.setINSURE_PRICE(cursor.getString(cursor.getColumnIndex("INSURE_PRICE")));
                result.setPRODUCT_INFO(cursor.getString(cursor.getColumnIndex("PRODUCT_INFO")));
                result.setINSURE_PROWER(cursor.getString(cursor.getColumnIndex("INSURE_PROWER")));
                result.setPRODUCT_IMG(cursor.getString(cursor.getColumnIndex("PRODUCT_IMG")));
                result.setEXPERT_COMMENT(cursor.getString(cursor.getColumnIndex("EXPERT_COMMENT")));
                result.setEXIST_RATE(cursor.getInt(cursor.getColumnIndex("EXIST_RATE")));
                // Unlike getDataFromCursor, this single-record read also fills the three double
                // columns mPrice, mGuarantee and mCostEffective.
                result.setmPrice(cursor.getDouble(cursor.getColumnIndex("mPrice")));
                result.setmGuarantee(cursor.getDouble(cursor.getColumnIndex("mGuarantee")));
                result.setmCostEffective(cursor.getDouble(cursor.getColumnIndex("mCostEffective")));
                result.setRankPrice(cursor.getInt(cursor.getColumnIndex("rankPrice")));
                result.setRankCostEffective(cursor.getInt(cursor.getColumnIndex("rankCostEffective")));
                result.setRankGuarantee(cursor.getInt(cursor.getColumnIndex("rankGuarantee")));
            }
            ApplicationUtils.closeCursor(cursor);
        }
        return result;
    }

    /**
     * column and asc are placed verbatim into ORDER BY, so column must name a tbl_insure_info
     * column and asc must be a sort direction. For example, "rankPrice" and "desc" give "ORDER by
     * rankPrice desc,PRODUCT_NAME asc", where PRODUCT_NAME breaks ties.
     */
    public List<ProductInfoPO> getProductListByInsureTypeName(String insureTypeName, String column, String asc) {
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            // The subquery turns a type name into its INSURE_TYPE_NO values from tbl_insure_type,
            // so one name can match several small types. Only products with STATUS=0 are kept.
            String sql = "select * from tbl_insure_info where STATUS=0 and PRODUCT_TYPE_SMALL in (select INSURE_TYPE_NO from tbl_insure_type where INSURE_TYPE_NAME=?)"
                    + " ORDER by " + column + " " + asc + ",PRODUCT_NAME asc";
            // String.valueOf turns a null type name into the text "null", which is then bound as
            // an ordinary value.
            Cursor cursor = connect.rawQuery(sql, new String[]{String.valueOf(insureTypeName)});
            if (cursor != null) {
                result = getDataFromCursor(cursor);
            }
        }
        return result;
    }

    public List<ProductInfoPO> getProductListByInsureTypeNameObyName(String insureTypeName) {
        List<ProductInfoPO> result = null;
        DBConnect connect = DBConnectPool.getDBConnectPool().getDBConnect();
        if (null != connect) {
            // Same type-name and STATUS filter as getProductListByInsureTypeName, but with a fixed
            // sort by PRODUCT_NAME descending only.
            String sql = "select * from tbl_insure_info where STATUS=0 and PRODUCT_TYPE_SMALL in (select INSURE_TYPE_NO from tbl_insure_type where INSURE_TYPE_NAME=?)"
                    + " ORDER by PRODUCT_NAME desc";
            Cursor cursor = connect.rawQuery(sql, new String[]{String.valueOf(insureTypeName)});
            if (cursor != null) {
                result = getDataFromCursor(cursor);
            }
        }
        return result;
    }

}
