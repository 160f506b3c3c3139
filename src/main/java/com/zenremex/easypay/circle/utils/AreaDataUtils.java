/*
 * Looks up places in a tree of AreaDataBean records, where each bean's getAreas holds the next
 * level down. The records are read by JsonUtils.getJson from a file named area.json and parsed
 * with Gson into the shared static areaAllList. getAreaAllList is the one loader: it answers at
 * once when the list is filled, otherwise it reads on a ThreadPool task and posts the listener
 * through ThreadPool.newUITask. The other lookups chain getMatchAreaBean, a linear scan of one
 * level, and report a bean, a name, null or "" through listeners. Creating the singleton starts a
 * load with no listener.
 */
package com.zenremex.easypay.circle.utils;

import android.util.Log;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.circle.interfaces.OnAreaAllDataListener;
import com.zenremex.easypay.circle.interfaces.OnAreaSingleDataListener;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.interfaces.OnWhereAreaListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.view.addressdialog.JsonUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Optional;

public class AreaDataUtils {

    private static volatile AreaDataUtils instance;

    /**
     * Double-checked locking on the volatile field means only the first caller constructs the
     * instance, and with it starts the load in the constructor.
     */
    public static AreaDataUtils getInstance() {
        if (instance == null) {
            synchronized (AreaDataUtils.class) {
                if (instance == null) {
                    instance = new AreaDataUtils();
                }
            }
        }
        return instance;
    }

    public static final String AREA_JSON_URL = "https://circle-assets.example/system/settings/area.json";

    /**
     * Shared by all callers and set once by getAreaAllList. A non-empty list counts as
     * fully loaded.
     */
    public static volatile List<AreaDataBean> areaAllList = new ArrayList<>();

    public AreaDataUtils() {
        // checkDownFile runs its listener straight away, so constructing the object calls
        // getAreaAllList with a null listener, which only fills areaAllList.
        checkDownFile(() -> AreaDataUtils.getAreaAllList(null));
    }

    public static void checkDownFile(NextListener listener){
        listener.onNext();
    }

    /**
     * Reads areaAllList as it stands without starting a load. Before the list is filled, or when
     * areaId matches no top-level bean, the listener gets a new empty list; otherwise it gets the
     * matched bean's children.
     */
    public static void getProvinceList(Long areaId, OnAreaAllDataListener listener) {
        getMatchAreaBean(areaId, areaAllList, dataBean -> listener.onAreaData(dataBean == null ? new ArrayList<AreaDataBean>() : dataBean.getAreas()));
    }

    /**
     * Same as getProvinceList but scans the list passed in, such as the children returned by one
     * of these calls, so each level is picked from the level above.
     */
    public static void getCityList(Long areaId, List<AreaDataBean> areaList, OnAreaAllDataListener listener) {
        getMatchAreaBean(areaId, areaList, dataBean -> listener.onAreaData(dataBean == null ? new ArrayList<AreaDataBean>() : dataBean.getAreas()));
    }

    public static void getAreaList(Long areaId, List<AreaDataBean> areaList, OnAreaAllDataListener listener) {
        getMatchAreaBean(areaId, areaList, dataBean -> listener.onAreaData(dataBean == null ? new ArrayList<AreaDataBean>() : dataBean.getAreas()));
    }

    //获取所有地址列表数据
    public static synchronized void getAreaAllList( OnAreaAllDataListener listener) {
        // Being static synchronized, the method holds the class lock only for this check and the
        // task submission. The read itself runs outside the lock, so two calls made before the
        // first load ends can both start a read. A filled list is delivered synchronously on the
        // calling thread.
        if (!CommonUtils.isEmpty(areaAllList)) {
            if (listener != null)
                listener.onAreaData(areaAllList);
            return;
        }
        ThreadPool.newTask(() -> {
            System.out.println("cache开始读：" + DateFormatUtil.longToHHMMss(System.currentTimeMillis()));
            // The read and the Gson parse happen inside the task, so the caller returns before any
            // data exists; with a null listener nothing is posted.
            String json = JsonUtils.getJson("area.json", MyApplication.getContext());
            if (CommonUtils.isEmpty(json)) {
                // An empty read hands the listener the list as it stands.
                Optional.ofNullable(listener).ifPresent(onAreaAllDataListener -> ThreadPool.newUITask(() -> onAreaAllDataListener.onAreaData(areaAllList)));
                return;
            }
            System.out.println("cache读完了：" + DateFormatUtil.longToHHMMss(System.currentTimeMillis()));
            if (CommonUtils.isEmpty(json)) return;
            // TypeToken carries the generic List<AreaDataBean> type to Gson, which type erasure
            // would otherwise lose.
            List<AreaDataBean> areaList = new Gson().fromJson(json, new TypeToken<List<AreaDataBean>>() {
            }.getType());
            // Sets the shared list once; a load that finishes later keeps the first list.
            synchronized (AreaDataUtils.class) {
                if (CommonUtils.isEmpty(areaAllList)) areaAllList = areaList;
            }
            // The listener receives the shared list rather than areaList, so a task that lost the
            // race still hands out the first list stored.
            Optional.ofNullable(listener).ifPresent(onAreaAllDataListener -> ThreadPool.newUITask(() -> onAreaAllDataListener.onAreaData(areaAllList)));
        });
    }

    /**
     * The parameter shadows the static areaAllList, so the scan covers only the list passed in.
     * The listener is called synchronously on the calling thread: an empty list gives null,
     * otherwise the first bean whose getAreaId equals areaId wins. A null areaId never matches
     * because equals(null) is false.
     */
    public static void getMatchAreaBean(Long areaId, List<AreaDataBean> areaAllList, OnAreaSingleDataListener listener) {
        if (CommonUtils.isEmpty(areaAllList)) {
            listener.onDataSuccess(null);
            return;
        }
        AreaDataBean match = null;
        try {
            match = areaAllList.stream().filter(it -> it.getAreaId().equals(areaId)).findFirst().orElse(null);
        } catch (ConcurrentModificationException e) {
            // If the list changes during the scan, the error is logged and the listener gets
            // null.
            Log.e("AreaDataBean", e.getLocalizedMessage());
        }
        // match stays null when the scan found nothing or was cut short by the exception, and the
        // listener is called once either way.
        listener.onDataSuccess(match);
    }

    public static void getCountryBean(Long countryId, OnAreaSingleDataListener listener) {
        // Waits for the full list through getAreaAllList, then matches countryId among the
        // top-level beans, so the answer is synchronous only when the list is already loaded.
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, listener::onDataSuccess));
    }

    /**
     * Turns the matched country into a display name through LanguageUtil.getShowContent, choosing
     * between getAreaName and getAreaNameEn; no match gives "". An IOException thrown by the
     * listener is printed and swallowed.
     */
    public static void getCountryName(Long countryId, OnNextListener listener) {
        getAreaAllList(listAreaData ->
                AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean -> {
                    if (dataBean != null) {
                        try {
                            listener.onNext(LanguageUtil.getShowContent(dataBean.getAreaName(), dataBean.getAreaNameEn()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onNext("");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public static void getProvinceBean(Long countryId, Long provinceId, OnAreaSingleDataListener listener) {
        // A null provinceId is checked here, so the listener gets null without a scan of the
        // country's children.
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean -> {
            if (dataBean != null && provinceId != null) {
                getMatchAreaBean(provinceId, dataBean.getAreas(), listener::onDataSuccess);
            } else {
                listener.onDataSuccess(null);
            }
        }));
    }

    /**
     * Gives the same result as getProvinceBean, but takes the country through getCountryBean
     * instead of matching it in its own callback.
     */
    public static void getProvinceBean2(Long countryId, Long provinceId, OnAreaSingleDataListener listener) {
        AreaDataUtils.getCountryBean(countryId, dataBean -> {
            if (dataBean != null && provinceId != null) {
                getMatchAreaBean(provinceId, dataBean.getAreas(), listener::onDataSuccess);
            } else {
                listener.onDataSuccess(null);
            }
        });
    }

    /**
     * If the country or the province is not found, it gets "".
     */
    public static void getProvinceName(Long countryId, Long provinceId, OnNextListener listener) {
        // A missing country becomes a null child list, so the province lookup finds nothing and
        // the name ends up "". A null provinceId reaches the scan and simply matches nothing.
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean ->
                getMatchAreaBean(provinceId, dataBean == null ? null : dataBean.getAreas(), dataBean3 -> {
                    if (dataBean3 != null) {
                        try {
                            listener.onNext(LanguageUtil.getShowContent(dataBean3.getAreaName(), dataBean3.getAreaNameEn()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onNext("");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                })
        ));
    }

    /**
     * Each level goes on only when the bean above was found and the next id is not null. The first
     * failure sends null and stops, so the listener is called once.
     */
    public static void getCityBean(Long countryId, Long provinceId, Long cityId, OnAreaSingleDataListener listener) {
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean -> {
            if (dataBean != null && provinceId != null) {
                getMatchAreaBean(provinceId, dataBean.getAreas(), dataBean3 -> {
                    if (dataBean3 != null && cityId != null) {
                        getMatchAreaBean(cityId, dataBean3.getAreas(), listener::onDataSuccess);
                    } else {
                        listener.onDataSuccess(null);
                    }
                });
            } else {
                listener.onDataSuccess(null);
            }
        }));
    }

    /**
     * Gives "" when the country, province or city is not found.
     */
    public static void getCityName(Long countryId, Long provinceId, Long cityId, OnNextListener listener) {
        // Three nested scans from the top of the list. Any missing level passes a null child list
        // down, so the result falls through to "".
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean ->
                getMatchAreaBean(provinceId, dataBean == null ? null : dataBean.getAreas(), dataBean3 ->
                        getMatchAreaBean(cityId, dataBean3 == null ? null : dataBean3.getAreas(), dataBean6 -> {
                            if (dataBean6 != null) {
                                try {
                                    listener.onNext(LanguageUtil.getShowContent(dataBean6.getAreaName(), dataBean6.getAreaNameEn()));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    listener.onNext("");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }))));
    }

    /**
     * Like getCityBean, with a fourth step into the city's children for areaId.
     */
    public static void getAreaBean(Long countryId, Long provinceId, Long cityId, Long areaId, OnAreaSingleDataListener listener) {
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean -> {
            if (dataBean != null && provinceId != null) {
                getMatchAreaBean(provinceId, dataBean.getAreas(), dataBean3 -> {
                    if (dataBean3 != null && cityId != null) {
                        getMatchAreaBean(cityId, dataBean3.getAreas(), dataBean4 -> {
                            if (dataBean4 != null && areaId != null) {
                                getMatchAreaBean(areaId, dataBean4.getAreas(), listener::onDataSuccess);
                            } else {
                                listener.onDataSuccess(null);
                            }
                        });
                    } else {
                        listener.onDataSuccess(null);
                    }
                });
            } else {
                listener.onDataSuccess(null);
            }
        }));
    }

    /**
     * 获取区域显示名称
     */
    public static void getAreaShowName(Long countryId, Long provinceId, Long cityId, Long areaId, OnNextListener listener) {
        getAreaAllList(listAreaData -> AreaDataUtils.getMatchAreaBean(countryId, listAreaData, dataBean ->
                getMatchAreaBean(provinceId, dataBean == null ? null : dataBean.getAreas(), dataBean3 ->
                        getMatchAreaBean(cityId, dataBean3 == null ? null : dataBean3.getAreas(), dataBean6 ->
                                getMatchAreaBean(areaId, dataBean6 == null ? null : dataBean6.getAreas(), dataBean10 -> {
                                    try {
                                        // Unlike the other name lookups, this folds the found and
                                        // not-found cases into one expression inside one try.
                                        listener.onNext(dataBean10 == null ? "" : LanguageUtil.getShowContent(dataBean10.getAreaName(), dataBean10.getAreaNameEn()));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                })))));
    }


    /**
     * Each level calls the matching name method, which walks again from the country, so four ids
     * mean four separate walks from the top. A null id stops the chain and the names gathered so
     * far are joined with single spaces. A name that was not found joins as "": for example,
     * country "A" with an unknown province gives "A " with a trailing space.
     */
    public static void getAddressName(Long countryId, Long provinceId, Long cityId, Long areaId, OnNextListener listener) {
        AreaDataUtils.getCountryName(countryId, countryName -> {
            if (provinceId != null) {
                AreaDataUtils.getProvinceName(countryId, provinceId, provinceName -> {
                    if (cityId != null) {
                        AreaDataUtils.getCityName(countryId, provinceId, cityId, cityName -> {
                            if (areaId != null) {
                                AreaDataUtils.getAreaShowName(countryId, provinceId, cityId, areaId, areaName ->
                                        listener.onNext(String.format("%s %s %s %s", countryName, provinceName, cityName, areaName)));
                            } else {
                                listener.onNext(String.format("%s %s %s", countryName, provinceName, cityName));
                            }
                        });
                    } else {
                        listener.onNext(String.format("%s %s", countryName, provinceName));
                    }
                });
            } else {
                listener.onNext(countryName);
            }
        });
    }

    /**
     * Stops at the first missing bean or null id and fills the remaining slots with null, so
     * onSuccess is called once with the path found so far. Each deeper level goes through
     * getProvinceBean, getCityBean or getAreaBean, which rescan from the country down.
     */
    public static void getAddressBean(Long countryId, Long provinceId, Long cityId, Long areaId, OnWhereAreaListener listener) {
        AreaDataUtils.getCountryBean(countryId, countryData -> {
            if (countryData != null && provinceId != null) {
                AreaDataUtils.getProvinceBean(countryId, provinceId, provinceData -> {
                    if (provinceData != null && cityId != null) {
                        AreaDataUtils.getCityBean(countryId, provinceId, cityId, cityData -> {
                            if (cityData != null && areaId != null) {
                                AreaDataUtils.getAreaBean(countryId, provinceId, cityId, areaId, areaData ->
                                        listener.onSuccess(countryData, provinceData, cityData, areaData));
                            } else {
                                listener.onSuccess(countryData, provinceData, cityData, null);
                            }
                        });
                    } else {
                        listener.onSuccess(countryData, provinceData, null, null);
                    }
                });
            } else {
                listener.onSuccess(countryData, null, null, null);
            }
        });
    }

    /**
     * Gives the same four beans as getAddressBean, but steps directly into the children of
     * countryData, provinceData and cityData. Each level therefore costs one scan of that level
     * instead of a rescan from the top.
     */
    public static void getAddressBeanList(Long countryId, Long provinceId, Long cityId, Long areaId, OnWhereAreaListener listener) {
        AreaDataUtils.getCountryBean(countryId, countryData -> {
            if (countryData != null && provinceId != null) {
                getMatchAreaBean(provinceId, countryData.getAreas(), provinceData -> {
                    if (provinceData != null && cityId != null) {
                        getMatchAreaBean(cityId, provinceData.getAreas(), cityData -> {
                            if (cityData != null && areaId != null) {
                                getMatchAreaBean(areaId, cityData.getAreas(), areaData ->
                                        listener.onSuccess(countryData, provinceData, cityData, areaData));
                            } else {
                                listener.onSuccess(countryData, provinceData, cityData, null);
                            }
                        });
                    } else {
                        listener.onSuccess(countryData, provinceData, null, null);
                    }
                });
            } else {
                listener.onSuccess(countryData, null, null, null);
            }
        });
    }

    /**
     * Hands back one name, the deepest level reached, not a joined address. The chain goes down
     * only while the last name is non-empty and the next id is non-null. A level whose id is set
     * but not found yields "": for example, with country "A" and province "B" found but an unknown
     * cityId, the listener gets "" rather than "B".
     */
    public static void getUserAreaName(Long countryId, Long provinceId, Long cityId, Long areaId, OnNextListener listener) {
        AreaDataUtils.getCountryName(countryId, countryName -> {
            if (!CommonUtils.isEmpty(countryName) && provinceId != null) {
                AreaDataUtils.getProvinceName(countryId, provinceId, provinceName -> {
                    if (!CommonUtils.isEmpty(provinceName) && cityId != null) {
                        AreaDataUtils.getCityName(countryId, provinceId, cityId, cityName -> {
                            if (!CommonUtils.isEmpty(cityName) && areaId != null) {
                                AreaDataUtils.getAreaShowName(countryId, provinceId, cityId, areaId, listener::onNext);
                            } else {
                                listener.onNext(cityName);
                            }
                        });
                    } else {
                        listener.onNext(provinceName);
                    }
                });
            } else {
                listener.onNext(countryName);
            }
        });
    }
}
