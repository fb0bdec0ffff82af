/*
 * Posts a street-list search as JSON to base_url plus street/list on a fresh thread and passes the
 * parsed ApiResponse to a callback on that thread; StreetViewListAPI reuses the same post.
 */
package com.zenrotor.a214.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hcsc.jjdt.R;
import com.zenrotor.a214.App;
import com.zenrotor.a214.net.common.dto.SearchScenicSpotDto;
import com.zenrotor.a214.net.common.vo.CountryVO;
import com.zenrotor.a214.net.common.vo.ScenicSpotVO;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.function.Consumer;

public class NRequestManager {
    /**
     * Keeps the generic type ApiResponse<PagedList> so that Gson can parse into it.
     */
    private static final Type PAGE = new TypeToken<ApiResponse<PagedList>>() {}.getType();

    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> list);

        void callBackCountryData(List<CountryVO> list);
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        // A reply without data hands the callback null, not an empty list.
        postStreetList(dto, response ->
                callBack.callBackData(response.getData() == null ? null : response.getData().getContent()));
    }

    static void postStreetList(SearchScenicSpotDto dto, Consumer<ApiResponse<PagedList>> done) {
        new Thread(() -> {
            ApiResponse<PagedList> response;
            try {
                URLConnection connection = new URL(App.instance.getString(R.string.base_url) + "street/list").openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(new Gson().toJson(dto).getBytes("UTF-8"));
                response = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), PAGE);
            } catch (Exception e) {
                // Any failure, in the network or in parsing, gives an empty response with null
                // data instead of an exception.
                response = new Gson().fromJson("{}", PAGE);
            }
            // Runs on the worker thread, not on the main thread.
            done.accept(response);
        }).start();
    }
}
