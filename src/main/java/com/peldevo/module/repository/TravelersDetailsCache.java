/*
 * Keeps one lazily created, process-wide instance whose public mutable fields hold traveler
 * counts, seat data, the combined booking details and a countdown deadline, shared by every caller
 * of getInstance.
 */
package com.peldevo.module.repository;

import com.peldevo.module.model.AllDetailsBean;

public class TravelersDetailsCache {

    private static TravelersDetailsCache m_Instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized TravelersDetailsCache getInstance() {
        if (m_Instance == null) {
            m_Instance = new TravelersDetailsCache();
        }
        return m_Instance;
    }

    public boolean isSameAirline;
    //成人人数
    public int adults;
    //儿童人数
    public int children;
    //婴儿人数
    public int infants;

    public int fullSeatCount;

    public AllDetailsBean allDetailsBean;

    //倒计时结束时间，默认为-1
    public Long countdownEndTime = -1L;
}
