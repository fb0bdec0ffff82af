/*
 * A place with name, address and coordinates that crosses screens as a Parcelable by writing
 * itself as one Gson JSON string.
 */
package com.zenrotor.a214.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class PoiBean implements Parcelable {
    private String name;
    /**
     * Gson keeps this default when the JSON has no address, so a name-only entry prints an empty
     * line instead of "null".
     */
    private String address = "";
    private double latitude;
    private double longitude;

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PoiBean.class);
        }

        @Override
        public PoiBean[] newArray(int size) { return new PoiBean[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    /**
     * A name-only entry 西湖 prints 西湖, then an empty line, then 0.0, 0.0.
     */
    @Override
    public String toString() { return name + "\n" + address + "\n" + latitude + ", " + longitude; }
}
