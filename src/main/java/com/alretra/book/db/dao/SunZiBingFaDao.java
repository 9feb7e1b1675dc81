/*
 * Reads entries of the SunZiBingFa table, which are linked to one another through the pid column.
 * Rows with pid 0 are listed by seleteAll in _id order; getTitleListByNum returns the rows whose
 * pid equals a given _id. Both take a connection from DBConnectPool and hand their cursor to
 * getDataFromCursor, which maps each row to a SunZiBingFaPO and closes the cursor.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;
import android.util.Log;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.db.util.SqliteDBUtil;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class SunZiBingFaDao extends BaseDao<SunZiBingFaPO> {
	/**
	 * Shared instance, created on the first getInstance call and returned by every later one.
	 */
	private static SunZiBingFaDao instance;
	private static final String TAG = SunZiBingFaDao.class.getSimpleName();

	public static SunZiBingFaDao getInstance() {
		if (instance == null) {
			instance = new SunZiBingFaDao();
		}
		return instance;
	}

	@Override
	public void insert(SunZiBingFaPO obj) {

	}

	@Override
	public int update(String id) {
		return 0;
	}

	@Override
	public int update(SunZiBingFaPO obj) {
		return 0;
	}

	@Override
	public void delete(String id) {
	}

	@Override
	public void seleteRecord(String id) {
	}

	/**
	 * Consumes and closes the cursor, so the caller must not touch it afterwards; returns null
	 * only for a null cursor and an empty list when it has no rows. Looping on moveToNext relies
	 * on the cursor still being before its first row.
	 */
	private List<SunZiBingFaPO> getDataFromCursor(Cursor cursor) {

		if (cursor == null) {
			return null;
		}

		List<SunZiBingFaPO> resultData = new ArrayList<SunZiBingFaPO>();
		while (cursor.moveToNext()) {
			SunZiBingFaPO szbfPo = new SunZiBingFaPO();
			szbfPo.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
			szbfPo.setPid(cursor.getInt(cursor.getColumnIndex("pid")));
			szbfPo.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			szbfPo.setOriginal_t(cursor.getString(cursor.getColumnIndex("original_t")));
			szbfPo.setNote(cursor.getString(cursor.getColumnIndex("note")));
			szbfPo.setTranslation(cursor.getString(cursor.getColumnIndex("translation")));
			szbfPo.setUnscramble(cursor.getString(cursor.getColumnIndex("unscramble")));
			szbfPo.setWar_case1(cursor.getString(cursor.getColumnIndex("war_case1")));
			szbfPo.setWar_case2(cursor.getString(cursor.getColumnIndex("war_case2")));
			szbfPo.setWar_case3(cursor.getString(cursor.getColumnIndex("war_case3")));
			szbfPo.setWar_case4(cursor.getString(cursor.getColumnIndex("war_case4")));
			szbfPo.setWar_case5(cursor.getString(cursor.getColumnIndex("war_case5")));
			resultData.add(szbfPo);
		}
		ApplicationUtils.closeCursor(cursor);
		return resultData;
	}

	public List<SunZiBingFaPO> getTitleListByNum(int _id) {

		Log.e("", "_id:" + _id);
		List<SunZiBingFaPO> mList = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mList;
		String where = "pid =?";
		// The int is bound as its decimal string, e.g. _id 3 becomes "3" and matches rows with pid
		// 3; no sort order is given, so row order is left to the database.
		String args[] = { _id + "" };
		Cursor cursor = dataBase.query("SunZiBingFa", null, where, args, null, null, null);
		if (null != cursor) {
			int count = cursor.getCount();
			Log.e("", "count:" + count);
			mList = getDataFromCursor(cursor);
		}

		return mList;
	}

	@Override
	public List<SunZiBingFaPO> seleteAll() {
		List<SunZiBingFaPO> mList = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mList;
		String where = "pid =?";
		// Only rows with pid 0 are returned, not the whole table, sorted by _id ascending.
		String args[] = { "0" };
		Cursor cursor = dataBase.query("SunZiBingFa", null, where, args, null, null, "_id ASC");

		if (null != cursor) {
			mList = getDataFromCursor(cursor);
		}
		return mList;
	}

	@Override
	public void deleteAll() {
		// Passes no where clause or arguments, so the delete is not narrowed to any subset of the
		// SunZiBingFa rows.
		SqliteDBUtil.delete("SunZiBingFa", null, null);
	}

	@Override
	public void insertAll(List<SunZiBingFaPO> list) {

	}
}
