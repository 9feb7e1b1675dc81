/*
 * Reads a province/city/district region hierarchy from the insurance_sale_region table, where a
 * row's level follows from its "00" codes: a province row has city "00", a city row has district
 * "00" and a non-"00" city, and a district row has a non-"00" district. Each query method takes a
 * connection from DBConnectPool, runs one parameterized query, copies the code, province, city,
 * district and name columns into SaleRegionPO objects and closes the cursor before returning. The
 * level methods chain: a province value from getProvinceList feeds getCityList, and the province
 * and city values of a city row feed getDistrictList.
 */
package com.alretra.book.db.dao;

import android.database.Cursor;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;
import com.alretra.book.db.model.SaleRegionPO;
import com.alretra.book.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleRegionDao extends BaseDao<SaleRegionPO> {
	/**
	 * Shared instance, created on the first getInstance call and returned by every later one.
	 */
	private static SaleRegionDao instance;
	private static final String TAG = SaleRegionDao.class.getSimpleName();
	
	public static SaleRegionDao getInstance() {
		if (instance == null) {
			instance = new SaleRegionDao();
		}
		return instance;
	}

	@Override
	public void insert(SaleRegionPO obj) {
		
	}

	@Override
	public int update(String id) {
		return 0;
	}

	@Override
	public int update(SaleRegionPO obj) {
		return 0;
	}

	@Override
	public void delete(String id) {
	}

	@Override
	public void seleteRecord(String id) {
	}

	/**
	 * Returns the province's own row, whose city is "00". Returns null only when no connection or
	 * cursor is available.
	 */
	public SaleRegionPO getProvinceListById(String provinceId){

		SaleRegionPO mSaleRegionPo = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mSaleRegionPo;
		// For provinceId "11" this selects the row with province "11" and city "00"; only the
		// first row of the cursor is read.
		String where =  "province=? and city=?";
		String args[] = { provinceId, "00"};
		Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, "province ASC");
		if (cursor == null)
			return mSaleRegionPo;

		// A match is not required: with no row for the province an empty SaleRegionPO is returned,
		// so null cannot be used to detect a missing province.
		mSaleRegionPo = new SaleRegionPO();
		if (cursor.moveToFirst()) {
			mSaleRegionPo.setCode(cursor.getString(cursor.getColumnIndex("code")));
			mSaleRegionPo.setProvince(cursor.getString(cursor.getColumnIndex("province")));
			mSaleRegionPo.setCity(cursor.getString(cursor.getColumnIndex("city")));
			mSaleRegionPo.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			mSaleRegionPo.setName(cursor.getString(cursor.getColumnIndex("name")));
		}
		ApplicationUtils.closeCursor(cursor);

		return mSaleRegionPo;
	}
	
	
	public List<SaleRegionPO> getProvinceList(){

		// Stays null when no connection or cursor is available; otherwise a list is returned,
		// empty if no province rows exist.
		List<SaleRegionPO> mList = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mList;
		String where =  "city =?";//省级的定位是00
		String args[] = { "00"};
		// Rows are sorted by the province column, so the list is in province-code order.
		Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, "province ASC");
		if (cursor == null)
			return mList;

		mList = new ArrayList<SaleRegionPO>();
		while (cursor.moveToNext()) {
			SaleRegionPO  saleRegion = new SaleRegionPO();

			saleRegion.setCode(cursor.getString(cursor.getColumnIndex("code")));
			saleRegion.setProvince(cursor.getString(cursor.getColumnIndex("province")));
			saleRegion.setCity(cursor.getString(cursor.getColumnIndex("city")));
			saleRegion.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			saleRegion.setName(cursor.getString(cursor.getColumnIndex("name")));
			mList.add(saleRegion);
		}
		ApplicationUtils.closeCursor(cursor);

		return mList;
	}
	
	public SaleRegionPO getCityListById(String province,String cityId){

		SaleRegionPO mSaleRegionPo = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mSaleRegionPo;
		// Placeholders bind in order, so args must list province, then "00" for district, then
		// cityId; for province "11" and cityId "02" this selects the row with province 11, city
		// 02, district 00.
		String where =  "province=? and district=? and city=?";
		String args[] = { province,"00",cityId};
		Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, "province ASC");
		if (cursor == null)
			return mSaleRegionPo;

		// Every matching row is copied onto the same object, so if several match, the last one's
		// fields remain; with no match the object stays empty but non-null.
		mSaleRegionPo = new SaleRegionPO();
		while (cursor.moveToNext()) {
			mSaleRegionPo.setCode(cursor.getString(cursor.getColumnIndex("code")));
			mSaleRegionPo.setProvince(cursor.getString(cursor.getColumnIndex("province")));
			mSaleRegionPo.setCity(cursor.getString(cursor.getColumnIndex("city")));
			mSaleRegionPo.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			mSaleRegionPo.setName(cursor.getString(cursor.getColumnIndex("name")));
		}
		ApplicationUtils.closeCursor(cursor);

		return mSaleRegionPo;
	}
	
	
	public List<SaleRegionPO> getCityList(String province){

		List<SaleRegionPO> mList = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mList;
		// District "00" keeps only city-level rows, and city != "00" drops the province's own row,
		// leaving the city rows of that province.
		String where =  "province=? and district=? and city!=?";
		String args[] = { province,"00","00"};//city为"00"的是省级记录
		// Every row here has the same province, so this sort does not set the order among cities.
		Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, "province ASC");
		if (cursor == null)
			return mList;

		mList = new ArrayList<SaleRegionPO>();
		while (cursor.moveToNext()) {
			 SaleRegionPO  saleRegion = new SaleRegionPO();
			
			saleRegion.setCode(cursor.getString(cursor.getColumnIndex("code")));
			saleRegion.setProvince(cursor.getString(cursor.getColumnIndex("province")));
			saleRegion.setCity(cursor.getString(cursor.getColumnIndex("city")));
			saleRegion.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			saleRegion.setName(cursor.getString(cursor.getColumnIndex("name")));
			mList.add(saleRegion);
		}
		ApplicationUtils.closeCursor(cursor);

		return mList;
	}
	
	
	public List<SaleRegionPO> getDistrictList(String province,String city){

		List<SaleRegionPO> mList = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase == null)
			return mList;
		// For province "11" and city "02" this returns rows 11/02/xx with xx other than "00", so
		// the city's own row is left out.
		String where =  "province=? and city=? and district!=?";
		String args[] = { province,city,"00"};
		Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, "province ASC");
		if (cursor == null)
			return mList;

		mList = new ArrayList<SaleRegionPO>();
		while (cursor.moveToNext()) {
			 SaleRegionPO  saleRegion = new SaleRegionPO();
			
			saleRegion.setCode(cursor.getString(cursor.getColumnIndex("code")));
			saleRegion.setProvince(cursor.getString(cursor.getColumnIndex("province")));
			saleRegion.setCity(cursor.getString(cursor.getColumnIndex("city")));
			saleRegion.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			saleRegion.setName(cursor.getString(cursor.getColumnIndex("name")));
			mList.add(saleRegion);
		}
		ApplicationUtils.closeCursor(cursor);

		return mList;
	}
	
	/**
	 * 根据查询条件查询记录
	 */
	public SaleRegionPO getDistrictName(String code){

		// The lookup is by code alone, so the row may be at any level; the result is null only
		// without a connection, and an empty SaleRegionPO when the cursor is null or no row has
		// the code.
		SaleRegionPO resultData = null;
		DBConnect dataBase = DBConnectPool.getDBConnectPool().getDBConnect();
		if (dataBase != null){

			String where =  "code=?";
			String[] args = { code };
			Cursor cursor = dataBase.query("insurance_sale_region", null, where, args, null, null, null);

			resultData = new SaleRegionPO();
			if(cursor!=null){
				if (cursor.moveToFirst()) {
					resultData.setCode(cursor.getString(cursor.getColumnIndex("code")));
					resultData.setProvince(cursor.getString(cursor.getColumnIndex("province")));
					resultData.setCity(cursor.getString(cursor.getColumnIndex("city")));
					resultData.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					resultData.setName(cursor.getString(cursor.getColumnIndex("name")));
				}
			}
			ApplicationUtils.closeCursor(cursor);
		}
		return resultData;
	}

	@Override
	public List<SaleRegionPO> seleteAll() {
		return null;
	}

	@Override
	public void deleteAll() {
		
	}

	@Override
	public void insertAll(List<SaleRegionPO> list) {
		
	}
}
