/*
 * Lazily created, process-wide wrapper around a cached thread pool; submit passes each Runnable to
 * the pool, which reuses idle threads or creates new ones.
 */
package com.alretra.book.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ClientPool {
	
	private static ClientPool instance;
	
	private ExecutorService executor;
	
	private ClientPool(){
		executor = Executors.newCachedThreadPool();
	}
	
	public static ClientPool getInstance(){
		if(instance == null){
			instance = new ClientPool();
		}
		return instance;
	}
	
	public void submit(Runnable command) {
		executor.execute(command);
	}
	
}
