package com.zenremex.easypay.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable: the category screen puts the picked one in its result and the release screen reads it with getParcelableExtra. */
public class CategoryBean implements Parcelable {
    private int id;
    private String name;

    public CategoryBean() {
    }

    private CategoryBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
