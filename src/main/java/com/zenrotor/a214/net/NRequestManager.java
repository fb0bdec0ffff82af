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
    static final Type PAGE = new TypeToken<ApiResponse<PagedList>>() {}.getType();

    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> list);

        void callBackCountryData(List<CountryVO> list);
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        NRequestManager.<PagedList>call("street/list", dto, PAGE, response ->
                callBack.callBackData(response.getData() == null ? null : response.getData().getContent()));
    }

    static <T> void call(String path, Object body, Type type, Consumer<ApiResponse<T>> done) {
        new Thread(() -> {
            ApiResponse<T> response;
            try {
                URLConnection connection = new URL(App.instance.getString(R.string.base_url) + path).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(new Gson().toJson(body).getBytes("UTF-8"));
                response = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
            } catch (Exception e) {
                response = new Gson().fromJson("{}", type);
            }
            done.accept(response);
        }).start();
    }
}
