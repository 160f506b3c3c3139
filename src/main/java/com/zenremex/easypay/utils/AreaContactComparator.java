package com.zenremex.easypay.utils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/*
 *  集合拼音排序工具类
 */
public class AreaContactComparator implements Comparator<String> {

    //设定本地环境
    Locale locale = Locale.getDefault();
    @Override
    public int compare(String lhs, String rhs) {
        // Orders strings by the collation rules of the default locale captured when this
        // comparator was created.
        return Collator.getInstance(locale).compare(lhs, rhs);
    }

}
