package com.zenremex.easypay.utils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/*
 *  集合拼音排序工具类
 */
public class AreaContactComparator implements Comparator<String> {

    //设定本地环境
    Locale locale = Locale.CHINA;
    @Override
    public int compare(String lhs, String rhs) {
        // Orders strings by the collation rules of the Chinese locale, so Chinese
        // characters sort by pinyin.
        return Collator.getInstance(locale).compare(lhs, rhs);
    }

}
