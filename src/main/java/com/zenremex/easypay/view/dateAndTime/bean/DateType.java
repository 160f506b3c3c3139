package com.zenremex.easypay.view.dateAndTime.bean;

/**
 * Which columns DatePickDialog offers: year; year and month (two variants of it); year, month
 * and day.
 */
public enum DateType {
    TYPE_Y, TYPE_YM, TYPE_YM_2, TYPE_YMD
}
