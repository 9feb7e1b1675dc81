/*
 * Reads the insurer table tbl_issure_company_info through the one connection that DBConnectPool
 * hands out, and turns its rows into CompanyInfoPO lists, filter selector entries or a single
 * name. Each read asks the pool for the connection, runs a query, copies the needed columns and
 * passes the cursor to ApplicationUtils.closeCursor; when the pool yields null, the method returns
 * null. Its one write clears the table through SqliteDBUtil.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;
import android.text.TextUtils;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.CompanyInfoPO;
import com.alretra.book.db.util.SqliteDBUtil;
import com.alretra.book.szbf.model.FilterSelector;
import com.alretra.book.szbf.model.FilterSelectorList;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险公司配置支持表
 */
public class CompanyInfoDao extends BaseDao<CompanyInfoPO> {

    private static final String TAG = CompanyInfoDao.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CompanyInfoDao instance;

    /**
     * 单例模式得到CompanyInfoDao对象
     */
    public static CompanyInfoDao getInstance() {
        if (instance == null) {
            instance = new CompanyInfoDao();
        }
        return instance;
    }

    /**
     * Walks the cursor from its current position to the end, making one CompanyInfoPO per row, and
     * closes the cursor itself, so callers must not use it afterwards; a null cursor gives null
     * rather than an empty list.
     */
    private List<CompanyInfoPO> getDataFromCursor(Cursor cursor) {
        if (cursor != null) {
            List<CompanyInfoPO> companyInfoList = new ArrayList<CompanyInfoPO>();
            while (cursor.moveToNext()) {
                CompanyInfoPO companyInfo = new CompanyInfoPO();
                // COMPANY_ID is read as an int and turned into text, so a stored 7 becomes "7".
                companyInfo.setCompany_id(cursor.getInt(cursor.getColumnIndex("COMPANY_ID")) + "");
                companyInfo.setCompany_num(cursor.getString(cursor.getColumnIndex("COMPANY_NUM")));
                companyInfo.setCompany_name(cursor.getString(cursor.getColumnIndex("COMPANY_NAME")));
                companyInfo.setPhone(cursor.getString(cursor.getColumnIndex("PHONE")));
                companyInfoList.add(companyInfo);
            }
            ApplicationUtils.closeCursor(cursor);
            return companyInfoList;
        }
        return null;
    }

    @Override
    public void insertAll(List<CompanyInfoPO> poList) {

    }

    @Override
    public void insert(CompanyInfoPO t) {

    }

    @Override
    public void deleteAll() {
        // Passes no selection and no arguments, so the delete is not narrowed to any rows.
        SqliteDBUtil.delete("tbl_issure_company_info", null, null);
    }

    @Override
    public int update(CompanyInfoPO t) {
        return 0;
    }

    @Override
    public int update(String selection) {
        return 0;
    }

    @Override
    public void seleteRecord(String selection) {

    }

    /**
     * Returns COMPANY_NAME of the first row whose COMPANY_NUM equals num; it stays null for an
     * empty or null num, a missing connection or no match.
     */
    public String getCompanyNameByNum(String num) {
        String company_name = null;
        if (!TextUtils.isEmpty(num)) {
            DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
            if (db != null) {
                String selection = "COMPANY_NUM =?";
                String[] selectionArgs = {
                    num
                };
                Cursor cursor = db.query("tbl_issure_company_info", null, selection, selectionArgs,
                        null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    company_name = cursor.getString(cursor.getColumnIndex("COMPANY_NAME"));
                }

                ApplicationUtils.closeCursor(cursor);
            }
        }
        return company_name;
    }

    public FilterSelectorList getFilterSelectorList() {
        FilterSelectorList companyInfoList = null;
        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if (db != null) {
            // Rows come back in ascending RANKING, which becomes the order of the returned list.
            Cursor cursor = db.query("tbl_issure_company_info", null, null, null,
                    null, null, "RANKING ASC");
            companyInfoList = new FilterSelectorList();
            while (cursor.moveToNext()) {
                FilterSelector companyInfo = new FilterSelector();
                // Every company entry gets tag 1; InsureTypeDao marks its entries with 2.
                companyInfo.setTag(1);
                companyInfo.setCode(cursor.getString(cursor.getColumnIndex("COMPANY_NUM")));
                companyInfo.setName(cursor.getString(cursor.getColumnIndex("COMPANY_NAME")));
                companyInfoList.add(companyInfo);
            }
            ApplicationUtils.closeCursor(cursor);
        }
        return companyInfoList;
    }

    @Override
    public List<CompanyInfoPO> seleteAll() {
        // Stays null when no connection is available; otherwise it is the list built by
        // getDataFromCursor, which also closes the cursor.
        List<CompanyInfoPO> companyInfoList = null;
        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if (db != null) {
            Cursor cursor = db.query("tbl_issure_company_info", null, null, null,
                    null, null, "RANKING ASC");
            if (cursor != null) {
                companyInfoList = getDataFromCursor(cursor);
            }
        }
        return companyInfoList;
    }

    @Override
    public void delete(String selection) {

    }

}
