/*
 * Reads tbl_insure_type to build filter selector entries, look up one type's description and
 * collect the distinct type names linked to an INSURE_OPER_NO value. Each lookup gets the shared
 * connection from DBConnectPool, queries, copies the needed columns and hands the cursor to
 * ApplicationUtils.closeCursor; a null connection makes it return null.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.InsureTypePO;
import com.alretra.book.szbf.model.FilterSelector;
import com.alretra.book.szbf.model.FilterSelectorList;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险大类代码表
 *
 */
public class InsureTypeDao extends BaseDao<InsureTypePO> {

    private static final String TAG = InsureTypeDao.class.getSimpleName();

    /**
     * Built lazily by getInstance and shared afterwards.
     */
    private static InsureTypeDao instance;

    public static InsureTypeDao getInstance() {
        if(instance == null) {
            instance = new InsureTypeDao();
        }
        return instance;
    }

    @Override
    public void insertAll(List<InsureTypePO> poList) {
        
    }


    @Override
    public void insert(InsureTypePO t) {
        
    }


    @Override
    public void deleteAll() {
        
    }


    @Override
    public int update(InsureTypePO t) {
        return 0;
    }


    @Override
    public int update(String selection) {
        return 0;
    }


    @Override
    public void seleteRecord(String selection) {
        
    }

    @Override
    public void delete(String selection) {
        
    }


    public FilterSelectorList getFilterSelectorList(){

        FilterSelectorList  insureTypeList = null;
        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if(db != null) {
            // Skips rows whose INSURE_OPER_NO is the empty string; under SQL comparison rules rows
            // where it is NULL fail the test too and are left out.
            String where = "INSURE_OPER_NO!=?";
            String[] selectionArgs = new String[]{""};
            // Rows arrive sorted by INSURE_TYPE_NO ascending, which fixes the list order.
            Cursor cursor = db.query("tbl_insure_type",null,where, selectionArgs,
                    null, null, "INSURE_TYPE_NO ASC");
            insureTypeList = new FilterSelectorList();
            while (cursor.moveToNext()) {
                FilterSelector insureType = new FilterSelector();
                // Tag 2 marks these entries, while CompanyInfoDao uses 1.
                insureType.setTag(2);
                insureType.setCode(cursor.getString(cursor.getColumnIndex("INSURE_TYPE_NO")));
                insureType.setName(cursor.getString(cursor.getColumnIndex("INSURE_TYPE_NAME")));
                insureTypeList.add(insureType);
            }
            ApplicationUtils.closeCursor(cursor);
        }

        return insureTypeList;
    }

    /**
     * Returns INSURE_TYPE_DESC, not the name, of the first row matching insure_type_num, or null
     * when there is no connection or no match.
     */
    public String getInsureTypeName(String insure_type_num) {
        String common_insure_name = null;

        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if (db != null) {
            String selection = "INSURE_TYPE_NO =?";
            String[] selectionArgs = {insure_type_num};
            Cursor cursor = db.query("tbl_insure_type", null, selection, selectionArgs, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                common_insure_name = cursor.getString(cursor.getColumnIndex("INSURE_TYPE_DESC"));
            }
            ApplicationUtils.closeCursor(cursor);
        }

        return common_insure_name;
    }

    @Override
    public List<InsureTypePO> seleteAll() {
        return null;
    }
    /**
     * 通过INSURE_OPER_NO得到险种
     */
    public List<String> getInsureTypeById(String insure_oper_no) {
        List<String> insureTypeList = null;
        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if (db != null) {
            String sql = "select * from tbl_insure_type where INSURE_OPER_NO like ?";
            // Wrapped in % on both sides, so the LIKE matches any INSURE_OPER_NO that contains the
            // value, e.g. "006" matches "005#006"; a '%' or '_' inside the value acts as a
            // wildcard too.
            Cursor cursor = db.rawQuery(sql, new String[]{"%" + insure_oper_no + "%"});
            List<String> insureTypeNames = new ArrayList<String>();
            while (cursor.moveToNext()) {
                insureTypeNames.add(cursor.getString(cursor.getColumnIndex("INSURE_TYPE_NAME")));
            }
            // Returned even when no row matched, so callers get an empty list, not null, once a
            // connection exists.
            insureTypeList = new ArrayList<String>();
            // drop duplicate names, keeping first-seen order
            for (int i = 0; i < insureTypeNames.size(); i++) {
                String str = insureTypeNames.get(i);
                // contains scans the growing list, so names [A, B, A] give [A, B].
                if(!insureTypeList.contains(str)){
                    insureTypeList.add(str);
                }
            }
            ApplicationUtils.closeCursor(cursor);
        }
        
        return insureTypeList;
    }
}
