/*
 * City callbacks in three success and failure pairs: hot city names as strings, City entries, and
 * CityName entries.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.bean.CityName;
import java.util.List;

public interface CityView {
    void onHotCitySucceed(List<String> data);

    void onHotCityFail(int code, String msg);

    void onCityListSucceed(List<City> data);

    void onCityListFail(int code, String msg);

    void onHotCityFlSucceed(List<CityName> data);

    void onHotCityFlFail(int code, String msg);
}
