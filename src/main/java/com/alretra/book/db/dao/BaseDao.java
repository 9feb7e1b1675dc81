/*
 * Declares the insert, update, delete and select operations that each table access class
 * implements for its row type T.
 */
package com.alretra.book.db.dao;

import java.util.List;

public abstract class BaseDao<T> {
	public abstract void insertAll(List<T> poList);

	public abstract void insert(T t);

	public abstract void deleteAll();

	public abstract int update(T t);

	public abstract int update(String selection);

	public abstract void seleteRecord(String selection);

	public abstract List<T> seleteAll();

	public abstract void delete(String selection);
}
