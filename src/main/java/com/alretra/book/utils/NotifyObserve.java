/*
 * Process-wide registry of Observe callbacks: addObserve registers one, removeObserve drops one,
 * and notifyObserve calls notifyUpdate on each registered one. All three lock on the same set, so
 * registration and notification from different threads do not interleave. Duplicates are kept out
 * by the set's equals and hashCode.
 */
package com.alretra.book.utils;

import java.util.HashSet;

/**
 * 通过消息订阅，通知更新
 * 
 */
public class NotifyObserve {

    private static NotifyObserve sInstance;

    private final HashSet<Observe> mObserves = new HashSet<Observe>();

    public static NotifyObserve getInstance() {
        if (sInstance == null) {
            sInstance = new NotifyObserve();
        }
        return sInstance;
    }

    public void addObserve(Observe observe) {
        synchronized (mObserves) {
            if (!mObserves.contains(observe)) {
                mObserves.add(observe);
            }
        }
    }

    public void removeObserve(Observe observe) {
        synchronized (mObserves) {
            mObserves.remove(observe);
        }
    }

    public void notifyObserve() {
        synchronized (mObserves) {
            // Callbacks run on the caller's thread while the lock is held, in HashSet iteration
            // order, which has no defined sequence.
            for (Observe o : mObserves) {
                o.notifyUpdate();
            }
        }
    }

    public interface Observe {
        public void notifyUpdate();
    }

}
