/*
 * Looks up dictionary entries in tbl_dic_info and joins their DIC_NAME values into one
 * newline-separated string for a '#'-separated list of codes. Only getDicName reads the table,
 * through the connection from DBConnectPool.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;
import android.text.TextUtils;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.DicInfoPO;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据词典信息表
 */
public class DicInfoDao extends BaseDao<DicInfoPO> {

    private static final String TAG = DicInfoDao.class.getSimpleName();

    private static DicInfoDao instance;

    /**
     * 单例模式得到DicInfoDao对象
     * @return DicInfoDao
     */
    public static DicInfoDao getInstance() {
        if(instance == null) {
            instance = new DicInfoDao();
        }
        return instance;
    }


    /**
     * 得到指点险种下所有险种名，如 005#006,返回 格式：重大疾病定险(95周岁前)\n意外伤残定险（一年期）
     */
    public String getDicName(String insure_opers) {
        String insure_oper_names = null;
        if (!TextUtils.isEmpty(insure_opers)) {
            // Example: "005#006#" becomes "005,006," here and "005,006" after the trailing comma
            // is cut; the empty check above guarantees charAt has a last character to read.
            String insure_oper = insure_opers.replace("#", ",");
            if (insure_oper.charAt(insure_oper.length() - 1) == ',') {
                insure_oper = insure_oper.substring(0, insure_oper.length() - 1);
            }
            DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
            if (db != null) {
                List<String> dicNums = new ArrayList<String>();
                StringBuilder placeholders = new StringBuilder();
                // Each non-blank code adds one ? placeholder and one bound argument, so "005,006"
                // yields in(?,?) with {"005","006"}; blank parts such as the one between ",," are
                // skipped.
                for (String part : insure_oper.split(",")) {
                    String dicNum = part.trim();
                    if (dicNum.length() == 0) {
                        continue;
                    }
                    if (placeholders.length() > 0) {
                        placeholders.append(',');
                    }
                    placeholders.append('?');
                    dicNums.add(dicNum);
                }
                Cursor cursor = db.rawQuery("select * from tbl_dic_info where DIC_NUM in(" + placeholders + ")",
                        dicNums.toArray(new String[dicNums.size()]));
                // Set to empty once a connection exists, so the result is "" when nothing matches
                // and null only for empty input or no connection; each matched name is followed by
                // a newline, in the order the database returns rows.
                insure_oper_names = "";
                while (cursor != null && cursor.moveToNext()) {
                    insure_oper_names += cursor.getString(cursor.getColumnIndex("DIC_NAME")) + "\n";
                }
                ApplicationUtils.closeCursor(cursor);
            }
        }
        return insure_oper_names;
    }

    @Override
    public void insertAll(List<DicInfoPO> poList) {
        
    }


    @Override
    public void insert(DicInfoPO t) {
        
    }


    @Override
    public void deleteAll() {
        
    }


    @Override
    public int update(DicInfoPO t) {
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
    public List<DicInfoPO> seleteAll() {
        return null;
    }


    @Override
    public void delete(String selection) {
        
    }


}
