/*
 * Looks up profession names by id from a list cached in a static field, loaded on demand.
 * getProfessionList first uses the in-memory list, then JSON stored in preferences, and only after
 * both are empty asks the circle API, stores the reply and calls itself again. The name lookups
 * read only what is already cached, so they return "" until a load has filled the list. clear
 * resets the cache and the singleton so that the next getInstance starts loading again.
 */
package com.zenremex.easypay.circle.utils;

import android.widget.TextView;

import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.interfaces.OnProfessDataListener;
import com.zenremex.easypay.circle.model.ProfessionsBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ProfessionUtils {

    private static volatile ProfessionUtils instance;

    public static ProfessionUtils getInstance() {
        if (instance == null) {
            synchronized (ProfessionUtils.class) {
                if (instance == null) {
                    instance = new ProfessionUtils();
                }
            }
        }
        return instance;
    }
    /**
     * Static, so it is shared by all instances and outlives the instance being dropped in clear.
     */
    private static List<ProfessionsBean> professionList = new ArrayList<>();

    /**
     * Starts filling the cache with no listener, so that later lookups by name find data.
     */
    public ProfessionUtils() {
        getProfessionList(null);
    }

    /**
     * The stored JSON is reset only when the in-memory list is non-empty; the instance is always
     * dropped.
     */
    public static void clear(){
        if (!CommonUtils.isEmpty(professionList)){
            professionList.clear();
            SpUtil.putString("circle_profession_list","");
        }
        if (instance!=null) instance = null;
    }


    /**
     * Returns the name of the first entry whose id matches, in the form LanguageUtil picks for the
     * current language; a null id or no match gives "".
     */
    public static String getProfessionName(List<ProfessionsBean> list, Long professionId) {
        if (professionId != null) {
            // longValue() makes the test compare numbers instead of boxed object references.
            Optional<ProfessionsBean> optional = list.stream().filter(s -> s.getProfessionId() == professionId.longValue()).findFirst();
            if (optional.isPresent() && optional.get() != null) {
                ProfessionsBean professionsBean = optional.get();
               return LanguageUtil.getShowContent(professionsBean.getProfessionName(),professionsBean.getProfessionNameEn());
            }
        }
        return "";
    }

    public static void getProfessionName(Long professionId, TextView textView) {
        if (professionId == null) {
            textView.setText("");
            return;
        }
        // An empty cache gives "" at once rather than starting a load.
        if (CommonUtils.isEmpty(professionList)) {
            textView.setText("");
            return;
        }
        try {
            // The list is non-empty here, so getProfessionList answers from memory straight away;
            // the text is still set through a UI task.
            getProfessionList(personTypesBeans -> {
                ThreadPool.newUITask(() -> {
                    textView.setText(getProfessionName(personTypesBeans,professionId));
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("");
        }
    }

    public static String getProfessionName(Long professionId) {
        if (professionId == null) {
            return "";
        }
        if (CommonUtils.isEmpty(professionList)) {
            return "";
        }
        return getProfessionName(professionList, professionId);
    }

    /**
     * A non-null listener is told about the list from memory or from stored JSON; after a network
     * fetch it is told only through the recursive call.
     */
    public static void getProfessionList(OnProfessDataListener onProfessDataListener) {
        if (!CommonUtils.isEmpty(professionList)) {
            if (onProfessDataListener != null) {
                onProfessDataListener.onDataSuccess(professionList);
            }
            return;
        }
        // The stored JSON replaces the contents of the static list in place, so code holding a
        // reference to that list sees the new entries.
        String professionStr = SpUtil.getString("circle_profession_list");
        if (!CommonUtils.isEmpty(professionStr)) {
            List<ProfessionsBean> list = new Gson().fromJson(professionStr, new TypeToken<List<ProfessionsBean>>() {
            }.getType());
            professionList.clear();
            professionList.addAll(list);
            if (onProfessDataListener != null) {
                // Delivers the parsed list straight away, even when it is empty.
                onProfessDataListener.onDataSuccess(professionList);
            }
            return;
        }
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getProfessions()
                .enqueue(new CircleHttpCallback<List<ProfessionsBean>>() {
                    @Override
                    public void onResult(List<ProfessionsBean>  data) {
                        SpUtil.putString("circle_profession_list", new Gson().toJson(data));
                        // professionStr is always empty here, since the network branch runs only
                        // in that case, so the recursive call always happens; it parses the JSON
                        // just stored and then notifies the listener.
                        if (CommonUtils.isEmpty(professionStr)) {
                            ProfessionUtils.getProfessionList(onProfessDataListener);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failed request only shows a toast; the listener is not called and
                        // nothing is stored, so the next call tries the network again.
                        MyToastUtils.show(message);
                    }
                });
    }
}
